/*
 * Binds the related market data layout, a LinearLayout root holding a RecyclerView, a last-update
 * text, a see-all LinearLayout and a watchlist button text. bind finds the four children by id and
 * throws on the first one missing; both inflate overloads build the view and call bind. The root
 * is exposed twice, as rootLayout and as viewContentSectionRelatedMarketDataLayout. These are the
 * same object, so changing the visibility or padding of one changes the other.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class ViewLayoutRelatedDataBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView viewContentCollectionRelatedMarketDataRecyclerview;

    @NonNull
    public final AppCompatTextView viewContentSectionRelatedMarketDataLastUpdate;

    @NonNull
    public final LinearLayout viewContentSectionRelatedMarketDataLayout;

    @NonNull
    public final LinearLayout viewContentSectionRelatedMarketDataSeeall;

    @NonNull
    public final TextView viewWatchlistButtonWatchlistText;

    /**
     * Assigns without checks; bind is what ensures each argument came from a lookup that
     * succeeded.
     */
    public ViewLayoutRelatedDataBinding(@NonNull LinearLayout rootLayout,
            @NonNull RecyclerView viewContentCollectionRelatedMarketDataRecyclerview,
            @NonNull AppCompatTextView viewContentSectionRelatedMarketDataLastUpdate,
            @NonNull LinearLayout viewContentSectionRelatedMarketDataLayout,
            @NonNull LinearLayout viewContentSectionRelatedMarketDataSeeall,
            @NonNull TextView viewWatchlistButtonWatchlistText) {
        this.rootLayout = rootLayout;
        this.viewContentCollectionRelatedMarketDataRecyclerview = viewContentCollectionRelatedMarketDataRecyclerview;
        this.viewContentSectionRelatedMarketDataLastUpdate = viewContentSectionRelatedMarketDataLastUpdate;
        this.viewContentSectionRelatedMarketDataLayout = viewContentSectionRelatedMarketDataLayout;
        this.viewContentSectionRelatedMarketDataSeeall = viewContentSectionRelatedMarketDataSeeall;
        this.viewWatchlistButtonWatchlistText = viewWatchlistButtonWatchlistText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewLayoutRelatedDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument overload with a null parent, so the root's layout_ attributes
        // are not applied; attachToParent false keeps parent.addView from running on null.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLayoutRelatedDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false here so the add happens only through the explicit addView, while the
        // parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.view_layout_related_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLayoutRelatedDataBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup, id is overwritten with the view searched for, so after a break it
        // identifies the first missing one; later checks do not run.
        missingId: {
            id = R.id.view_content_collection_related_market_data_recyclerview;
            RecyclerView viewContentCollectionRelatedMarketDataRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (viewContentCollectionRelatedMarketDataRecyclerview == null) {
                break missingId;
            }

            id = R.id.view_content_section_related_market_data_last_update;
            AppCompatTextView viewContentSectionRelatedMarketDataLastUpdate = ViewBindings.findChildViewById(rootView, id);
            if (viewContentSectionRelatedMarketDataLastUpdate == null) {
                break missingId;
            }

            // Taken by cast, not lookup, because ViewBindings.findChildViewById searches only the
            // root's children and their descendants, never the root itself.
            LinearLayout viewContentSectionRelatedMarketDataLayout = (LinearLayout) rootView;

            id = R.id.view_content_section_related_market_data_seeall;
            LinearLayout viewContentSectionRelatedMarketDataSeeall = ViewBindings.findChildViewById(rootView, id);
            if (viewContentSectionRelatedMarketDataSeeall == null) {
                break missingId;
            }

            // Checked last of the four lookups; a layout lacking only this id still makes bind
            // throw instead of returning.
            id = R.id.view_watchlist_button_watchlist_text;
            TextView viewWatchlistButtonWatchlistText = ViewBindings.findChildViewById(rootView, id);
            if (viewWatchlistButtonWatchlistText == null) {
                break missingId;
            }

            return new ViewLayoutRelatedDataBinding((LinearLayout) rootView,
                    viewContentCollectionRelatedMarketDataRecyclerview,
                    viewContentSectionRelatedMarketDataLastUpdate, viewContentSectionRelatedMarketDataLayout,
                    viewContentSectionRelatedMarketDataSeeall, viewWatchlistButtonWatchlistText);
        }
        // Builds the message from the resource name, e.g. one ending in
        // id/view_content_section_related_market_data_seeall, which is easier to trace than the
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
