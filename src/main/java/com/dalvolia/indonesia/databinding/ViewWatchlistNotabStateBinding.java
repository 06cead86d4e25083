/*
 * Binds the view_watchlist_notab_state layout, whose LinearLayout root also serves as
 * viewWatchlistContentNoWatchlist and must hold a refresh child. inflate builds the tree and hands
 * its root to bind. bind needs just one lookup, so it throws directly instead of using a labeled
 * block.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

/**
 * Holds three references, two of which are the same root view.
 */
public final class ViewWatchlistNotabStateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewWatchlistContentNoWatchlist;

  @NonNull
  public final LinearLayout viewWatchlistLandingPageRefresh;

  public ViewWatchlistNotabStateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewWatchlistContentNoWatchlist,
      @NonNull LinearLayout viewWatchlistLandingPageRefresh) {
    this.rootView = rootView;
    this.viewWatchlistContentNoWatchlist = viewWatchlistContentNoWatchlist;
    this.viewWatchlistLandingPageRefresh = viewWatchlistLandingPageRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWatchlistNotabStateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root lacks parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWatchlistNotabStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached below if asked.
    View root = inflater.inflate(R.layout.view_watchlist_notab_state, parent, false);
    // attachToParent true with a null parent throws, since addView is called on that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWatchlistNotabStateBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when the refresh child exists.
    LinearLayout viewWatchlistContentNoWatchlist = (LinearLayout) rootView;

    int id = R.id.view_watchlist_landing_page_refresh;
    LinearLayout viewWatchlistLandingPageRefresh = ViewBindings.findChildViewById(rootView, id);
    // A missing refresh view is reported by its full resource name.
    if (viewWatchlistLandingPageRefresh == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewWatchlistNotabStateBinding((LinearLayout) rootView,
        viewWatchlistContentNoWatchlist, viewWatchlistLandingPageRefresh);
  }
}
