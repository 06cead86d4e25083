/*
 * Binds the holder_marketflash_header layout, a LinearLayout root wrapping one AppCompatTextView.
 * inflate inflates the resource and forwards the root to bind. bind finds the text view by ID and
 * returns a binding holding both, or throws a NullPointerException naming the absent ID.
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

public final class HolderMarketflashHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView viewTextMarketflashHeader;

  public HolderMarketflashHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView viewTextMarketflashHeader) {
    this.rootView = rootView;
    this.viewTextMarketflashHeader = viewTextMarketflashHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMarketflashHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMarketflashHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_marketflash_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMarketflashHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported below.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id set, while
    // success returns from inside the block.
    missingId: {
      AppCompatTextView viewTextMarketflashHeader = ViewBindings.findChildViewById(rootView, R.id.view_text_marketflash_header);
      if (viewTextMarketflashHeader == null) {
        id = R.id.view_text_marketflash_header;
        break missingId;
      }
      // The LinearLayout cast requires the layout's top element to be a LinearLayout; otherwise it
      // throws ClassCastException before any binding exists.
      return new HolderMarketflashHeaderBinding((LinearLayout) rootView,
          viewTextMarketflashHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
