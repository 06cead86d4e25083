/*
 * Wraps the activity_pagination_watchlist layout, exposing its CoordinatorLayout root, a
 * ViewPager, a WidgetTabMenu and a Toolbar as final fields. Instances are created through inflate,
 * which delegates to bind, or through bind on an existing view. bind fills every field or throws,
 * so each field it sets is non-null.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dalvolia.indonesia.R;
import com.dalvolia.indonesia.widget.WidgetTabMenu;

public final class ActivityPaginationWatchlistBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager viewWatchlistContentPager;

  @NonNull
  public final WidgetTabMenu viewWatchlistTablayout;

  @NonNull
  public final Toolbar viewWatchlistToolbar;

  public ActivityPaginationWatchlistBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager viewWatchlistContentPager, @NonNull WidgetTabMenu viewWatchlistTablayout,
      @NonNull Toolbar viewWatchlistToolbar) {
    this.rootView = rootView;
    this.viewWatchlistContentPager = viewWatchlistContentPager;
    this.viewWatchlistTablayout = viewWatchlistTablayout;
    this.viewWatchlistToolbar = viewWatchlistToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaginationWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the inflater has no container to build the root's layout
    // params from; the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaginationWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root manually afterward keeps the returned view
    // the layout root, which bind relies on when it casts and searches it.
    View root = inflater.inflate(R.layout.activity_pagination_watchlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaginationWatchlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Lookups run pager, tab layout, toolbar. A missing pager breaks out at once with id set to
    // R.id.view_watchlist_content_pager, so the other two are never checked.
    missingId: {
      id = R.id.view_watchlist_content_pager;
      ViewPager viewWatchlistContentPager = ViewBindings.findChildViewById(rootView, id);
      if (viewWatchlistContentPager == null) {
        break missingId;
      }

      id = R.id.view_watchlist_tablayout;
      WidgetTabMenu viewWatchlistTablayout = ViewBindings.findChildViewById(rootView, id);
      if (viewWatchlistTablayout == null) {
        break missingId;
      }

      id = R.id.view_watchlist_toolbar;
      Toolbar viewWatchlistToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewWatchlistToolbar == null) {
        break missingId;
      }

      return new ActivityPaginationWatchlistBinding((CoordinatorLayout) rootView,
          viewWatchlistContentPager, viewWatchlistTablayout, viewWatchlistToolbar);
    }
    // getResourceName turns the numeric id into its qualified resource name, so the message ends
    // in id/view_watchlist_toolbar rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
