/*
 * Gives typed access to the fragment_landing_page_investment layout: its root ConstraintLayout and
 * one RecyclerView. inflate builds the tree without attaching it during inflation and passes the
 * root to bind. bind resolves the list by ID or throws a NullPointerException carrying the ID's
 * resource name.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

@SuppressWarnings("unused")
public final class FragmentLandingPageInvestmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Final and set only through the constructor, so it refers to the same view for the binding's
   * lifetime.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentLandingPageInvestmentBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandingPageInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is a detached tree with no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandingPageInvestmentBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_landing_page_investment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandingPageInvestmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required ID. With no other lookups, a missing list is the only way bind reaches
      // the throw below.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentLandingPageInvestmentBinding((ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
