/*
 * Binds the holder_stock_thumbnail_2 layout, a LinearLayout root with one required image view and
 * four required text views. It looks up the same five IDs as HolderStockThumbnailBinding, and the
 * only difference between the two classes is which layout resource inflate loads. The inflate
 * overloads build the view tree and pass the root to bind, which returns a binding only when every
 * child is present. Otherwise bind throws, naming the first child it could not find.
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

public final class HolderStockThumbnail2Binding implements ViewBinding {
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
   * Stores the views without checking them; bind is what ensures none is missing.
   */
  public HolderStockThumbnail2Binding(@NonNull LinearLayout rootView,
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
  public static HolderStockThumbnail2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderStockThumbnail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return this layout's root, which bind casts to
    // LinearLayout; the parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.holder_stock_thumbnail_2, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderStockThumbnail2Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Lookups run image, percentage, value, index and name, and each one sets id before its check;
    // if only the value view is missing, the break leaves id as
    // view_stock_index_movement_textview_value and the throw names it.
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

      // The LinearLayout cast runs after all five lookups succeed and fails for a root of any
      // other type.
      return new HolderStockThumbnail2Binding((LinearLayout) rootView,
          viewStockIndexMovementImageview, viewStockIndexMovementTextviewPercentage,
          viewStockIndexMovementTextviewValue, viewStockIndexTextview, viewStockNameTextview);
    }
    // The resource name replaces the bare int ID so that the exception message shows which child
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
