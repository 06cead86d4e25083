/*
 * Binds the holder_stock_parent layout, a ConstraintLayout root with eight required children: six
 * text views and two Guidelines. The inflate overloads build the view tree and pass the root to
 * bind. bind looks up the children in field order and returns a binding only when every one
 * exists; otherwise it throws, naming the first ID it could not find. The fields are final, so
 * each binding keeps referring to one set of views for its lifetime.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class HolderStockParentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView viewStockIndexMovementTextview;

  @NonNull
  public final AppCompatTextView viewStockIndexTextview;

  @NonNull
  public final AppCompatTextView viewStockNameTextview;

  /**
   * Guidelines are looked up like any other child, so a layout without either one makes bind
   * throw, just as a missing text view does.
   */
  @NonNull
  public final Guideline viewStockParentGuidelideA;

  @NonNull
  public final Guideline viewStockParentGuidelideB;

  @NonNull
  public final AppCompatTextView viewStockSymbolTextview;

  @NonNull
  public final AppCompatTextView viewStockTimeUpdateTextview;

  @NonNull
  public final AppCompatTextView viewStockValueTextview;

  /**
   * Assigns the views without checks; the nine arguments must follow this parameter order, which
   * bind matches when it calls the constructor.
   */
  public HolderStockParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView viewStockIndexMovementTextview,
      @NonNull AppCompatTextView viewStockIndexTextview,
      @NonNull AppCompatTextView viewStockNameTextview,
      @NonNull Guideline viewStockParentGuidelideA,
      @NonNull Guideline viewStockParentGuidelideB,
      @NonNull AppCompatTextView viewStockSymbolTextview,
      @NonNull AppCompatTextView viewStockTimeUpdateTextview,
      @NonNull AppCompatTextView viewStockValueTextview) {
    this.rootView = rootView;
    this.viewStockIndexMovementTextview = viewStockIndexMovementTextview;
    this.viewStockIndexTextview = viewStockIndexTextview;
    this.viewStockNameTextview = viewStockNameTextview;
    this.viewStockParentGuidelideA = viewStockParentGuidelideA;
    this.viewStockParentGuidelideB = viewStockParentGuidelideB;
    this.viewStockSymbolTextview = viewStockSymbolTextview;
    this.viewStockTimeUpdateTextview = viewStockTimeUpdateTextview;
    this.viewStockValueTextview = viewStockValueTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderStockParentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderStockParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root and not the parent; a given parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.holder_stock_parent, parent, false);
    // parent must be non-null when attachToParent is true, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderStockParentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // id is reassigned before every lookup, so after a break it holds the failing ID; for example,
    // if both guidelines are found but the symbol view is missing, id is
    // view_stock_symbol_textview when control reaches the throw.
    missingId: {
      id = R.id.view_stock_index_movement_textview;
      AppCompatTextView viewStockIndexMovementTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewStockIndexMovementTextview == null) {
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

      // From here the lookups find Guidelines rather than text views, but failures are handled the
      // same way.
      id = R.id.view_stock_parent_guidelide_a;
      Guideline viewStockParentGuidelideA = ViewBindings.findChildViewById(rootView, id);
      if (viewStockParentGuidelideA == null) {
        break missingId;
      }

      id = R.id.view_stock_parent_guidelide_b;
      Guideline viewStockParentGuidelideB = ViewBindings.findChildViewById(rootView, id);
      if (viewStockParentGuidelideB == null) {
        break missingId;
      }

      id = R.id.view_stock_symbol_textview;
      AppCompatTextView viewStockSymbolTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewStockSymbolTextview == null) {
        break missingId;
      }

      id = R.id.view_stock_time_update_textview;
      AppCompatTextView viewStockTimeUpdateTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewStockTimeUpdateTextview == null) {
        break missingId;
      }

      id = R.id.view_stock_value_textview;
      AppCompatTextView viewStockValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewStockValueTextview == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all eight lookups succeed, and it
      // throws ClassCastException for any other root type.
      return new HolderStockParentBinding((ConstraintLayout) rootView,
          viewStockIndexMovementTextview, viewStockIndexTextview, viewStockNameTextview,
          viewStockParentGuidelideA, viewStockParentGuidelideB, viewStockSymbolTextview,
          viewStockTimeUpdateTextview, viewStockValueTextview);
    }
    // The int ID is converted to its resource name so that the NullPointerException message shows
    // which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
