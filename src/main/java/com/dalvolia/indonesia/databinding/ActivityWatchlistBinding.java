/*
 * Binds the watchlist screen's layout to typed fields: inflate builds the tree from
 * R.layout.activity_watchlist and hands its root to bind, which looks up four child views by id in
 * a fixed order and returns them with the root in one instance. bind stops at the first absent id
 * and throws a NullPointerException naming it, so callers get every reference or none.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class ActivityWatchlistBinding implements ViewBinding {
  /**
   * bind casts the root to CoordinatorLayout after the lookups, so a layout with another root type
   * fails with ClassCastException only once all four children have been found.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView viewHomeToolbarArrowBottom;

  @NonNull
  public final AppCompatTextView viewHomeToolbarWatchlist;

  @NonNull
  public final LinearLayout viewWatchlistToolbarLayout;

  public ActivityWatchlistBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView viewHomeToolbarArrowBottom,
      @NonNull AppCompatTextView viewHomeToolbarWatchlist,
      @NonNull LinearLayout viewWatchlistToolbarLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewHomeToolbarArrowBottom = viewHomeToolbarArrowBottom;
    this.viewHomeToolbarWatchlist = viewHomeToolbarWatchlist;
    this.viewWatchlistToolbarLayout = viewWatchlistToolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; addView below does the attaching, so
    // the value handed to bind is always the layout root, never the parent.
    View root = inflater.inflate(R.layout.activity_watchlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order is toolbar, arrow, watchlist text, then layout; with the last two both absent, only
    // view_home_toolbar_watchlist is named.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_home_toolbar_arrow_bottom;
      AppCompatImageView viewHomeToolbarArrowBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeToolbarArrowBottom == null) {
        break missingId;
      }

      id = R.id.view_home_toolbar_watchlist;
      AppCompatTextView viewHomeToolbarWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeToolbarWatchlist == null) {
        break missingId;
      }

      id = R.id.view_watchlist_toolbar_layout;
      LinearLayout viewWatchlistToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewWatchlistToolbarLayout == null) {
        break missingId;
      }

      return new ActivityWatchlistBinding((CoordinatorLayout) rootView, toolbar,
          viewHomeToolbarArrowBottom, viewHomeToolbarWatchlist, viewWatchlistToolbarLayout);
    }
    // getResourceName yields package:type/entry form, so the message ends with the missing entry,
    // e.g. id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
