/*
 * Wraps the blank_view layout, which holds only its ConstraintLayout root and no child references;
 * inflate and bind both produce an instance around that single view.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvolia.indonesia.R;

public final class BlankViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public BlankViewBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BlankViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlankViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so root is the layout's own view; when attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.blank_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlankViewBinding bind(@NonNull View rootView) {
        // No child lookups happen here, so a null root and a root that is not a ConstraintLayout
        // are the only ways to fail.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new BlankViewBinding((ConstraintLayout) rootView);
    }
}
