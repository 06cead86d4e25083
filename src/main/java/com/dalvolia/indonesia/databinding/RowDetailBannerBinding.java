/*
 * Binds the row_detail_banner layout without any child lookups. The root LinearLayout is exposed
 * both as rootView and as layout.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvolia.indonesia.R;

public final class RowDetailBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  public RowDetailBannerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDetailBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. With attachToParent true, the parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.row_detail_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDetailBannerBinding bind(@NonNull View rootView) {
    // Checked explicitly because no child lookup runs that would fail first. A null root gives a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layout and rootView are the same object. A root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout layout = (LinearLayout) rootView;

    return new RowDetailBannerBinding((LinearLayout) rootView, layout);
  }
}
