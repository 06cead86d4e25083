/*
 * Binds the ads_banner_detail layout, whose root FrameLayout is itself the only exposed view.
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

public final class AdsBannerDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout bannerContainerFramelayout;

  public AdsBannerDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bannerContainerFramelayout) {
    this.rootView = rootView;
    this.bannerContainerFramelayout = bannerContainerFramelayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsBannerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsBannerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done through addView after inflation, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ads_banner_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsBannerDetailBinding bind(@NonNull View rootView) {
    // No child lookup runs here to fail first and report an id, so a null root is caught by this
    // explicit check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The banner container is the root itself, so bannerContainerFramelayout and rootView refer to
    // the same FrameLayout; a root of another type throws ClassCastException.
    FrameLayout bannerContainerFramelayout = (FrameLayout) rootView;

    return new AdsBannerDetailBinding((FrameLayout) rootView, bannerContainerFramelayout);
  }
}
