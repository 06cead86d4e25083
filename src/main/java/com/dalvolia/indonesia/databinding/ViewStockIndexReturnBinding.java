/*
 * Holds typed references for the view_stock_index_return layout: two AppCompatTextViews under a
 * ConstraintLayout root. The inflate overloads create the layout and delegate to bind. bind looks
 * up view_biography_section_textview and then view_stock_time_update_textview. It returns a
 * binding only when both are found and otherwise throws a NullPointerException naming the missing
 * one.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class ViewStockIndexReturnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView viewBiographySectionTextview;

  @NonNull
  public final AppCompatTextView viewStockTimeUpdateTextview;

  /**
   * Stores the views as passed; the guarantee that both are present comes from bind.
   */
  public ViewStockIndexReturnBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView viewBiographySectionTextview,
      @NonNull AppCompatTextView viewStockTimeUpdateTextview) {
    this.rootView = rootView;
    this.viewBiographySectionTextview = viewBiographySectionTextview;
    this.viewStockTimeUpdateTextview = viewStockTimeUpdateTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStockIndexReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStockIndexReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root that bind expects; addView
    // then attaches it on request.
    View root = inflater.inflate(R.layout.view_stock_index_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStockIndexReturnBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // If only the time-update text is missing, id was set to R.id.view_stock_time_update_textview
    // just before its check, so that name appears in the message.
    missingId: {
      id = R.id.view_biography_section_textview;
      AppCompatTextView viewBiographySectionTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewBiographySectionTextview == null) {
        break missingId;
      }

      id = R.id.view_stock_time_update_textview;
      AppCompatTextView viewStockTimeUpdateTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewStockTimeUpdateTextview == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after both lookups succeed.
      return new ViewStockIndexReturnBinding((ConstraintLayout) rootView,
          viewBiographySectionTextview, viewStockTimeUpdateTextview);
    }
    // Converts id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
