/*
 * Binds the activity_my_investment layout, whose CoordinatorLayout root also fills the container
 * field, to a nested binding for the child with id content and to a Toolbar. The inflate overloads
 * build the tree and pass it to bind, which looks up content first and then toolbar, throwing with
 * the resource name of the first one missing.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class ActivityMyInvestmentBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final CoordinatorLayout container;

    /**
     * A binding made from the content child view, not the view itself.
     */
    @NonNull
    public final ContentActivityMyInvestmentBinding content;

    @NonNull
    public final Toolbar toolbar;

    public ActivityMyInvestmentBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout container,
            @NonNull ContentActivityMyInvestmentBinding content, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.container = container;
        this.content = content;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyInvestmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated detached and only added to parent when attachToParent is true,
        // which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_my_investment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyInvestmentBinding bind(@NonNull View rootView) {
        // The root view itself doubles as the container.
        CoordinatorLayout container = (CoordinatorLayout) rootView;

        int id;
        missingId: {
            id = R.id.content;
            View content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            // This nested bind runs before toolbar is checked, so any failure inside it surfaces
            // first.
            ContentActivityMyInvestmentBinding binding_content = ContentActivityMyInvestmentBinding.bind(content);

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as container, so both fields
            // refer to the same object.
            return new ActivityMyInvestmentBinding((CoordinatorLayout) rootView, container, binding_content, toolbar);
        }
        // Reached only via a break; id is R.id.content or R.id.toolbar, whichever lookup failed
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
