/*
 * Binds a content-collection section layout whose root is a LinearLayout, exposing its title,
 * description, list, show-more text, dividers and two loading placeholders as fields. Both inflate
 * overloads end in bind. bind resolves each id in turn, wraps the two loading placeholders in
 * their own binding types, and throws a NullPointerException naming the first id not found. The
 * container field is not looked up at all: it is the root view itself, so container and rootView
 * are the same object.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class Cnbc2HolderContentCollectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup, so it can
   * never be the view named in a missing-view error.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View dividerBtm;

  @NonNull
  public final View dividerTop;

  /**
   * The two loading placeholders are held as nested bindings rather than raw views; bind wraps
   * whatever view sits under loadingBoxContent and loadingGrid.
   */
  @NonNull
  public final ViewLoadingBoxContentBinding loadingBoxContent;

  @NonNull
  public final ViewLoadingGridContentBinding loadingGrid;

  @NonNull
  public final RecyclerView rvChannelBoxItems;

  @NonNull
  public final TextView showMore;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDescription;

  public Cnbc2HolderContentCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull View dividerBtm, @NonNull View dividerTop,
      @NonNull ViewLoadingBoxContentBinding loadingBoxContent,
      @NonNull ViewLoadingGridContentBinding loadingGrid,
      @NonNull RecyclerView rvChannelBoxItems, @NonNull TextView showMore,
      @NonNull TextView title, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.container = container;
    this.dividerBtm = dividerBtm;
    this.dividerTop = dividerTop;
    this.loadingBoxContent = loadingBoxContent;
    this.loadingGrid = loadingGrid;
    this.rvChannelBoxItems = rvChannelBoxItems;
    this.showMore = showMore;
    this.title = title;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Cnbc2HolderContentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Cnbc2HolderContentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the layout root rather than the parent; the addView
    // below attaches it only when asked.
    View root = inflater.inflate(R.layout.cnbc2_holder_content_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Cnbc2HolderContentCollectionBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // The root doubles as the container; this cast throws ClassCastException before any lookup
      // if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      // Lookups run in this order, and the first null breaks out with id still set, so that view
      // is the one named in the error.
      id = R.id.dividerBtm;
      View dividerBtm = ViewBindings.findChildViewById(rootView, id);
      if (dividerBtm == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.loadingBoxContent;
      View loadingBoxContent = ViewBindings.findChildViewById(rootView, id);
      if (loadingBoxContent == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so a missing placeholder is reported as
      // this class's missing-view error.
      ViewLoadingBoxContentBinding binding_loadingBoxContent = ViewLoadingBoxContentBinding.bind(loadingBoxContent);

      id = R.id.loadingGrid;
      View loadingGrid = ViewBindings.findChildViewById(rootView, id);
      if (loadingGrid == null) {
        break missingId;
      }
      ViewLoadingGridContentBinding binding_loadingGrid = ViewLoadingGridContentBinding.bind(loadingGrid);

      id = R.id.rvChannelBoxItems;
      RecyclerView rvChannelBoxItems = ViewBindings.findChildViewById(rootView, id);
      if (rvChannelBoxItems == null) {
        break missingId;
      }

      id = R.id.showMore;
      TextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root is passed twice in effect, once as rootView and once
      // as container.
      return new Cnbc2HolderContentCollectionBinding((LinearLayout) rootView, container, dividerBtm,
          dividerTop, binding_loadingBoxContent, binding_loadingGrid, rvChannelBoxItems, showMore,
          title, tvDescription);
    }
    // Resolves the id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
