/*
 * Gives typed handles to row_landing_why_my_investment: its LinearLayout root and a single
 * RecyclerView. inflate builds the root from the layout and calls bind. bind returns the binding
 * after finding recycler_view, or throws with that id's resource name. The binding keeps no state
 * besides the two final references.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

/**
 * Holds non-null handles to the views of row_landing_why_my_investment. The root is the
 * LinearLayout, and the other 1 view is found beneath it.
 */
public final class RowLandingWhyMyInvestmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Comes from the recycler_view lookup in bind, which searches only under this binding's root, so
   * other layouts using the same id do not clash with it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public RowLandingWhyMyInvestmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLandingWhyMyInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLandingWhyMyInvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent.
    // Attaching, when asked, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_landing_why_my_investment, parent, false);
    if (attachToParent) {
      // parent is used for addView only when attachToParent is true; otherwise it only supplies
      // layout params during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLandingWhyMyInvestmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a failed lookup exits here carrying that id for
    // the message below.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new RowLandingWhyMyInvestmentBinding((LinearLayout) rootView, recyclerView);
    }
    // If this line runs, id holds R.id.recycler_view, the only id set in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
