/*
 * Gives typed access to the views of the holder_box_recommendation layout: a recycler, a see-all
 * row, a title container and two text views. inflate builds the view tree and hands its root to
 * bind. bind resolves each required child in a fixed order, so it either returns a binding with
 * every field set or throws. The recommendation field and rootView hold the same root object, so
 * changes made through either one reach the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class HolderBoxRecommendationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout recommendation;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout seeAll;

  @NonNull
  public final AppCompatTextView viewCollectionActionMoreTextviewMarketflash;

  @NonNull
  public final ConstraintLayout viewCollectionSectionTitleLinearLayout;

  @NonNull
  public final AppCompatTextView viewCollectionSectionTitleTextviewMarketflash;

  public HolderBoxRecommendationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout recommendation, @NonNull RecyclerView recyclerview,
      @NonNull LinearLayout seeAll,
      @NonNull AppCompatTextView viewCollectionActionMoreTextviewMarketflash,
      @NonNull ConstraintLayout viewCollectionSectionTitleLinearLayout,
      @NonNull AppCompatTextView viewCollectionSectionTitleTextviewMarketflash) {
    this.rootView = rootView;
    this.recommendation = recommendation;
    this.recyclerview = recyclerview;
    this.seeAll = seeAll;
    this.viewCollectionActionMoreTextviewMarketflash = viewCollectionActionMoreTextviewMarketflash;
    this.viewCollectionSectionTitleLinearLayout = viewCollectionSectionTitleLinearLayout;
    this.viewCollectionSectionTitleTextviewMarketflash = viewCollectionSectionTitleTextviewMarketflash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBoxRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBoxRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root, which bind needs; a
    // given parent still decides its layout params.
    View root = inflater.inflate(R.layout.holder_box_recommendation, parent, false);
    // Asking for attachment with a null parent fails at addView, so a parent must be passed
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBoxRecommendationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // recommendation is the root itself, cast rather than found by id, so it has no null check;
      // the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout recommendation = (LinearLayout) rootView;

      // Checks run top to bottom, and the first null leaves the block with id still set to that
      // view's id. For example, if both recyclerview and see_all are absent, the error names
      // recyclerview and the remaining lookups never run.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.see_all;
      LinearLayout seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      id = R.id.view_collection_action_more_textview_marketflash;
      AppCompatTextView viewCollectionActionMoreTextviewMarketflash = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionActionMoreTextviewMarketflash == null) {
        break missingId;
      }

      id = R.id.view_collection_section_title_linear_layout;
      ConstraintLayout viewCollectionSectionTitleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionSectionTitleLinearLayout == null) {
        break missingId;
      }

      id = R.id.view_collection_section_title_textview_marketflash;
      AppCompatTextView viewCollectionSectionTitleTextviewMarketflash = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionSectionTitleTextviewMarketflash == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as recommendation.
      return new HolderBoxRecommendationBinding((LinearLayout) rootView, recommendation,
          recyclerview, seeAll, viewCollectionActionMoreTextviewMarketflash,
          viewCollectionSectionTitleLinearLayout, viewCollectionSectionTitleTextviewMarketflash);
    }
    // Control gets here only through a break, so id is the id of the first lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
