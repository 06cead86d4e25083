/*
 * Wraps the view_control_live_tv layout in typed fields. inflate builds the view tree and hands
 * its root to bind, which finds the loading bar, the play/pause button and the fullscreen button
 * by id and keeps them beside the ConstraintLayout root. bind also works on a tree inflated
 * elsewhere. It either returns a binding with every field set or throws with the name of the first
 * view it could not find.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class ViewControlLiveTvBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar exoLoading;

  @NonNull
  public final AppCompatImageButton exoPlayPause;

  @NonNull
  public final ImageButton fullscreen;

  public ViewControlLiveTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentLoadingProgressBar exoLoading, @NonNull AppCompatImageButton exoPlayPause,
      @NonNull ImageButton fullscreen) {
    this.rootView = rootView;
    this.exoLoading = exoLoading;
    this.exoPlayPause = exoPlayPause;
    this.fullscreen = fullscreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewControlLiveTvBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are resolved from one and nothing is attached, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewControlLiveTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout's own root rather than parent, which
    // bind needs for its ConstraintLayout cast. The parent is still used to resolve layout params.
    View root = inflater.inflate(R.layout.view_control_live_tv, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but this line needs it whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewControlLiveTvBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup that succeeds falls through to the next, and a null result breaks out while id
    // still holds the failed lookup. For example, if both exo_play_pause and fullscreen are
    // absent, the message names exo_play_pause, because fullscreen is never looked up.
    missingId: {
      id = R.id.exo_loading;
      ContentLoadingProgressBar exoLoading = ViewBindings.findChildViewById(rootView, id);
      if (exoLoading == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      AppCompatImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageButton fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ViewControlLiveTvBinding((ConstraintLayout) rootView, exoLoading, exoPlayPause,
          fullscreen);
    }
    // Turns the numeric id left by the break into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
