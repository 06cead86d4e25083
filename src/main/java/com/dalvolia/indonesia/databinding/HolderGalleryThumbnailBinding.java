/*
 * Binds the holder_gallery_thumbnail layout, exposing its ConstraintLayout root and a single
 * WidgetForegroundView child. inflate builds the tree from the layout resource and hands its root
 * to bind, which can also be called on a view inflated elsewhere. bind either returns the binding
 * or throws naming the missing child ID.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;
import com.dalvolia.indonesia.widget.WidgetForegroundView;

public final class HolderGalleryThumbnailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WidgetForegroundView viewPhotoThumbnailImageview;

  public HolderGalleryThumbnailBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetForegroundView viewPhotoThumbnailImageview) {
    this.rootView = rootView;
    this.viewPhotoThumbnailImageview = viewPhotoThumbnailImageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderGalleryThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderGalleryThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater apply the parent's layout params to
    // the root, yet still returns the root itself for bind.
    View root = inflater.inflate(R.layout.holder_gallery_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderGalleryThumbnailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported below.
    int id;
    missingId: {
      WidgetForegroundView viewPhotoThumbnailImageview = ViewBindings.findChildViewById(rootView, R.id.view_photo_thumbnail_imageview);
      if (viewPhotoThumbnailImageview == null) {
        id = R.id.view_photo_thumbnail_imageview;
        break missingId;
      }
      return new HolderGalleryThumbnailBinding((ConstraintLayout) rootView,
          viewPhotoThumbnailImageview);
    }
    // Only reached through break: id then holds the ID of the view that was not found, and it is
    // turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
