/*
 * Binds the activity_topik_newslist layout to its ConstraintLayout root, an AppBarLayout, a
 * RecyclerView, a SwipeRefreshLayout and a Toolbar. The inflate overloads build the tree and pass
 * its root to bind, which checks the four children in the order appBar, recyclerview,
 * swiperefreshlayout, toolbar. A missing child stops the checks and raises a NullPointerException
 * naming that child, so an object returned by bind has every field set.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityTopikNewslistBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final SwipeRefreshLayout swiperefreshlayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameters follow the field order; only bind calls this after its checks, and the
     * constructor itself checks nothing.
     */
    public ActivityTopikNewslistBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout swiperefreshlayout,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.recyclerview = recyclerview;
        this.swiperefreshlayout = swiperefreshlayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTopikNewslistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTopikNewslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so the layout's own root is returned; with attachToParent true, parent
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_topik_newslist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTopikNewslistBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            // Here the app bar uses the R.id.appBar constant; bind checks it first, so a missing
            // app bar is reported before the other children are looked at.
            id = R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.swiperefreshlayout;
            SwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
            if (swiperefreshlayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ActivityTopikNewslistBinding((ConstraintLayout) rootView, appBar, recyclerview,
                    swiperefreshlayout, toolbar);
        }
        // id is the first missing child; for example, if appBar and recyclerview are found but
        // swiperefreshlayout is not, the message names R.id.swiperefreshlayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
