/*
 * Binds the holder_content_related_market_data layout, holding a line chart from the
 * MPAndroidChart library and the name, price, net change and percent text views of a quote, plus a
 * movement icon and a percent container. inflate creates the layout and hands the root to bind.
 * bind looks up all seven children in a fixed order before calling the constructor. Any returned
 * binding therefore has every field set, while a missing child raises an exception naming its id.
 * getRoot exposes the outer LinearLayout.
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

public final class HolderContentRelatedMarketDataBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The chart view is typed as the library's LineChart, so callers can feed it data and set its
     * styling directly without a cast.
     */
    @NonNull
    public final LineChart chart;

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
    public final AppCompatImageView viewStockIndexMovementImageview;

    public HolderContentRelatedMarketDataBinding(@NonNull LinearLayout rootView,
                                                 @NonNull LineChart chart,
                                                 @NonNull LinearLayout viewHolderContentRelatedMarketDataCardPercentLayout,
                                                 @NonNull AppCompatTextView viewQuoteHolderName,
                                                 @NonNull AppCompatTextView viewQuoteHolderNetchange,
                                                 @NonNull AppCompatTextView viewQuoteHolderPercent,
                                                 @NonNull AppCompatTextView viewQuoteHolderPrice,
                                                 @NonNull AppCompatImageView viewStockIndexMovementImageview) {
        this.rootView = rootView;
        this.chart = chart;
        this.viewHolderContentRelatedMarketDataCardPercentLayout = viewHolderContentRelatedMarketDataCardPercentLayout;
        this.viewQuoteHolderName = viewQuoteHolderName;
        this.viewQuoteHolderNetchange = viewQuoteHolderNetchange;
        this.viewQuoteHolderPercent = viewQuoteHolderPercent;
        this.viewQuoteHolderPrice = viewQuoteHolderPrice;
        this.viewStockIndexMovementImageview = viewStockIndexMovementImageview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static HolderContentRelatedMarketDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderContentRelatedMarketDataBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes the inflater return the layout root rather than parent, with parent
        // only supplying layout params. The manual addView below needs parent to be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.holder_content_related_market_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderContentRelatedMarketDataBinding bind(@NonNull View rootView) {
        // Held outside the labeled block so the id of the failed lookup survives the break and can
        // be used in the message.
        int id;
        missingId:
        {
            // Each of the seven lookups assigns id before searching, and the first null result
            // breaks out. If the chart and price views were both missing, only R.id.chart would be
            // reported, because it is checked first.
            id = R.id.chart;
            LineChart chart = ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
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

            id = R.id.view_stock_index_movement_imageview;
            AppCompatImageView viewStockIndexMovementImageview = ViewBindings.findChildViewById(rootView, id);
            if (viewStockIndexMovementImageview == null) {
                break missingId;
            }

            // Reached only when all seven children were found; the root must be a LinearLayout for
            // the cast to succeed.
            return new HolderContentRelatedMarketDataBinding((LinearLayout) rootView, chart,
                    viewHolderContentRelatedMarketDataCardPercentLayout, viewQuoteHolderName,
                    viewQuoteHolderNetchange, viewQuoteHolderPercent, viewQuoteHolderPrice,
                    viewStockIndexMovementImageview);
        }
        // Turns the numeric id of the first missing child into its resource name, so the exception
        // identifies the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
