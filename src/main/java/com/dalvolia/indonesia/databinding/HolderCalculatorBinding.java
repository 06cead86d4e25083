/*
 * Binds a card layout whose ConstraintLayout root holds two image views, a button, a LinearLayout
 * and a title TextView. inflate builds the tree from a fixed layout resource and optionally adds
 * it to a parent. bind then looks up the five ids in field order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class HolderCalculatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final Button btnFinancialTools;

  @NonNull
  public final LinearLayout description;

  @NonNull
  public final ImageView myMoney;

  @NonNull
  public final TextView title;

  /**
   * Assigns the six views without checks; bind is the path that guarantees none of them is null.
   */
  public HolderCalculatorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView background,
      @NonNull Button btnFinancialTools, @NonNull LinearLayout description,
      @NonNull ImageView myMoney, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.btnFinancialTools = btnFinancialTools;
    this.description = description;
    this.myMoney = myMoney;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; attaching happens only through addView, and only when
    // requested.
    View root = inflater.inflate(2131558564, parent, false);
    // Calling this with attachToParent true and a null parent fails on addView, so callers must
    // pass a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCalculatorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btn_financial_tools;
      Button btnFinancialTools = ViewBindings.findChildViewById(rootView, id);
      if (btnFinancialTools == null) {
        break missingId;
      }

      // description is typed as a LinearLayout, so the view with this id must be a LinearLayout or
      // a subclass, or the lookup throws ClassCastException.
      id = R.id.description;
      LinearLayout description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.my_money;
      ImageView myMoney = ViewBindings.findChildViewById(rootView, id);
      if (myMoney == null) {
        break missingId;
      }

      // title is the last lookup, so a layout missing only title still passes the four lookups
      // above before it fails here.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after every lookup passes; a root of another type throws
      // ClassCastException.
      return new HolderCalculatorBinding((ConstraintLayout) rootView, background, btnFinancialTools,
          description, myMoney, title);
    }
    // id is the lookup that broke out, which getResourceName turns into the package-qualified name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
