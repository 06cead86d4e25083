/*
 * Gives typed access to the views of the holder_article_recommended layout: a LinearLayout root
 * holding a more-action text widget, a RecyclerView, and footer and title text views. Callers
 * either use inflate, which creates the tree and passes the new root to bind, or call bind on a
 * root that is already inflated. bind looks up each child by id in a fixed order. It builds the
 * binding only when all four are found, and otherwise throws an exception naming the first id it
 * could not find.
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
import com.dalvolia.indonesia.widget.WidgetVectorableText;

public final class HolderArticleRecommendedBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; every other field is a view that bind found beneath
   * it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WidgetVectorableText viewCollectionActionMoreTextview;

  @NonNull
  public final RecyclerView viewCollectionRecyclerview;

  @NonNull
  public final AppCompatTextView viewCollectionSectionFooterTextview;

  @NonNull
  public final AppCompatTextView viewCollectionSectionTitleTextview;

  public HolderArticleRecommendedBinding(@NonNull LinearLayout rootView,
      @NonNull WidgetVectorableText viewCollectionActionMoreTextview,
      @NonNull RecyclerView viewCollectionRecyclerview,
      @NonNull AppCompatTextView viewCollectionSectionFooterTextview,
      @NonNull AppCompatTextView viewCollectionSectionTitleTextview) {
    this.rootView = rootView;
    this.viewCollectionActionMoreTextview = viewCollectionActionMoreTextview;
    this.viewCollectionRecyclerview = viewCollectionRecyclerview;
    this.viewCollectionSectionFooterTextview = viewCollectionSectionFooterTextview;
    this.viewCollectionSectionTitleTextview = viewCollectionSectionTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderArticleRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root element's layout_ attributes have no parent to turn them
    // into layout params, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderArticleRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent supply layout params for the
    // root, while attaching is left to the addView call below. When attachToParent is true, parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.holder_article_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderArticleRecommendedBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it still holds the id of the view that was
    // missing. For example, a layout without the title text view passes three checks and exits at
    // the last one, with id set to view_collection_section_title_textview.
    missingId: {
      id = R.id.view_collection_action_more_textview;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when the id is absent. Its result is cast to the declared type on assignment, so a
      // view of another class under this id throws ClassCastException rather than returning null.
      WidgetVectorableText viewCollectionActionMoreTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionActionMoreTextview == null) {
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

      id = R.id.view_collection_section_title_textview;
      AppCompatTextView viewCollectionSectionTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionSectionTitleTextview == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException if the
      // layout's root element is not a LinearLayout.
      return new HolderArticleRecommendedBinding((LinearLayout) rootView,
          viewCollectionActionMoreTextview, viewCollectionRecyclerview,
          viewCollectionSectionFooterTextview, viewCollectionSectionTitleTextview);
    }
    // getResourceName turns the int id into its package:type/entry name, so the exception message
    // shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
