/*
 * Gives typed access to the views of layout holder_watchlist_manage, whose LinearLayout root is
 * exposed both as rootView and as viewWatchlistLayout. Both inflate overloads end in bind, which
 * resolves the four children by id in a fixed order. bind throws NullPointerException with the
 * resource name of the first missing child; otherwise it passes every view to the constructor. No
 * field is reassigned after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class HolderWatchlistManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView viewQuoteEditMenuWatchlist;

  @NonNull
  public final AppCompatImageView viewWatchlistClose;

  /**
   * Not a separate child: bind fills it with the root, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout viewWatchlistLayout;

  @NonNull
  public final AppCompatImageView viewWatchlistRename;

  @NonNull
  public final AppCompatTextView viewWatchlistTextName;

  public HolderWatchlistManageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView viewQuoteEditMenuWatchlist,
      @NonNull AppCompatImageView viewWatchlistClose, @NonNull LinearLayout viewWatchlistLayout,
      @NonNull AppCompatImageView viewWatchlistRename,
      @NonNull AppCompatTextView viewWatchlistTextName) {
    this.rootView = rootView;
    this.viewQuoteEditMenuWatchlist = viewQuoteEditMenuWatchlist;
    this.viewWatchlistClose = viewWatchlistClose;
    this.viewWatchlistLayout = viewWatchlistLayout;
    this.viewWatchlistRename = viewWatchlistRename;
    this.viewWatchlistTextName = viewWatchlistTextName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderWatchlistManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so a given parent only shapes the root's layout params. addView
   * attaches afterwards and requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static HolderWatchlistManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_watchlist_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderWatchlistManageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its id.
    int id;
    // id is overwritten before each lookup and left untouched by the root cast below, so on a
    // break it still names the child that was null. With viewWatchlistClose and
    // viewWatchlistRename both missing, the message names viewWatchlistClose.
    missingId: {
      id = R.id.viewQuoteEditMenuWatchlist;
      AppCompatImageView viewQuoteEditMenuWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (viewQuoteEditMenuWatchlist == null) {
        break missingId;
      }

      id = R.id.viewWatchlistClose;
      AppCompatImageView viewWatchlistClose = ViewBindings.findChildViewById(rootView, id);
      if (viewWatchlistClose == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so it can never trigger the missing-view path; a
      // root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout viewWatchlistLayout = (LinearLayout) rootView;

      id = R.id.viewWatchlistRename;
      AppCompatImageView viewWatchlistRename = ViewBindings.findChildViewById(rootView, id);
      if (viewWatchlistRename == null) {
        break missingId;
      }

      id = R.id.viewWatchlistTextName;
      AppCompatTextView viewWatchlistTextName = ViewBindings.findChildViewById(rootView, id);
      if (viewWatchlistTextName == null) {
        break missingId;
      }

      return new HolderWatchlistManageBinding((LinearLayout) rootView, viewQuoteEditMenuWatchlist,
          viewWatchlistClose, viewWatchlistLayout, viewWatchlistRename, viewWatchlistTextName);
    }
    // Converts the numeric id of the null child to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
