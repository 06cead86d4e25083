/*
 * Binds fragment_collection_recommendation, a ConstraintLayout root with a list inside a
 * SwipeRefreshLayout, an error LinearLayout and two footer text views for a title and a
 * description. Both inflate overloads end in bind. bind resolves the five children in a fixed
 * order and returns them in final fields, or throws naming the first one it cannot find. The
 * fields are plain references to the views, so any state changes go straight to the views.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class FragmentCollectionRecommendationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final AppCompatTextView viewStatusFooterDescTextview;

  @NonNull
  public final AppCompatTextView viewStatusFooterTitleTextview;

  public FragmentCollectionRecommendationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutError, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refresh,
      @NonNull AppCompatTextView viewStatusFooterDescTextview,
      @NonNull AppCompatTextView viewStatusFooterTitleTextview) {
    this.rootView = rootView;
    this.layoutError = layoutError;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.viewStatusFooterDescTextview = viewStatusFooterDescTextview;
    this.viewStatusFooterTitleTextview = viewStatusFooterTitleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below instead of the inflater. A null parent is only valid
    // when attachToParent is false, because addView is called on it otherwise.
    View root = inflater.inflate(R.layout.fragment_collection_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionRecommendationBinding bind(@NonNull View rootView) {
    // Lookup order is layout_error, recycler_view, refresh, then the description and title text
    // views. id always holds the one being tried, so the exception names the earliest view missing
    // from the layout.
    int id;
    missingId: {
      id = R.id.layout_error;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Both footer text views are searched from rootView, not from layoutError, so they are found
      // anywhere beneath the root. A view with this ID but not an AppCompatTextView fails the
      // assignment with ClassCastException.
      id = R.id.view_viewStatusFooter_desc_textview;
      AppCompatTextView viewStatusFooterDescTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusFooterDescTextview == null) {
        break missingId;
      }

      id = R.id.view_viewStatusFooter_title_textview;
      AppCompatTextView viewStatusFooterTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusFooterTitleTextview == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups succeed. A root of
      // another type fails with ClassCastException at this point.
      return new FragmentCollectionRecommendationBinding((ConstraintLayout) rootView, layoutError,
          recyclerView, refresh, viewStatusFooterDescTextview, viewStatusFooterTitleTextview);
    }
    // Converts the stored numeric ID into its resource name for the message of the unchecked
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
