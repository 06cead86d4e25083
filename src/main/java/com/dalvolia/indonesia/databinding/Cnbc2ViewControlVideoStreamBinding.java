/*
 * Binds the cnbc2_view_control_video_stream layout: a ConstraintLayout root with exoDuration and
 * exoPosition texts, an exoPlayPause button, a media3 DefaultTimeBar, an exoSeekbar LinearLayout
 * and a fullscreen ImageButton. Both inflate overloads delegate to bind. bind looks up the six
 * children in field order and builds the binding only if each is found with its declared type.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class Cnbc2ViewControlVideoStreamBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView exoDuration;

  /**
   * Typed as AppCompatImageButton, which is narrower than the ImageButton used for exo_play_pause
   * in the audio controls. This layout's view must therefore be an AppCompatImageButton, or the
   * lookup throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton exoPlayPause;

  @NonNull
  public final AppCompatTextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final LinearLayout exoSeekbar;

  /**
   * Unlike the other controls here, fullscreen has no exo_ prefix. The binding only exposes it and
   * sets no listener.
   */
  @NonNull
  public final ImageButton fullscreen;

  public Cnbc2ViewControlVideoStreamBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView exoDuration, @NonNull AppCompatImageButton exoPlayPause,
      @NonNull AppCompatTextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull LinearLayout exoSeekbar, @NonNull ImageButton fullscreen) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoSeekbar = exoSeekbar;
    this.fullscreen = fullscreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Cnbc2ViewControlVideoStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Cnbc2ViewControlVideoStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root rather than the parent, and bind
    // receives the right view.
    View root = inflater.inflate(R.layout.cnbc2_view_control_video_stream, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Cnbc2ViewControlVideoStreamBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Each lookup sets id first, so a break carries the missing ID to the error path below.
    missingId: {
      id = R.id.exo_duration;
      AppCompatTextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      AppCompatImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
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

      // Example: if exo_seekbar is absent, the four lookups before it pass, id stays
      // R.id.exo_seekbar, and the thrown message ends in :id/exo_seekbar.
      id = R.id.exo_seekbar;
      LinearLayout exoSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (exoSeekbar == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageButton fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups, so a root of another type
      // fails here with ClassCastException.
      return new Cnbc2ViewControlVideoStreamBinding((ConstraintLayout) rootView, exoDuration,
          exoPlayPause, exoPosition, exoProgress, exoSeekbar, fullscreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
