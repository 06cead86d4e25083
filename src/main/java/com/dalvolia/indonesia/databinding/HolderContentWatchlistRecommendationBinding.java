/*
 * Binds the holder_content_watchlist_recommendation layout, giving typed access to two images,
 * five quote text views and a change container. inflate creates the view tree from the layout and
 * hands the root to bind, which can also be called on a tree inflated elsewhere. bind looks up
 * eight children in a fixed order and constructs the binding only when all of them exist. If any
 * lookup fails, bind throws a NullPointerException naming the first missing id.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class HolderContentWatchlistRecommendationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView viewAddStockImageview;

  @NonNull
  public final AppCompatTextView viewQuoteHolderName;

  @NonNull
  public final AppCompatTextView viewQuoteHolderNetchange;

  @NonNull
  public final AppCompatTextView viewQuoteHolderPercent;

  @NonNull
  public final AppCompatTextView viewQuoteHolderPrice;

  @NonNull
  public final AppCompatTextView viewQuoteHolderType;

  @NonNull
  public final RelativeLayout viewQuoteLayoutChange;

  @NonNull
  public final AppCompatImageView viewStockIndexMovementImageview;

  /**
   * The constructor assigns the views as given without checks; bind is the path that makes sure
   * none is null.
   */
  public HolderContentWatchlistRecommendationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView viewAddStockImageview,
      @NonNull AppCompatTextView viewQuoteHolderName,
      @NonNull AppCompatTextView viewQuoteHolderNetchange,
      @NonNull AppCompatTextView viewQuoteHolderPercent,
      @NonNull AppCompatTextView viewQuoteHolderPrice,
      @NonNull AppCompatTextView viewQuoteHolderType,
      @NonNull RelativeLayout viewQuoteLayoutChange,
      @NonNull AppCompatImageView viewStockIndexMovementImageview) {
    this.rootView = rootView;
    this.viewAddStockImageview = viewAddStockImageview;
    this.viewQuoteHolderName = viewQuoteHolderName;
    this.viewQuoteHolderNetchange = viewQuoteHolderNetchange;
    this.viewQuoteHolderPercent = viewQuoteHolderPercent;
    this.viewQuoteHolderPrice = viewQuoteHolderPrice;
    this.viewQuoteHolderType = viewQuoteHolderType;
    this.viewQuoteLayoutChange = viewQuoteLayoutChange;
    this.viewStockIndexMovementImageview = viewStockIndexMovementImageview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderContentWatchlistRecommendationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderContentWatchlistRecommendationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root, which bind casts to LinearLayout; a
    // non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.holder_content_watchlist_recommendation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderContentWatchlistRecommendationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // If view_add_stock_imageview exists but view_quote_holder_name does not, the second check
      // breaks with id set to R.id.view_quote_holder_name, and the later lookups are skipped.
      id = R.id.view_add_stock_imageview;
      AppCompatImageView viewAddStockImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewAddStockImageview == null) {
        break missingId;
      }

      id = R.id.view_quote_holder_name;
      AppCompatTextView viewQuoteHolderName = ViewBindings.findChildViewById(rootView, id);
      if (viewQuoteHolderName == null) {
        break missingId;
      }

      id = R.id.view_quote_holder_netchange;
      AppCompatTextView viewQuoteHolderNetchange = ViewBindings.findChildViewById(rootView, id);
      if (viewQuoteHolderNetchange == null) {
        break missingId;
      }

      id = R.id.view_quote_holder_percent;
      AppCompatTextView viewQuoteHolderPercent = ViewBindings.findChildViewById(rootView, id);
      if (viewQuoteHolderPercent == null) {
        break missingId;
      }

      id = R.id.view_quote_holder_price;
      AppCompatTextView viewQuoteHolderPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewQuoteHolderPrice == null) {
        break missingId;
      }

      id = R.id.view_quote_holder_type;
      AppCompatTextView viewQuoteHolderType = ViewBindings.findChildViewById(rootView, id);
      if (viewQuoteHolderType == null) {
        break missingId;
      }

      id = R.id.view_quote_layout_change;
      RelativeLayout viewQuoteLayoutChange = ViewBindings.findChildViewById(rootView, id);
      if (viewQuoteLayoutChange == null) {
        break missingId;
      }

      id = R.id.view_stock_index_movement_imageview;
      AppCompatImageView viewStockIndexMovementImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewStockIndexMovementImageview == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed; a root that is not a LinearLayout then
      // throws ClassCastException instead of the missing-view error.
      return new HolderContentWatchlistRecommendationBinding((LinearLayout) rootView,
          viewAddStockImageview, viewQuoteHolderName, viewQuoteHolderNetchange,
          viewQuoteHolderPercent, viewQuoteHolderPrice, viewQuoteHolderType, viewQuoteLayoutChange,
          viewStockIndexMovementImageview);
    }
    // Control reaches this line only through a break, so id still holds the failing lookup's id;
    // getResourceName turns it into the package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception leaves bind without a throws clause, so a layout lacking any
    // required id fails at its first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
