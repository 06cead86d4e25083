/*
 * Holds typed references to the views of the holder_quote_edit layout: a line chart, close and
 * menu icons, code and name texts, net-change and percent texts, and a change container. Callers
 * either inflate the layout, which hands the new root to bind, or pass an existing root straight
 * to bind. bind looks up each child by id in a fixed order and throws as soon as one is missing,
 * so a returned binding has every field set.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;
import com.github.mikephil.charting.charts.LineChart;

public final class HolderQuoteEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LineChart chartEdit;

  /**
   * This is the same object as rootView: bind casts the root for this field instead of searching
   * for it, because the child lookup only searches below the root.
   */
  @NonNull
  public final LinearLayout viewQuoteEdit;

  @NonNull
  public final AppCompatImageView viewQuoteEditClose;

  @NonNull
  public final AppCompatImageView viewQuoteEditMenu;

  @NonNull
  public final AppCompatTextView viewQuoteEditTextCode;

  @NonNull
  public final AppCompatTextView viewQuoteEditTextName;

  @NonNull
  public final AppCompatTextView viewQuoteHolderNetchange;

  @NonNull
  public final AppCompatTextView viewQuoteHolderPercent;

  @NonNull
  public final RelativeLayout viewQuoteLayoutChange;

  public HolderQuoteEditBinding(@NonNull LinearLayout rootView, @NonNull LineChart chartEdit,
      @NonNull LinearLayout viewQuoteEdit, @NonNull AppCompatImageView viewQuoteEditClose,
      @NonNull AppCompatImageView viewQuoteEditMenu, @NonNull AppCompatTextView viewQuoteEditTextCode,
      @NonNull AppCompatTextView viewQuoteEditTextName,
      @NonNull AppCompatTextView viewQuoteHolderNetchange,
      @NonNull AppCompatTextView viewQuoteHolderPercent,
      @NonNull RelativeLayout viewQuoteLayoutChange) {
    this.rootView = rootView;
    this.chartEdit = chartEdit;
    this.viewQuoteEdit = viewQuoteEdit;
    this.viewQuoteEditClose = viewQuoteEditClose;
    this.viewQuoteEditMenu = viewQuoteEditMenu;
    this.viewQuoteEditTextCode = viewQuoteEditTextCode;
    this.viewQuoteEditTextName = viewQuoteEditTextName;
    this.viewQuoteHolderNetchange = viewQuoteHolderNetchange;
    this.viewQuoteHolderPercent = viewQuoteHolderPercent;
    this.viewQuoteLayoutChange = viewQuoteLayoutChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderQuoteEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderQuoteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root rather than parent,
    // while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.holder_quote_edit, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderQuoteEditBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each step sets id before its lookup and breaks out of this block on the first null, so later
    // lookups are skipped and id names exactly the missing view.
    missingId: {
      id = R.id.chart_edit;
      LineChart chartEdit = ViewBindings.findChildViewById(rootView, id);
      if (chartEdit == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root that is not a LinearLayout throws
      // ClassCastException here, before the later lookups run.
      LinearLayout viewQuoteEdit = (LinearLayout) rootView;

      id = R.id.view_quote_edit_close;
      AppCompatImageView viewQuoteEditClose = ViewBindings.findChildViewById(rootView, id);
      if (viewQuoteEditClose == null) {
        break missingId;
      }

      id = R.id.view_quote_edit_menu;
      AppCompatImageView viewQuoteEditMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewQuoteEditMenu == null) {
        break missingId;
      }

      id = R.id.view_quote_edit_text_code;
      AppCompatTextView viewQuoteEditTextCode = ViewBindings.findChildViewById(rootView, id);
      if (viewQuoteEditTextCode == null) {
        break missingId;
      }

      id = R.id.view_quote_edit_text_name;
      AppCompatTextView viewQuoteEditTextName = ViewBindings.findChildViewById(rootView, id);
      if (viewQuoteEditTextName == null) {
        break missingId;
      }

      id = R.id.view_quote_holder_netchange;
      AppCompatTextView viewQuoteHolderNetchange = ViewBindings.findChildViewById(rootView, id);
      if (viewQuoteHolderNetchange == null) {
        break missingId;
      }

      id = R.id.view_quote_holder_percent;
      AppCompatTextView viewQuoteHolderPercent = ViewBindings.findChildViewById(rootView, id);
      if (viewQuoteHolderPercent == null) {
        break missingId;
      }

      id = R.id.view_quote_layout_change;
      RelativeLayout viewQuoteLayoutChange = ViewBindings.findChildViewById(rootView, id);
      if (viewQuoteLayoutChange == null) {
        break missingId;
      }

      return new HolderQuoteEditBinding((LinearLayout) rootView, chartEdit, viewQuoteEdit,
          viewQuoteEditClose, viewQuoteEditMenu, viewQuoteEditTextCode, viewQuoteEditTextName,
          viewQuoteHolderNetchange, viewQuoteHolderPercent, viewQuoteLayoutChange);
    }
    // For example, if chart_edit is found but view_quote_edit_close is not, id still holds
    // R.id.view_quote_edit_close, and the message ends with its full resource name in the form
    // package:id/view_quote_edit_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
