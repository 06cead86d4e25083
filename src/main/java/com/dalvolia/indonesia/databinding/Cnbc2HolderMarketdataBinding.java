/*
 * Binds the cnbc2_holder_marketdata layout: a ConstraintLayout root with a Barrier, an invest
 * Button, an info TextView, a RecyclerView, and a child wrapped in its own
 * ViewLoadingMarketContentBinding. inflate creates the tree and hands the root to bind, which
 * checks each child in order. The container field is not looked up but taken from the root, so
 * container and rootView refer to the same view.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class Cnbc2HolderMarketdataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up like any other view, so the layout must give it the id barrier_marketdata_content.
   */
  @NonNull
  public final Barrier barrierMarketdataContent;

  @NonNull
  public final Button btnInvest;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView info;

  /**
   * A binding object built by that class's bind from the child with id loading_box_content.
   */
  @NonNull
  public final ViewLoadingMarketContentBinding loadingBoxContent;

  @NonNull
  public final RecyclerView rvMarketdataItems;

  public Cnbc2HolderMarketdataBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierMarketdataContent, @NonNull Button btnInvest,
      @NonNull ConstraintLayout container, @NonNull TextView info,
      @NonNull ViewLoadingMarketContentBinding loadingBoxContent,
      @NonNull RecyclerView rvMarketdataItems) {
    this.rootView = rootView;
    this.barrierMarketdataContent = barrierMarketdataContent;
    this.btnInvest = btnInvest;
    this.container = container;
    this.info = info;
    this.loadingBoxContent = loadingBoxContent;
    this.rvMarketdataItems = rvMarketdataItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Cnbc2HolderMarketdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Cnbc2HolderMarketdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cnbc2_holder_marketdata, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Cnbc2HolderMarketdataBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break names the first missing view. The container step
    // sets no id and cannot break.
    missingId: {
      id = R.id.barrier_marketdata_content;
      Barrier barrierMarketdataContent = ViewBindings.findChildViewById(rootView, id);
      if (barrierMarketdataContent == null) {
        break missingId;
      }

      id = R.id.btn_invest;
      Button btnInvest = ViewBindings.findChildViewById(rootView, id);
      if (btnInvest == null) {
        break missingId;
      }

      // The root layout itself serves as the container
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.loading_box_content;
      View loadingBoxContent = ViewBindings.findChildViewById(rootView, id);
      if (loadingBoxContent == null) {
        break missingId;
      }
      // Runs only once the child is known to exist, wrapping it in its own binding.
      ViewLoadingMarketContentBinding binding_loadingBoxContent = ViewLoadingMarketContentBinding.bind(loadingBoxContent);

      id = R.id.rv_marketdata_items;
      RecyclerView rvMarketdataItems = ViewBindings.findChildViewById(rootView, id);
      if (rvMarketdataItems == null) {
        break missingId;
      }

      // The container step already cast rootView, so a root that is not a ConstraintLayout throws
      // ClassCastException there, before info is searched.
      return new Cnbc2HolderMarketdataBinding((ConstraintLayout) rootView,
          barrierMarketdataContent, btnInvest, container, info, binding_loadingBoxContent,
          rvMarketdataItems);
    }
    // Example: the barrier and btn_invest are found but info is missing, so id holds R.id.info and
    // the message names that resource. loading_box_content and rv_marketdata_items are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
