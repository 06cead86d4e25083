/*
 * Holds typed references to the seven child views of the holder_article_feed layout, including a
 * header text view and a live indicator text view, plus the LinearLayout root. The inflate
 * overloads inflate that layout, optionally attach it, and hand the root to bind, which resolves
 * the children one by one by id. Only when all seven exist does bind construct the binding. The
 * first missing id stops the sequence and is reported in a NullPointerException.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class HolderArticleFeedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView viewArticleFeedHeaderTextview;

  @NonNull
  public final AppCompatImageButton viewContentActionBookmarkImageview;

  @NonNull
  public final AppCompatImageView viewContentCoverImageview;

  @NonNull
  public final AppCompatTextView viewContentLiveIndicatorTextview;

  @NonNull
  public final AppCompatTextView viewContentSubtitleTextview;

  @NonNull
  public final AppCompatTextView viewContentTimeTextview;

  @NonNull
  public final AppCompatTextView viewContentTitleTextview;

  /**
   * Assigns each argument to its field without validation; bind is the path that ensures none of
   * them is null.
   */
  public HolderArticleFeedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView viewArticleFeedHeaderTextview,
      @NonNull AppCompatImageButton viewContentActionBookmarkImageview,
      @NonNull AppCompatImageView viewContentCoverImageview,
      @NonNull AppCompatTextView viewContentLiveIndicatorTextview,
      @NonNull AppCompatTextView viewContentSubtitleTextview,
      @NonNull AppCompatTextView viewContentTimeTextview,
      @NonNull AppCompatTextView viewContentTitleTextview) {
    this.rootView = rootView;
    this.viewArticleFeedHeaderTextview = viewArticleFeedHeaderTextview;
    this.viewContentActionBookmarkImageview = viewContentActionBookmarkImageview;
    this.viewContentCoverImageview = viewContentCoverImageview;
    this.viewContentLiveIndicatorTextview = viewContentLiveIndicatorTextview;
    this.viewContentSubtitleTextview = viewContentSubtitleTextview;
    this.viewContentTimeTextview = viewContentTimeTextview;
    this.viewContentTitleTextview = viewContentTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderArticleFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderArticleFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used here only for LayoutParams because attachToRoot is false; the
    // actual attach is the addView call that follows.
    View root = inflater.inflate(R.layout.holder_article_feed, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null for this call
      // to succeed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderArticleFeedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup is followed by a null check that breaks out of this block. The block ends with a
    // return, so reaching the code after it always means a lookup failed.
    missingId: {
      id = R.id.view_article_feed_header_textview;
      // The header view is checked first, so if several views are missing the message names the
      // header before any other.
      AppCompatTextView viewArticleFeedHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewArticleFeedHeaderTextview == null) {
        break missingId;
      }

      id = R.id.view_content_action_bookmark_imageview;
      AppCompatImageButton viewContentActionBookmarkImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentActionBookmarkImageview == null) {
        break missingId;
      }

      id = R.id.view_content_cover_imageview;
      AppCompatImageView viewContentCoverImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentCoverImageview == null) {
        break missingId;
      }

      id = R.id.view_content_live_indicator_textview;
      AppCompatTextView viewContentLiveIndicatorTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentLiveIndicatorTextview == null) {
        break missingId;
      }

      id = R.id.view_content_subtitle_textview;
      AppCompatTextView viewContentSubtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentSubtitleTextview == null) {
        break missingId;
      }

      id = R.id.view_content_time_textview;
      AppCompatTextView viewContentTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentTimeTextview == null) {
        break missingId;
      }

      id = R.id.view_content_title_textview;
      AppCompatTextView viewContentTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentTitleTextview == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the order of the lookups
      // above; swapping two of the same-typed text views here would still compile but would put
      // views in the wrong fields.
      return new HolderArticleFeedBinding((LinearLayout) rootView, viewArticleFeedHeaderTextview,
          viewContentActionBookmarkImageview, viewContentCoverImageview,
          viewContentLiveIndicatorTextview, viewContentSubtitleTextview, viewContentTimeTextview,
          viewContentTitleTextview);
    }
    // id still holds the id whose lookup failed, so this names exactly that view, e.g.
    // "com.dalvolia.indonesia:id/view_content_live_indicator_textview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
