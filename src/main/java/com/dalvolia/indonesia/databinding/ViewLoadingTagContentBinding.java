/*
 * Wraps view_loading_tag_content, whose GridLayout root is the only bound view. bind does no id
 * lookups and keeps that root as both rootView and shimmerTagsContainer, while inflate creates the
 * tree and passes its root to bind.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvolia.indonesia.R;

public final class ViewLoadingTagContentBinding implements ViewBinding {
  @NonNull
  public final GridLayout rootView;

  @NonNull
  public final GridLayout shimmerTagsContainer;

  public ViewLoadingTagContentBinding(@NonNull GridLayout rootView,
      @NonNull GridLayout shimmerTagsContainer) {
    this.rootView = rootView;
    this.shimmerTagsContainer = shimmerTagsContainer;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingTagContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingTagContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind casts to GridLayout.
    View root = inflater.inflate(R.layout.view_loading_tag_content, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingTagContentBinding bind(@NonNull View rootView) {
    // Without any id lookups, this check is the sole NullPointerException source, and its message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here; both fields hold this one GridLayout.
    GridLayout shimmerTagsContainer = (GridLayout) rootView;

    return new ViewLoadingTagContentBinding((GridLayout) rootView, shimmerTagsContainer);
  }
}
