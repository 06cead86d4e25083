/*
 * Gives typed access to the six text views of the view_stock_index_detail layout, under a
 * ConstraintLayout root. Inflate creates the tree from the layout and, if asked, adds it to a
 * parent. Bind then fetches each text view by id among the root's descendants. It builds the
 * holder only when all six are present, and otherwise throws with the name of the first missing
 * id.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class ViewStockIndexDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; when inflating without attaching, this is the view a caller must add to
   * its own hierarchy.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView viewStockCodenameTextview;

  @NonNull
  public final AppCompatTextView viewStockDescTextview;

  @NonNull
  public final AppCompatTextView viewStockIndexTextview;

  @NonNull
  public final AppCompatTextView viewStockMovementTextview;

  @NonNull
  public final AppCompatTextView viewStockRegionTextview;

  @NonNull
  public final AppCompatTextView viewStockTimeUpdateTextview;

  /**
   * Assigns each argument to its field unchanged and does no lookup or null check of its own,
   * leaving those to bind.
   */
  public ViewStockIndexDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView viewStockCodenameTextview,
      @NonNull AppCompatTextView viewStockDescTextview,
      @NonNull AppCompatTextView viewStockIndexTextview,
      @NonNull AppCompatTextView viewStockMovementTextview,
      @NonNull AppCompatTextView viewStockRegionTextview,
      @NonNull AppCompatTextView viewStockTimeUpdateTextview) {
    this.rootView = rootView;
    this.viewStockCodenameTextview = viewStockCodenameTextview;
    this.viewStockDescTextview = viewStockDescTextview;
    this.viewStockIndexTextview = viewStockIndexTextview;
    this.viewStockMovementTextview = viewStockMovementTextview;
    this.viewStockRegionTextview = viewStockRegionTextview;
    this.viewStockTimeUpdateTextview = viewStockTimeUpdateTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStockIndexDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStockIndexDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the inflater can build matching layout params. Attach stays false
    // and the addView below does the attaching, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_stock_index_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStockIndexDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result breaks to the throw below, with id naming the failed view. The checks run
    // in the order codename, desc, index, movement, region, time update, so a layout lacking both
    // desc and region reports only desc.
    missingId: {
      id = R.id.view_stock_codename_textview;
      AppCompatTextView viewStockCodenameTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewStockCodenameTextview == null) {
        break missingId;
      }

      id = R.id.view_stock_desc_textview;
      AppCompatTextView viewStockDescTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewStockDescTextview == null) {
        break missingId;
      }

      id = R.id.view_stock_index_textview;
      AppCompatTextView viewStockIndexTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewStockIndexTextview == null) {
        break missingId;
      }

      id = R.id.view_stock_movement_textview;
      AppCompatTextView viewStockMovementTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewStockMovementTextview == null) {
        break missingId;
      }

      id = R.id.view_stock_region_textview;
      AppCompatTextView viewStockRegionTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewStockRegionTextview == null) {
        break missingId;
      }

      id = R.id.view_stock_time_update_textview;
      AppCompatTextView viewStockTimeUpdateTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewStockTimeUpdateTextview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new ViewStockIndexDetailBinding((ConstraintLayout) rootView, viewStockCodenameTextview,
          viewStockDescTextview, viewStockIndexTextview, viewStockMovementTextview,
          viewStockRegionTextview, viewStockTimeUpdateTextview);
    }
    // getResourceName gives the readable resource name of the failed id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
