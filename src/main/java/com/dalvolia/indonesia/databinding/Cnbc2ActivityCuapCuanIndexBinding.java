/*
 * Holds typed references to the views of the cnbc2_activity_cuap_cuan_index layout. Its
 * CoordinatorLayout root holds an app bar, a back button, a title, a content container, a
 * RecyclerView, and a group of parent_article views: container, image, guideline, title, subtitle,
 * description and time. Callers inflate through either overload or bind an existing tree; both go
 * through bind, which resolves the twelve children by ID one after another. bind either returns a
 * fully populated instance or throws, naming the first missing ID. The object holds fixed
 * references, created once for each inflated tree.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;
import com.google.android.material.appbar.AppBarLayout;

public final class Cnbc2ActivityCuapCuanIndexBinding implements ViewBinding {
    /**
     * The inflated root; bind fills it by casting the passed view, and getRoot returns it.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ConstraintLayout containerCuapCuanContent;

    @NonNull
    public final TextView cuapCuanTitle;

    @NonNull
    public final ConstraintLayout parentArticleContainer;

    @NonNull
    public final TextView parentArticleDescription;

    /**
     * A Guideline only positions other ConstraintLayout children and draws nothing itself; it is
     * kept here like the other children so code can read or move it.
     */
    @NonNull
    public final Guideline parentArticleGuideline;

    @NonNull
    public final ImageView parentArticleImg;

    @NonNull
    public final TextView parentArticleSubtitle;

    @NonNull
    public final TextView parentArticleTime;

    @NonNull
    public final TextView parentArticleTitle;

    @NonNull
    public final RecyclerView rvCuapCuanContent;

    /**
     * The parameter order matches both the field order and the order in which bind passes the
     * views. With thirteen arguments, several of them TextViews side by side, swapping two would
     * still compile but would bind the wrong views.
     */
    public Cnbc2ActivityCuapCuanIndexBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbarLayout, @NonNull ImageView backButton,
            @NonNull ConstraintLayout containerCuapCuanContent, @NonNull TextView cuapCuanTitle,
            @NonNull ConstraintLayout parentArticleContainer, @NonNull TextView parentArticleDescription,
            @NonNull Guideline parentArticleGuideline, @NonNull ImageView parentArticleImg,
            @NonNull TextView parentArticleSubtitle, @NonNull TextView parentArticleTime,
            @NonNull TextView parentArticleTitle, @NonNull RecyclerView rvCuapCuanContent) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.backButton = backButton;
        this.containerCuapCuanContent = containerCuapCuanContent;
        this.cuapCuanTitle = cuapCuanTitle;
        this.parentArticleContainer = parentArticleContainer;
        this.parentArticleDescription = parentArticleDescription;
        this.parentArticleGuideline = parentArticleGuideline;
        this.parentArticleImg = parentArticleImg;
        this.parentArticleSubtitle = parentArticleSubtitle;
        this.parentArticleTime = parentArticleTime;
        this.parentArticleTitle = parentArticleTitle;
        this.rvCuapCuanContent = rvCuapCuanContent;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Cnbc2ActivityCuapCuanIndexBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is not attached; the caller
        // decides where getRoot() goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Cnbc2ActivityCuapCuanIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so the returned view is the CoordinatorLayout root that bind casts, not
        // the parent; when attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.cnbc2_activity_cuap_cuan_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Cnbc2ActivityCuapCuanIndexBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required child that is missing.
        int id;
        missingId: {
            // id is reassigned before each lookup so the failure path below can report exactly
            // which ID was not found.
            id = R.id.appbar_layout;
            AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appbarLayout == null) {
                break missingId;
            }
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
            id = R.id.cuap_cuan_title;
            TextView cuapCuanTitle = ViewBindings.findChildViewById(rootView, id);
            if (cuapCuanTitle == null) {
                break missingId;
            }
            id = R.id.parent_article_container;
            ConstraintLayout parentArticleContainer = ViewBindings.findChildViewById(rootView, id);
            if (parentArticleContainer == null) {
                break missingId;
            }
            id = R.id.parent_article_description;
            TextView parentArticleDescription = ViewBindings.findChildViewById(rootView, id);
            if (parentArticleDescription == null) {
                break missingId;
            }
            id = R.id.parent_article_guideline;
            Guideline parentArticleGuideline = ViewBindings.findChildViewById(rootView, id);
            if (parentArticleGuideline == null) {
                break missingId;
            }
            id = R.id.parent_article_img;
            ImageView parentArticleImg = ViewBindings.findChildViewById(rootView, id);
            if (parentArticleImg == null) {
                break missingId;
            }
            id = R.id.parent_article_subtitle;
            TextView parentArticleSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (parentArticleSubtitle == null) {
                break missingId;
            }
            id = R.id.parent_article_time;
            TextView parentArticleTime = ViewBindings.findChildViewById(rootView, id);
            if (parentArticleTime == null) {
                break missingId;
            }
            id = R.id.parent_article_title;
            TextView parentArticleTitle = ViewBindings.findChildViewById(rootView, id);
            if (parentArticleTitle == null) {
                break missingId;
            }
            id = R.id.rv_cuap_cuan_content;
            RecyclerView rvCuapCuanContent = ViewBindings.findChildViewById(rootView, id);
            if (rvCuapCuanContent == null) {
                break missingId;
            }
            // Reached only after all twelve lookups returned non-null. The CoordinatorLayout cast
            // comes last, so a root of another type with every child present fails with
            // ClassCastException instead of the missing-view message.
            return new Cnbc2ActivityCuapCuanIndexBinding((CoordinatorLayout) rootView, appbarLayout, backButton,
                    containerCuapCuanContent, cuapCuanTitle, parentArticleContainer, parentArticleDescription,
                    parentArticleGuideline, parentArticleImg, parentArticleSubtitle, parentArticleTime,
                    parentArticleTitle, rvCuapCuanContent);
        }
        // Example: if parent_article_time is absent, the nine lookups before it succeed and the
        // break leaves id set to R.id.parent_article_time. The thrown message ends with that ID's
        // full package:type/entry resource name, and parent_article_title and rv_cuap_cuan_content
        // are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
