/*
 * Provides the avatar image and name text views of the holder_columnist_other layout as typed
 * final fields under a LinearLayout root. Instances come from bind, either directly or through
 * inflate, which inflates the layout first. bind finds both views before constructing. Any
 * instance therefore has both set, and a missing view stops construction with an exception naming
 * it.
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

public final class HolderColumnistOtherBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView viewColumnistAvatarImageview;

    @NonNull
    public final AppCompatTextView viewColumnistNameTextview;

    public HolderColumnistOtherBinding(@NonNull LinearLayout rootView,
                                       @NonNull AppCompatImageView viewColumnistAvatarImageview,
                                       @NonNull AppCompatTextView viewColumnistNameTextview) {
        this.rootView = rootView;
        this.viewColumnistAvatarImageview = viewColumnistAvatarImageview;
        this.viewColumnistNameTextview = viewColumnistNameTextview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static HolderColumnistOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderColumnistOtherBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the root view itself. Attaching happens by hand and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.holder_columnist_other, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderColumnistOtherBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The avatar is checked first. If both views were absent, the error would name
            // view_columnist_avatar_imageview, not the name text view.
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

            // Requires the inflated root to be a LinearLayout for this cast.
            return new HolderColumnistOtherBinding((LinearLayout) rootView, viewColumnistAvatarImageview,
                    viewColumnistNameTextview);
        }
        // Reached only after a break. id then holds whichever of the two lookups returned null,
        // resolved here to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
