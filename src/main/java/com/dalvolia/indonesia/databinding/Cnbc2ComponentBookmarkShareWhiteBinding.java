/*
 * Binds the cnbc2_component_bookmark_share_white layout, exposing its LinearLayout root and two
 * icons, img_bookmark and img_share. It runs the same two required lookups as the bookmark-share
 * binding. It has no separate field for the root container, so callers reach it only through
 * rootView or getRoot().
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class Cnbc2ComponentBookmarkShareWhiteBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imgBookmark;

    @NonNull
    public final ImageView imgShare;

    public Cnbc2ComponentBookmarkShareWhiteBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgBookmark, @NonNull ImageView imgShare) {
        this.rootView = rootView;
        this.imgBookmark = imgBookmark;
        this.imgShare = imgShare;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Cnbc2ComponentBookmarkShareWhiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Cnbc2ComponentBookmarkShareWhiteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so root is the layout's own LinearLayout that bind casts; when
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.cnbc2_component_bookmark_share_white, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Cnbc2ComponentBookmarkShareWhiteBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required child that is missing.
        int id;
        missingId: {
            // img_bookmark is checked before img_share, so if both are missing, only img_bookmark
            // is named in the exception.
            id = R.id.img_bookmark;
            ImageView imgBookmark = ViewBindings.findChildViewById(rootView, id);
            if (imgBookmark == null) {
                break missingId;
            }

            id = R.id.img_share;
            ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
            if (imgShare == null) {
                break missingId;
            }

            // The root is cast only here, after both icons were found, so a non-LinearLayout root
            // with both icons present fails with ClassCastException rather than the missing-view
            // message.
            return new Cnbc2ComponentBookmarkShareWhiteBinding((LinearLayout) rootView, imgBookmark, imgShare);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
