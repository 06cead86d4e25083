/*
 * Holds typed references to the views of the holder_stock_info layout: two separator views, a
 * title and a subtitle text view, and a LinearLayout, all under a ConstraintLayout root. inflate
 * creates the layout and hands its root to bind. bind looks for the five children by ID in turn
 * and returns a binding only when every one exists. Otherwise it throws a NullPointerException
 * that names the missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class HolderStockInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class placed under this ID satisfies bind.
   */
  @NonNull
  public final View viewCollectionLinearSeparator;

  /**
   * Also a plain View; bind checks only that a view with this ID exists, not its class.
   */
  @NonNull
  public final View viewCollectionLinearSeparatorTop;

  @NonNull
  public final AppCompatTextView viewStockArticleSubtitleTextview;

  @NonNull
  public final AppCompatTextView viewStockArticleTitleTextview;

  @NonNull
  public final LinearLayout viewStockIndexLinearlayout;

  /**
   * Keeps the arguments as given; bind is the caller that ensures each one was found in the
   * layout.
   */
  public HolderStockInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewCollectionLinearSeparator, @NonNull View viewCollectionLinearSeparatorTop,
      @NonNull AppCompatTextView viewStockArticleSubtitleTextview,
      @NonNull AppCompatTextView viewStockArticleTitleTextview,
      @NonNull LinearLayout viewStockIndexLinearlayout) {
    this.rootView = rootView;
    this.viewCollectionLinearSeparator = viewCollectionLinearSeparator;
    this.viewCollectionLinearSeparatorTop = viewCollectionLinearSeparatorTop;
    this.viewStockArticleSubtitleTextview = viewStockArticleSubtitleTextview;
    this.viewStockArticleTitleTextview = viewStockArticleTitleTextview;
    this.viewStockIndexLinearlayout = viewStockIndexLinearlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderStockInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root gets no parent-derived layout parameters
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderStockInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here would make the inflater return parent, so attachment is done separately and
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.holder_stock_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderStockInfoBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // Lookups run in field order and stop at the first failure. If both the subtitle and title
    // views were absent, only view_stock_article_subtitle_textview would be reported, because it
    // is checked first.
    missingId: {
      id = R.id.view_collection_linear_separator;
      View viewCollectionLinearSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionLinearSeparator == null) {
        break missingId;
      }

      id = R.id.view_collection_linear_separator_top;
      View viewCollectionLinearSeparatorTop = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionLinearSeparatorTop == null) {
        break missingId;
      }

      id = R.id.view_stock_article_subtitle_textview;
      AppCompatTextView viewStockArticleSubtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewStockArticleSubtitleTextview == null) {
        break missingId;
      }

      id = R.id.view_stock_article_title_textview;
      AppCompatTextView viewStockArticleTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewStockArticleTitleTextview == null) {
        break missingId;
      }

      id = R.id.view_stock_index_linearlayout;
      LinearLayout viewStockIndexLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (viewStockIndexLinearlayout == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new HolderStockInfoBinding((ConstraintLayout) rootView, viewCollectionLinearSeparator,
          viewCollectionLinearSeparatorTop, viewStockArticleSubtitleTextview,
          viewStockArticleTitleTextview, viewStockIndexLinearlayout);
    }
    // Resolves id to its resource name so the exception text shows the layout ID that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
