/*
 * Binds the activity_player layout to its RelativeLayout root, a status text view, a Toolbar and a
 * media3 PlayerView. The inflate overloads build the view tree and hand its root to bind, which
 * checks the three children in the order exoStatus, toolbar, player view and throws with the
 * resource name of the first one it cannot find.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class ActivityPlayerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Looked up by R.id.exo_status; typed as AppCompatTextView, so the layout must supply that
     * type or a subclass.
     */
    @NonNull
    public final AppCompatTextView exoStatus;

    @NonNull
    public final Toolbar viewPlayerToolbar;

    @NonNull
    public final PlayerView viewPlayerView;

    public ActivityPlayerBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView exoStatus,
            @NonNull Toolbar viewPlayerToolbar, @NonNull PlayerView viewPlayerView) {
        this.rootView = rootView;
        this.exoStatus = exoStatus;
        this.viewPlayerToolbar = viewPlayerToolbar;
        this.viewPlayerView = viewPlayerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so inflate returns the layout root; when attachToParent is true,
        // parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.activity_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlayerBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.exo_status;
            AppCompatTextView exoStatus = ViewBindings.findChildViewById(rootView, id);
            if (exoStatus == null) {
                break missingId;
            }

            id = R.id.viewPlayerToolbar;
            Toolbar viewPlayerToolbar = ViewBindings.findChildViewById(rootView, id);
            if (viewPlayerToolbar == null) {
                break missingId;
            }

            id = R.id.viewPlayerView;
            PlayerView viewPlayerView = ViewBindings.findChildViewById(rootView, id);
            if (viewPlayerView == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; the cast throws ClassCastException if
            // the layout root is not a RelativeLayout.
            return new ActivityPlayerBinding((RelativeLayout) rootView, exoStatus, viewPlayerToolbar, viewPlayerView);
        }
        // id is whichever lookup failed first; for example, if exo_status is found but
        // viewPlayerToolbar is not, the message names R.id.viewPlayerToolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
