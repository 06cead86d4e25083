/*
 * Binds the holder_most_popular layout, a LinearLayout root with image, text and time views plus
 * an included bookmark-and-share component. bind walks the children by ID in a fixed order. For
 * the included component, it first finds that component's root view and then hands it to
 * Cnbc2ComponentBookmarkShareBinding.bind, storing the resulting nested binding instead of the raw
 * view. Any ID not found stops the walk and throws, naming that ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class HolderMostPopularBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds a nested binding for the included layout rather than a view, so that layout's children
   * are reached through this object's own fields.
   */
  @NonNull
  public final Cnbc2ComponentBookmarkShareBinding bookmarkShare;

  @NonNull
  public final TextView channel;

  @NonNull
  public final TextView counter;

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

  public HolderMostPopularBinding(@NonNull LinearLayout rootView,
      @NonNull Cnbc2ComponentBookmarkShareBinding bookmarkShare, @NonNull TextView channel,
      @NonNull TextView counter, @NonNull ImageView imgArticle, @NonNull LinearLayout layoutTime,
      @NonNull TextView subtitle, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.bookmarkShare = bookmarkShare;
    this.channel = channel;
    this.counter = counter;
    this.imgArticle = imgArticle;
    this.layoutTime = layoutTime;
    this.subtitle = subtitle;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMostPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMostPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_most_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMostPopularBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported below.
    int id;
    missingId: {
      // The include is found by its own ID as a plain View; its type is not assumed here, only
      // inside the nested bind.
      View bookmarkShare = ViewBindings.findChildViewById(rootView, R.id.bookmark_share);
      if (bookmarkShare == null) {
        id = R.id.bookmark_share;
        break missingId;
      }
      // Runs before channel is looked up, so any exception the nested bind throws surfaces before
      // any later child of this layout is checked.
      Cnbc2ComponentBookmarkShareBinding binding_bookmarkShare = Cnbc2ComponentBookmarkShareBinding.bind(bookmarkShare);
      TextView channel = ViewBindings.findChildViewById(rootView, R.id.channel);
      if (channel == null) {
        id = R.id.channel;
        break missingId;
      }
      TextView counter = ViewBindings.findChildViewById(rootView, R.id.counter);
      if (counter == null) {
        id = R.id.counter;
        break missingId;
      }
      ImageView imgArticle = ViewBindings.findChildViewById(rootView, R.id.img_article);
      if (imgArticle == null) {
        id = R.id.img_article;
        break missingId;
      }
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, R.id.layout_time);
      if (layoutTime == null) {
        id = R.id.layout_time;
        break missingId;
      }
      TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
      if (subtitle == null) {
        id = R.id.subtitle;
        break missingId;
      }
      // subtitle, time and title are IDs also used by HolderOldFeedBinding. The search is scoped
      // to this rootView, so only views from this tree are returned.
      TextView time = ViewBindings.findChildViewById(rootView, R.id.time);
      if (time == null) {
        id = R.id.time;
        break missingId;
      }
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      // The nested binding, not the bookmark_share view, is passed on. The root is cast to
      // LinearLayout, matching getRoot's return type.
      return new HolderMostPopularBinding((LinearLayout) rootView, binding_bookmarkShare, channel,
          counter, imgArticle, layoutTime, subtitle, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
