/*
 * Binds the RelativeLayout root and nine child views of the fragment_content_report layout to
 * typed final fields. inflate builds the view tree and passes its root to bind, which looks up
 * each id in alphabetical order and constructs the binding only after all are found. The first id
 * that comes back null leaves the labeled block and is reported by resource name in a
 * NullPointerException, so a binding built by bind never holds a null view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class FragmentContentReportBinding implements ViewBinding {
  /**
   * Top element of the inflated layout, returned by getRoot; bind casts the root it is given, so
   * the layout's top element must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView viewCollectionRecyclerview;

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

  @NonNull
  public final LinearLayout viewMonetizeBannerContainer;

  /**
   * Copies each argument into the matching field without checking it. The parameter order must
   * match the constructor call at the end of bind.
   */
  public FragmentContentReportBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView viewCollectionRecyclerview,
      @NonNull RecyclerView viewContentCollectionOtherRecyclerview,
      @NonNull RecyclerView viewContentCollectionRelatedRecyclerview,
      @NonNull LinearLayout viewContentOtherContainer,
      @NonNull LinearLayout viewContentRelatedContainer,
      @NonNull AppCompatTextView viewContentSectionOtherTextviews,
      @NonNull AppCompatTextView viewContentSectionRelatedTextviews,
      @NonNull LinearLayout viewMonetizeBannerContainer) {
    this.rootView = rootView;
    this.nestedScroll = nestedScroll;
    this.viewCollectionRecyclerview = viewCollectionRecyclerview;
    this.viewContentCollectionOtherRecyclerview = viewContentCollectionOtherRecyclerview;
    this.viewContentCollectionRelatedRecyclerview = viewContentCollectionRelatedRecyclerview;
    this.viewContentOtherContainer = viewContentOtherContainer;
    this.viewContentRelatedContainer = viewContentRelatedContainer;
    this.viewContentSectionOtherTextviews = viewContentSectionOtherTextviews;
    this.viewContentSectionRelatedTextviews = viewContentSectionRelatedTextviews;
    this.viewMonetizeBannerContainer = viewMonetizeBannerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes are ignored, so the caller must
    // give the root layout params when adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the returned view is the layout's own root, which
    // bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_content_report, parent, false);
    // Attaching requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Leaving this block by break carries the failing id to the throw below; only a complete set
    // of lookups returns from inside it.
    missingId: {
      // Example: if nested_scroll is absent, the block ends here and the error names
      // nested_scroll, even if later ids are also missing.
      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.view_collection_recyclerview;
      RecyclerView viewCollectionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionRecyclerview == null) {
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

      id = R.id.view_monetize_banner_container;
      LinearLayout viewMonetizeBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewMonetizeBannerContainer == null) {
        break missingId;
      }

      // Reached only once all nine lookups succeed; the cast throws ClassCastException if the root
      // given to bind is not a RelativeLayout.
      return new FragmentContentReportBinding((RelativeLayout) rootView, nestedScroll,
          viewCollectionRecyclerview, viewContentCollectionOtherRecyclerview,
          viewContentCollectionRelatedRecyclerview, viewContentOtherContainer,
          viewContentRelatedContainer, viewContentSectionOtherTextviews,
          viewContentSectionRelatedTextviews, viewMonetizeBannerContainer);
    }
    // Resolves the numeric id to its package:type/entry resource name so the error states which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
