/*
 * Binds the holder_stock_thumbnail layout, a LinearLayout root with one required image view and
 * four required text views. It uses the same IDs and lookup order as HolderStockThumbnail2Binding
 * but inflates a different layout resource. Either inflate overload creates the views and hands
 * the root to bind. bind returns a binding holding all five children, or throws for the first
 * child it cannot find.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class HolderStockThumbnailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView viewStockIndexMovementImageview;

  @NonNull
  public final AppCompatTextView viewStockIndexMovementTextviewPercentage;

  @NonNull
  public final AppCompatTextView viewStockIndexMovementTextviewValue;

  @NonNull
  public final AppCompatTextView viewStockIndexTextview;

  @NonNull
  public final AppCompatTextView viewStockNameTextview;

  /**
   * Assigns the views as given; only bind checks that each child exists.
   */
  public HolderStockThumbnailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView viewStockIndexMovementImageview,
      @NonNull AppCompatTextView viewStockIndexMovementTextviewPercentage,
      @NonNull AppCompatTextView viewStockIndexMovementTextviewValue,
      @NonNull AppCompatTextView viewStockIndexTextview,
      @NonNull AppCompatTextView viewStockNameTextview) {
    this.rootView = rootView;
    this.viewStockIndexMovementImageview = viewStockIndexMovementImageview;
    this.viewStockIndexMovementTextviewPercentage = viewStockIndexMovementTextviewPercentage;
    this.viewStockIndexMovementTextviewValue = viewStockIndexMovementTextviewValue;
    this.viewStockIndexTextview = viewStockIndexTextview;
    this.viewStockNameTextview = viewStockNameTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderStockThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderStockThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself; attaching is done
    // separately through addView.
    View root = inflater.inflate(R.layout.holder_stock_thumbnail, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderStockThumbnailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each step sets id before its null check, so when the image view is missing the first break
    // leaves id as view_stock_index_movement_imageview and no other lookup runs.
    missingId: {
      id = R.id.view_stock_index_movement_imageview;
      AppCompatImageView viewStockIndexMovementImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewStockIndexMovementImageview == null) {
        break missingId;
      }

      id = R.id.view_stock_index_movement_textview_percentage;
      AppCompatTextView viewStockIndexMovementTextviewPercentage = ViewBindings.findChildViewById(rootView, id);
      if (viewStockIndexMovementTextviewPercentage == null) {
        break missingId;
      }

      id = R.id.view_stock_index_movement_textview_value;
      AppCompatTextView viewStockIndexMovementTextviewValue = ViewBindings.findChildViewById(rootView, id);
      if (viewStockIndexMovementTextviewValue == null) {
        break missingId;
      }

      id = R.id.view_stock_index_textview;
      AppCompatTextView viewStockIndexTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewStockIndexTextview == null) {
        break missingId;
      }

      id = R.id.view_stock_name_textview;
      AppCompatTextView viewStockNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewStockNameTextview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found; a root of another type
      // throws ClassCastException.
      return new HolderStockThumbnailBinding((LinearLayout) rootView,
          viewStockIndexMovementImageview, viewStockIndexMovementTextviewPercentage,
          viewStockIndexMovementTextviewValue, viewStockIndexTextview, viewStockNameTextview);
    }
    // getResourceName turns the failed int ID into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
