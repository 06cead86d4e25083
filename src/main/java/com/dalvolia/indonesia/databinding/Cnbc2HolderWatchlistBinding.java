/*
 * Holds typed references to the children of the cnbc2_holder_watchlist layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and hand it to bind. bind can also
 * be called directly on a tree inflated elsewhere. It finds each child by ID in a fixed order and
 * passes the results to the constructor. After that the binding only stores the views it was
 * given, so when it comes from bind every field points into the tree that getRoot returns.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

/**
 * The public constructor accepts any set of views and checks nothing, so an instance is tied to
 * one view tree only when it is built through bind.
 */
public final class Cnbc2HolderWatchlistBinding implements ViewBinding {
  /**
   * The root given to the constructor. After inflate it is the layout's top view, which stays
   * detached unless attachToParent was true.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addStock;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ConstraintLayout empty;

  @NonNull
  public final ImageView emptyPlaceholder;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final ImageView infoButtonTop;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView loginLabel;

  @NonNull
  public final ConstraintLayout noLogin;

  @NonNull
  public final ImageView placeholder;

  /**
   * The binding sets no adapter on this list; attaching one is left to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvWatchlistItems;

  @NonNull
  public final TextView showMore;

  @NonNull
  public final TextView titleWatchlist;

  @NonNull
  public final TextView tooltipDate;

  @NonNull
  public final ImageView tooltipDateClose;

  @NonNull
  public final ImageView tooltipDateTriangle;

  @NonNull
  public final TextView viewWatchlistButtonWatchlistIconPlus;

  @NonNull
  public final TextView viewWatchlistButtonWatchlistText;

  @NonNull
  public final ConstraintLayout watchlist;

  public Cnbc2HolderWatchlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addStock, @NonNull TextView desc, @NonNull ConstraintLayout empty,
      @NonNull ImageView emptyPlaceholder, @NonNull TextView emptyTitle,
      @NonNull ImageView infoButtonTop, @NonNull Button loginButton, @NonNull TextView loginLabel,
      @NonNull ConstraintLayout noLogin, @NonNull ImageView placeholder,
      @NonNull RecyclerView rvWatchlistItems, @NonNull TextView showMore,
      @NonNull TextView titleWatchlist, @NonNull TextView tooltipDate,
      @NonNull ImageView tooltipDateClose, @NonNull ImageView tooltipDateTriangle,
      @NonNull TextView viewWatchlistButtonWatchlistIconPlus,
      @NonNull TextView viewWatchlistButtonWatchlistText, @NonNull ConstraintLayout watchlist) {
    // These are plain assignments with no null checks. The @NonNull annotations are not enforced
    // at runtime, so a direct caller passing null would have it stored.
    this.rootView = rootView;
    this.addStock = addStock;
    this.desc = desc;
    this.empty = empty;
    this.emptyPlaceholder = emptyPlaceholder;
    this.emptyTitle = emptyTitle;
    this.infoButtonTop = infoButtonTop;
    this.loginButton = loginButton;
    this.loginLabel = loginLabel;
    this.noLogin = noLogin;
    this.placeholder = placeholder;
    this.rvWatchlistItems = rvWatchlistItems;
    this.showMore = showMore;
    this.titleWatchlist = titleWatchlist;
    this.tooltipDate = tooltipDate;
    this.tooltipDateClose = tooltipDateClose;
    this.tooltipDateTriangle = tooltipDateTriangle;
    this.viewWatchlistButtonWatchlistIconPlus = viewWatchlistButtonWatchlistIconPlus;
    this.viewWatchlistButtonWatchlistText = viewWatchlistButtonWatchlistText;
    this.watchlist = watchlist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout instance on every call, so a caller can add it to a parent
    // or remove it from one.
    return rootView;
  }

  @NonNull
  public static Cnbc2HolderWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Cnbc2HolderWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent is still passed so the
    // root's layout_ attributes become layout params. With attachToRoot true,
    // LayoutInflater.inflate would return the parent instead of the new root that bind needs, so
    // attaching is done below with addView.
    View root = inflater.inflate(R.layout.cnbc2_holder_watchlist, parent, false);
    if (attachToParent) {
      // If attachToParent is true but parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    // bind checks the freshly inflated tree, so a layout that lacks any required ID fails here
    // rather than at first use of a field.
    return bind(root);
  }

  @NonNull
  public static Cnbc2HolderWatchlistBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it. Because
    // id is assigned before each lookup, after a break it still holds the ID that was not found.
    missingId: {
      id = R.id.addStock;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its result is
      // cast to the declared type, so a view of another type under this ID throws
      // ClassCastException instead of breaking out.
      LinearLayout addStock = ViewBindings.findChildViewById(rootView, id);
      if (addStock == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.empty;
      ConstraintLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty_placeholder;
      ImageView emptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholder == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.infoButtonTop;
      ImageView infoButtonTop = ViewBindings.findChildViewById(rootView, id);
      if (infoButtonTop == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_label;
      TextView loginLabel = ViewBindings.findChildViewById(rootView, id);
      if (loginLabel == null) {
        break missingId;
      }

      id = R.id.no_login;
      ConstraintLayout noLogin = ViewBindings.findChildViewById(rootView, id);
      if (noLogin == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.rvWatchlistItems;
      RecyclerView rvWatchlistItems = ViewBindings.findChildViewById(rootView, id);
      if (rvWatchlistItems == null) {
        break missingId;
      }

      // Example: if the layout lacks showMore, the eleven lookups above succeed, id is left at
      // R.id.showMore, and the break leads to a message ending in :id/showMore.
      id = R.id.showMore;
      TextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.titleWatchlist;
      TextView titleWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (titleWatchlist == null) {
        break missingId;
      }

      id = R.id.tooltipDate;
      TextView tooltipDate = ViewBindings.findChildViewById(rootView, id);
      if (tooltipDate == null) {
        break missingId;
      }

      id = R.id.tooltipDateClose;
      ImageView tooltipDateClose = ViewBindings.findChildViewById(rootView, id);
      if (tooltipDateClose == null) {
        break missingId;
      }

      id = R.id.tooltipDateTriangle;
      ImageView tooltipDateTriangle = ViewBindings.findChildViewById(rootView, id);
      if (tooltipDateTriangle == null) {
        break missingId;
      }

      id = R.id.viewWatchlistButtonWatchlistIconPlus;
      TextView viewWatchlistButtonWatchlistIconPlus = ViewBindings.findChildViewById(rootView, id);
      if (viewWatchlistButtonWatchlistIconPlus == null) {
        break missingId;
      }

      id = R.id.viewWatchlistButtonWatchlistText;
      TextView viewWatchlistButtonWatchlistText = ViewBindings.findChildViewById(rootView, id);
      if (viewWatchlistButtonWatchlistText == null) {
        break missingId;
      }

      id = R.id.watchlist;
      ConstraintLayout watchlist = ViewBindings.findChildViewById(rootView, id);
      if (watchlist == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The root is cast only here, so a root that
      // is not a ConstraintLayout throws ClassCastException only once every child has been found.
      return new Cnbc2HolderWatchlistBinding((ConstraintLayout) rootView, addStock, desc, empty,
          emptyPlaceholder, emptyTitle, infoButtonTop, loginButton, loginLabel, noLogin,
          placeholder, rvWatchlistItems, showMore, titleWatchlist, tooltipDate, tooltipDateClose,
          tooltipDateTriangle, viewWatchlistButtonWatchlistIconPlus, viewWatchlistButtonWatchlistText,
          watchlist);
    }
    // getResourceName turns the numeric ID into a package:type/entry string such as
    // <package>:id/addStock. If the ID is unknown to these resources it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, for example Missing required view
    // with ID: <package>:id/desc.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
