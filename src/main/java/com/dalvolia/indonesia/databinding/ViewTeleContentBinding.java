/*
 * Gives typed access to the views of the view_tele_content layout. Its root is a NestedScrollView
 * containing a ConstraintLayout with section titles, action texts and two RecyclerViews. Inflate
 * creates the tree and optionally attaches it. Bind looks up seven views by id and takes the root
 * itself as the scroll view field, throwing with the name of the first id it cannot find. As a
 * result, rootView and viewContentTelevisionScrollview are the same object.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class ViewTeleContentBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView viewContentActionProgramTextviews;

  @NonNull
  public final AppCompatTextView viewContentActionTvlistTextviews;

  /**
   * Found by id only; bind sets no adapter or layout manager on either list.
   */
  @NonNull
  public final RecyclerView viewContentCollectionProgramRecyclerview;

  @NonNull
  public final RecyclerView viewContentCollectionVideoRecyclerview;

  @NonNull
  public final AppCompatTextView viewContentSectionProgramTextviews;

  @NonNull
  public final AppCompatTextView viewContentSectionVideoTextviews;

  /**
   * A container found among the root's descendants, not the root itself.
   */
  @NonNull
  public final ConstraintLayout viewContentTelevisionLayout;

  /**
   * Same object as rootView: bind assigns the root here instead of looking it up.
   */
  @NonNull
  public final NestedScrollView viewContentTelevisionScrollview;

  /**
   * Assigns each argument unchanged, with no lookup or null check; passing the same view for
   * rootView and the scroll view field is what bind does.
   */
  public ViewTeleContentBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView viewContentActionProgramTextviews,
      @NonNull AppCompatTextView viewContentActionTvlistTextviews,
      @NonNull RecyclerView viewContentCollectionProgramRecyclerview,
      @NonNull RecyclerView viewContentCollectionVideoRecyclerview,
      @NonNull AppCompatTextView viewContentSectionProgramTextviews,
      @NonNull AppCompatTextView viewContentSectionVideoTextviews,
      @NonNull ConstraintLayout viewContentTelevisionLayout,
      @NonNull NestedScrollView viewContentTelevisionScrollview) {
    this.rootView = rootView;
    this.viewContentActionProgramTextviews = viewContentActionProgramTextviews;
    this.viewContentActionTvlistTextviews = viewContentActionTvlistTextviews;
    this.viewContentCollectionProgramRecyclerview = viewContentCollectionProgramRecyclerview;
    this.viewContentCollectionVideoRecyclerview = viewContentCollectionVideoRecyclerview;
    this.viewContentSectionProgramTextviews = viewContentSectionProgramTextviews;
    this.viewContentSectionVideoTextviews = viewContentSectionVideoTextviews;
    this.viewContentTelevisionLayout = viewContentTelevisionLayout;
    this.viewContentTelevisionScrollview = viewContentTelevisionScrollview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTeleContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTeleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params while attach stays false. The addView below then
    // attaches the view, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_tele_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTeleContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out to the throw below, with id set to the failed view. The checks go
    // from the program action text to the television layout, so the first one missing in that
    // order is the one reported.
    missingId: {
      id = R.id.view_content_action_program_textviews;
      AppCompatTextView viewContentActionProgramTextviews = ViewBindings.findChildViewById(rootView, id);
      if (viewContentActionProgramTextviews == null) {
        break missingId;
      }

      id = R.id.view_content_action_tvlist_textviews;
      AppCompatTextView viewContentActionTvlistTextviews = ViewBindings.findChildViewById(rootView, id);
      if (viewContentActionTvlistTextviews == null) {
        break missingId;
      }

      id = R.id.view_content_collection_program_recyclerview;
      RecyclerView viewContentCollectionProgramRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentCollectionProgramRecyclerview == null) {
        break missingId;
      }

      id = R.id.view_content_collection_video_recyclerview;
      RecyclerView viewContentCollectionVideoRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentCollectionVideoRecyclerview == null) {
        break missingId;
      }

      id = R.id.view_content_section_program_textviews;
      AppCompatTextView viewContentSectionProgramTextviews = ViewBindings.findChildViewById(rootView, id);
      if (viewContentSectionProgramTextviews == null) {
        break missingId;
      }

      id = R.id.view_content_section_video_textviews;
      AppCompatTextView viewContentSectionVideoTextviews = ViewBindings.findChildViewById(rootView, id);
      if (viewContentSectionVideoTextviews == null) {
        break missingId;
      }

      id = R.id.view_content_television_layout;
      ConstraintLayout viewContentTelevisionLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewContentTelevisionLayout == null) {
        break missingId;
      }

      // No lookup, because the scroll view is the root. This cast runs only after all seven
      // lookups succeed, so a missing child is reported before a root of the wrong type fails with
      // ClassCastException.
      NestedScrollView viewContentTelevisionScrollview = (NestedScrollView) rootView;

      return new ViewTeleContentBinding((NestedScrollView) rootView,
          viewContentActionProgramTextviews, viewContentActionTvlistTextviews,
          viewContentCollectionProgramRecyclerview, viewContentCollectionVideoRecyclerview,
          viewContentSectionProgramTextviews, viewContentSectionVideoTextviews,
          viewContentTelevisionLayout, viewContentTelevisionScrollview);
    }
    // getResourceName turns the failed id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
