/*
 * Binds the cnbc2_holder_stock_item layout: a ConstraintLayout root with an add-or-remove image, a
 * movement background view, a start guideline, a movement arrow and three texts. inflate creates
 * the tree, optionally adds it to the given parent, and delegates to bind. bind resolves the seven
 * children in declaration order and builds the binding only when every lookup succeeds. The first
 * missing id is reported through a NullPointerException that carries its resource name.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class Cnbc2HolderStockItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView addOrRemoveButton;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bgMovement;

  /**
   * A ConstraintLayout Guideline is a helper used as a positioning reference; it is looked up and
   * required like any other child.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView movementArrow;

  @NonNull
  public final TextView stockIndex;

  @NonNull
  public final TextView stockMovement;

  @NonNull
  public final TextView stockName;

  public Cnbc2HolderStockItemBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ImageView addOrRemoveButton, @NonNull View bgMovement,
                                     @NonNull Guideline guidelineStart, @NonNull ImageView movementArrow,
                                     @NonNull TextView stockIndex, @NonNull TextView stockMovement,
                                     @NonNull TextView stockName) {
    this.rootView = rootView;
    this.addOrRemoveButton = addOrRemoveButton;
    this.bgMovement = bgMovement;
    this.guidelineStart = guidelineStart;
    this.movementArrow = movementArrow;
    this.stockIndex = stockIndex;
    this.stockMovement = stockMovement;
    this.stockName = stockName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Cnbc2HolderStockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Cnbc2HolderStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflater layout params while attach stays false; the view is attached
    // below only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.cnbc2_holder_stock_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Cnbc2HolderStockItemBinding bind(@NonNull View rootView) {
    // The seven lookups run in a fixed order, and each one sets id first. If, say, guideline_start
    // is missing, the lookups for add_or_remove_button and bg_movement succeed, the third returns
    // null, id holds R.id.guideline_start, and the remaining four are skipped.
    int id;
    missingId: {
      id = R.id.add_or_remove_button;
      ImageView addOrRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (addOrRemoveButton == null) {
        break missingId;
      }

      id = R.id.bg_movement;
      View bgMovement = ViewBindings.findChildViewById(rootView, id);
      if (bgMovement == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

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

      id = R.id.stock_name;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a root of another
      // type surfaces as ClassCastException here.
      return new Cnbc2HolderStockItemBinding((ConstraintLayout) rootView, addOrRemoveButton,
          bgMovement, guidelineStart, movementArrow, stockIndex, stockMovement, stockName);
    }
    // getResourceName resolves the failing id to its full resource name, which is used in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
