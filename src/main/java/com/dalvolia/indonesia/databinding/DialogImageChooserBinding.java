/*
 * Binds the dialog_image_chooser layout, whose ConstraintLayout root contains two
 * ConstraintLayouts (camera_container and gallery_container), two ImageViews and a TextView.
 * Callers get an instance through inflate, or through bind on a view that is already inflated.
 * Either way bind resolves all five views or throws, so a binding returned from bind has no null
 * field.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class DialogImageChooserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cameraContainer;

  @NonNull
  public final ConstraintLayout galleryContainer;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView textView6;

  /**
   * Takes the views as bind found them and keeps them in final fields; it does no lookup of its
   * own.
   */
  public DialogImageChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cameraContainer,
      @NonNull ConstraintLayout galleryContainer,
      @NonNull ImageView imageView8,
      @NonNull ImageView imageView9,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.cameraContainer = cameraContainer;
    this.galleryContainer = galleryContainer;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the root is added afterward, so
    // the value passed to bind is the layout root, not the parent.
    View root = inflater.inflate(R.layout.dialog_image_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageChooserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go by id under the root in declaration order, from camera_container to textView6,
    // and the first one that returns null ends the block.
    missingId: {
      id = R.id.camera_container;
      ConstraintLayout cameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraContainer == null) {
        break missingId;
      }

      id = R.id.gallery_container;
      ConstraintLayout galleryContainer = ViewBindings.findChildViewById(rootView, id);
      if (galleryContainer == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, matching getRoot's declared type.
      return new DialogImageChooserBinding((ConstraintLayout) rootView, cameraContainer,
          galleryContainer, imageView8, imageView9, textView6);
    }
    // id holds the failing lookup's id here, so the thrown message names exactly that view, for
    // example one ending in id/imageView9 if only that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
