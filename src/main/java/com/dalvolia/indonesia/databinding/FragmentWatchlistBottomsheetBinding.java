/*
 * Binds the fragment_watchlist_bottomsheet layout, a LinearLayout root with four required
 * children: a RecyclerView, a ProgressBar, a TextView and an ImageView. Either inflate overload
 * inflates the layout, adds it to the parent only when asked, and calls bind, which looks up the
 * four children in order and throws a NullPointerException naming the first one missing. The
 * constructor just stores the views, so the binding holds no state beyond these final references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

/**
 * Instances built through bind always carry all four views; the public constructor performs no
 * checks of its own.
 */
public final class FragmentWatchlistBottomsheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up first in bind, so if it is missing, the error names
   * R.id.view_collection_recyclerview_artikel_terkait even when later views are missing too.
   */
  @NonNull
  public final RecyclerView viewCollectionRecyclerviewArtikelTerkait;

  @NonNull
  public final ProgressBar viewProgressBarRecommendationWatchlist;

  @NonNull
  public final TextView viewTextWatchlistBottomsheetNoData;

  @NonNull
  public final ImageView viewWatchlistBottomsheetRefresh;

  /**
   * Expects non-null views as the annotations state; nothing here enforces them, so only bind
   * guarantees that.
   */
  public FragmentWatchlistBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView viewCollectionRecyclerviewArtikelTerkait,
      @NonNull ProgressBar viewProgressBarRecommendationWatchlist,
      @NonNull TextView viewTextWatchlistBottomsheetNoData,
      @NonNull ImageView viewWatchlistBottomsheetRefresh) {
    this.rootView = rootView;
    this.viewCollectionRecyclerviewArtikelTerkait = viewCollectionRecyclerviewArtikelTerkait;
    this.viewProgressBarRecommendationWatchlist = viewProgressBarRecommendationWatchlist;
    this.viewTextWatchlistBottomsheetNoData = viewTextWatchlistBottomsheetNoData;
    this.viewWatchlistBottomsheetRefresh = viewWatchlistBottomsheetRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchlistBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is used for addView.
   */
  @NonNull
  public static FragmentWatchlistBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root, which bind
    // needs; attaching is done afterwards by hand.
    View root = inflater.inflate(R.layout.fragment_watchlist_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchlistBottomsheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break jumps past the return to the throw below, with id holding the id whose lookup
    // failed.
    missingId: {
      id = R.id.view_collection_recyclerview_artikel_terkait;
      RecyclerView viewCollectionRecyclerviewArtikelTerkait = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionRecyclerviewArtikelTerkait == null) {
        break missingId;
      }

      id = R.id.view_progress_bar_recommendation_watchlist;
      ProgressBar viewProgressBarRecommendationWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressBarRecommendationWatchlist == null) {
        break missingId;
      }

      id = R.id.view_text_watchlist_bottomsheet_no_data;
      TextView viewTextWatchlistBottomsheetNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewTextWatchlistBottomsheetNoData == null) {
        break missingId;
      }

      id = R.id.view_watchlist_bottomsheet_refresh;
      ImageView viewWatchlistBottomsheetRefresh = ViewBindings.findChildViewById(rootView, id);
      if (viewWatchlistBottomsheetRefresh == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the root is cast to LinearLayout here, so a
      // different root type throws ClassCastException.
      return new FragmentWatchlistBottomsheetBinding((LinearLayout) rootView,
          viewCollectionRecyclerviewArtikelTerkait, viewProgressBarRecommendationWatchlist,
          viewTextWatchlistBottomsheetNoData, viewWatchlistBottomsheetRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into package:type/entry, so the message names the
    // missing view, e.g. com.dalvolia.indonesia:id/view_watchlist_bottomsheet_refresh.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
