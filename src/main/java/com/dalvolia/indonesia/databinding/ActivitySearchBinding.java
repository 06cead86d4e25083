/*
 * Binds the activity_search layout to its ConstraintLayout root, an AppBarLayout, a keyword
 * EditText, a RecyclerView, a SwipeRefreshLayout and a Toolbar. The inflate overloads build the
 * view tree and pass its root to bind, which checks the five children in order and throws with the
 * resource name of the first one missing. The constructor takes its arguments in a different order
 * from the fields, so callers must follow the parameter list rather than the field list.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final EditText keywordEdittext;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final SwipeRefreshLayout swiperefreshlayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The parameter order is keywordEdittext, toolbar, rootView, recyclerview, swiperefreshlayout,
     * appBar, which differs from the field order; several parameters share a type family, so a
     * misordered call may still compile but fill the wrong fields.
     */
    public ActivitySearchBinding(@NonNull EditText keywordEdittext, @NonNull Toolbar toolbar,
            @NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerview,
            @NonNull SwipeRefreshLayout swiperefreshlayout, @NonNull AppBarLayout appBar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.keywordEdittext = keywordEdittext;
        this.recyclerview = recyclerview;
        this.swiperefreshlayout = swiperefreshlayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached and attached afterwards only when asked, so a true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            // The app bar is found through a literal integer id rather than an R.id constant; a
            // failure is still reported by name through getResourceName.
            id = 2131361891;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.keywordEdittext;
            EditText keywordEdittext = ViewBindings.findChildViewById(rootView, id);
            if (keywordEdittext == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.swiperefreshlayout;
            SwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
            if (swiperefreshlayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order, not the lookup order; the
            // cast throws ClassCastException if the root is not a ConstraintLayout.
            return new ActivitySearchBinding(keywordEdittext, toolbar, (ConstraintLayout) rootView, recyclerview,
                    swiperefreshlayout, appBar);
        }
        // id is the first failed lookup; for example, if the app bar and keywordEdittext are found
        // but recyclerview is not, the message names R.id.recyclerview.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
