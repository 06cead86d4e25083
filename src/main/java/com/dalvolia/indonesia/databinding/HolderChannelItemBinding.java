/*
 * Binds the holder_channel_item layout, whose root element is the AppCompatTextView that shows the
 * channel title. Both fields therefore hold the same view. inflate creates it, and bind only
 * null-checks and casts it.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dalvolia.indonesia.R;

public final class HolderChannelItemBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView viewChannelTitleTextview;

  public HolderChannelItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView viewChannelTitleTextview) {
    this.rootView = rootView;
    this.viewChannelTitleTextview = viewChannelTitleTextview;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching. If attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.holder_channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderChannelItemBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass both casts and be stored, because @NonNull is not enforced
    // at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The title view is the root itself, so a root that is not an AppCompatTextView throws
    // ClassCastException here.
    AppCompatTextView viewChannelTitleTextview = (AppCompatTextView) rootView;

    return new HolderChannelItemBinding((AppCompatTextView) rootView, viewChannelTitleTextview);
  }
}
