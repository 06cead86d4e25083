/*
 * Binds the holder_gallery_photo layout, whose RelativeLayout root holds a WidgetTouchImage and a
 * ContentLoadingProgressBar. Both inflate overloads end in bind, so a binding exists only once
 * both children have been found by ID. Otherwise bind throws a NullPointerException carrying the
 * resource name of the first missing one.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;
import com.dalvolia.indonesia.widget.WidgetTouchImage;

public final class HolderGalleryPhotoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final WidgetTouchImage viewPhotoCoverImageview;

  @NonNull
  public final ContentLoadingProgressBar viewPhotoCoverProgressbar;

  public HolderGalleryPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull WidgetTouchImage viewPhotoCoverImageview,
      @NonNull ContentLoadingProgressBar viewPhotoCoverProgressbar) {
    this.rootView = rootView;
    this.viewPhotoCoverImageview = viewPhotoCoverImageview;
    this.viewPhotoCoverProgressbar = viewPhotoCoverProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root and not the
    // parent. When attachToParent is set, the root is added to the parent by hand, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.holder_gallery_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderGalleryPhotoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported below.
    int id;
    missingId: {
      // findChildViewById searches under rootView and returns null rather than throwing when
      // nothing matches, which is what the null checks below rely on.
      WidgetTouchImage viewPhotoCoverImageview = ViewBindings.findChildViewById(rootView, R.id.view_photo_cover_imageview);
      if (viewPhotoCoverImageview == null) {
        id = R.id.view_photo_cover_imageview;
        break missingId;
      }
      ContentLoadingProgressBar viewPhotoCoverProgressbar = ViewBindings.findChildViewById(rootView, R.id.view_photo_cover_progressbar);
      if (viewPhotoCoverProgressbar == null) {
        id = R.id.view_photo_cover_progressbar;
        break missingId;
      }
      // Reached only when both lookups succeed; the RelativeLayout cast relies on the layout's
      // root element having that type.
      return new HolderGalleryPhotoBinding((RelativeLayout) rootView, viewPhotoCoverImageview,
          viewPhotoCoverProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
