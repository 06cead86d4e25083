/*
 * Gives typed access to the holder_box_recommendation_item layout, whose ConstraintLayout root
 * holds a bookmark button, a LinearLayout container, a WidgetForegroundView image, and time and
 * title text views. inflate creates the tree and delegates to bind. bind resolves each child id in
 * turn. It either returns a complete binding or throws an exception naming the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;
import com.dalvolia.indonesia.widget.WidgetForegroundView;

public final class HolderBoxRecommendationItemBinding implements ViewBinding {
  /**
   * The ConstraintLayout root returned by getRoot; the five other fields are found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton bookmark;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final WidgetForegroundView image;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView title;

  public HolderBoxRecommendationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton bookmark, @NonNull LinearLayout container,
      @NonNull WidgetForegroundView image, @NonNull AppCompatTextView time,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.bookmark = bookmark;
    this.container = container;
    this.image = image;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBoxRecommendationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBoxRecommendationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root parent-derived layout params.
    // addView then attaches it, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_box_recommendation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBoxRecommendationItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so the exception names the first missing view. For
    // example, with no container in the layout, bookmark passes, the container check breaks out,
    // and image, time and title are never searched.
    missingId: {
      id = R.id.bookmark;
      AppCompatImageButton bookmark = ViewBindings.findChildViewById(rootView, id);
      if (bookmark == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image;
      // HolderBoxDetailRecommendationBinding reads R.id.image as an AppCompatImageView, but here
      // the same id must resolve to a WidgetForegroundView, or the assignment throws
      // ClassCastException.
      WidgetForegroundView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Unlike the other holder bindings in this package, the root here is cast to
      // ConstraintLayout, so the layout's root element must be one.
      return new HolderBoxRecommendationItemBinding((ConstraintLayout) rootView, bookmark,
          container, image, time, title);
    }
    // Converts the failing int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
