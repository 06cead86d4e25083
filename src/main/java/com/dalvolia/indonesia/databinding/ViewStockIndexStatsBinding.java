/*
 * Gives typed access to the seven text views of the view_stock_index_stats layout, under a
 * ConstraintLayout root. These are one section view plus six views whose ids differ only by a
 * numeric suffix. Inflate builds the tree and optionally attaches it. Bind looks up all seven by
 * id and throws on the first one missing, naming it, while the constructor just stores what bind
 * found.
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

public final class ViewStockIndexStatsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView viewBiographySectionTextview;

  /**
   * The unsuffixed id, looked up separately from the five numbered ones below; all six must exist
   * in the layout.
   */
  @NonNull
  public final AppCompatTextView viewStockTimeUpdateTextview;

  /**
   * Each numbered field binds to the id with the same suffix, so view_stock_time_update_textview3
   * lands in viewStockTimeUpdateTextview3.
   */
  @NonNull
  public final AppCompatTextView viewStockTimeUpdateTextview1;

  @NonNull
  public final AppCompatTextView viewStockTimeUpdateTextview2;

  @NonNull
  public final AppCompatTextView viewStockTimeUpdateTextview3;

  @NonNull
  public final AppCompatTextView viewStockTimeUpdateTextview4;

  @NonNull
  public final AppCompatTextView viewStockTimeUpdateTextview5;

  /**
   * Stores each view unchanged, with no lookup or null check; bind does those before calling it.
   */
  public ViewStockIndexStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView viewBiographySectionTextview,
      @NonNull AppCompatTextView viewStockTimeUpdateTextview,
      @NonNull AppCompatTextView viewStockTimeUpdateTextview1,
      @NonNull AppCompatTextView viewStockTimeUpdateTextview2,
      @NonNull AppCompatTextView viewStockTimeUpdateTextview3,
      @NonNull AppCompatTextView viewStockTimeUpdateTextview4,
      @NonNull AppCompatTextView viewStockTimeUpdateTextview5) {
    this.rootView = rootView;
    this.viewBiographySectionTextview = viewBiographySectionTextview;
    this.viewStockTimeUpdateTextview = viewStockTimeUpdateTextview;
    this.viewStockTimeUpdateTextview1 = viewStockTimeUpdateTextview1;
    this.viewStockTimeUpdateTextview2 = viewStockTimeUpdateTextview2;
    this.viewStockTimeUpdateTextview3 = viewStockTimeUpdateTextview3;
    this.viewStockTimeUpdateTextview4 = viewStockTimeUpdateTextview4;
    this.viewStockTimeUpdateTextview5 = viewStockTimeUpdateTextview5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStockIndexStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStockIndexStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params here, and attaching is done by the addView below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_stock_index_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStockIndexStatsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw after this block, with id holding the failed id; only a
    // full set of seven reaches the return.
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

      id = R.id.view_stock_time_update_textview1;
      AppCompatTextView viewStockTimeUpdateTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (viewStockTimeUpdateTextview1 == null) {
        break missingId;
      }

      // Example: if view_stock_time_update_textview2 is absent, the section view, the unsuffixed
      // view and suffix 1 pass, this id stays in id, and the throw reports suffix 2 without
      // checking suffixes 3 to 5.
      id = R.id.view_stock_time_update_textview2;
      AppCompatTextView viewStockTimeUpdateTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (viewStockTimeUpdateTextview2 == null) {
        break missingId;
      }

      id = R.id.view_stock_time_update_textview3;
      AppCompatTextView viewStockTimeUpdateTextview3 = ViewBindings.findChildViewById(rootView, id);
      if (viewStockTimeUpdateTextview3 == null) {
        break missingId;
      }

      id = R.id.view_stock_time_update_textview4;
      AppCompatTextView viewStockTimeUpdateTextview4 = ViewBindings.findChildViewById(rootView, id);
      if (viewStockTimeUpdateTextview4 == null) {
        break missingId;
      }

      id = R.id.view_stock_time_update_textview5;
      AppCompatTextView viewStockTimeUpdateTextview5 = ViewBindings.findChildViewById(rootView, id);
      if (viewStockTimeUpdateTextview5 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new ViewStockIndexStatsBinding((ConstraintLayout) rootView,
          viewBiographySectionTextview, viewStockTimeUpdateTextview, viewStockTimeUpdateTextview1,
          viewStockTimeUpdateTextview2, viewStockTimeUpdateTextview3, viewStockTimeUpdateTextview4,
          viewStockTimeUpdateTextview5);
    }
    // getResourceName converts the failed id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
