/*
 * Gives typed access to the five child views of the holder_article_headline layout under a
 * LinearLayout root: a bookmark button, a cover image, and subtitle, time and title text views.
 * The inflate overloads inflate the layout and pass the root to bind. bind checks each child by id
 * in turn and builds the binding only after all five are found.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class HolderArticleHeadlineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton viewContentActionBookmarkImageview;

  @NonNull
  public final AppCompatImageView viewContentCoverImageview;

  @NonNull
  public final AppCompatTextView viewContentSubtitleTextview;

  @NonNull
  public final AppCompatTextView viewContentTimeTextview;

  @NonNull
  public final AppCompatTextView viewContentTitleTextview;

  /**
   * Takes the views that bind has already found and checked; nothing here verifies them, so direct
   * callers must pass non-null views.
   */
  public HolderArticleHeadlineBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton viewContentActionBookmarkImageview,
      @NonNull AppCompatImageView viewContentCoverImageview,
      @NonNull AppCompatTextView viewContentSubtitleTextview,
      @NonNull AppCompatTextView viewContentTimeTextview,
      @NonNull AppCompatTextView viewContentTitleTextview) {
    this.rootView = rootView;
    this.viewContentActionBookmarkImageview = viewContentActionBookmarkImageview;
    this.viewContentCoverImageview = viewContentCoverImageview;
    this.viewContentSubtitleTextview = viewContentSubtitleTextview;
    this.viewContentTimeTextview = viewContentTimeTextview;
    this.viewContentTitleTextview = viewContentTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderArticleHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderArticleHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root's LayoutParams for
    // that parent without adding it; the addView below does the adding when asked.
    View root = inflater.inflate(R.layout.holder_article_headline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called with the root whether or not it was attached, so the lookups are the same either way.
    return bind(root);
  }

  @NonNull
  public static HolderArticleHeadlineBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return with a single break, leaving
    // id set to the view that was not found.
    missingId: {
      id = R.id.view_content_action_bookmark_imageview;
      // Bookmark is resolved first, so a layout lacking both it and the title reports only the
      // bookmark id.
      AppCompatImageButton viewContentActionBookmarkImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentActionBookmarkImageview == null) {
        break missingId;
      }

      id = R.id.view_content_cover_imageview;
      AppCompatImageView viewContentCoverImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentCoverImageview == null) {
        break missingId;
      }

      id = R.id.view_content_subtitle_textview;
      AppCompatTextView viewContentSubtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentSubtitleTextview == null) {
        break missingId;
      }

      id = R.id.view_content_time_textview;
      AppCompatTextView viewContentTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentTimeTextview == null) {
        break missingId;
      }

      id = R.id.view_content_title_textview;
      AppCompatTextView viewContentTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentTitleTextview == null) {
        break missingId;
      }

      return new HolderArticleHeadlineBinding((LinearLayout) rootView,
          viewContentActionBookmarkImageview, viewContentCoverImageview, viewContentSubtitleTextview,
          viewContentTimeTextview, viewContentTitleTextview);
    }
    // For example, a missing title view yields "Missing required view with ID:
    // com.dalvolia.indonesia:id/view_content_title_textview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
