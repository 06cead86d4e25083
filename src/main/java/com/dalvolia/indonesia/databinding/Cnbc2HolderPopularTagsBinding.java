/*
 * Binds the cnbc2_holder_popular_tags layout: a LinearLayout root that holds a FlexboxLayout of
 * tags and a loading box, which is wrapped in its own ViewLoadingTagContentBinding. inflate
 * creates the tree and calls bind. bind resolves the loading box, binds it through the nested
 * binding, and then finds the tags container. Any failure stops construction of the outer binding.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;
import com.google.android.flexbox.FlexboxLayout;

public final class Cnbc2HolderPopularTagsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * This field holds a nested binding, not a view; its views are reached through that binding.
   */
  @NonNull
  public final ViewLoadingTagContentBinding loadingBox;

  @NonNull
  public final FlexboxLayout tagsContainer;

  public Cnbc2HolderPopularTagsBinding(@NonNull LinearLayout rootView,
                                       @NonNull LinearLayout container, @NonNull ViewLoadingTagContentBinding loadingBox,
                                       @NonNull FlexboxLayout tagsContainer) {
    this.rootView = rootView;
    this.container = container;
    this.loadingBox = loadingBox;
    this.tagsContainer = tagsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Cnbc2HolderPopularTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Cnbc2HolderPopularTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cnbc2_holder_popular_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Cnbc2HolderPopularTagsBinding bind(@NonNull View rootView) {
    // The root is both rootView and container; a non-LinearLayout root throws ClassCastException
    // before any lookup.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.loadingBox;
      // The loading box is fetched as a plain View because its concrete type belongs to the nested
      // layout.
      View loadingBox = ViewBindings.findChildViewById(rootView, id);
      if (loadingBox == null) {
        break missingId;
      }
      // Binding the nested layout comes before the tagsContainer lookup, so an exception from
      // ViewLoadingTagContentBinding.bind propagates out of this method before tagsContainer is
      // checked.
      ViewLoadingTagContentBinding binding_loadingBox = ViewLoadingTagContentBinding.bind(loadingBox);

      id = R.id.tagsContainer;
      FlexboxLayout tagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagsContainer == null) {
        break missingId;
      }

      return new Cnbc2HolderPopularTagsBinding((LinearLayout) rootView, container, binding_loadingBox,
          tagsContainer);
    }
    // Only a null from this method's own two lookups reaches this point, and the message names
    // loadingBox or tagsContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
