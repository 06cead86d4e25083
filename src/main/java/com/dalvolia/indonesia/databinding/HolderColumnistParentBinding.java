/*
 * Exposes the article count, biography, name and photo views of the holder_columnist_parent layout
 * as final fields under a LinearLayout root. inflate creates the view tree and hands the root to
 * bind. bind searches for each of the four children in turn. It either returns a binding holding
 * all of them or throws for the first that is absent, so no partially filled instance can be
 * created.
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

public final class HolderColumnistParentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView viewColumnistArticleCountTetxview;

    @NonNull
    public final AppCompatTextView viewColumnistBiographyTextview;

    @NonNull
    public final AppCompatTextView viewColumnistNameTextview;

    @NonNull
    public final AppCompatImageView viewColumnistPhotoImageview;

    public HolderColumnistParentBinding(@NonNull LinearLayout rootView,
                                        @NonNull AppCompatTextView viewColumnistArticleCountTetxview,
                                        @NonNull AppCompatTextView viewColumnistBiographyTextview,
                                        @NonNull AppCompatTextView viewColumnistNameTextview,
                                        @NonNull AppCompatImageView viewColumnistPhotoImageview) {
        this.rootView = rootView;
        this.viewColumnistArticleCountTetxview = viewColumnistArticleCountTetxview;
        this.viewColumnistBiographyTextview = viewColumnistBiographyTextview;
        this.viewColumnistNameTextview = viewColumnistNameTextview;
        this.viewColumnistPhotoImageview = viewColumnistPhotoImageview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static HolderColumnistParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderColumnistParentBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the new root instead of parent, which bind needs. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.holder_columnist_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderColumnistParentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The four lookups share one id variable, and each sets it before searching. A break
            // therefore leaves it naming the failed lookup, e.g. R.id.view_columnist_name_textview
            // when only that view is absent.
            id = R.id.view_columnist_article_count_tetxview;
            AppCompatTextView viewColumnistArticleCountTetxview = ViewBindings.findChildViewById(rootView, id);
            if (viewColumnistArticleCountTetxview == null) {
                break missingId;
            }

            id = R.id.view_columnist_biography_textview;
            AppCompatTextView viewColumnistBiographyTextview = ViewBindings.findChildViewById(rootView, id);
            if (viewColumnistBiographyTextview == null) {
                break missingId;
            }

            id = R.id.view_columnist_name_textview;
            AppCompatTextView viewColumnistNameTextview = ViewBindings.findChildViewById(rootView, id);
            if (viewColumnistNameTextview == null) {
                break missingId;
            }

            id = R.id.view_columnist_photo_imageview;
            AppCompatImageView viewColumnistPhotoImageview = ViewBindings.findChildViewById(rootView, id);
            if (viewColumnistPhotoImageview == null) {
                break missingId;
            }

            // All four children were found; the root is cast to LinearLayout, which throws
            // ClassCastException for any other root type.
            return new HolderColumnistParentBinding((LinearLayout) rootView, viewColumnistArticleCountTetxview,
                    viewColumnistBiographyTextview, viewColumnistNameTextview, viewColumnistPhotoImageview);
        }
        // Resolves the stored id to its resource name, so the exception identifies the missing
        // view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
