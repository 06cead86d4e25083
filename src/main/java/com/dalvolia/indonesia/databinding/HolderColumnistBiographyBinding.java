/*
 * Wraps the holder_columnist_biography layout, whose root is a ConstraintLayout, and exposes its
 * avatar, description, mail icon and name views as final fields. inflate builds the layout and
 * delegates to bind. bind checks the four required children in a fixed order and either returns a
 * fully populated binding or throws for the first one it cannot find.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class HolderColumnistBiographyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView avatar;

    @NonNull
    public final TextView description;

    @NonNull
    public final AppCompatImageView mail;

    @NonNull
    public final TextView name;

    public HolderColumnistBiographyBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull AppCompatImageView avatar, @NonNull TextView description,
                                           @NonNull AppCompatImageView mail, @NonNull TextView name) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.description = description;
        this.mail = mail;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static HolderColumnistBiographyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderColumnistBiographyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout root, which bind
        // needs. Attaching is left to addView, which fails on a null parent.
        View root = inflater.inflate(R.layout.holder_columnist_biography, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderColumnistBiographyBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each lookup stores its id before searching, so a break leaves id naming exactly the
            // view that was not found. For example, a missing mail view yields an error naming
            // R.id.mail.
            id = R.id.avatar;
            AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.mail;
            AppCompatImageView mail = ViewBindings.findChildViewById(rootView, id);
            if (mail == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new HolderColumnistBiographyBinding((ConstraintLayout) rootView, avatar, description,
                    mail, name);
        }
        // Converts the failing numeric id into its resource name for a readable exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
