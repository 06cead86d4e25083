/*
 * Gives typed access to the views of the holder_company_pagination layout. Either inflate overload
 * builds the layout and passes its root to bind. bind looks up each required child by id, wraps
 * the placeholder child in a HolderCompanyUpdateBinding, and hands them all to the constructor.
 * bind either returns a complete binding or throws, naming the first id it could not find.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;
import com.dalvolia.indonesia.widget.WidgetVectorableText;
import com.dalvolia.indonesia.widget.WidgetWrapPager;
import com.google.android.material.tabs.TabLayout;

public final class HolderCompanyPaginationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WidgetVectorableText viewCollectionActionMoreTextview;

  @NonNull
  public final TabLayout viewCollectionIndicatorTablayout;

  @NonNull
  public final AppCompatTextView viewCollectionSectionTitleTextview;

  @NonNull
  public final WidgetWrapPager viewCollectionViewpager;

  @NonNull
  public final RelativeLayout viewCompanyContentContainer;

  /**
   * Holds a binding rather than a raw view, so the views of the nested update layout are reachable
   * through the placeholder child.
   */
  @NonNull
  public final HolderCompanyUpdateBinding viewCompanyContentPlaceholder;

  /**
   * Stores the references without checking them; the NonNull annotations only document that bind
   * passes no nulls.
   */
  public HolderCompanyPaginationBinding(@NonNull LinearLayout rootView,
      @NonNull WidgetVectorableText viewCollectionActionMoreTextview,
      @NonNull TabLayout viewCollectionIndicatorTablayout,
      @NonNull AppCompatTextView viewCollectionSectionTitleTextview,
      @NonNull WidgetWrapPager viewCollectionViewpager,
      @NonNull RelativeLayout viewCompanyContentContainer,
      @NonNull HolderCompanyUpdateBinding viewCompanyContentPlaceholder) {
    this.rootView = rootView;
    this.viewCollectionActionMoreTextview = viewCollectionActionMoreTextview;
    this.viewCollectionIndicatorTablayout = viewCollectionIndicatorTablayout;
    this.viewCollectionSectionTitleTextview = viewCollectionSectionTitleTextview;
    this.viewCollectionViewpager = viewCollectionViewpager;
    this.viewCompanyContentContainer = viewCompanyContentContainer;
    this.viewCompanyContentPlaceholder = viewCompanyContentPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCompanyPaginationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCompanyPaginationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root, while the parent
    // still supplies layout params. Attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.holder_company_pagination, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, so parent is
    // required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCompanyPaginationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing
    // view's id. Views are checked in field order: if the tab layout and the pager are both
    // missing, only the tab layout is reported.
    missingId: {
      id = R.id.view_collection_action_more_textview;
      WidgetVectorableText viewCollectionActionMoreTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionActionMoreTextview == null) {
        break missingId;
      }

      id = R.id.view_collection_indicator_tablayout;
      TabLayout viewCollectionIndicatorTablayout = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionIndicatorTablayout == null) {
        break missingId;
      }

      id = R.id.view_collection_section_title_textview;
      AppCompatTextView viewCollectionSectionTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionSectionTitleTextview == null) {
        break missingId;
      }

      id = R.id.view_collection_viewpager;
      WidgetWrapPager viewCollectionViewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionViewpager == null) {
        break missingId;
      }

      id = R.id.view_company_content_container;
      RelativeLayout viewCompanyContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewCompanyContentContainer == null) {
        break missingId;
      }

      id = R.id.view_company_content_placeholder;
      View viewCompanyContentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewCompanyContentPlaceholder == null) {
        break missingId;
      }
      // Throws its own NullPointerException, naming the nested id, if the placeholder lacks a view
      // the update binding needs. That exception is not caught here.
      HolderCompanyUpdateBinding binding_viewCompanyContentPlaceholder = HolderCompanyUpdateBinding.bind(viewCompanyContentPlaceholder);

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new HolderCompanyPaginationBinding((LinearLayout) rootView,
          viewCollectionActionMoreTextview, viewCollectionIndicatorTablayout,
          viewCollectionSectionTitleTextview, viewCollectionViewpager, viewCompanyContentContainer,
          binding_viewCompanyContentPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
