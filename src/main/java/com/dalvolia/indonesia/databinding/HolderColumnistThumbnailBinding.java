/*
 * Gives typed access to the article count, avatar and name views of the holder_columnist_thumbnail
 * layout, rooted in a LinearLayout. inflate builds the layout and passes it through bind. bind
 * locates the three children in a fixed order and builds the binding only if every one is found;
 * otherwise it throws naming the first gap.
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

public final class HolderColumnistThumbnailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView viewColumnistArticleCountTextview;

    @NonNull
    public final AppCompatImageView viewColumnistAvatarImageview;

    @NonNull
    public final AppCompatTextView viewColumnistNameTextview;

    public HolderColumnistThumbnailBinding(@NonNull LinearLayout rootView,
                                           @NonNull AppCompatTextView viewColumnistArticleCountTextview,
                                           @NonNull AppCompatImageView viewColumnistAvatarImageview,
                                           @NonNull AppCompatTextView viewColumnistNameTextview) {
        this.rootView = rootView;
        this.viewColumnistArticleCountTextview = viewColumnistArticleCountTextview;
        this.viewColumnistAvatarImageview = viewColumnistAvatarImageview;
        this.viewColumnistNameTextview = viewColumnistNameTextview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static HolderColumnistThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderColumnistThumbnailBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed so the root view, not parent, comes back. Attaching is done by addView
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.holder_columnist_thumbnail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderColumnistThumbnailBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The lookup order sets which id is reported. A layout missing both the count and name
            // views fails here, naming view_columnist_article_count_textview.
            id = R.id.view_columnist_article_count_textview;
            AppCompatTextView viewColumnistArticleCountTextview = ViewBindings.findChildViewById(rootView, id);
            if (viewColumnistArticleCountTextview == null) {
                break missingId;
            }

            id = R.id.view_columnist_avatar_imageview;
            AppCompatImageView viewColumnistAvatarImageview = ViewBindings.findChildViewById(rootView, id);
            if (viewColumnistAvatarImageview == null) {
                break missingId;
            }

            id = R.id.view_columnist_name_textview;
            AppCompatTextView viewColumnistNameTextview = ViewBindings.findChildViewById(rootView, id);
            if (viewColumnistNameTextview == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
            return new HolderColumnistThumbnailBinding((LinearLayout) rootView, viewColumnistArticleCountTextview,
                    viewColumnistAvatarImageview, viewColumnistNameTextview);
        }
        // Only reached after a break. The id left in place by the failed lookup is turned into its
        // resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
