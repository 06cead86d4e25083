/*
 * Gives typed access to the views of the cnbc2_activity_cuap_cuan layout. Its LinearLayout root
 * holds a back button, title and description texts, a content container, a swipe-refresh layout, a
 * RecyclerView and a collapsing toolbar. Both inflate overloads lead into bind, which resolves all
 * seven children by ID in a fixed order and throws on the first one that is absent. Instances only
 * hold references; nothing here sets listeners, adapters or text.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class Cnbc2ActivityCuapCuanBinding implements ViewBinding {
    /**
     * The inflated root itself; getRoot returns it, and bind fills it by casting the passed view
     * to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ConstraintLayout containerCuapCuanContent;

    @NonNull
    public final TextView cuapCuanDescription;

    @NonNull
    public final TextView cuapCuanTitle;

    @NonNull
    public final SwipeRefreshLayout pullRefreshCuapCuanContent;

    @NonNull
    public final RecyclerView rvCuapCuanContent;

    @NonNull
    public final CollapsingToolbarLayout toolbar;

    /**
     * Does not validate its arguments; only bind makes sure every view passed here was found.
     */
    public Cnbc2ActivityCuapCuanBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
            @NonNull ConstraintLayout containerCuapCuanContent, @NonNull TextView cuapCuanDescription,
            @NonNull TextView cuapCuanTitle, @NonNull SwipeRefreshLayout pullRefreshCuapCuanContent,
            @NonNull RecyclerView rvCuapCuanContent, @NonNull CollapsingToolbarLayout toolbar) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.containerCuapCuanContent = containerCuapCuanContent;
        this.cuapCuanDescription = cuapCuanDescription;
        this.cuapCuanTitle = cuapCuanTitle;
        this.pullRefreshCuapCuanContent = pullRefreshCuapCuanContent;
        this.rvCuapCuanContent = rvCuapCuanContent;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Cnbc2ActivityCuapCuanBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is created without container layout params and left detached,
        // so it is up to the caller to place getRoot() in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Cnbc2ActivityCuapCuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is false so that root is the layout's own LinearLayout that bind expects, not the
        // parent; with attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.cnbc2_activity_cuap_cuan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Cnbc2ActivityCuapCuanBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required child that is missing.
        int id;
        missingId: {
            // The lookup order only decides which ID gets reported when several are missing.
            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.container_cuap_cuan_content;
            ConstraintLayout containerCuapCuanContent = ViewBindings.findChildViewById(rootView, id);
            if (containerCuapCuanContent == null) {
                break missingId;
            }
            id = R.id.cuap_cuan_description;
            TextView cuapCuanDescription = ViewBindings.findChildViewById(rootView, id);
            if (cuapCuanDescription == null) {
                break missingId;
            }
            id = R.id.cuap_cuan_title;
            TextView cuapCuanTitle = ViewBindings.findChildViewById(rootView, id);
            if (cuapCuanTitle == null) {
                break missingId;
            }
            id = R.id.pull_refresh_cuap_cuan_content;
            SwipeRefreshLayout pullRefreshCuapCuanContent = ViewBindings.findChildViewById(rootView, id);
            if (pullRefreshCuapCuanContent == null) {
                break missingId;
            }
            id = R.id.rv_cuap_cuan_content;
            RecyclerView rvCuapCuanContent = ViewBindings.findChildViewById(rootView, id);
            if (rvCuapCuanContent == null) {
                break missingId;
            }
            id = R.id.toolbar;
            CollapsingToolbarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The root is cast to LinearLayout only here, after all children are found, so a root
            // of another type with every child present fails with ClassCastException instead of
            // the missing-view message.
            return new Cnbc2ActivityCuapCuanBinding((LinearLayout) rootView, backButton, containerCuapCuanContent,
                    cuapCuanDescription, cuapCuanTitle, pullRefreshCuapCuanContent, rvCuapCuanContent, toolbar);
        }
        // Example: if rv_cuap_cuan_content is absent, the first five lookups succeed, id holds
        // R.id.rv_cuap_cuan_content at the break, and the message carries its full resource name;
        // toolbar is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
