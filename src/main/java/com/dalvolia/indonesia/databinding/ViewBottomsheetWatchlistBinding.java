/*
 * Holds typed references for the view_bottomsheet_watchlist layout: a LinearLayout root and a
 * FrameLayout child with the ID frame_watchlist. inflate creates the layout and passes its root to
 * bind. bind fills bottomSheet from the root and looks up only the frame, throwing with the
 * frame's ID name if it is absent.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class ViewBottomsheetWatchlistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, so work done on the sheet acts on the layout root.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final FrameLayout frameWatchlist;

  public ViewBottomsheetWatchlistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull FrameLayout frameWatchlist) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.frameWatchlist = frameWatchlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomsheetWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomsheetWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root rather than parent; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_bottomsheet_watchlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomsheetWatchlistBinding bind(@NonNull View rootView) {
    // The root itself serves as the bottom sheet; only the frame is looked up.
    LinearLayout bottomSheet = (LinearLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when frame_watchlist exists.
    int id;
    missingId: {
      id = R.id.frame_watchlist;
      FrameLayout frameWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (frameWatchlist == null) {
        break missingId;
      }

      return new ViewBottomsheetWatchlistBinding((LinearLayout) rootView, bottomSheet,
          frameWatchlist);
    }
    // With a single lookup, the only ID this message can name is frame_watchlist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
