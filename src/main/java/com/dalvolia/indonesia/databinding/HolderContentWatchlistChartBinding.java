/*
 * Binds the holder_content_watchlist_chart layout, pairing a LineChart with text views for a
 * quote's name, price, net change and percent. inflate turns the layout into a view tree and hands
 * the root to bind. bind finds the five required children in turn and builds the binding only when
 * all are present. Otherwise it throws, naming the first id that was not found.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;
import com.github.mikephil.charting.charts.LineChart;

public final class HolderContentWatchlistChartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final AppCompatTextView viewQuoteHolderName;

  @NonNull
  public final AppCompatTextView viewQuoteHolderNetchange;

  @NonNull
  public final AppCompatTextView viewQuoteHolderPercent;

  @NonNull
  public final AppCompatTextView viewQuoteHolderPrice;

  public HolderContentWatchlistChartBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart chart, @NonNull AppCompatTextView viewQuoteHolderName,
      @NonNull AppCompatTextView viewQuoteHolderNetchange,
      @NonNull AppCompatTextView viewQuoteHolderPercent,
      @NonNull AppCompatTextView viewQuoteHolderPrice) {
    this.rootView = rootView;
    this.chart = chart;
    this.viewQuoteHolderName = viewQuoteHolderName;
    this.viewQuoteHolderNetchange = viewQuoteHolderNetchange;
    this.viewQuoteHolderPercent = viewQuoteHolderPercent;
    this.viewQuoteHolderPrice = viewQuoteHolderPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderContentWatchlistChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderContentWatchlistChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's root, which bind
    // needs, while a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.holder_content_watchlist_chart, parent, false);
    if (attachToParent) {
      // This call requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderContentWatchlistChartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The chart is checked first, so a layout missing both the chart and a text view reports
      // chart, and no text-view lookup runs.
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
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

      // The root cast needs a LinearLayout at the top of the layout; any other root type throws
      // ClassCastException once all five children have been found.
      return new HolderContentWatchlistChartBinding((LinearLayout) rootView, chart,
          viewQuoteHolderName, viewQuoteHolderNetchange, viewQuoteHolderPercent,
          viewQuoteHolderPrice);
    }
    // This line is reached only through a break, so id is the id of the lookup that returned null,
    // turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
