/*
 * Binds the cnbc2_component_loading_shimmer layout. Its LinearLayout root holds a cover image, an
 * action container, three WidgetTextLoader fields for title, reporter and date, and a footer made
 * of a WidgetVectorableText title and a description text. Callers inflate through either overload
 * or bind an existing tree. bind looks up seven children by ID and takes the root itself as
 * viewContentLoadingContainer, so that field and rootView are the same view. The first missing
 * child stops binding with a NullPointerException naming its ID; otherwise every field is set once
 * and never changes.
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
import com.dalvolia.indonesia.widget.WidgetTextLoader;
import com.dalvolia.indonesia.widget.WidgetVectorableText;

public final class Cnbc2ComponentLoadingShimmerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout viewContentActionContainer;

    @NonNull
    public final AppCompatImageView viewContentCoverImageview;

    /**
     * Typed as WidgetTextLoader, so the view declared at this ID must be that class; the generic
     * lookup result is cast to it on assignment in bind.
     */
    @NonNull
    public final WidgetTextLoader viewContentDateTextview;

    /**
     * When built by bind, this is the same object as rootView, because bind fills it from the cast
     * root instead of by ID lookup.
     */
    @NonNull
    public final LinearLayout viewContentLoadingContainer;

    @NonNull
    public final WidgetTextLoader viewContentReporterTextview;

    @NonNull
    public final WidgetTextLoader viewContentTitleTextview;

    @NonNull
    public final AppCompatTextView viewStatusFooterDescTextview;

    @NonNull
    public final WidgetVectorableText viewStatusFooterTitleTextview;

    /**
     * Stores the views without checks; only bind makes sure each one was found.
     */
    public Cnbc2ComponentLoadingShimmerBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout viewContentActionContainer, @NonNull AppCompatImageView viewContentCoverImageview,
            @NonNull WidgetTextLoader viewContentDateTextview,
            @NonNull LinearLayout viewContentLoadingContainer,
            @NonNull WidgetTextLoader viewContentReporterTextview,
            @NonNull WidgetTextLoader viewContentTitleTextview,
            @NonNull AppCompatTextView viewStatusFooterDescTextview,
            @NonNull WidgetVectorableText viewStatusFooterTitleTextview) {
        this.rootView = rootView;
        this.viewContentActionContainer = viewContentActionContainer;
        this.viewContentCoverImageview = viewContentCoverImageview;
        this.viewContentDateTextview = viewContentDateTextview;
        this.viewContentLoadingContainer = viewContentLoadingContainer;
        this.viewContentReporterTextview = viewContentReporterTextview;
        this.viewContentTitleTextview = viewContentTitleTextview;
        this.viewStatusFooterDescTextview = viewStatusFooterDescTextview;
        this.viewStatusFooterTitleTextview = viewStatusFooterTitleTextview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Cnbc2ComponentLoadingShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays detached until the
        // caller adds getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Cnbc2ComponentLoadingShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so root is the layout's own LinearLayout and not the parent; when
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.cnbc2_component_loading_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Cnbc2ComponentLoadingShimmerBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required child that is missing.
        int id;
        missingId: {
            id = R.id.view_content_action_container;
            LinearLayout viewContentActionContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewContentActionContainer == null) {
                break missingId;
            }

            id = R.id.view_content_cover_imageview;
            AppCompatImageView viewContentCoverImageview = ViewBindings.findChildViewById(rootView, id);
            if (viewContentCoverImageview == null) {
                break missingId;
            }

            id = R.id.view_content_date_textview;
            WidgetTextLoader viewContentDateTextview = ViewBindings.findChildViewById(rootView, id);
            if (viewContentDateTextview == null) {
                break missingId;
            }

            // Taken from the root rather than looked up, and placed mid-sequence without changing
            // id. A root that is not a LinearLayout throws ClassCastException here, after the
            // first three lookups have already passed.
            LinearLayout viewContentLoadingContainer = (LinearLayout) rootView;

            // id is reset before each lookup, so the failure path never reports the last ID that
            // was found.
            id = R.id.view_content_reporter_textview;
            WidgetTextLoader viewContentReporterTextview = ViewBindings.findChildViewById(rootView, id);
            if (viewContentReporterTextview == null) {
                break missingId;
            }

            id = R.id.view_content_title_textview;
            WidgetTextLoader viewContentTitleTextview = ViewBindings.findChildViewById(rootView, id);
            if (viewContentTitleTextview == null) {
                break missingId;
            }

            id = R.id.view_status_footer_desc_textview;
            AppCompatTextView viewStatusFooterDescTextview = ViewBindings.findChildViewById(rootView, id);
            if (viewStatusFooterDescTextview == null) {
                break missingId;
            }

            id = R.id.view_status_footer_title_textview;
            WidgetVectorableText viewStatusFooterTitleTextview = ViewBindings.findChildViewById(rootView, id);
            if (viewStatusFooterTitleTextview == null) {
                break missingId;
            }

            // Reached only after all seven lookups returned non-null views and the root cast above
            // succeeded.
            return new Cnbc2ComponentLoadingShimmerBinding((LinearLayout) rootView, viewContentActionContainer,
                    viewContentCoverImageview, viewContentDateTextview, viewContentLoadingContainer,
                    viewContentReporterTextview, viewContentTitleTextview, viewStatusFooterDescTextview,
                    viewStatusFooterTitleTextview);
        }
        // Example: if view_content_reporter_textview is missing, the action container, cover and
        // date lookups pass and the root cast succeeds. The break then leaves id at
        // R.id.view_content_reporter_textview, whose full resource name ends the message, and the
        // title and footer lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
