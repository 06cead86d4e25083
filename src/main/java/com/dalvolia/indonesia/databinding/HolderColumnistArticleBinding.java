/*
 * Gives typed access to the avatar, columnist name, guideline, image, summary and title views of
 * the holder_columnist_article layout. inflate creates the layout from its resource and always
 * routes the result through bind. bind looks up each required view under the root and builds the
 * instance only when all six are present; otherwise it throws naming the first missing id. getRoot
 * exposes the outer LinearLayout for use as an item view.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class HolderColumnistArticleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView avatar;

    @NonNull
    public final TextView columnist;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView summary;

    @NonNull
    public final TextView title;

    public HolderColumnistArticleBinding(@NonNull LinearLayout rootView,
                                         @NonNull AppCompatImageView avatar, @NonNull TextView columnist,
                                         @NonNull Guideline guideline, @NonNull ImageView image,
                                         @NonNull TextView summary, @NonNull TextView title) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.columnist = columnist;
        this.guideline = guideline;
        this.image = image;
        this.summary = summary;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static HolderColumnistArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderColumnistArticleBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the inflater from attaching the view itself, so it returns the new
        // root rather than parent. Attachment then happens only via addView, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.holder_columnist_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderColumnistArticleBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so its last value is still available to build the error
        // message after a break.
        int id;
        missingId:
        {
            // The order of lookups decides which id is reported. If avatar is found but columnist
            // is not, id holds R.id.columnist when the block is left.
            id = R.id.avatar;
            AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.columnist;
            TextView columnist = ViewBindings.findChildViewById(rootView, id);
            if (columnist == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.summary;
            TextView summary = ViewBindings.findChildViewById(rootView, id);
            if (summary == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, or a ClassCastException is
            // thrown.
            return new HolderColumnistArticleBinding((LinearLayout) rootView, avatar, columnist, guideline,
                    image, summary, title);
        }
        // Only runs after a failed lookup; the resource name of the stored id forms the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
