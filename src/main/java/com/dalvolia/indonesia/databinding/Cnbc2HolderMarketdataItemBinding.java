/*
 * Holds typed references to the views of the cnbc2_holder_marketdata_item layout so callers reach
 * them without repeated id lookups. Either inflate builds the view tree and passes it to bind, or
 * bind is called on a tree that already exists. bind finds the four required children by id and
 * builds the instance only when all of them are present. The root must be a ConstraintLayout and
 * is exposed twice, as rootView and as container.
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

public final class Cnbc2HolderMarketdataItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the one root view into both this field and container, so they
   * are the same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView movementArrow;

  @NonNull
  public final TextView stockIndex;

  @NonNull
  public final TextView stockMovement;

  @NonNull
  public final TextView stockMovementPercentage;

  @NonNull
  public final TextView stockName;

  public Cnbc2HolderMarketdataItemBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ConstraintLayout container, @NonNull ImageView movementArrow,
                                          @NonNull TextView stockIndex, @NonNull TextView stockMovement,
                                          @NonNull TextView stockMovementPercentage, @NonNull TextView stockName) {
    this.rootView = rootView;
    this.container = container;
    this.movementArrow = movementArrow;
    this.stockIndex = stockIndex;
    this.stockMovement = stockMovement;
    this.stockMovementPercentage = stockMovementPercentage;
    this.stockName = stockName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Cnbc2HolderMarketdataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Cnbc2HolderMarketdataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to the
    // parent without adding the view, which is added below only on request; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.cnbc2_holder_marketdata_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Cnbc2HolderMarketdataItemBinding bind(@NonNull View rootView) {
    // The root itself serves as the container, so it is not searched for; a root of another type
    // throws ClassCastException here.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    // Each id is stored before its lookup, so a null result breaks out with id naming the missing
    // view. For example, if stock_movement is absent, the first two lookups succeed, id holds
    // R.id.stock_movement, and the exception below reports that name.
    missingId: {
      id = R.id.movement_arrow;
      ImageView movementArrow = ViewBindings.findChildViewById(rootView, id);
      if (movementArrow == null) {
        break missingId;
      }

      id = R.id.stock_index;
      TextView stockIndex = ViewBindings.findChildViewById(rootView, id);
      if (stockIndex == null) {
        break missingId;
      }

      id = R.id.stock_movement;
      TextView stockMovement = ViewBindings.findChildViewById(rootView, id);
      if (stockMovement == null) {
        break missingId;
      }

      id = R.id.stock_movement_percentage;
      TextView stockMovementPercentage = ViewBindings.findChildViewById(rootView, id);
      if (stockMovementPercentage == null) {
        break missingId;
      }

      id = R.id.stock_name;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      return new Cnbc2HolderMarketdataItemBinding((ConstraintLayout) rootView, container,
          movementArrow, stockIndex, stockMovement, stockMovementPercentage, stockName);
    }
    // getResourceName turns the int id into its full resource name for the message; views found
    // before the failure are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
