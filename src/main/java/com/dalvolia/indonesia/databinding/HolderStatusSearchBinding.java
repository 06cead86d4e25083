/*
 * Binds the holder_status_search layout, whose root is itself a single AppCompatTextView. bind
 * needs no child lookup: it checks the root for null and then uses that one view for both rootView
 * and searchResultCount.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dalvolia.indonesia.R;

public final class HolderStatusSearchBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView searchResultCount;

  public HolderStatusSearchBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView searchResultCount) {
    this.rootView = rootView;
    this.searchResultCount = searchResultCount;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderStatusSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderStatusSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_status_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderStatusSearchBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException whose message is rootView, before any
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the result-count text itself, so both fields point to the same object; a root
    // that is not an AppCompatTextView throws ClassCastException.
    AppCompatTextView searchResultCount = (AppCompatTextView) rootView;

    return new HolderStatusSearchBinding((AppCompatTextView) rootView, searchResultCount);
  }
}
