/*
 * Wraps the inflated stock thumbnail layout in one object of typed view references. The layout is
 * a LinearLayout root holding an index-movement image, a percentage text, a value text, an index
 * text and a name text. Both inflate overloads end in bind, which looks up the five children by id
 * and throws on the first one absent, so a returned binding has every field set. Callers either
 * inflate a new view or call bind on a view they already own, and then read the public fields
 * instead of calling findViewById.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class HolderStockThumbnailNewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AppCompatImageView viewStockIndexMovementImageview;

    @NonNull
    public final AppCompatTextView viewStockIndexMovementTextviewPercentage;

    @NonNull
    public final AppCompatTextView viewStockIndexMovementTextviewValue;

    @NonNull
    public final TextView viewStockIndexTextview;

    @NonNull
    public final TextView viewStockNameTextview;

    /**
     * Stores the views without any checks; bind is the path that verifies each child exists before
     * calling this.
     */
    public HolderStockThumbnailNewBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull AppCompatImageView viewStockIndexMovementImageview,
            @NonNull AppCompatTextView viewStockIndexMovementTextviewPercentage,
            @NonNull AppCompatTextView viewStockIndexMovementTextviewValue,
            @NonNull TextView viewStockIndexTextview,
            @NonNull TextView viewStockNameTextview) {
        this.rootLayout = rootLayout;
        this.viewStockIndexMovementImageview = viewStockIndexMovementImageview;
        this.viewStockIndexMovementTextviewPercentage = viewStockIndexMovementTextviewPercentage;
        this.viewStockIndexMovementTextviewValue = viewStockIndexMovementTextviewValue;
        this.viewStockIndexTextview = viewStockIndexTextview;
        this.viewStockNameTextview = viewStockNameTextview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HolderStockThumbnailNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderStockThumbnailNewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent with attach false lets the parent build layout params from
        // the root's XML attributes, and leaves the add to the next step. When attachToParent is
        // true the parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.holder_stock_thumbnail_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderStockThumbnailNewBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id in id before the lookup, so breaking out of this labeled block
        // leaves id naming the first missing view; checks run in field order and stop at the first
        // failure.
        missingId: {
            id = R.id.view_stock_index_movement_imageview;
            AppCompatImageView viewStockIndexMovementImageview = ViewBindings.findChildViewById(rootView, id);
            if (viewStockIndexMovementImageview == null) {
                break missingId;
            }

            id = R.id.view_stock_index_movement_textview_percentage;
            AppCompatTextView viewStockIndexMovementTextviewPercentage = ViewBindings.findChildViewById(rootView, id);
            if (viewStockIndexMovementTextviewPercentage == null) {
                break missingId;
            }

            id = R.id.view_stock_index_movement_textview_value;
            AppCompatTextView viewStockIndexMovementTextviewValue = ViewBindings.findChildViewById(rootView, id);
            if (viewStockIndexMovementTextviewValue == null) {
                break missingId;
            }

            id = R.id.view_stock_index_textview;
            TextView viewStockIndexTextview = ViewBindings.findChildViewById(rootView, id);
            if (viewStockIndexTextview == null) {
                break missingId;
            }

            id = R.id.view_stock_name_textview;
            TextView viewStockNameTextview = ViewBindings.findChildViewById(rootView, id);
            if (viewStockNameTextview == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new HolderStockThumbnailNewBinding((LinearLayout) rootView, viewStockIndexMovementImageview,
                    viewStockIndexMovementTextviewPercentage, viewStockIndexMovementTextviewValue,
                    viewStockIndexTextview, viewStockNameTextview);
        }
        // getResourceName turns the numeric id into its full resource name, e.g. one ending in
        // id/view_stock_name_textview, so the message names the view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
