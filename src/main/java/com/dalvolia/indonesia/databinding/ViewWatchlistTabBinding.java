/*
 * Binds the view_watchlist_tab layout: a LinearLayout root, also exposed as
 * viewWatchlistContentLayout, that holds a FrameLayout and a WidgetPaging child. inflate builds
 * the tree and passes its root to bind. bind looks up both children by id in order and either
 * returns the binding or throws, naming the first missing id.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;
import com.dalvolia.indonesia.widget.WidgetPaging;

/**
 * Holds final references to one inflated tree; rootView and viewWatchlistContentLayout point at
 * the same view.
 */
public final class ViewWatchlistTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameWatchlistNew;

  @NonNull
  public final WidgetPaging viewHomeWatchlistContentPager;

  @NonNull
  public final LinearLayout viewWatchlistContentLayout;

  public ViewWatchlistTabBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameWatchlistNew,
      @NonNull WidgetPaging viewHomeWatchlistContentPager,
      @NonNull LinearLayout viewWatchlistContentLayout) {
    this.rootView = rootView;
    this.frameWatchlistNew = frameWatchlistNew;
    this.viewHomeWatchlistContentPager = viewHomeWatchlistContentPager;
    this.viewWatchlistContentLayout = viewWatchlistContentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWatchlistTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWatchlistTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout params; attaching is the separate step below.
    View root = inflater.inflate(R.layout.view_watchlist_tab, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWatchlistTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Breaking out leaves id set to the id that was not found, and control falls through to the
    // throw.
    missingId: {
      id = R.id.frame_watchlist_new;
      FrameLayout frameWatchlistNew = ViewBindings.findChildViewById(rootView, id);
      if (frameWatchlistNew == null) {
        break missingId;
      }

      id = R.id.view_home_watchlist_content_pager;
      WidgetPaging viewHomeWatchlistContentPager = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeWatchlistContentPager == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed; a root of another type throws
      // ClassCastException here.
      LinearLayout viewWatchlistContentLayout = (LinearLayout) rootView;

      return new ViewWatchlistTabBinding((LinearLayout) rootView, frameWatchlistNew,
          viewHomeWatchlistContentPager, viewWatchlistContentLayout);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
