/*
 * Binds the holder_columnist_collection layout to a single RecyclerView field beneath a
 * LinearLayout root. inflate creates the layout and passes it to bind. bind returns a binding only
 * if the list view is found, and throws otherwise.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class HolderColumnistCollectionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView viewColumistCollectionRecyclerview;

    public HolderColumnistCollectionBinding(@NonNull LinearLayout rootView,
                                            @NonNull RecyclerView viewColumistCollectionRecyclerview) {
        this.rootView = rootView;
        this.viewColumistCollectionRecyclerview = viewColumistCollectionRecyclerview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static HolderColumnistCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderColumnistCollectionBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is returned rather than parent because false is passed here. The parent is
        // attached to only through addView, which requires it to be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.holder_columnist_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderColumnistCollectionBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // This is the only required child, so a failure here is the only way to reach the
            // error path below.
            id = R.id.view_columist_collection_recyclerview;
            RecyclerView viewColumistCollectionRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (viewColumistCollectionRecyclerview == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout root is not a LinearLayout.
            return new HolderColumnistCollectionBinding((LinearLayout) rootView, viewColumistCollectionRecyclerview);
        }
        // The error always names view_columist_collection_recyclerview, because that is the only
        // id ever assigned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
