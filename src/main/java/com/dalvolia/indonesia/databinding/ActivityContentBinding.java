/*
 * Holds typed references to the activity_content layout's CoordinatorLayout root and five of its
 * child views. An instance comes from inflate, which builds the tree and passes it to bind, or
 * from bind on a tree inflated elsewhere. bind resolves the ids in a fixed order and either
 * returns a full holder or throws, so a holder built by bind never has a null field.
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
import androidx.viewpager.widget.ViewPager;

import com.dalvolia.indonesia.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityContentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final ViewPager detailViewPager;

  @NonNull
  public final FloatingActionButton shareFab;

  @NonNull
  public final FrameLayout stickyBanner;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigns the views as given, with no lookup or check; only bind guarantees that each one really
   * came from the layout.
   */
  public ActivityContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull ViewPager detailViewPager,
      @NonNull FloatingActionButton shareFab, @NonNull FrameLayout stickyBanner,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.detailViewPager = detailViewPager;
    this.shareFab = shareFab;
    this.stickyBanner = stickyBanner;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the caller must place getRoot() into a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching stays
    // off here and happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Leaving this block early skips the remaining lookups. For example, if share_fab is absent,
    // appbarlayout and detail_view_pager were already found, id holds R.id.share_fab, and toolbar
    // is never searched.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.detail_view_pager;
      ViewPager detailViewPager = ViewBindings.findChildViewById(rootView, id);
      if (detailViewPager == null) {
        break missingId;
      }

      id = R.id.share_fab;
      FloatingActionButton shareFab = ViewBindings.findChildViewById(rootView, id);
      if (shareFab == null) {
        break missingId;
      }

      id = R.id.sticky_banner;
      FrameLayout stickyBanner = ViewBindings.findChildViewById(rootView, id);
      if (stickyBanner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the cast throws ClassCastException if the
      // given root is not a CoordinatorLayout.
      return new ActivityContentBinding((CoordinatorLayout) rootView, appbarlayout,
          detailViewPager, shareFab, stickyBanner, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
