/*
 * Binds activity_home: an app bar, a bottom navigation bar, a content frame and a toolbar under a
 * CoordinatorLayout root. inflate creates the layout and hands its root to bind, which looks up
 * the four children by id and returns a binding only when all are present.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds non-null handles to the views of activity_home. The root is the CoordinatorLayout, and the
 * other 4 views are found beneath it. drawerWrapper is the root itself.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final CoordinatorLayout drawerWrapper;

  @NonNull
  public final FrameLayout homeContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * No checks; only bind guarantees that each view exists and that drawerWrapper and rootView are
   * the same object.
   */
  public ActivityHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbarLayout,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull CoordinatorLayout drawerWrapper,
      @NonNull FrameLayout homeContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.bottomNavigationView = bottomNavigationView;
    this.drawerWrapper = drawerWrapper;
    this.homeContainer = homeContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from its layout_ attributes until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent.
    // Attaching, when asked, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a failed lookup exits here carrying that id for
    // the message below.
    missingId: {
      id = R.id.appbar_layout;
      // findChildViewById looks only beneath the root and finds nothing if the root is not a
      // ViewGroup, so such a root fails here first.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_view;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      // Taken from the root by a cast, since a lookup would not find the root's own id. The cast
      // comes after two lookups, so a missing app bar or navigation view is reported before a
      // wrong root type.
      CoordinatorLayout drawerWrapper = (CoordinatorLayout) rootView;

      id = R.id.home_container;
      // The assignment fixes the type: a view with this id that is not a FrameLayout throws
      // ClassCastException rather than the missing-id error.
      FrameLayout homeContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityHomeBinding((CoordinatorLayout) rootView, appbarLayout,
          bottomNavigationView, drawerWrapper, homeContainer, toolbar);
    }
    // Only the first missing id is named, because the block is left at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
