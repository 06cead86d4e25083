/*
 * Exposes the single RecyclerView inside layout popup_window, whose root is a LinearLayout. bind
 * is the only path to the constructor that inflate uses. It finds viewRecyclerviewPopupWatchlist
 * by id and throws NullPointerException with that id's resource name when it is absent.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class PopupWindowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView viewRecyclerviewPopupWatchlist;

  public PopupWindowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView viewRecyclerviewPopupWatchlist) {
    this.rootView = rootView;
    this.viewRecyclerviewPopupWatchlist = viewRecyclerviewPopupWatchlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so a given parent only supplies layout params. A true attachToParent
   * with a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static PopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.viewRecyclerviewPopupWatchlist;
      RecyclerView viewRecyclerviewPopupWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (viewRecyclerviewPopupWatchlist == null) {
        break missingId;
      }

      // Reached only when the RecyclerView was found; the cast requires the layout root to be a
      // LinearLayout.
      return new PopupWindowBinding((LinearLayout) rootView, viewRecyclerviewPopupWatchlist);
    }
    // id can only be viewRecyclerviewPopupWatchlist here, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
