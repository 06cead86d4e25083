/*
 * Holds typed references to the six child views of the holder_article_thumbnail layout: bookmark
 * and type image buttons, a WidgetForegroundView cover, and duration, time and title text views,
 * all under a LinearLayout root. Instances come from inflate, which creates the tree and forwards
 * the root to bind, or from calling bind on an existing root. bind resolves the ids one at a time,
 * in the order of the constructor parameters, and stops at the first missing one with a
 * NullPointerException that names it. A binding returned by bind therefore never holds a null
 * view.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;
import com.dalvolia.indonesia.widget.WidgetForegroundView;

public final class HolderArticleThumbnailBinding implements ViewBinding {
  /**
   * The layout's root, which getRoot returns; every other field is a view found beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton viewContentActionBookmarkImageview;

  @NonNull
  public final WidgetForegroundView viewContentCoverImageview;

  @NonNull
  public final AppCompatTextView viewContentDurationTextview;

  @NonNull
  public final AppCompatTextView viewContentTimeTextview;

  @NonNull
  public final AppCompatTextView viewContentTitleTextview;

  @NonNull
  public final AppCompatImageButton viewContentTypeImageview;

  public HolderArticleThumbnailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton viewContentActionBookmarkImageview,
      @NonNull WidgetForegroundView viewContentCoverImageview,
      @NonNull AppCompatTextView viewContentDurationTextview,
      @NonNull AppCompatTextView viewContentTimeTextview,
      @NonNull AppCompatTextView viewContentTitleTextview,
      @NonNull AppCompatImageButton viewContentTypeImageview) {
    this.rootView = rootView;
    this.viewContentActionBookmarkImageview = viewContentActionBookmarkImageview;
    this.viewContentCoverImageview = viewContentCoverImageview;
    this.viewContentDurationTextview = viewContentDurationTextview;
    this.viewContentTimeTextview = viewContentTimeTextview;
    this.viewContentTitleTextview = viewContentTitleTextview;
    this.viewContentTypeImageview = viewContentTypeImageview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderArticleThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes produce no layout params, and the root
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderArticleThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root parent-derived layout
    // params, and the addView below does the attaching. A null parent with attachToParent set to
    // true throws at addView.
    View root = inflater.inflate(R.layout.holder_article_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderArticleThumbnailBinding bind(@NonNull View rootView) {
    int id;
    // Example: if the duration view is missing, the bookmark and cover lookups pass, id is set to
    // view_content_duration_textview, and the check breaks out, so the message names that id. The
    // time, title and type ids are never tried.
    missingId: {
      id = R.id.view_content_action_bookmark_imageview;
      // The generic lookup result is cast to the declared type on assignment, so a view of another
      // class under this id throws ClassCastException.
      AppCompatImageButton viewContentActionBookmarkImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentActionBookmarkImageview == null) {
        break missingId;
      }

      id = R.id.view_content_cover_imageview;
      // The cover is looked up as the app's WidgetForegroundView, so the layout must declare that
      // class under this id.
      WidgetForegroundView viewContentCoverImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentCoverImageview == null) {
        break missingId;
      }

      id = R.id.view_content_duration_textview;
      AppCompatTextView viewContentDurationTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentDurationTextview == null) {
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

      id = R.id.view_content_type_imageview;
      AppCompatImageButton viewContentTypeImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentTypeImageview == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded. The root cast throws ClassCastException if
      // the root element is not a LinearLayout.
      return new HolderArticleThumbnailBinding((LinearLayout) rootView,
          viewContentActionBookmarkImageview, viewContentCoverImageview,
          viewContentDurationTextview, viewContentTimeTextview, viewContentTitleTextview,
          viewContentTypeImageview);
    }
    // getResourceName gives the package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
