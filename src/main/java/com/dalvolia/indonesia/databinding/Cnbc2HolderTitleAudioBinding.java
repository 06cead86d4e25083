/*
 * Binds the cnbc2_holder_title_audio layout, whose root is itself the episode text, so no child
 * lookup takes place. inflate creates the view and calls bind, which casts the root and stores it
 * as both rootView and textEpisode.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvolia.indonesia.R;

public final class Cnbc2HolderTitleAudioBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textEpisode;

  public Cnbc2HolderTitleAudioBinding(@NonNull TextView rootView, @NonNull TextView textEpisode) {
    this.rootView = rootView;
    this.textEpisode = textEpisode;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static Cnbc2HolderTitleAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Cnbc2HolderTitleAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cnbc2_holder_title_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Cnbc2HolderTitleAudioBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is "rootView", before the
    // cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so a root that is not a TextView throws ClassCastException;
    // textEpisode and rootView refer to the same object.
    TextView textEpisode = (TextView) rootView;

    return new Cnbc2HolderTitleAudioBinding((TextView) rootView, textEpisode);
  }
}
