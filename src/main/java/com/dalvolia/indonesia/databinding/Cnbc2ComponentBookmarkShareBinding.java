/*
 * Binds the cnbc2_component_bookmark_share layout: a LinearLayout root holding a bookmark icon and
 * a share icon. Both inflate overloads go through bind, which treats the root itself as the
 * bookmarkShare container. It then requires both icons and throws with the ID of the first one
 * missing.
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

public final class Cnbc2ComponentBookmarkShareBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * When built by bind, this is the same object as rootView, since both are filled from the one
     * cast root.
     */
    @NonNull
    public final LinearLayout bookmarkShare;

    @NonNull
    public final ImageView imgBookmark;

    @NonNull
    public final ImageView imgShare;

    public Cnbc2ComponentBookmarkShareBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bookmarkShare, @NonNull ImageView imgBookmark,
            @NonNull ImageView imgShare) {
        this.rootView = rootView;
        this.bookmarkShare = bookmarkShare;
        this.imgBookmark = imgBookmark;
        this.imgShare = imgShare;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Cnbc2ComponentBookmarkShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Cnbc2ComponentBookmarkShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so root is the layout's own LinearLayout; attachment happens through
        // addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.cnbc2_component_bookmark_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Cnbc2ComponentBookmarkShareBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required child that is missing.
        int id;
        missingId: {
            // Because the cast comes first, a root that is not a LinearLayout fails with
            // ClassCastException before any ID is checked; the cast leaves id unset, and only the
            // lookups below assign it.
            LinearLayout bookmarkShare = (LinearLayout) rootView;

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

            return new Cnbc2ComponentBookmarkShareBinding((LinearLayout) rootView, bookmarkShare, imgBookmark,
                    imgShare);
        }
        // Example: with img_bookmark present but img_share absent, id holds R.id.img_share at the
        // break, and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
