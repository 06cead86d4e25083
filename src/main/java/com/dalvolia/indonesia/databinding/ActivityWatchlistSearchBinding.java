/*
 * Binds the watchlist search screen's layout to typed fields for its search box, keyword input and
 * clear icon, loading indicator, result count, result list, swipe-refresh container and back and
 * search icons. inflate builds the tree from R.layout.activity_watchlist_search and hands the root
 * to bind, which performs twelve id lookups beneath it in the alphabetical order of the field
 * names and wraps the results with the ConstraintLayout root. Binding is all or nothing: the first
 * absent id aborts with a NullPointerException naming it, and the root cast runs only after every
 * lookup has succeeded.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class ActivityWatchlistSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same ConstraintLayout that bind received, not a lookup result.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView viewKeywordWatchlistClear;

  @NonNull
  public final EditText viewKeywordWatchlistEdittext;

  @NonNull
  public final AppCompatImageView viewLoadingSearchQuote;

  @NonNull
  public final LinearLayout viewSearchQuoteResult;

  @NonNull
  public final AppCompatTextView viewSearchQuoteResultCountTextview;

  @NonNull
  public final RelativeLayout viewSearchWatchlistLayout;

  @NonNull
  public final RecyclerView viewSearchWatchlistRecyclerview;

  @NonNull
  public final RelativeLayout viewSearchWatchlistSearchbox;

  @NonNull
  public final SwipeRefreshLayout viewSearchWatchlistSwiperefreshlayout;

  /**
   * Looked up by R.id.view_watchlist_manage_save, the same id ActivityWatchlistManageBinding uses;
   * ids are shared across layouts, and each bind searches only beneath its own root, so the two
   * never pick up each other's view.
   */
  @NonNull
  public final TextView viewWatchlistManageSave;

  @NonNull
  public final AppCompatImageView viewWatchlistSearchBack;

  @NonNull
  public final AppCompatImageView viewWatchlistSearchIcon;

  /**
   * Stores the thirteen references without checks; constructing directly skips the guarantee bind
   * gives that every view came from one tree.
   */
  public ActivityWatchlistSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView viewKeywordWatchlistClear,
      @NonNull EditText viewKeywordWatchlistEdittext,
      @NonNull AppCompatImageView viewLoadingSearchQuote,
      @NonNull LinearLayout viewSearchQuoteResult,
      @NonNull AppCompatTextView viewSearchQuoteResultCountTextview,
      @NonNull RelativeLayout viewSearchWatchlistLayout,
      @NonNull RecyclerView viewSearchWatchlistRecyclerview,
      @NonNull RelativeLayout viewSearchWatchlistSearchbox,
      @NonNull SwipeRefreshLayout viewSearchWatchlistSwiperefreshlayout,
      @NonNull TextView viewWatchlistManageSave,
      @NonNull AppCompatImageView viewWatchlistSearchBack,
      @NonNull AppCompatImageView viewWatchlistSearchIcon) {
    this.rootView = rootView;
    this.viewKeywordWatchlistClear = viewKeywordWatchlistClear;
    this.viewKeywordWatchlistEdittext = viewKeywordWatchlistEdittext;
    this.viewLoadingSearchQuote = viewLoadingSearchQuote;
    this.viewSearchQuoteResult = viewSearchQuoteResult;
    this.viewSearchQuoteResultCountTextview = viewSearchQuoteResultCountTextview;
    this.viewSearchWatchlistLayout = viewSearchWatchlistLayout;
    this.viewSearchWatchlistRecyclerview = viewSearchWatchlistRecyclerview;
    this.viewSearchWatchlistSearchbox = viewSearchWatchlistSearchbox;
    this.viewSearchWatchlistSwiperefreshlayout = viewSearchWatchlistSwiperefreshlayout;
    this.viewWatchlistManageSave = viewWatchlistManageSave;
    this.viewWatchlistSearchBack = viewWatchlistSearchBack;
    this.viewWatchlistSearchIcon = viewWatchlistSearchIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchlistSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchlistSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params; with attachToRoot false inflate returns
    // the layout root, which bind needs, and addView attaches it afterwards.
    View root = inflater.inflate(R.layout.activity_watchlist_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchlistSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first miss breaks out of this block, so only one id is reported per failure; with both
    // the EditText and the back icon absent, view_keyword_watchlist_edittext is named because it
    // is looked up second.
    missingId: {
      id = R.id.view_keyword_watchlist_clear;
      // Each typed assignment casts the found view to its declared type, so an id whose view has a
      // different class fails with ClassCastException rather than the missing-view error.
      AppCompatImageView viewKeywordWatchlistClear = ViewBindings.findChildViewById(rootView, id);
      if (viewKeywordWatchlistClear == null) {
        break missingId;
      }

      id = R.id.view_keyword_watchlist_edittext;
      EditText viewKeywordWatchlistEdittext = ViewBindings.findChildViewById(rootView, id);
      if (viewKeywordWatchlistEdittext == null) {
        break missingId;
      }

      id = R.id.view_loading_search_quote;
      AppCompatImageView viewLoadingSearchQuote = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingSearchQuote == null) {
        break missingId;
      }

      id = R.id.view_search_quote_result;
      LinearLayout viewSearchQuoteResult = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchQuoteResult == null) {
        break missingId;
      }

      id = R.id.view_search_quote_result_count_textview;
      AppCompatTextView viewSearchQuoteResultCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchQuoteResultCountTextview == null) {
        break missingId;
      }

      id = R.id.view_search_watchlist_layout;
      RelativeLayout viewSearchWatchlistLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchWatchlistLayout == null) {
        break missingId;
      }

      id = R.id.view_search_watchlist_recyclerview;
      RecyclerView viewSearchWatchlistRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchWatchlistRecyclerview == null) {
        break missingId;
      }

      id = R.id.view_search_watchlist_searchbox;
      RelativeLayout viewSearchWatchlistSearchbox = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchWatchlistSearchbox == null) {
        break missingId;
      }

      id = R.id.view_search_watchlist_swiperefreshlayout;
      SwipeRefreshLayout viewSearchWatchlistSwiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchWatchlistSwiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.view_watchlist_manage_save;
      TextView viewWatchlistManageSave = ViewBindings.findChildViewById(rootView, id);
      if (viewWatchlistManageSave == null) {
        break missingId;
      }

      id = R.id.view_watchlist_search_back;
      AppCompatImageView viewWatchlistSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (viewWatchlistSearchBack == null) {
        break missingId;
      }

      id = R.id.view_watchlist_search_icon;
      AppCompatImageView viewWatchlistSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewWatchlistSearchIcon == null) {
        break missingId;
      }

      // Reached only after all twelve lookups; the ConstraintLayout cast is the last check, so a
      // wrong root type is reported only when no child is missing.
      return new ActivityWatchlistSearchBinding((ConstraintLayout) rootView,
          viewKeywordWatchlistClear, viewKeywordWatchlistEdittext, viewLoadingSearchQuote,
          viewSearchQuoteResult, viewSearchQuoteResultCountTextview, viewSearchWatchlistLayout,
          viewSearchWatchlistRecyclerview, viewSearchWatchlistSearchbox,
          viewSearchWatchlistSwiperefreshlayout, viewWatchlistManageSave, viewWatchlistSearchBack,
          viewWatchlistSearchIcon);
    }
    // getResourceName gives package:type/entry form, e.g. a missing search icon ends the message
    // with id/view_watchlist_search_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
