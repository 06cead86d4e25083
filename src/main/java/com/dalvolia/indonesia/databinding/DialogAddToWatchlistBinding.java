/*
 * Binds an add-to-watchlist dialog. Under a LinearLayout root it resolves two LinearLayout
 * containers, a close image, an info text and a RecyclerView. inflate builds the tree and passes
 * the root to bind, which checks the five ids in order. bind returns the holder once all are
 * found, and otherwise throws, naming the first absent id. The RecyclerView is stored as found,
 * with no adapter or layout manager set here.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class DialogAddToWatchlistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogAddtoCreateWatchlist;

  @NonNull
  public final LinearLayout dialogAddtoCreateWatchlistCancel;

  @NonNull
  public final AppCompatImageView dialogAddtoWatchlistClose;

  @NonNull
  public final TextView dialogAddtoWatchlistInfo;

  @NonNull
  public final RecyclerView dialogAddtoWatchlistRecyclerview;

  /**
   * Parameters follow the same order as the lookups in bind. The constructor itself does not
   * verify that any view is present.
   */
  public DialogAddToWatchlistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogAddtoCreateWatchlist,
      @NonNull LinearLayout dialogAddtoCreateWatchlistCancel,
      @NonNull AppCompatImageView dialogAddtoWatchlistClose,
      @NonNull TextView dialogAddtoWatchlistInfo,
      @NonNull RecyclerView dialogAddtoWatchlistRecyclerview) {
    this.rootView = rootView;
    this.dialogAddtoCreateWatchlist = dialogAddtoCreateWatchlist;
    this.dialogAddtoCreateWatchlistCancel = dialogAddtoCreateWatchlistCancel;
    this.dialogAddtoWatchlistClose = dialogAddtoWatchlistClose;
    this.dialogAddtoWatchlistInfo = dialogAddtoWatchlistInfo;
    this.dialogAddtoWatchlistRecyclerview = dialogAddtoWatchlistRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddToWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddToWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater create matching layout params, while attaching stays a separate
    // step below.
    View root = inflater.inflate(R.layout.dialog_add_to_watchlist, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddToWatchlistBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_addto_create_watchlist;
      // The two container lookups share the LinearLayout type, so a swapped id in the layout would
      // swap these fields without error.
      LinearLayout dialogAddtoCreateWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddtoCreateWatchlist == null) {
        break missingId;
      }

      id = R.id.dialog_addto_create_watchlist_cancel;
      LinearLayout dialogAddtoCreateWatchlistCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddtoCreateWatchlistCancel == null) {
        break missingId;
      }

      id = R.id.dialog_addto_watchlist_close;
      AppCompatImageView dialogAddtoWatchlistClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddtoWatchlistClose == null) {
        break missingId;
      }

      id = R.id.dialog_addto_watchlist_info;
      TextView dialogAddtoWatchlistInfo = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddtoWatchlistInfo == null) {
        break missingId;
      }

      id = R.id.dialog_addto_watchlist_recyclerview;
      // The RecyclerView is the last lookup. If it is the only view missing, the four earlier
      // results are discarded and the error names dialog_addto_watchlist_recyclerview.
      RecyclerView dialogAddtoWatchlistRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddtoWatchlistRecyclerview == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogAddToWatchlistBinding((LinearLayout) rootView, dialogAddtoCreateWatchlist,
          dialogAddtoCreateWatchlistCancel, dialogAddtoWatchlistClose, dialogAddtoWatchlistInfo,
          dialogAddtoWatchlistRecyclerview);
    }
    // Resolves the failing id to its resource name; an id with no resource entry would make this
    // lookup throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
