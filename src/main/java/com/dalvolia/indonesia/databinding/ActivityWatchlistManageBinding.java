/*
 * Binds the watchlist-management layout, whose root is a LinearLayout, to a RecyclerView and a
 * save TextView found beneath it. inflate builds the tree from R.layout.activity_watchlist_manage
 * and defers to bind, which looks up the two views in order and throws a NullPointerException
 * naming the first one missing.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class ActivityWatchlistManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView viewCollectionRecyclerviewWatchlistManage;

  @NonNull
  public final TextView viewWatchlistManageSave;

  public ActivityWatchlistManageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView viewCollectionRecyclerviewWatchlistManage,
      @NonNull TextView viewWatchlistManageSave) {
    this.rootView = rootView;
    this.viewCollectionRecyclerviewWatchlistManage = viewCollectionRecyclerviewWatchlistManage;
    this.viewWatchlistManageSave = viewWatchlistManageSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchlistManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchlistManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; the parent is joined
    // through addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_watchlist_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchlistManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The RecyclerView is checked first, so when both views are absent the message names
    // view_collection_recyclerview_watchlist_manage.
    missingId: {
      id = R.id.view_collection_recyclerview_watchlist_manage;
      RecyclerView viewCollectionRecyclerviewWatchlistManage = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionRecyclerviewWatchlistManage == null) {
        break missingId;
      }

      id = R.id.view_watchlist_manage_save;
      TextView viewWatchlistManageSave = ViewBindings.findChildViewById(rootView, id);
      if (viewWatchlistManageSave == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a wrong root type surfaces as
      // ClassCastException only when both children exist.
      return new ActivityWatchlistManageBinding((LinearLayout) rootView,
          viewCollectionRecyclerviewWatchlistManage, viewWatchlistManageSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
