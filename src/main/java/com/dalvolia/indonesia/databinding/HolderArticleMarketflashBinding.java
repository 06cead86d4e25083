/*
 * Wraps the holder_article_marketflash layout so callers reach its LinearLayout root and six
 * required child views through typed final fields instead of repeated findViewById calls. Callers
 * either hand an existing root to bind or call an inflate overload, which inflates the layout and
 * then passes the root to bind. bind looks up each child by resource id in a fixed order and
 * builds an instance only after every lookup succeeds, so a constructed binding never holds a null
 * field. The first view not found stops the lookups and raises an exception naming its id.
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

public final class HolderArticleMarketflashBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView viewCollectionActionMoreTextviewMarketflash;

  @NonNull
  public final RecyclerView viewCollectionRecyclerview;

  @NonNull
  public final AppCompatTextView viewCollectionSectionFooterTextview;

  @NonNull
  public final LinearLayout viewCollectionSectionSeeallLinearLayout;

  @NonNull
  public final LinearLayout viewCollectionSectionTitleLinearLayout;

  @NonNull
  public final AppCompatTextView viewCollectionSectionTitleTextviewMarketflash;

  public HolderArticleMarketflashBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView viewCollectionActionMoreTextviewMarketflash,
      @NonNull RecyclerView viewCollectionRecyclerview,
      @NonNull AppCompatTextView viewCollectionSectionFooterTextview,
      @NonNull LinearLayout viewCollectionSectionSeeallLinearLayout,
      @NonNull LinearLayout viewCollectionSectionTitleLinearLayout,
      @NonNull AppCompatTextView viewCollectionSectionTitleTextviewMarketflash) {
    this.rootView = rootView;
    this.viewCollectionActionMoreTextviewMarketflash = viewCollectionActionMoreTextviewMarketflash;
    this.viewCollectionRecyclerview = viewCollectionRecyclerview;
    this.viewCollectionSectionFooterTextview = viewCollectionSectionFooterTextview;
    this.viewCollectionSectionSeeallLinearLayout = viewCollectionSectionSeeallLinearLayout;
    this.viewCollectionSectionTitleLinearLayout = viewCollectionSectionTitleLinearLayout;
    this.viewCollectionSectionTitleTextviewMarketflash = viewCollectionSectionTitleTextviewMarketflash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderArticleMarketflashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout_ attributes and leaves the root
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderArticleMarketflashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets parent build layout params for the root
    // while still returning the root itself, which bind needs; attaching here would return parent
    // instead. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.holder_article_marketflash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderArticleMarketflashBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this labelled block leaves id
    // holding the first view not found, and later views are not searched. A found view whose class
    // differs from the declared type throws ClassCastException at the assignment instead of
    // reaching the null check.
    missingId: {
      id = R.id.view_collection_action_more_textview_marketflash;
      AppCompatTextView viewCollectionActionMoreTextviewMarketflash = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionActionMoreTextviewMarketflash == null) {
        break missingId;
      }

      id = R.id.view_collection_recyclerview;
      RecyclerView viewCollectionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionRecyclerview == null) {
        break missingId;
      }

      id = R.id.view_collection_section_footer_textview;
      AppCompatTextView viewCollectionSectionFooterTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionSectionFooterTextview == null) {
        break missingId;
      }

      id = R.id.view_collection_section_seeall_linear_layout;
      LinearLayout viewCollectionSectionSeeallLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionSectionSeeallLinearLayout == null) {
        break missingId;
      }

      id = R.id.view_collection_section_title_linear_layout;
      LinearLayout viewCollectionSectionTitleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionSectionTitleLinearLayout == null) {
        break missingId;
      }

      id = R.id.view_collection_section_title_textview_marketflash;
      AppCompatTextView viewCollectionSectionTitleTextviewMarketflash = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionSectionTitleTextviewMarketflash == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, the root type that getRoot returns.
      return new HolderArticleMarketflashBinding((LinearLayout) rootView,
          viewCollectionActionMoreTextviewMarketflash, viewCollectionRecyclerview,
          viewCollectionSectionFooterTextview, viewCollectionSectionSeeallLinearLayout,
          viewCollectionSectionTitleLinearLayout, viewCollectionSectionTitleTextviewMarketflash);
    }
    // Reached only through a break; if the recycler is absent, id still holds
    // R.id.view_collection_recyclerview, and the message ends with that id's full name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
