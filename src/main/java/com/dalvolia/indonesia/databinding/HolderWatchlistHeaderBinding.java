/*
 * Holds the watchlist header layout, whose only bound view is its LinearLayout root; the inflate
 * overloads create that view and bind wraps an existing one.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvolia.indonesia.R;

public final class HolderWatchlistHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public HolderWatchlistHeaderBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HolderWatchlistHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderWatchlistHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against the parent without attaching, so the root gets parent-made layout
        // params; a true attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.holder_watchlist_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderWatchlistHeaderBinding bind(@NonNull View rootView) {
        // No child lookups happen here, so the only checks are this explicit null test and the
        // LinearLayout cast below, which throws ClassCastException for any other root type.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new HolderWatchlistHeaderBinding((LinearLayout) rootView);
    }
}
