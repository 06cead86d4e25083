/*
 * Binds a row layout with eleven required child views: background and foreground containers, an
 * article image, text views for channel, title, subtitle and time, a time layout, a guideline, a
 * bookmark indicator button and a WidgetVectorableText. inflate builds the tree from a fixed
 * layout resource and passes the root to bind. bind finds each id in field order and throws a
 * NullPointerException naming the first one that is missing. Every field is final and set once, so
 * a returned binding always holds all eleven.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;
import com.dalvolia.indonesia.widget.WidgetVectorableText;

public final class HolderArticleBookmarkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backgroundContainer;

  @NonNull
  public final AppCompatImageButton bookmarkIndicator;

  @NonNull
  public final TextView channel;

  @NonNull
  public final LinearLayout foregroundContainer;

  /**
   * The Guideline is bound like any other view; bind only checks that it exists.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgArticle;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Typed as WidgetVectorableText, so the view with this id must be of that class or a subclass.
   */
  @NonNull
  public final WidgetVectorableText viewBookmarkActionRemoveTextview;

  /**
   * Stores the twelve views as given, the root first, with no null or type checks.
   */
  public HolderArticleBookmarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundContainer,
      @NonNull AppCompatImageButton bookmarkIndicator, @NonNull TextView channel,
      @NonNull LinearLayout foregroundContainer, @NonNull Guideline guideline,
      @NonNull ImageView imgArticle, @NonNull LinearLayout layoutTime, @NonNull TextView subtitle,
      @NonNull TextView time, @NonNull TextView title,
      @NonNull WidgetVectorableText viewBookmarkActionRemoveTextview) {
    this.rootView = rootView;
    this.backgroundContainer = backgroundContainer;
    this.bookmarkIndicator = bookmarkIndicator;
    this.channel = channel;
    this.foregroundContainer = foregroundContainer;
    this.guideline = guideline;
    this.imgArticle = imgArticle;
    this.layoutTime = layoutTime;
    this.subtitle = subtitle;
    this.time = time;
    this.title = title;
    this.viewBookmarkActionRemoveTextview = viewBookmarkActionRemoveTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderArticleBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderArticleBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when a parent is given, it only shapes the root's layout params.
    View root = inflater.inflate(2131558563, parent, false);
    // A true flag needs a non-null parent, because addView is called on it unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderArticleBookmarkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in field order, and once one breaks the remaining ids are never checked, so the
    // error reports only the first gap.
    missingId: {
      id = R.id.background_container;
      // Each lookup result is cast to its field type. A view with the right id but the wrong
      // class, such as a LinearLayout under background_container, throws ClassCastException here
      // instead of the missing-view error.
      ConstraintLayout backgroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundContainer == null) {
        break missingId;
      }

      id = R.id.bookmark_indicator;
      AppCompatImageButton bookmarkIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkIndicator == null) {
        break missingId;
      }

      id = R.id.channel;
      TextView channel = ViewBindings.findChildViewById(rootView, id);
      if (channel == null) {
        break missingId;
      }

      id = R.id.foreground_container;
      LinearLayout foregroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (foregroundContainer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_article;
      ImageView imgArticle = ViewBindings.findChildViewById(rootView, id);
      if (imgArticle == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_bookmark_action_remove_textview;
      WidgetVectorableText viewBookmarkActionRemoveTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewBookmarkActionRemoveTextview == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout happens only after all eleven children are found;
      // any other root type throws ClassCastException.
      return new HolderArticleBookmarkBinding((ConstraintLayout) rootView, backgroundContainer,
          bookmarkIndicator, channel, foregroundContainer, guideline, imgArticle, layoutTime,
          subtitle, time, title, viewBookmarkActionRemoveTextview);
    }
    // id still holds the failed lookup, so a layout lacking only title reports the title resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
