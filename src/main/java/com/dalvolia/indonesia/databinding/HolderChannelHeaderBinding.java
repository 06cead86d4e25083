/*
 * Binds the holder_channel_header layout, whose root element is the AppCompatTextView used as the
 * section title. The root field and the title field refer to the same view. inflate creates that
 * view, and bind only null-checks and casts it.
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

public final class HolderChannelHeaderBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView viewChannelSectionTitleTextview;

  public HolderChannelHeaderBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView viewChannelSectionTitleTextview) {
    this.rootView = rootView;
    this.viewChannelSectionTitleTextview = viewChannelSectionTitleTextview;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderChannelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderChannelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching goes through addView and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_channel_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderChannelHeaderBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, and without this check a null root would pass both casts
    // and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed, because the root is the title view. A root of another class
    // throws ClassCastException here.
    AppCompatTextView viewChannelSectionTitleTextview = (AppCompatTextView) rootView;

    return new HolderChannelHeaderBinding((AppCompatTextView) rootView,
        viewChannelSectionTitleTextview);
  }
}
