/*
 * Holds typed references to a ConstraintLayout card with three area containers, six label text
 * views that pair a caption with a matching Value view, three image views and three further text
 * views. inflate builds the tree from a fixed layout resource, and bind resolves all fifteen ids
 * in the order the fields are declared, stopping at the first one missing. Every field is final
 * and is assigned once by the constructor, so bind only ever returns a complete binding.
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

public final class HolderAlloBoxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The three area containers are ConstraintLayouts; bind checks that each exists but not what it
   * holds.
   */
  @NonNull
  public final ConstraintLayout alloBalanceArea;

  @NonNull
  public final ConstraintLayout alloCouponArea;

  @NonNull
  public final ConstraintLayout alloPointArea;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  /**
   * The labels come in pairs, a caption name and the same name with Value added, such as
   * lblBalance and lblBalanceValue. bind requires all six.
   */
  @NonNull
  public final TextView lblBalance;

  @NonNull
  public final TextView lblBalanceValue;

  @NonNull
  public final TextView lblCoupons;

  @NonNull
  public final TextView lblCouponsValue;

  @NonNull
  public final TextView lblMpcPoint;

  @NonNull
  public final TextView lblMpcPointValue;

  /**
   * These three are looked up last, so missing any of them fails only after the twelve earlier
   * lookups have succeeded.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView5;

  /**
   * Takes sixteen views, the root first and then the fifteen children in field order, and stores
   * them without checks. Code that calls it directly must supply non-null views of the right types
   * itself.
   */
  public HolderAlloBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alloBalanceArea, @NonNull ConstraintLayout alloCouponArea,
      @NonNull ConstraintLayout alloPointArea, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull TextView lblBalance,
      @NonNull TextView lblBalanceValue, @NonNull TextView lblCoupons,
      @NonNull TextView lblCouponsValue, @NonNull TextView lblMpcPoint,
      @NonNull TextView lblMpcPointValue, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.alloBalanceArea = alloBalanceArea;
    this.alloCouponArea = alloCouponArea;
    this.alloPointArea = alloPointArea;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.lblBalance = lblBalance;
    this.lblBalanceValue = lblBalanceValue;
    this.lblCoupons = lblCoupons;
    this.lblCouponsValue = lblCouponsValue;
    this.lblMpcPoint = lblMpcPoint;
    this.lblMpcPointValue = lblMpcPointValue;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAlloBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form passes no parent, so the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAlloBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, which leaves the single attach to addView below.
    View root = inflater.inflate(2131558562, parent, false);
    // Passing true with a null parent fails on parent.addView, so true must be paired with a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAlloBoxBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Each step sets id before its lookup, so a break always reports the view that just failed.
    // For example, if lblCouponsValue is missing after nine views were found, id names
    // lblCouponsValue rather than an earlier view.
    missingId: {
      id = R.id.allo_balance_area;
      ConstraintLayout alloBalanceArea = ViewBindings.findChildViewById(rootView, id);
      if (alloBalanceArea == null) {
        break missingId;
      }

      id = R.id.allo_coupon_area;
      ConstraintLayout alloCouponArea = ViewBindings.findChildViewById(rootView, id);
      if (alloCouponArea == null) {
        break missingId;
      }

      id = R.id.allo_point_area;
      ConstraintLayout alloPointArea = ViewBindings.findChildViewById(rootView, id);
      if (alloPointArea == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.lblBalance;
      TextView lblBalance = ViewBindings.findChildViewById(rootView, id);
      if (lblBalance == null) {
        break missingId;
      }

      id = R.id.lblBalanceValue;
      TextView lblBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (lblBalanceValue == null) {
        break missingId;
      }

      id = R.id.lblCoupons;
      TextView lblCoupons = ViewBindings.findChildViewById(rootView, id);
      if (lblCoupons == null) {
        break missingId;
      }

      id = R.id.lblCouponsValue;
      TextView lblCouponsValue = ViewBindings.findChildViewById(rootView, id);
      if (lblCouponsValue == null) {
        break missingId;
      }

      id = R.id.lblMpcPoint;
      TextView lblMpcPoint = ViewBindings.findChildViewById(rootView, id);
      if (lblMpcPoint == null) {
        break missingId;
      }

      id = R.id.lblMpcPointValue;
      TextView lblMpcPointValue = ViewBindings.findChildViewById(rootView, id);
      if (lblMpcPointValue == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all fifteen child lookups pass; any other
      // root type throws ClassCastException here.
      return new HolderAlloBoxBinding((ConstraintLayout) rootView, alloBalanceArea, alloCouponArea,
          alloPointArea, imageView2, imageView3, imageView4, lblBalance, lblBalanceValue,
          lblCoupons, lblCouponsValue, lblMpcPoint, lblMpcPointValue, textView, textView2,
          textView5);
    }
    // getResourceName returns the package-qualified form package:id/name, which is appended to the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
