/*
 * Turns the fragment_stock_detail layout into a holder with a typed reference to its one title
 * text view. inflate builds the view tree and passes its root to bind. bind can also be called on
 * a tree inflated elsewhere, and it returns a binding only when the title view is found.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class FragmentStockDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView viewCollectionSectionTitleTextview;

  public FragmentStockDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView viewCollectionSectionTitleTextview) {
    this.rootView = rootView;
    this.viewCollectionSectionTitleTextview = viewCollectionSectionTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves the returned view as the layout's own root, which bind expects; a
    // non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_stock_detail, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.view_collection_section_title_textview;
      AppCompatTextView viewCollectionSectionTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionSectionTitleTextview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentStockDetailBinding((LinearLayout) rootView,
          viewCollectionSectionTitleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
