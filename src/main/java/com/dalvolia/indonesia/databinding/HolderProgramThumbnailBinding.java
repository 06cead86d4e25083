/*
 * Gives typed access to the holder_program_thumbnail layout: a ConstraintLayout root with a cover
 * image view and a title text view. inflate builds the layout and passes its root to bind. bind
 * looks up both children by ID, in that order, and throws a NullPointerException naming the first
 * one that is missing.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

/**
 * Its two child IDs also appear in HolderProgramHeaderBinding, so both bindings look up the same
 * child IDs, each in its own layout.
 */
public final class HolderProgramThumbnailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView viewPrgramCoverImageview;

  @NonNull
  public final AppCompatTextView viewProgramTitleTextview;

  public HolderProgramThumbnailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView viewPrgramCoverImageview,
      @NonNull AppCompatTextView viewProgramTitleTextview) {
    this.rootView = rootView;
    this.viewPrgramCoverImageview = viewPrgramCoverImageview;
    this.viewProgramTitleTextview = viewProgramTitleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderProgramThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderProgramThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the layout's root, not parent, reaches bind; parent only supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.holder_program_thumbnail, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderProgramThumbnailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds the missing view's ID.
    int id;
    missingId: {
      // The cover image is looked up first, so a root missing both IDs produces a message naming
      // view_prgram_cover_imageview.
      id = R.id.view_prgram_cover_imageview;
      AppCompatImageView viewPrgramCoverImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewPrgramCoverImageview == null) {
        break missingId;
      }

      id = R.id.view_program_title_textview;
      AppCompatTextView viewProgramTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewProgramTitleTextview == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root of another class throws
      // ClassCastException here.
      return new HolderProgramThumbnailBinding((ConstraintLayout) rootView, viewPrgramCoverImageview,
          viewProgramTitleTextview);
    }
    // Uses the resource name, such as one ending in ":id/view_program_title_textview", so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
