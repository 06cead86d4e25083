/*
 * Gives typed access to eight required child views of the holder_moment_footer layout: three text
 * views, three LinearLayouts and two RecyclerViews. inflate builds the layout, and bind looks up
 * all eight children. It returns a binding only when every one is present, and otherwise throws
 * for the first missing id. The references are final and set only in the constructor.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class HolderMomentFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView viewContentActionCommentTextview;

  /**
   * Typed as LinearLayout, so the view with this id must be a LinearLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout viewContentActionMoreLinearlayout;

  /**
   * Both RecyclerViews are kept as plain references. No adapter or layout manager is set anywhere
   * in this class.
   */
  @NonNull
  public final RecyclerView viewContentCollectionOtherRecyclerview;

  @NonNull
  public final RecyclerView viewContentCollectionRelatedRecyclerview;

  @NonNull
  public final LinearLayout viewContentOtherContainer;

  @NonNull
  public final LinearLayout viewContentRelatedContainer;

  @NonNull
  public final AppCompatTextView viewContentSectionOtherTextviews;

  @NonNull
  public final AppCompatTextView viewContentSectionRelatedTextviews;

  /**
   * Takes all eight children in bind's order. Swapping two arguments of the same type would still
   * compile but bind views to the wrong fields.
   */
  public HolderMomentFooterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView viewContentActionCommentTextview,
      @NonNull LinearLayout viewContentActionMoreLinearlayout,
      @NonNull RecyclerView viewContentCollectionOtherRecyclerview,
      @NonNull RecyclerView viewContentCollectionRelatedRecyclerview,
      @NonNull LinearLayout viewContentOtherContainer,
      @NonNull LinearLayout viewContentRelatedContainer,
      @NonNull AppCompatTextView viewContentSectionOtherTextviews,
      @NonNull AppCompatTextView viewContentSectionRelatedTextviews) {
    this.rootView = rootView;
    this.viewContentActionCommentTextview = viewContentActionCommentTextview;
    this.viewContentActionMoreLinearlayout = viewContentActionMoreLinearlayout;
    this.viewContentCollectionOtherRecyclerview = viewContentCollectionOtherRecyclerview;
    this.viewContentCollectionRelatedRecyclerview = viewContentCollectionRelatedRecyclerview;
    this.viewContentOtherContainer = viewContentOtherContainer;
    this.viewContentRelatedContainer = viewContentRelatedContainer;
    this.viewContentSectionOtherTextviews = viewContentSectionOtherTextviews;
    this.viewContentSectionRelatedTextviews = viewContentSectionRelatedTextviews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMomentFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMomentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout's root; the parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.holder_moment_footer, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMomentFooterBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in field order, and the first null leaves id on that view and breaks out.
    // For example, if only the related RecyclerView is missing, the three earlier lookups succeed
    // and id stays R.id.view_content_collection_related_recyclerview.
    missingId: {
      id = R.id.view_content_action_comment_textview;
      AppCompatTextView viewContentActionCommentTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentActionCommentTextview == null) {
        break missingId;
      }

      id = R.id.view_content_action_more_linearlayout;
      LinearLayout viewContentActionMoreLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (viewContentActionMoreLinearlayout == null) {
        break missingId;
      }

      id = R.id.view_content_collection_other_recyclerview;
      RecyclerView viewContentCollectionOtherRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentCollectionOtherRecyclerview == null) {
        break missingId;
      }

      id = R.id.view_content_collection_related_recyclerview;
      RecyclerView viewContentCollectionRelatedRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentCollectionRelatedRecyclerview == null) {
        break missingId;
      }

      id = R.id.view_content_other_container;
      LinearLayout viewContentOtherContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContentOtherContainer == null) {
        break missingId;
      }

      id = R.id.view_content_related_container;
      LinearLayout viewContentRelatedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContentRelatedContainer == null) {
        break missingId;
      }

      id = R.id.view_content_section_other_textviews;
      AppCompatTextView viewContentSectionOtherTextviews = ViewBindings.findChildViewById(rootView, id);
      if (viewContentSectionOtherTextviews == null) {
        break missingId;
      }

      id = R.id.view_content_section_related_textviews;
      AppCompatTextView viewContentSectionRelatedTextviews = ViewBindings.findChildViewById(rootView, id);
      if (viewContentSectionRelatedTextviews == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the root must be a LinearLayout.
      return new HolderMomentFooterBinding((LinearLayout) rootView,
          viewContentActionCommentTextview, viewContentActionMoreLinearlayout,
          viewContentCollectionOtherRecyclerview, viewContentCollectionRelatedRecyclerview,
          viewContentOtherContainer, viewContentRelatedContainer,
          viewContentSectionOtherTextviews, viewContentSectionRelatedTextviews);
    }
    // Builds the message from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a resource exception, signals a layout missing a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
