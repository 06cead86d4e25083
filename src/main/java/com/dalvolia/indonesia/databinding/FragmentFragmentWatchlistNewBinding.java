/*
 * Binds fragment_fragment_watchlist_new, a CoordinatorLayout holding three included layouts and a
 * loading image. bind finds each included root by ID and passes it to the matching nested
 * binding's bind. As a result, failed, noLogin and watchlist are exposed as bindings, and only
 * viewLoadingWatchlist is a direct view. The lookup order is failed, no_login,
 * viewLoadingWatchlist, watchlist. This order fixes which problem is reported first when several
 * are present.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class FragmentFragmentWatchlistNewBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ViewWatchlistNotabStateBinding failed;

  @NonNull
  public final ViewWatchlistNologinStateNewBinding noLogin;

  @NonNull
  public final AppCompatImageView viewLoadingWatchlist;

  @NonNull
  public final ViewWatchlistTabBinding watchlist;

  public FragmentFragmentWatchlistNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewWatchlistNotabStateBinding failed,
      @NonNull ViewWatchlistNologinStateNewBinding noLogin,
      @NonNull AppCompatImageView viewLoadingWatchlist, @NonNull ViewWatchlistTabBinding watchlist) {
    this.rootView = rootView;
    this.failed = failed;
    this.noLogin = noLogin;
    this.viewLoadingWatchlist = viewLoadingWatchlist;
    this.watchlist = watchlist;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFragmentWatchlistNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFragmentWatchlistNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. addView runs below only when attachToParent is true,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_fragment_watchlist_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFragmentWatchlistNewBinding bind(@NonNull View rootView) {
    // Holds the ID being tried, so the message after the block names the first absent view in
    // lookup order.
    int id;
    missingId: {
      id = R.id.failed;
      View failed = ViewBindings.findChildViewById(rootView, id);
      if (failed == null) {
        break missingId;
      }
      // The nested bind runs immediately on the found view. Any exception it raises propagates out
      // of this method, and the later lookups never run.
      ViewWatchlistNotabStateBinding binding_failed = ViewWatchlistNotabStateBinding.bind(failed);

      id = R.id.no_login;
      View noLogin = ViewBindings.findChildViewById(rootView, id);
      if (noLogin == null) {
        break missingId;
      }
      // The found view is passed on as a plain View. Any type requirement on it is applied inside
      // the nested binding's bind, not here.
      ViewWatchlistNologinStateNewBinding binding_noLogin = ViewWatchlistNologinStateNewBinding.bind(noLogin);

      id = R.id.viewLoadingWatchlist;
      AppCompatImageView viewLoadingWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingWatchlist == null) {
        break missingId;
      }

      id = R.id.watchlist;
      View watchlist = ViewBindings.findChildViewById(rootView, id);
      if (watchlist == null) {
        break missingId;
      }
      // The last nested binding is built only after the loading image was found. An absent
      // viewLoadingWatchlist therefore stops bind before the watchlist include is searched.
      ViewWatchlistTabBinding binding_watchlist = ViewWatchlistTabBinding.bind(watchlist);

      // The root is cast to CoordinatorLayout only after every lookup and nested bind succeeds. A
      // root of another type fails with ClassCastException at this point.
      return new FragmentFragmentWatchlistNewBinding((CoordinatorLayout) rootView, binding_failed,
          binding_noLogin, viewLoadingWatchlist, binding_watchlist);
    }
    // Converts the stored ID into its resource name for the unchecked NullPointerException's
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
