/*
 * Binds the row_detail_cover layout, exposing a caption, an AppCompat image, a second image, a
 * photo info text and a zoom container inside a ConstraintLayout root. Both inflate overloads end
 * in bind, which looks up these five children in a fixed order. Construction happens only when all
 * of them are found, and otherwise bind throws naming the first missing id.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class RowDetailCoverBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView caption;

  /**
   * Declared as AppCompatImageView, so the view with this id must be that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final TextView photosInfo;

  /**
   * A nested ConstraintLayout found by id, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout zoom;

  public RowDetailCoverBinding(@NonNull ConstraintLayout rootView, @NonNull TextView caption,
      @NonNull AppCompatImageView image, @NonNull ImageView imageView11,
      @NonNull TextView photosInfo, @NonNull ConstraintLayout zoom) {
    this.rootView = rootView;
    this.caption = caption;
    this.image = image;
    this.imageView11 = imageView11;
    this.photosInfo = photosInfo;
    this.zoom = zoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDetailCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDetailCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching is done by addView, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_detail_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDetailCoverBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on a break, it still holds the id that was not found.
    int id;
    // The first null lookup exits the block. For example, with caption and image present but
    // imageView11 absent, photos_info and zoom are never checked and the error names imageView11.
    missingId: {
      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.image;
      // A plain ImageView carrying this id is not accepted: the assignment throws
      // ClassCastException instead of the lookup returning null.
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.photos_info;
      TextView photosInfo = ViewBindings.findChildViewById(rootView, id);
      if (photosInfo == null) {
        break missingId;
      }

      id = R.id.zoom;
      ConstraintLayout zoom = ViewBindings.findChildViewById(rootView, id);
      if (zoom == null) {
        break missingId;
      }

      // The root is cast last, after every child has been found.
      return new RowDetailCoverBinding((ConstraintLayout) rootView, caption, image, imageView11,
          photosInfo, zoom);
    }
    // Reached only after a break. It names the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
