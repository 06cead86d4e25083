/*
 * Wraps view_loading_market_content, whose ShimmerFrameLayout root is the only view bound. bind
 * does no id lookups and stores that root as both rootView and shimmerLayout, and inflate builds
 * the tree and passes its root to bind.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvolia.indonesia.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ViewLoadingMarketContentBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  public ViewLoadingMarketContentBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingMarketContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingMarketContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root, which bind casts, rather than the
    // parent.
    View root = inflater.inflate(R.layout.view_loading_market_content, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingMarketContentBinding bind(@NonNull View rootView) {
    // This is the only missing-view style failure here, and its message names the parameter, since
    // no ids are looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ShimmerFrameLayout throws ClassCastException; shimmerLayout and
    // rootView refer to the same object.
    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

    return new ViewLoadingMarketContentBinding((ShimmerFrameLayout) rootView, shimmerLayout);
  }
}
