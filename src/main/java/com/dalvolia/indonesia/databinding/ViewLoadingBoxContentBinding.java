/*
 * Wraps view_loading_box_content, a ShimmerFrameLayout root with placeholder views in pairs
 * numbered 1 and 2: channel time, article image, subtitle and title. bind looks up the eight
 * placeholders as plain Views by id and exposes the root twice, as rootView and shimmerContainer.
 * inflate produces the tree and hands its root to bind. bind either returns a binding with every
 * field set or throws NullPointerException naming the first placeholder that is absent.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ViewLoadingBoxContentBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  /**
   * The placeholders are typed as plain View, so widget-specific methods need a cast by the
   * caller.
   */
  @NonNull
  public final View shimmerChannelTime1;

  @NonNull
  public final View shimmerChannelTime2;

  /**
   * This is the same object as rootView, since bind casts the root into both fields.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final View shimmerImgArticle1;

  @NonNull
  public final View shimmerImgArticle2;

  @NonNull
  public final View shimmerSubtitle1;

  @NonNull
  public final View shimmerSubtitle2;

  @NonNull
  public final View shimmerTitle1;

  @NonNull
  public final View shimmerTitle2;

  public ViewLoadingBoxContentBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View shimmerChannelTime1, @NonNull View shimmerChannelTime2,
      @NonNull ShimmerFrameLayout shimmerContainer, @NonNull View shimmerImgArticle1,
      @NonNull View shimmerImgArticle2, @NonNull View shimmerSubtitle1,
      @NonNull View shimmerSubtitle2, @NonNull View shimmerTitle1, @NonNull View shimmerTitle2) {
    this.rootView = rootView;
    this.shimmerChannelTime1 = shimmerChannelTime1;
    this.shimmerChannelTime2 = shimmerChannelTime2;
    this.shimmerContainer = shimmerContainer;
    this.shimmerImgArticle1 = shimmerImgArticle1;
    this.shimmerImgArticle2 = shimmerImgArticle2;
    this.shimmerSubtitle1 = shimmerSubtitle1;
    this.shimmerSubtitle2 = shimmerSubtitle2;
    this.shimmerTitle1 = shimmerTitle1;
    this.shimmerTitle2 = shimmerTitle2;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingBoxContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingBoxContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root, which bind casts to
    // ShimmerFrameLayout. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.view_loading_box_content, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingBoxContentBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, and a null result breaks out with that id, so the
    // message names the first missing placeholder in field order.
    missingId: {
      id = R.id.shimmer_channel_time_1;
      View shimmerChannelTime1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerChannelTime1 == null) {
        break missingId;
      }

      id = R.id.shimmer_channel_time_2;
      View shimmerChannelTime2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerChannelTime2 == null) {
        break missingId;
      }

      // This cast runs between lookups, after both channel-time views were found. A root that is
      // not a ShimmerFrameLayout throws ClassCastException here rather than the missing-view
      // exception, even though id still holds shimmer_channel_time_2.
      ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) rootView;

      // The remaining six lookups continue in field order. For example, a layout missing both
      // shimmer_subtitle_1 and shimmer_title_2 reports shimmer_subtitle_1.
      id = R.id.shimmer_img_article_1;
      View shimmerImgArticle1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImgArticle1 == null) {
        break missingId;
      }

      id = R.id.shimmer_img_article_2;
      View shimmerImgArticle2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImgArticle2 == null) {
        break missingId;
      }

      id = R.id.shimmer_subtitle_1;
      View shimmerSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSubtitle1 == null) {
        break missingId;
      }

      id = R.id.shimmer_subtitle_2;
      View shimmerSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSubtitle2 == null) {
        break missingId;
      }

      id = R.id.shimmer_title_1;
      View shimmerTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTitle1 == null) {
        break missingId;
      }

      id = R.id.shimmer_title_2;
      View shimmerTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTitle2 == null) {
        break missingId;
      }

      // The root is passed both as rootView and, through shimmerContainer, as the container field.
      return new ViewLoadingBoxContentBinding((ShimmerFrameLayout) rootView, shimmerChannelTime1,
          shimmerChannelTime2, shimmerContainer, shimmerImgArticle1, shimmerImgArticle2,
          shimmerSubtitle1, shimmerSubtitle2, shimmerTitle1, shimmerTitle2);
    }
    // This line is reached only by a break, so id is one of the eight placeholder ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
