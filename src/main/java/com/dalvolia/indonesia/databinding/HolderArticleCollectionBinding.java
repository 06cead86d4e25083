/*
 * Binds the holder_article_collection layout, a LinearLayout root holding a section title row, a
 * see-all row with a more text view, and a RecyclerView. inflate creates the root, adds it to a
 * parent only when asked, and passes it to bind. bind finds the five required children by id in a
 * fixed order and either builds the binding or throws a NullPointerException naming the first id
 * it could not find. All fields are final, so one binding stays tied to one inflated view tree.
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

/**
 * Each field refers to a view inside rootView; the binding only references them and does not
 * create or remove views.
 */
public final class HolderArticleCollectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView viewCollectionActionMoreTextview;

  @NonNull
  public final RecyclerView viewCollectionRecyclerview;

  /**
   * Both LinearLayout rows are required; bind treats a missing row like any other missing view and
   * throws.
   */
  @NonNull
  public final LinearLayout viewCollectionSectionSeeallLinearLayout;

  @NonNull
  public final LinearLayout viewCollectionSectionTitleLinearLayout;

  @NonNull
  public final AppCompatTextView viewCollectionSectionTitleTextview;

  /**
   * Stores the arguments unchecked; bind is the path that guarantees none is null.
   */
  public HolderArticleCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView viewCollectionActionMoreTextview,
      @NonNull RecyclerView viewCollectionRecyclerview,
      @NonNull LinearLayout viewCollectionSectionSeeallLinearLayout,
      @NonNull LinearLayout viewCollectionSectionTitleLinearLayout,
      @NonNull AppCompatTextView viewCollectionSectionTitleTextview) {
    this.rootView = rootView;
    this.viewCollectionActionMoreTextview = viewCollectionActionMoreTextview;
    this.viewCollectionRecyclerview = viewCollectionRecyclerview;
    this.viewCollectionSectionSeeallLinearLayout = viewCollectionSectionSeeallLinearLayout;
    this.viewCollectionSectionTitleLinearLayout = viewCollectionSectionTitleLinearLayout;
    this.viewCollectionSectionTitleTextview = viewCollectionSectionTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderArticleCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only with attachToParent false, because attaching calls parent.addView.
   */
  @NonNull
  public static HolderArticleCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, even when a parent is given for
    // layout params.
    View root = inflater.inflate(R.layout.holder_article_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, the exception comes after addView, so an attached root stays in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static HolderArticleCollectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Every break leaves this block with id set to the failed lookup's id and continues to the
    // throw; success returns from inside the block.
    missingId: {
      id = R.id.view_collection_action_more_textview;
      AppCompatTextView viewCollectionActionMoreTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionActionMoreTextview == null) {
        break missingId;
      }

      id = R.id.view_collection_recyclerview;
      RecyclerView viewCollectionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionRecyclerview == null) {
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

      // Looked up last, so its absence is reported only after the other four views were found.
      id = R.id.view_collection_section_title_textview;
      AppCompatTextView viewCollectionSectionTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionSectionTitleTextview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only on this success path; a root of another type fails
      // here with ClassCastException.
      return new HolderArticleCollectionBinding((LinearLayout) rootView,
          viewCollectionActionMoreTextview, viewCollectionRecyclerview,
          viewCollectionSectionSeeallLinearLayout, viewCollectionSectionTitleLinearLayout,
          viewCollectionSectionTitleTextview);
    }
    // For example, a layout without the title text view yields "Missing required view with ID:
    // com.dalvolia.indonesia:id/view_collection_section_title_textview".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown for a missing view, so callers see the same exception type as
    // for other null references, with this message telling them apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
