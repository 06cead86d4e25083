/*
 * Binds the native ad container layout, whose root FrameLayout serves as nativeContainer; bind
 * does no child lookups, so it fails only on a null root or one that is not a FrameLayout.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvolia.indonesia.R;

public final class AdsNativeContainerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout nativeContainer;

  public AdsNativeContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout nativeContainer) {
    this.rootView = rootView;
    this.nativeContainer = nativeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsNativeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsNativeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ads_native_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsNativeContainerBinding bind(@NonNull View rootView) {
    // Explicit because the annotation is not enforced at run time and a cast of null succeeds;
    // this stops a binding holding null from being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // nativeContainer aliases rootView; views added through one appear in the other, since they
    // are one object.
    FrameLayout nativeContainer = (FrameLayout) rootView;

    return new AdsNativeContainerBinding((FrameLayout) rootView, nativeContainer);
  }
}
