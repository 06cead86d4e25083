/*
 * Binds the views of layout holder_watchlist_content_search to typed final fields so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each child by id, stops at the first one absent and throws
 * NullPointerException naming it; otherwise it calls the constructor. The root must be a
 * RelativeLayout and is stored twice, as rootView and as viewWatchlistSearchContent, so both
 * fields refer to one object.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class HolderWatchlistContentSearchBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; getRoot returns it, and bind also passes this same
   * instance as viewWatchlistSearchContent.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView viewMarketDataCodeTextview;

  @NonNull
  public final TextView viewMarketDataNameTextview;

  @NonNull
  public final AppCompatImageView viewSearchWatchlistAddedButton;

  @NonNull
  public final AppCompatImageView viewWatchlistButtonWatchlistIcon;

  @NonNull
  public final TextView viewWatchlistButtonWatchlistIconPlus;

  @NonNull
  public final LinearLayout viewWatchlistButtonWatchlistLayout;

  @NonNull
  public final TextView viewWatchlistButtonWatchlistText;

  /**
   * Filled from the root itself rather than by an id lookup, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout viewWatchlistSearchContent;

  /**
   * Stores the given views without checking them; bind verifies that each child exists before it
   * calls this.
   */
  public HolderWatchlistContentSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView viewMarketDataCodeTextview, @NonNull TextView viewMarketDataNameTextview,
      @NonNull AppCompatImageView viewSearchWatchlistAddedButton,
      @NonNull AppCompatImageView viewWatchlistButtonWatchlistIcon,
      @NonNull TextView viewWatchlistButtonWatchlistIconPlus,
      @NonNull LinearLayout viewWatchlistButtonWatchlistLayout,
      @NonNull TextView viewWatchlistButtonWatchlistText,
      @NonNull RelativeLayout viewWatchlistSearchContent) {
    this.rootView = rootView;
    this.viewMarketDataCodeTextview = viewMarketDataCodeTextview;
    this.viewMarketDataNameTextview = viewMarketDataNameTextview;
    this.viewSearchWatchlistAddedButton = viewSearchWatchlistAddedButton;
    this.viewWatchlistButtonWatchlistIcon = viewWatchlistButtonWatchlistIcon;
    this.viewWatchlistButtonWatchlistIconPlus = viewWatchlistButtonWatchlistIconPlus;
    this.viewWatchlistButtonWatchlistLayout = viewWatchlistButtonWatchlistLayout;
    this.viewWatchlistButtonWatchlistText = viewWatchlistButtonWatchlistText;
    this.viewWatchlistSearchContent = viewWatchlistSearchContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so the root gets no layout params derived from a
   * container.
   */
  @NonNull
  public static HolderWatchlistContentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false even when a parent is given, so the parent only supplies
   * layout params for the root, and attaching is done separately by addView. When attachToParent
   * is true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static HolderWatchlistContentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_watchlist_content_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderWatchlistContentSearchBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its id.
    int id;
    // id always holds the last id looked up, so after a break it names the child that was null.
    // Checks run in field order, so if both text views are missing the message reports
    // viewMarketDataCodeTextview.
    missingId: {
      id = R.id.viewMarketDataCodeTextview;
      TextView viewMarketDataCodeTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewMarketDataCodeTextview == null) {
        break missingId;
      }

      id = R.id.viewMarketDataNameTextview;
      TextView viewMarketDataNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewMarketDataNameTextview == null) {
        break missingId;
      }

      id = R.id.viewSearchWatchlistAddedButton;
      AppCompatImageView viewSearchWatchlistAddedButton = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchWatchlistAddedButton == null) {
        break missingId;
      }

      id = R.id.viewWatchlistButtonWatchlistIcon;
      AppCompatImageView viewWatchlistButtonWatchlistIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewWatchlistButtonWatchlistIcon == null) {
        break missingId;
      }

      id = R.id.viewWatchlistButtonWatchlistIconPlus;
      TextView viewWatchlistButtonWatchlistIconPlus = ViewBindings.findChildViewById(rootView, id);
      if (viewWatchlistButtonWatchlistIconPlus == null) {
        break missingId;
      }

      id = R.id.viewWatchlistButtonWatchlistLayout;
      LinearLayout viewWatchlistButtonWatchlistLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewWatchlistButtonWatchlistLayout == null) {
        break missingId;
      }

      id = R.id.viewWatchlistButtonWatchlistText;
      TextView viewWatchlistButtonWatchlistText = ViewBindings.findChildViewById(rootView, id);
      if (viewWatchlistButtonWatchlistText == null) {
        break missingId;
      }

      // The root is reused instead of looked up; a root that is not a RelativeLayout fails this
      // cast with ClassCastException rather than with the missing-view message.
      RelativeLayout viewWatchlistSearchContent = (RelativeLayout) rootView;

      return new HolderWatchlistContentSearchBinding((RelativeLayout) rootView,
          viewMarketDataCodeTextview, viewMarketDataNameTextview, viewSearchWatchlistAddedButton,
          viewWatchlistButtonWatchlistIcon, viewWatchlistButtonWatchlistIconPlus,
          viewWatchlistButtonWatchlistLayout, viewWatchlistButtonWatchlistText,
          viewWatchlistSearchContent);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message names
    // the view; for example, when only viewWatchlistButtonWatchlistText is absent, the message
    // carries that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
