/*
 * Binds the views of the watchlist no-login top layout to typed fields, so callers can reach each
 * view without repeated lookups. Both inflate methods turn the layout resource into a view tree
 * and pass its root to bind. bind looks up fifteen required children by ID in a fixed order, and
 * it builds the binding only when every one is found. The first absent ID ends the search and is
 * reported by resource name in a NullPointerException. The resulting object only holds view
 * references, and getRoot returns the LinearLayout that every lookup searched under.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

/**
 * Every field is final and set once in the constructor, so a binding always points at the views of
 * the single tree it was built from.
 */
public final class ViewWatchlistNologinStateTopBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to LinearLayout, so a layout
   * whose top element is another view type fails with ClassCastException instead of producing a
   * binding.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The child fields are typed by their declarations; findChildViewById is generic, so a view in
   * the XML whose class does not match the field type fails with ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final RecyclerView viewCollectionRecyclerviewWatchlist;

  @NonNull
  public final LinearLayout viewLandingPageContentRefresh;

  /**
   * Declared as AppCompatTextView rather than TextView, so the element with this ID must be that
   * class or a subclass of it for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView viewLandingPageLastUpdateText;

  @NonNull
  public final LinearLayout viewLandingPageRefresh;

  @NonNull
  public final TextView viewLandingPageRefreshButton;

  @NonNull
  public final TextView viewLandingPageRefreshText;

  @NonNull
  public final TextView viewWatchlistButtonWatchlistIconPlus;

  @NonNull
  public final LinearLayout viewWatchlistButtonWatchlistLayout;

  @NonNull
  public final TextView viewWatchlistButtonWatchlistText;

  @NonNull
  public final AppCompatTextView viewWatchlistRecommendationDetail;

  /**
   * One of the two AppCompat-typed image views; the plain ImageView field below accepts any
   * ImageView subclass.
   */
  @NonNull
  public final AppCompatImageView viewWatchlistRecommendationFromImage;

  @NonNull
  public final AppCompatTextView viewWatchlistRecommendationFromText;

  @NonNull
  public final LinearLayout viewWatchlistRecommendationLayout;

  @NonNull
  public final ProgressBar viewWatchlistRecommendationProgressbar;

  @NonNull
  public final ImageView viewWatchlistRecommendationRefresh;

  /**
   * Stores the given views as they are and checks nothing; bind is the path that finds them all
   * under one root before it calls this constructor.
   */
  public ViewWatchlistNologinStateTopBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView viewCollectionRecyclerviewWatchlist,
      @NonNull LinearLayout viewLandingPageContentRefresh,
      @NonNull AppCompatTextView viewLandingPageLastUpdateText,
      @NonNull LinearLayout viewLandingPageRefresh, @NonNull TextView viewLandingPageRefreshButton,
      @NonNull TextView viewLandingPageRefreshText,
      @NonNull TextView viewWatchlistButtonWatchlistIconPlus,
      @NonNull LinearLayout viewWatchlistButtonWatchlistLayout,
      @NonNull TextView viewWatchlistButtonWatchlistText,
      @NonNull AppCompatTextView viewWatchlistRecommendationDetail,
      @NonNull AppCompatImageView viewWatchlistRecommendationFromImage,
      @NonNull AppCompatTextView viewWatchlistRecommendationFromText,
      @NonNull LinearLayout viewWatchlistRecommendationLayout,
      @NonNull ProgressBar viewWatchlistRecommendationProgressbar,
      @NonNull ImageView viewWatchlistRecommendationRefresh) {
    this.rootView = rootView;
    this.viewCollectionRecyclerviewWatchlist = viewCollectionRecyclerviewWatchlist;
    this.viewLandingPageContentRefresh = viewLandingPageContentRefresh;
    this.viewLandingPageLastUpdateText = viewLandingPageLastUpdateText;
    this.viewLandingPageRefresh = viewLandingPageRefresh;
    this.viewLandingPageRefreshButton = viewLandingPageRefreshButton;
    this.viewLandingPageRefreshText = viewLandingPageRefreshText;
    this.viewWatchlistButtonWatchlistIconPlus = viewWatchlistButtonWatchlistIconPlus;
    this.viewWatchlistButtonWatchlistLayout = viewWatchlistButtonWatchlistLayout;
    this.viewWatchlistButtonWatchlistText = viewWatchlistButtonWatchlistText;
    this.viewWatchlistRecommendationDetail = viewWatchlistRecommendationDetail;
    this.viewWatchlistRecommendationFromImage = viewWatchlistRecommendationFromImage;
    this.viewWatchlistRecommendationFromText = viewWatchlistRecommendationFromText;
    this.viewWatchlistRecommendationLayout = viewWatchlistRecommendationLayout;
    this.viewWatchlistRecommendationProgressbar = viewWatchlistRecommendationProgressbar;
    this.viewWatchlistRecommendationRefresh = viewWatchlistRecommendationRefresh;
  }

  /**
   * Returns the same LinearLayout on every call; this is the view a caller adds to a window or
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the root XML element that depend on a
   * parent are not applied, and the view is left detached for the caller to add.
   */
  @NonNull
  public static ViewWatchlistNologinStateTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters for the inflated root even when attachToParent is false.
   */
  @NonNull
  public static ViewWatchlistNologinStateTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching is wanted, because inflate with attach set to true
    // returns the parent rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.view_watchlist_nologin_state_top, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so the returned binding's root is the same view that now sits
    // in the parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated view tree, such as one built by an include or an adapter, not
   * only on views created by inflate.
   */
  @NonNull
  public static ViewWatchlistNologinStateTopBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup failed; the error message is built from it.
    int id;
    // Each null lookup breaks out of this block to the throw below; the only normal exit is the
    // return at its end, which is reached only when all fifteen views were found.
    missingId: {
      id = R.id.view_collection_recyclerview_watchlist;
      // findChildViewById searches the descendants of rootView; the lookups run in this order, and
      // the first missing one is the one reported.
      RecyclerView viewCollectionRecyclerviewWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionRecyclerviewWatchlist == null) {
        break missingId;
      }

      id = R.id.view_landing_page_content_refresh;
      LinearLayout viewLandingPageContentRefresh = ViewBindings.findChildViewById(rootView, id);
      if (viewLandingPageContentRefresh == null) {
        break missingId;
      }

      id = R.id.view_landing_page_last_update_text;
      AppCompatTextView viewLandingPageLastUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (viewLandingPageLastUpdateText == null) {
        break missingId;
      }

      // Worked case: if the layout lacks this ID, the three lookups above succeed, id is left
      // holding this value, and the exception names this ID, not any later one that may also be
      // missing.
      id = R.id.view_landing_page_refresh;
      LinearLayout viewLandingPageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (viewLandingPageRefresh == null) {
        break missingId;
      }

      id = R.id.view_landing_page_refresh_button;
      TextView viewLandingPageRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (viewLandingPageRefreshButton == null) {
        break missingId;
      }

      id = R.id.view_landing_page_refresh_text;
      TextView viewLandingPageRefreshText = ViewBindings.findChildViewById(rootView, id);
      if (viewLandingPageRefreshText == null) {
        break missingId;
      }

      id = R.id.view_watchlist_button_watchlist_icon_plus;
      TextView viewWatchlistButtonWatchlistIconPlus = ViewBindings.findChildViewById(rootView, id);
      if (viewWatchlistButtonWatchlistIconPlus == null) {
        break missingId;
      }

      id = R.id.view_watchlist_button_watchlist_layout;
      LinearLayout viewWatchlistButtonWatchlistLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewWatchlistButtonWatchlistLayout == null) {
        break missingId;
      }

      id = R.id.view_watchlist_button_watchlist_text;
      TextView viewWatchlistButtonWatchlistText = ViewBindings.findChildViewById(rootView, id);
      if (viewWatchlistButtonWatchlistText == null) {
        break missingId;
      }

      id = R.id.view_watchlist_recommendation_detail;
      AppCompatTextView viewWatchlistRecommendationDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewWatchlistRecommendationDetail == null) {
        break missingId;
      }

      id = R.id.view_watchlist_recommendation_from_image;
      AppCompatImageView viewWatchlistRecommendationFromImage = ViewBindings.findChildViewById(rootView, id);
      if (viewWatchlistRecommendationFromImage == null) {
        break missingId;
      }

      id = R.id.view_watchlist_recommendation_from_text;
      AppCompatTextView viewWatchlistRecommendationFromText = ViewBindings.findChildViewById(rootView, id);
      if (viewWatchlistRecommendationFromText == null) {
        break missingId;
      }

      id = R.id.view_watchlist_recommendation_layout;
      LinearLayout viewWatchlistRecommendationLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewWatchlistRecommendationLayout == null) {
        break missingId;
      }

      id = R.id.view_watchlist_recommendation_progressbar;
      ProgressBar viewWatchlistRecommendationProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (viewWatchlistRecommendationProgressbar == null) {
        break missingId;
      }

      id = R.id.view_watchlist_recommendation_refresh;
      ImageView viewWatchlistRecommendationRefresh = ViewBindings.findChildViewById(rootView, id);
      if (viewWatchlistRecommendationRefresh == null) {
        break missingId;
      }

      // All lookups succeeded; rootView is cast to LinearLayout here, which is the point where a
      // non-LinearLayout root fails.
      return new ViewWatchlistNologinStateTopBinding((LinearLayout) rootView,
          viewCollectionRecyclerviewWatchlist, viewLandingPageContentRefresh,
          viewLandingPageLastUpdateText, viewLandingPageRefresh, viewLandingPageRefreshButton,
          viewLandingPageRefreshText, viewWatchlistButtonWatchlistIconPlus,
          viewWatchlistButtonWatchlistLayout, viewWatchlistButtonWatchlistText,
          viewWatchlistRecommendationDetail, viewWatchlistRecommendationFromImage,
          viewWatchlistRecommendationFromText, viewWatchlistRecommendationLayout,
          viewWatchlistRecommendationProgressbar, viewWatchlistRecommendationRefresh);
    }
    // getResourceName gives the full name in package:type/entry form, so the message identifies
    // the missing view without a numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the signal for a layout that lacks a required view; no partial
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
