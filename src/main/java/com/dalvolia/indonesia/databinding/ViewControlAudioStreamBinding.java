/*
 * Binds the audio stream control layout, a ConstraintLayout root. It contains an inner control
 * container, play and pause buttons, fast-forward and rewind images, a position text and a Media3
 * DefaultTimeBar. bind looks up each of the seven children in turn and throws on the first one
 * absent, so holders of a binding can use every field without null checks. Both inflate overloads
 * build the view and hand it to bind.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class ViewControlAudioStreamBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Found among the root's descendants, so it is a different object from rootLayout.
     */
    @NonNull
    public final ConstraintLayout control;

    @NonNull
    public final ImageView exoFfwd;

    @NonNull
    public final AppCompatImageButton exoPause;

    @NonNull
    public final AppCompatImageButton exoPlay;

    @NonNull
    public final AppCompatTextView exoPosition;

    @NonNull
    public final DefaultTimeBar exoProgress;

    @NonNull
    public final ImageView exoRew;

    public ViewControlAudioStreamBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout control,
            @NonNull ImageView exoFfwd,
            @NonNull AppCompatImageButton exoPause,
            @NonNull AppCompatImageButton exoPlay,
            @NonNull AppCompatTextView exoPosition,
            @NonNull DefaultTimeBar exoProgress,
            @NonNull ImageView exoRew) {
        this.rootLayout = rootLayout;
        this.control = control;
        this.exoFfwd = exoFfwd;
        this.exoPause = exoPause;
        this.exoPlay = exoPlay;
        this.exoPosition = exoPosition;
        this.exoProgress = exoProgress;
        this.exoRew = exoRew;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewControlAudioStreamBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater drops the root's layout_ attributes, so whoever adds the
        // root later sets its layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewControlAudioStreamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attach false gives the root parent-made layout params; addView
        // below runs only when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_control_audio_stream, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewControlAudioStreamBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, control first and exo_rew last; id is set before each one,
        // so a break leaves the failing id for the message.
        missingId: {
            id = R.id.control;
            ConstraintLayout control = ViewBindings.findChildViewById(rootView, id);
            if (control == null) {
                break missingId;
            }

            // The exo_ ids are the names this method searches for; renaming one in the layout
            // makes bind throw.
            id = R.id.exo_ffwd;
            ImageView exoFfwd = ViewBindings.findChildViewById(rootView, id);
            if (exoFfwd == null) {
                break missingId;
            }

            id = R.id.exo_pause;
            AppCompatImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
            if (exoPause == null) {
                break missingId;
            }

            id = R.id.exo_play;
            AppCompatImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
            if (exoPlay == null) {
                break missingId;
            }

            id = R.id.exo_position;
            AppCompatTextView exoPosition = ViewBindings.findChildViewById(rootView, id);
            if (exoPosition == null) {
                break missingId;
            }

            id = R.id.exo_progress;
            DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
            if (exoProgress == null) {
                break missingId;
            }

            id = R.id.exo_rew;
            ImageView exoRew = ViewBindings.findChildViewById(rootView, id);
            if (exoRew == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new ViewControlAudioStreamBinding((ConstraintLayout) rootView, control, exoFfwd, exoPause, exoPlay,
                    exoPosition, exoProgress, exoRew);
        }
        // Converts the int id to its full resource name, e.g. one ending in id/exo_progress, for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
