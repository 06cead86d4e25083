/*
 * Binds the holder_parent_channel_box layout: a LinearLayout root with a header, background and
 * title images, a loading placeholder, a RecyclerView of items and several text views. bind
 * resolves each child by ID in a fixed order and throws naming the first absent one. Two children
 * differ: container is not looked up but is the root itself, and loading_box_content is wrapped by
 * ViewLoadingBoxContentBinding.bind into a nested binding.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class HolderParentChannelBoxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Refers to the same object as rootView, since bind fills both from the root view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivBackgroundImage;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ViewLoadingBoxContentBinding loadingBoxContent;

  @NonNull
  public final RecyclerView rvChannelBoxItems;

  @NonNull
  public final TextView showMore;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  public HolderParentChannelBoxBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull LinearLayout container,
      @NonNull ImageView ivBackgroundImage, @NonNull ImageView ivTitle,
      @NonNull ViewLoadingBoxContentBinding loadingBoxContent,
      @NonNull RecyclerView rvChannelBoxItems, @NonNull TextView showMore,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.container = container;
    this.ivBackgroundImage = ivBackgroundImage;
    this.ivTitle = ivTitle;
    this.loadingBoxContent = loadingBoxContent;
    this.rvChannelBoxItems = rvChannelBoxItems;
    this.showMore = showMore;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderParentChannelBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderParentChannelBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_parent_channel_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderParentChannelBoxBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported below.
    int id;
    missingId: {
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, R.id.cl_header);
      if (clHeader == null) {
        id = R.id.cl_header;
        break missingId;
      }
      // No lookup and no null check: the root is reused as container, so this step never sends
      // control to the error path. The cast still throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout container = (LinearLayout) rootView;
      ImageView ivBackgroundImage = ViewBindings.findChildViewById(rootView, R.id.iv_background_image);
      if (ivBackgroundImage == null) {
        id = R.id.iv_background_image;
        break missingId;
      }
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, R.id.iv_title);
      if (ivTitle == null) {
        id = R.id.iv_title;
        break missingId;
      }
      // The included placeholder is found as a plain View and then bound by its own class, so the
      // nested binding's children are checked by that bind, not here.
      View loadingBoxContent = ViewBindings.findChildViewById(rootView, R.id.loading_box_content);
      if (loadingBoxContent == null) {
        id = R.id.loading_box_content;
        break missingId;
      }
      ViewLoadingBoxContentBinding binding_loadingBoxContent = ViewLoadingBoxContentBinding.bind(loadingBoxContent);
      // The RecyclerView is only located here; this binding sets neither its adapter nor its
      // layout manager.
      RecyclerView rvChannelBoxItems = ViewBindings.findChildViewById(rootView, R.id.rv_channel_box_items);
      if (rvChannelBoxItems == null) {
        id = R.id.rv_channel_box_items;
        break missingId;
      }
      TextView showMore = ViewBindings.findChildViewById(rootView, R.id.show_more);
      if (showMore == null) {
        id = R.id.show_more;
        break missingId;
      }
      TextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tv_description);
      if (tvDescription == null) {
        id = R.id.tv_description;
        break missingId;
      }
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      // The first and third arguments both come from the same root view, so rootView and container
      // end up identical.
      return new HolderParentChannelBoxBinding((LinearLayout) rootView, clHeader, container,
          ivBackgroundImage, ivTitle, binding_loadingBoxContent, rvChannelBoxItems, showMore,
          tvDescription, tvTitle);
    }
    // Reached only via break. For example, a layout with iv_background_image present but iv_title
    // absent ends at the iv_title check, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
