/*
 * Gives typed, final access to the views of a layout whose root is a LinearLayout: twelve required
 * children, one of them wrapped as a nested bookmarkShare binding. Callers get an instance from
 * inflate, which creates the tree and forwards its root to bind, or they call bind directly on a
 * view they already have. bind checks every id before building anything, so a returned binding
 * never holds a null field. A layout missing any of these views fails with a NullPointerException
 * that names the first absent one.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class Cnbc2HolderArticleHorizontalNormalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the nested binding class, so the caller reaches the included subtree's views through
   * it.
   */
  @NonNull
  public final Cnbc2ComponentBookmarkShareBinding bookmarkShare;

  @NonNull
  public final TextView channel;

  /**
   * A Guideline only serves as an anchor for ConstraintLayout constraints and draws nothing, yet
   * bind still treats it as required.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgArticle;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final LinearLayout researchContainer;

  @NonNull
  public final TextView researchSubtitle;

  @NonNull
  public final TextView researchTitle;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDescription;

  public Cnbc2HolderArticleHorizontalNormalBinding(@NonNull LinearLayout rootView,
      @NonNull Cnbc2ComponentBookmarkShareBinding bookmarkShare, @NonNull TextView channel,
      @NonNull Guideline guideline, @NonNull ImageView imgArticle,
      @NonNull LinearLayout layoutTime, @NonNull LinearLayout researchContainer,
      @NonNull TextView researchSubtitle, @NonNull TextView researchTitle,
      @NonNull TextView subtitle, @NonNull TextView time, @NonNull TextView title,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.bookmarkShare = bookmarkShare;
    this.channel = channel;
    this.guideline = guideline;
    this.imgArticle = imgArticle;
    this.layoutTime = layoutTime;
    this.researchContainer = researchContainer;
    this.researchSubtitle = researchSubtitle;
    this.researchTitle = researchTitle;
    this.subtitle = subtitle;
    this.time = time;
    this.title = title;
    this.tvDescription = tvDescription;
  }

  /**
   * Returns the LinearLayout that bind cast and stored, the same object that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Cnbc2HolderArticleHorizontalNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Cnbc2HolderArticleHorizontalNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for its layout params but is not attached by the
    // inflater, so the call returns the new root. Attaching, when requested, is done by addView
    // and needs parent to be non-null.
    View root = inflater.inflate(2131558472, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Cnbc2HolderArticleHorizontalNormalBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // A labelled block lets each failed lookup break straight to the shared throw. If layoutTime
    // and research_title are both missing, the break happens at layoutTime, and that is the id
    // reported.
    missingId: {
      id = R.id.bookmarkShare;
      View bookmarkShare = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkShare == null) {
        break missingId;
      }
      Cnbc2ComponentBookmarkShareBinding binding_bookmarkShare = Cnbc2ComponentBookmarkShareBinding.bind(bookmarkShare);

      id = R.id.channel;
      TextView channel = ViewBindings.findChildViewById(rootView, id);
      if (channel == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgArticle;
      ImageView imgArticle = ViewBindings.findChildViewById(rootView, id);
      if (imgArticle == null) {
        break missingId;
      }

      id = R.id.layoutTime;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      // The resource names here use underscores while the fields use camel case; lookups go by
      // R.id, not by field name.
      id = R.id.research_container;
      LinearLayout researchContainer = ViewBindings.findChildViewById(rootView, id);
      if (researchContainer == null) {
        break missingId;
      }

      id = R.id.research_subtitle;
      TextView researchSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (researchSubtitle == null) {
        break missingId;
      }

      id = R.id.research_title;
      TextView researchTitle = ViewBindings.findChildViewById(rootView, id);
      if (researchTitle == null) {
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

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every child lookup has passed.
      return new Cnbc2HolderArticleHorizontalNormalBinding((LinearLayout) rootView,
          binding_bookmarkShare, channel, guideline, imgArticle, layoutTime, researchContainer,
          researchSubtitle, researchTitle, subtitle, time, title, tvDescription);
    }
    // Converts the last id tried, which is the missing one, into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
