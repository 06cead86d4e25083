/*
 * Wraps layout holder_watchlist_popup, a LinearLayout root holding an AppCompatImageView and a
 * TextView, in typed final fields. inflate creates the view tree and delegates to bind. bind
 * requires both children and throws NullPointerException with the name of the first missing id.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class HolderWatchlistPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView viewRecyclerviewPopupWatchlistCheck;

  @NonNull
  public final TextView viewWatchlistPopupText;

  public HolderWatchlistPopupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView viewRecyclerviewPopupWatchlistCheck,
      @NonNull TextView viewWatchlistPopupText) {
    this.rootView = rootView;
    this.viewRecyclerviewPopupWatchlistCheck = viewRecyclerviewPopupWatchlistCheck;
    this.viewWatchlistPopupText = viewWatchlistPopupText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderWatchlistPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never attaches during inflation, so a given parent only supplies layout params. addView
   * attaches afterwards and throws NullPointerException if attachToParent is true while parent is
   * null.
   */
  @NonNull
  public static HolderWatchlistPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_watchlist_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderWatchlistPopupBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its id.
    int id;
    // viewRecyclerviewPopupWatchlistCheck is checked first, so when both children are absent the
    // error names it, and viewWatchlistPopupText is never looked up.
    missingId: {
      id = R.id.viewRecyclerviewPopupWatchlistCheck;
      AppCompatImageView viewRecyclerviewPopupWatchlistCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewRecyclerviewPopupWatchlistCheck == null) {
        break missingId;
      }

      id = R.id.viewWatchlistPopupText;
      TextView viewWatchlistPopupText = ViewBindings.findChildViewById(rootView, id);
      if (viewWatchlistPopupText == null) {
        break missingId;
      }

      // Reached only when both children exist; the cast requires the layout root to be a
      // LinearLayout.
      return new HolderWatchlistPopupBinding((LinearLayout) rootView,
          viewRecyclerviewPopupWatchlistCheck, viewWatchlistPopupText);
    }
    // On a break, id is the id of the null child; getResourceName gives its readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
