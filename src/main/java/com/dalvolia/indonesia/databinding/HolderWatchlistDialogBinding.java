/*
 * Holds typed references to the two child views of layout holder_watchlist_dialog, under a
 * LinearLayout root. Every inflation goes through bind, which looks up viewWatchlistDialogCircle
 * and then viewWatchlistDialogName. It throws NullPointerException naming the first one absent;
 * the fields are set once in the constructor and never reassigned.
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

public final class HolderWatchlistDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView viewWatchlistDialogCircle;

  @NonNull
  public final AppCompatTextView viewWatchlistDialogName;

  public HolderWatchlistDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView viewWatchlistDialogCircle,
      @NonNull AppCompatTextView viewWatchlistDialogName) {
    this.rootView = rootView;
    this.viewWatchlistDialogCircle = viewWatchlistDialogCircle;
    this.viewWatchlistDialogName = viewWatchlistDialogName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderWatchlistDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only supplies layout params, because inflation never attaches. Attaching
   * happens through addView, which needs parent to be non-null whenever attachToParent is true.
   */
  @NonNull
  public static HolderWatchlistDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_watchlist_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderWatchlistDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its id.
    int id;
    // The circle is checked first, so a layout lacking both children reports only the circle's id,
    // and the name is never looked up.
    missingId: {
      id = R.id.viewWatchlistDialogCircle;
      AppCompatImageView viewWatchlistDialogCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewWatchlistDialogCircle == null) {
        break missingId;
      }

      id = R.id.viewWatchlistDialogName;
      AppCompatTextView viewWatchlistDialogName = ViewBindings.findChildViewById(rootView, id);
      if (viewWatchlistDialogName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here instead of reaching the constructor.
      return new HolderWatchlistDialogBinding((LinearLayout) rootView, viewWatchlistDialogCircle,
          viewWatchlistDialogName);
    }
    // Maps the id of the null child to its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
