/*
 * Binds the holder_stock_index layout, a ConstraintLayout root with three required text views for
 * movement, index and name. The inflate overloads create the view tree and hand its root to bind.
 * bind looks up the three children in a fixed order and either returns a binding that holds all of
 * them or throws, naming the first one it could not find. The fields are final and set once, so a
 * binding keeps referring to the same views.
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

public final class HolderStockIndexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView viewStockIndexMovementTextview;

  @NonNull
  public final AppCompatTextView viewStockIndexTextview;

  @NonNull
  public final AppCompatTextView viewStockNameTextview;

  /**
   * Stores the views without checking them; only bind verifies that each was found.
   */
  public HolderStockIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView viewStockIndexMovementTextview,
      @NonNull AppCompatTextView viewStockIndexTextview,
      @NonNull AppCompatTextView viewStockNameTextview) {
    this.rootView = rootView;
    this.viewStockIndexMovementTextview = viewStockIndexMovementTextview;
    this.viewStockIndexTextview = viewStockIndexTextview;
    this.viewStockNameTextview = viewStockNameTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderStockIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderStockIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root itself; a given parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.holder_stock_index, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderStockIndexBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Lookups run movement, then index, then name; if only the name view is missing, id ends as
    // view_stock_name_textview and the break skips the return, so the throw below reports that ID.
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

      // The ConstraintLayout cast runs only after all three children are found, and it fails if
      // the layout root is of another type.
      return new HolderStockIndexBinding((ConstraintLayout) rootView,
          viewStockIndexMovementTextview, viewStockIndexTextview, viewStockNameTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
