/*
 * Binds the holder_article_multiphoto layout, exposing its LinearLayout root, a Guideline, a
 * bookmark button, three cover image views and four text views as final fields. Construction goes
 * through bind, either directly with a ready root or through an inflate overload that inflates the
 * layout and then calls bind. bind searches for all ten children in the order they are declared
 * and returns a binding only if every one exists. The first missing child ends the search with an
 * exception carrying that child's resource name.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;
import com.dalvolia.indonesia.widget.WidgetForegroundView;

public final class HolderArticleMultiphotoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageButton viewContentActionBookmarkImageview;

  @NonNull
  public final WidgetForegroundView viewContentCoverAImageview;

  @NonNull
  public final AppCompatImageView viewContentCoverBImageview;

  @NonNull
  public final AppCompatImageView viewContentCoverCImageview;

  @NonNull
  public final AppCompatTextView viewContentPhotoCountTextview;

  @NonNull
  public final AppCompatTextView viewContentSubtitleTextview;

  @NonNull
  public final AppCompatTextView viewContentTimeTextview;

  @NonNull
  public final AppCompatTextView viewContentTitleTextview;

  /**
   * Keeps the supplied references unchanged; the constructor validates nothing, so passing nulls
   * directly would bypass the guarantee that bind provides.
   */
  public HolderArticleMultiphotoBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guideline,
      @NonNull AppCompatImageButton viewContentActionBookmarkImageview,
      @NonNull WidgetForegroundView viewContentCoverAImageview,
      @NonNull AppCompatImageView viewContentCoverBImageview,
      @NonNull AppCompatImageView viewContentCoverCImageview,
      @NonNull AppCompatTextView viewContentPhotoCountTextview,
      @NonNull AppCompatTextView viewContentSubtitleTextview,
      @NonNull AppCompatTextView viewContentTimeTextview,
      @NonNull AppCompatTextView viewContentTitleTextview) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.viewContentActionBookmarkImageview = viewContentActionBookmarkImageview;
    this.viewContentCoverAImageview = viewContentCoverAImageview;
    this.viewContentCoverBImageview = viewContentCoverBImageview;
    this.viewContentCoverCImageview = viewContentCoverCImageview;
    this.viewContentPhotoCountTextview = viewContentPhotoCountTextview;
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
  public static HolderArticleMultiphotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached and its layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderArticleMultiphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent with attach false gives the root parent-generated layout params yet returns the root,
    // not parent, for bind to search. When attachToParent is true, parent must not be null because
    // addView is called on it afterwards.
    View root = inflater.inflate(R.layout.holder_article_multiphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderArticleMultiphotoBinding bind(@NonNull View rootView) {
    int id;
    // Guideline is looked up first and is as required as the visible views; without it bind throws
    // even if all other children exist. Every lookup stores its id beforehand so the break reports
    // the right one.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.view_content_action_bookmark_imageview;
      AppCompatImageButton viewContentActionBookmarkImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentActionBookmarkImageview == null) {
        break missingId;
      }

      id = R.id.view_content_cover_a_imageview;
      // The cover types differ: A must be a WidgetForegroundView while B and C are
      // AppCompatImageView, and a layout using another class under one of these ids triggers
      // ClassCastException at the assignment.
      WidgetForegroundView viewContentCoverAImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentCoverAImageview == null) {
        break missingId;
      }

      id = R.id.view_content_cover_b_imageview;
      // If cover B is missing, the guideline, bookmark and cover A have already been found, the
      // break happens here, and cover C and the four text views are never looked up.
      AppCompatImageView viewContentCoverBImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentCoverBImageview == null) {
        break missingId;
      }

      id = R.id.view_content_cover_c_imageview;
      AppCompatImageView viewContentCoverCImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentCoverCImageview == null) {
        break missingId;
      }

      id = R.id.view_content_photo_count_textview;
      AppCompatTextView viewContentPhotoCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentPhotoCountTextview == null) {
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

      // Requires the bound root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new HolderArticleMultiphotoBinding((LinearLayout) rootView, guideline,
          viewContentActionBookmarkImageview, viewContentCoverAImageview,
          viewContentCoverBImageview, viewContentCoverCImageview, viewContentPhotoCountTextview,
          viewContentSubtitleTextview, viewContentTimeTextview, viewContentTitleTextview);
    }
    // Resolves the last id assigned before the break; the cover B case above yields a message
    // ending in the package:id/view_content_cover_b_imageview resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
