/*
 * Binds a small layout whose ConstraintLayout root must contain one ImageView with id allo_banner.
 * inflate builds the tree from a fixed layout resource and optionally adds it to a parent. bind
 * performs the single lookup and throws a NullPointerException naming allo_banner when that view
 * is absent.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class HolderAlloBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView alloBanner;

  public HolderAlloBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alloBanner) {
    this.rootView = rootView;
    this.alloBanner = alloBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAlloBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAlloBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so addView below is the only attach, and it
    // needs a non-null parent.
    View root = inflater.inflate(2131558561, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAlloBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.allo_banner;
      ImageView alloBanner = ViewBindings.findChildViewById(rootView, id);
      if (alloBanner == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-view error.
      return new HolderAlloBannerBinding((ConstraintLayout) rootView, alloBanner);
    }
    // With only one lookup, the only name this can report is the banner's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
