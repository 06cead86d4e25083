/*
 * Gives typed access to the views of the holder_company_update layout, whose root is a
 * ConstraintLayout. Besides standalone use through inflate, its bind is called by
 * HolderCompanyPaginationBinding on that layout's placeholder child. Its required ids therefore
 * define what the nested placeholder layout must contain.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;
import com.google.android.flexbox.FlexboxLayout;

public final class HolderCompanyUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The guideline is required like the other views; bind throws if the layout has no view with id
   * guideline.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView viewFocusAvatarImageview;

  @NonNull
  public final FlexboxLayout viewFocusCollectionContainer;

  @NonNull
  public final AppCompatImageView viewFocusCoverImageview;

  @NonNull
  public final AppCompatTextView viewFocusTitleTextview;

  public HolderCompanyUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatImageView viewFocusAvatarImageview,
      @NonNull FlexboxLayout viewFocusCollectionContainer,
      @NonNull AppCompatImageView viewFocusCoverImageview,
      @NonNull AppCompatTextView viewFocusTitleTextview) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.viewFocusAvatarImageview = viewFocusAvatarImageview;
    this.viewFocusCollectionContainer = viewFocusCollectionContainer;
    this.viewFocusCoverImageview = viewFocusCoverImageview;
    this.viewFocusTitleTextview = viewFocusTitleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCompanyUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; use the three-argument overload when layout params from a
    // container matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCompanyUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.holder_company_update, parent, false);
    // Attaching by hand requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCompanyUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, starting with the guideline. The first null breaks out with id
    // naming that view, so later views are not searched.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.view_focus_avatar_imageview;
      AppCompatImageView viewFocusAvatarImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewFocusAvatarImageview == null) {
        break missingId;
      }

      id = R.id.view_focus_collection_container;
      FlexboxLayout viewFocusCollectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewFocusCollectionContainer == null) {
        break missingId;
      }

      id = R.id.view_focus_cover_imageview;
      AppCompatImageView viewFocusCoverImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewFocusCoverImageview == null) {
        break missingId;
      }

      id = R.id.view_focus_title_textview;
      AppCompatTextView viewFocusTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewFocusTitleTextview == null) {
        break missingId;
      }

      // If this binding is applied to a nested placeholder whose root has another type, the cast
      // to ConstraintLayout throws ClassCastException.
      return new HolderCompanyUpdateBinding((ConstraintLayout) rootView, guideline,
          viewFocusAvatarImageview, viewFocusCollectionContainer, viewFocusCoverImageview,
          viewFocusTitleTextview);
    }
    // For example, a missing cover image leaves id at R.id.view_focus_cover_imageview, and the
    // message ends in id/view_focus_cover_imageview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
