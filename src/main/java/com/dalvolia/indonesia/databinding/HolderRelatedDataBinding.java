/*
 * Holds typed references to the views of the holder_related_data layout: a line chart, two image
 * views, a percent row layout and five text views under a LinearLayout root. Callers either
 * inflate the layout through one of the two inflate overloads, which both end in bind, or hand an
 * already inflated root to bind directly. bind looks up each child by ID in a fixed order. It then
 * either builds the binding with all nine children or throws, so a binding returned by bind never
 * holds a null view.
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
import com.github.mikephil.charting.charts.LineChart;

/**
 * Every field is final and set once by the constructor, so one binding stays tied to one inflated
 * view tree; the fields point at the live views, so changes made through them show on screen.
 */
public final class HolderRelatedDataBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind gets it by casting the view it receives, so the layout's
   * top element must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Chart view from the com.github.mikephil.charting library, found by ID like the other children.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final AppCompatImageView viewAddStockImageview;

  @NonNull
  public final LinearLayout viewHolderContentRelatedMarketDataCardPercentLayout;

  @NonNull
  public final AppCompatTextView viewQuoteHolderName;

  @NonNull
  public final AppCompatTextView viewQuoteHolderNetchange;

  @NonNull
  public final AppCompatTextView viewQuoteHolderPercent;

  @NonNull
  public final AppCompatTextView viewQuoteHolderPrice;

  @NonNull
  public final AppCompatTextView viewQuoteHolderType;

  @NonNull
  public final AppCompatImageView viewStockIndexMovementImageview;

  /**
   * Stores the given views without checking them; the guarantee that none is null comes from bind,
   * which calls this only after every lookup succeeded.
   */
  public HolderRelatedDataBinding(@NonNull LinearLayout rootView, @NonNull LineChart chart,
      @NonNull AppCompatImageView viewAddStockImageview,
      @NonNull LinearLayout viewHolderContentRelatedMarketDataCardPercentLayout,
      @NonNull AppCompatTextView viewQuoteHolderName,
      @NonNull AppCompatTextView viewQuoteHolderNetchange,
      @NonNull AppCompatTextView viewQuoteHolderPercent,
      @NonNull AppCompatTextView viewQuoteHolderPrice,
      @NonNull AppCompatTextView viewQuoteHolderType,
      @NonNull AppCompatImageView viewStockIndexMovementImageview) {
    this.rootView = rootView;
    this.chart = chart;
    this.viewAddStockImageview = viewAddStockImageview;
    this.viewHolderContentRelatedMarketDataCardPercentLayout = viewHolderContentRelatedMarketDataCardPercentLayout;
    this.viewQuoteHolderName = viewQuoteHolderName;
    this.viewQuoteHolderNetchange = viewQuoteHolderNetchange;
    this.viewQuoteHolderPercent = viewQuoteHolderPercent;
    this.viewQuoteHolderPrice = viewQuoteHolderPrice;
    this.viewQuoteHolderType = viewQuoteHolderType;
    this.viewStockIndexMovementImageview = viewStockIndexMovementImageview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRelatedDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout parameters from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderRelatedDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout parameters here.
    // Inflating with attach set to true would return parent instead of the layout root, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.holder_related_data, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderRelatedDataBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // Each step stores its ID in id before the lookup, so after a break id names the view that was
    // missing. Example: if chart is found but the add-stock image is not, the block breaks with id
    // = R.id.view_add_stock_imageview and the seven later lookups never run.
    missingId: {
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.view_add_stock_imageview;
      AppCompatImageView viewAddStockImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewAddStockImageview == null) {
        break missingId;
      }

      id = R.id.view_holder_content_related_market_data_card_percent_layout;
      LinearLayout viewHolderContentRelatedMarketDataCardPercentLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderContentRelatedMarketDataCardPercentLayout == null) {
        break missingId;
      }

      id = R.id.view_quote_holder_name;
      AppCompatTextView viewQuoteHolderName = ViewBindings.findChildViewById(rootView, id);
      if (viewQuoteHolderName == null) {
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

      id = R.id.view_quote_holder_price;
      AppCompatTextView viewQuoteHolderPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewQuoteHolderPrice == null) {
        break missingId;
      }

      id = R.id.view_quote_holder_type;
      AppCompatTextView viewQuoteHolderType = ViewBindings.findChildViewById(rootView, id);
      if (viewQuoteHolderType == null) {
        break missingId;
      }

      id = R.id.view_stock_index_movement_imageview;
      AppCompatImageView viewStockIndexMovementImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewStockIndexMovementImageview == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new HolderRelatedDataBinding((LinearLayout) rootView, chart, viewAddStockImageview,
          viewHolderContentRelatedMarketDataCardPercentLayout, viewQuoteHolderName,
          viewQuoteHolderNetchange, viewQuoteHolderPercent, viewQuoteHolderPrice, viewQuoteHolderType,
          viewStockIndexMovementImageview);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name, such as one
    // ending in id/view_add_stock_imageview, so the message shows which layout ID is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
