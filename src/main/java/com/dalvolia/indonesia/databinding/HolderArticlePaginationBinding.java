/*
 * Binds the holder_article_pagination layout: a LinearLayout root holding an action text view, a
 * Material TabLayout, a title row with its text view and the app's WidgetWrapPager. The inflate
 * overloads inflate the layout and feed its root to bind, which can also take a root inflated
 * elsewhere. bind resolves the five children in a fixed order and builds the binding only after
 * all are found. Otherwise it throws with the resource name of the first one missing.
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
import com.dalvolia.indonesia.widget.WidgetWrapPager;
import com.google.android.material.tabs.TabLayout;

public final class HolderArticlePaginationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView viewCollectionActionMoreTextview;

  @NonNull
  public final TabLayout viewCollectionIndicatorTablayout;

  @NonNull
  public final LinearLayout viewCollectionSectionTitleLinearLayout;

  @NonNull
  public final AppCompatTextView viewCollectionSectionTitleTextview;

  @NonNull
  public final WidgetWrapPager viewCollectionViewpager;

  /**
   * Stores the references only; null safety depends on callers building instances through bind.
   */
  public HolderArticlePaginationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView viewCollectionActionMoreTextview,
      @NonNull TabLayout viewCollectionIndicatorTablayout,
      @NonNull LinearLayout viewCollectionSectionTitleLinearLayout,
      @NonNull AppCompatTextView viewCollectionSectionTitleTextview,
      @NonNull WidgetWrapPager viewCollectionViewpager) {
    this.rootView = rootView;
    this.viewCollectionActionMoreTextview = viewCollectionActionMoreTextview;
    this.viewCollectionIndicatorTablayout = viewCollectionIndicatorTablayout;
    this.viewCollectionSectionTitleLinearLayout = viewCollectionSectionTitleLinearLayout;
    this.viewCollectionSectionTitleTextview = viewCollectionSectionTitleTextview;
    this.viewCollectionViewpager = viewCollectionViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderArticlePaginationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderArticlePaginationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false with a parent sizes the root from parent's layout params while returning the
    // root itself for bind. If attachToParent is true, parent must be non-null for the following
    // addView.
    View root = inflater.inflate(R.layout.holder_article_pagination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderArticlePaginationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first child not found; the tab
    // layout and pager must match their declared classes or the assignment throws
    // ClassCastException.
    missingId: {
      id = R.id.view_collection_action_more_textview;
      AppCompatTextView viewCollectionActionMoreTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionActionMoreTextview == null) {
        break missingId;
      }

      id = R.id.view_collection_indicator_tablayout;
      TabLayout viewCollectionIndicatorTablayout = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionIndicatorTablayout == null) {
        break missingId;
      }

      id = R.id.view_collection_section_title_linear_layout;
      LinearLayout viewCollectionSectionTitleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionSectionTitleLinearLayout == null) {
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

      // The root must be a LinearLayout for this cast to succeed.
      return new HolderArticlePaginationBinding((LinearLayout) rootView,
          viewCollectionActionMoreTextview, viewCollectionIndicatorTablayout,
          viewCollectionSectionTitleLinearLayout, viewCollectionSectionTitleTextview,
          viewCollectionViewpager);
    }
    // For example, a layout lacking the pager breaks at the last lookup, so the message ends with
    // the package:id/view_collection_viewpager name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
