/*
 * Wraps the holder_indicator layout, exposing its LinearLayout root and its single required text
 * view. inflate builds the layout and bind checks for that one view.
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

public final class HolderIndicatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView viewMultiplepageHolderIndicatorTextview;

  public HolderIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView viewMultiplepageHolderIndicatorTextview) {
    this.rootView = rootView;
    this.viewMultiplepageHolderIndicatorTextview = viewMultiplepageHolderIndicatorTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_indicator, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only id this error path can report is
    // view_multiplepage_holder_indicator_textview.
    missingId: {
      id = R.id.view_multiplepage_holder_indicator_textview;
      AppCompatTextView viewMultiplepageHolderIndicatorTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewMultiplepageHolderIndicatorTextview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new HolderIndicatorBinding((LinearLayout) rootView,
          viewMultiplepageHolderIndicatorTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
