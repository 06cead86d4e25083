/*
 * Wraps view_loading_grid_content, whose ShimmerFrameLayout root is the only view bound. bind
 * performs no id lookups and stores that root as both rootView and loadingGrid, and inflate
 * creates the tree and passes its root to bind.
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

public final class ViewLoadingGridContentBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout loadingGrid;

  public ViewLoadingGridContentBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout loadingGrid) {
    this.rootView = rootView;
    this.loadingGrid = loadingGrid;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingGridContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingGridContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind casts, not the parent.
    View root = inflater.inflate(R.layout.view_loading_grid_content, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingGridContentBinding bind(@NonNull View rootView) {
    // With no lookups, this is the only NullPointerException path, and its message names the
    // parameter rather than a view id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here; loadingGrid and rootView end up as
    // one object.
    ShimmerFrameLayout loadingGrid = (ShimmerFrameLayout) rootView;

    return new ViewLoadingGridContentBinding((ShimmerFrameLayout) rootView, loadingGrid);
  }
}
