/*
 * Wraps the ads_native_custom layout so callers get typed references to its views instead of
 * repeating ID lookups. Callers either inflate the layout through one of the inflate overloads or
 * pass an already inflated view to bind, and both paths end in bind. bind looks up every required
 * child by ID and builds the instance only if all are found. The fields are final and set once in
 * the constructor, so an instance describes one inflated view tree, and the root itself doubles as
 * the adCustomView field.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class AdsNativeCustomBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * When built by bind, this is the same object as rootView, because bind assigns the cast root
     * to both.
     */
    @NonNull
    public final ConstraintLayout adCustomView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatTextView viewAdsActionCallTextview;

    @NonNull
    public final AppCompatImageView viewAdsCoverImageview;

    @NonNull
    public final AppCompatTextView viewAdsTitleTextview;

    @NonNull
    public final AppCompatTextView viewContentSubtitleTextview;

    /**
     * Stores the views without checking them; only bind makes sure each one is non-null before
     * calling this.
     */
    public AdsNativeCustomBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout adCustomView,
            @NonNull Guideline guideline, @NonNull AppCompatTextView viewAdsActionCallTextview,
            @NonNull AppCompatImageView viewAdsCoverImageview, @NonNull AppCompatTextView viewAdsTitleTextview,
            @NonNull AppCompatTextView viewContentSubtitleTextview) {
        this.rootView = rootView;
        this.adCustomView = adCustomView;
        this.guideline = guideline;
        this.viewAdsActionCallTextview = viewAdsActionCallTextview;
        this.viewAdsCoverImageview = viewAdsCoverImageview;
        this.viewAdsTitleTextview = viewAdsTitleTextview;
        this.viewContentSubtitleTextview = viewContentSubtitleTextview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsNativeCustomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached until the caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsNativeCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params, with attach
        // set to false so the returned view is the layout's own root and not the parent.
        // Attachment, if asked for, happens through addView below, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.ads_native_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsNativeCustomBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required child that is missing.
        int id;
        missingId: {
            // The root must be a ConstraintLayout, or this cast throws ClassCastException before
            // any ID is checked; the same object fills both rootView and adCustomView.
            ConstraintLayout adCustomView = (ConstraintLayout) rootView;
            // id is set before each lookup so that, after a break, it still names the view that
            // was not found.
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }
            id = R.id.view_ads_action_call_textview;
            AppCompatTextView viewAdsActionCallTextview = ViewBindings.findChildViewById(rootView, id);
            if (viewAdsActionCallTextview == null) {
                break missingId;
            }
            id = R.id.view_ads_cover_imageview;
            AppCompatImageView viewAdsCoverImageview = ViewBindings.findChildViewById(rootView, id);
            if (viewAdsCoverImageview == null) {
                break missingId;
            }
            id = R.id.view_ads_title_textview;
            AppCompatTextView viewAdsTitleTextview = ViewBindings.findChildViewById(rootView, id);
            if (viewAdsTitleTextview == null) {
                break missingId;
            }
            id = R.id.view_content_subtitle_textview;
            AppCompatTextView viewContentSubtitleTextview = ViewBindings.findChildViewById(rootView, id);
            if (viewContentSubtitleTextview == null) {
                break missingId;
            }
            // Reached only when all five lookups returned non-null views.
            return new AdsNativeCustomBinding((ConstraintLayout) rootView, adCustomView, guideline,
                    viewAdsActionCallTextview, viewAdsCoverImageview, viewAdsTitleTextview, viewContentSubtitleTextview);
        }
        // Example: if view_ads_cover_imageview is absent, the first two lookups pass, id holds
        // R.id.view_ads_cover_imageview at the break, and getResourceName turns it into the full
        // package:type/entry name for the message. Only the first missing view is reported, even
        // if later ones are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
