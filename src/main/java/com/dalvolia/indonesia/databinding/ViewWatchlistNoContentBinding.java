/*
 * Binds the view_watchlist_no_content layout to typed fields, so callers reach its children
 * without doing their own lookups. Each inflate overload builds the view tree and hands its root
 * to bind. bind looks up each child by id and either returns a binding holding every view or
 * throws, naming the first id it could not find. The root must be a ConstraintLayout, and it is
 * stored twice, as rootView and as viewQuoteNoWatchlist.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

/**
 * Holds direct references to the views of one inflated tree; the fields are final, so a binding
 * never switches to another tree.
 */
public final class ViewWatchlistNoContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout viewQuoteNoWatchlist;

  @NonNull
  public final TextView viewWatchlistButtonWatchlistIconPlus;

  @NonNull
  public final TextView viewWatchlistButtonWatchlistText;

  @NonNull
  public final LinearLayout viewWatchlistContentAddStock;

  public ViewWatchlistNoContentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
      @NonNull ImageView placeholder, @NonNull TextView title,
      @NonNull ConstraintLayout viewQuoteNoWatchlist,
      @NonNull TextView viewWatchlistButtonWatchlistIconPlus,
      @NonNull TextView viewWatchlistButtonWatchlistText,
      @NonNull LinearLayout viewWatchlistContentAddStock) {
    this.rootView = rootView;
    this.desc = desc;
    this.placeholder = placeholder;
    this.title = title;
    this.viewQuoteNoWatchlist = viewQuoteNoWatchlist;
    this.viewWatchlistButtonWatchlistIconPlus = viewWatchlistButtonWatchlistIconPlus;
    this.viewWatchlistButtonWatchlistText = viewWatchlistButtonWatchlistText;
    this.viewWatchlistContentAddStock = viewWatchlistContentAddStock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root ConstraintLayout, which is the view to add to a parent or to set as
    // content.
    return rootView;
  }

  @NonNull
  public static ViewWatchlistNoContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWatchlistNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params; attaching is the separate step below, which adds the root at most once.
    View root = inflater.inflate(R.layout.view_watchlist_no_content, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWatchlistNoContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A failed lookup jumps past the return to the throw after this block, with id still holding
    // the id that failed; since lookups run in a fixed order, only the first missing view is
    // reported.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // No lookup here, because the root itself is this view; the cast throws ClassCastException
      // if the root is not a ConstraintLayout, and it does so before the later ids are checked.
      ConstraintLayout viewQuoteNoWatchlist = (ConstraintLayout) rootView;

      id = R.id.view_watchlist_button_watchlist_icon_plus;
      TextView viewWatchlistButtonWatchlistIconPlus = ViewBindings.findChildViewById(rootView, id);
      if (viewWatchlistButtonWatchlistIconPlus == null) {
        break missingId;
      }

      id = R.id.view_watchlist_button_watchlist_text;
      TextView viewWatchlistButtonWatchlistText = ViewBindings.findChildViewById(rootView, id);
      if (viewWatchlistButtonWatchlistText == null) {
        break missingId;
      }

      id = R.id.view_watchlist_content_add_stock;
      LinearLayout viewWatchlistContentAddStock = ViewBindings.findChildViewById(rootView, id);
      if (viewWatchlistContentAddStock == null) {
        break missingId;
      }

      return new ViewWatchlistNoContentBinding((ConstraintLayout) rootView, desc, placeholder,
          title, viewQuoteNoWatchlist, viewWatchlistButtonWatchlistIconPlus,
          viewWatchlistButtonWatchlistText, viewWatchlistContentAddStock);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
