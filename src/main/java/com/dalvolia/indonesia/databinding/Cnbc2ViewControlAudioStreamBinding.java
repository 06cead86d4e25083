/*
 * Binds the cnbc2_view_control_audio_stream layout: a ConstraintLayout root holding a control
 * ConstraintLayout, exoFfwd and exoRew images, an exoPlayPause ImageButton, an exoPosition text
 * and a media3 DefaultTimeBar. Both inflate overloads delegate to bind. bind resolves the six
 * children in field order and builds the binding only if each is present. The exo_ IDs follow the
 * naming media3's player control view uses for controller layouts.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class Cnbc2ViewControlAudioStreamBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout control;

  @NonNull
  public final ImageView exoFfwd;

  /**
   * Declared as ImageButton here, while the video controls type the same exo_play_pause ID as
   * AppCompatImageButton. Each binding needs its own layout's view to match its declared type, or
   * the lookup throws ClassCastException.
   */
  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final AppCompatTextView exoPosition;

  /**
   * DefaultTimeBar is media3's seek bar view. The binding only stores it and attaches no listener.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView exoRew;

  public Cnbc2ViewControlAudioStreamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout control, @NonNull ImageView exoFfwd,
      @NonNull ImageButton exoPlayPause, @NonNull AppCompatTextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageView exoRew) {
    this.rootView = rootView;
    this.control = control;
    this.exoFfwd = exoFfwd;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Cnbc2ViewControlAudioStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Cnbc2ViewControlAudioStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so layout params are created, but not attached, so the inflater
    // returns this layout's root for bind.
    View root = inflater.inflate(R.layout.cnbc2_view_control_audio_stream, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this line throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Cnbc2ViewControlAudioStreamBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Any break out of this block leaves id set to the child that failed. Reaching the return
    // means all six children were found.
    missingId: {
      id = R.id.control;
      ConstraintLayout control = ViewBindings.findChildViewById(rootView, id);
      if (control == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageView exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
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

      // Example: a layout with no exo_rew passes five lookups, breaks with id equal to
      // R.id.exo_rew, and produces a message ending in :id/exo_rew. The ConstraintLayout cast is
      // never reached in that case.
      return new Cnbc2ViewControlAudioStreamBinding((ConstraintLayout) rootView, control, exoFfwd,
          exoPlayPause, exoPosition, exoProgress, exoRew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
