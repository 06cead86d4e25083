/*
 * Binds the holder_article_graphic layout: its LinearLayout root, a LinearLayout footer, a
 * WidgetForegroundView cover, three text views for duration, time and title, and two
 * AppCompatImageButton children. inflate produces the view tree, and bind resolves the seven
 * children by id in a fixed order before any binding object exists. A missing child becomes a
 * NullPointerException naming its id, so a returned binding has every field set.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;
import com.dalvolia.indonesia.widget.WidgetForegroundView;

public final class HolderArticleGraphicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final AppCompatImageButton viewContentActionBookmarkImageview;

  @NonNull
  public final WidgetForegroundView viewContentCoverImageview;

  @NonNull
  public final AppCompatTextView viewContentDurationTextview;

  @NonNull
  public final AppCompatTextView viewContentTimeTextview;

  @NonNull
  public final AppCompatTextView viewContentTitleTextview;

  @NonNull
  public final AppCompatImageButton viewContentTypeImageview;

  public HolderArticleGraphicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout footer,
      @NonNull AppCompatImageButton viewContentActionBookmarkImageview,
      @NonNull WidgetForegroundView viewContentCoverImageview,
      @NonNull AppCompatTextView viewContentDurationTextview,
      @NonNull AppCompatTextView viewContentTimeTextview,
      @NonNull AppCompatTextView viewContentTitleTextview,
      @NonNull AppCompatImageButton viewContentTypeImageview) {
    this.rootView = rootView;
    this.footer = footer;
    this.viewContentActionBookmarkImageview = viewContentActionBookmarkImageview;
    this.viewContentCoverImageview = viewContentCoverImageview;
    this.viewContentDurationTextview = viewContentDurationTextview;
    this.viewContentTimeTextview = viewContentTimeTextview;
    this.viewContentTitleTextview = viewContentTitleTextview;
    this.viewContentTypeImageview = viewContentTypeImageview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderArticleGraphicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderArticleGraphicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false regardless of the flag, so the parent only supplies
    // LayoutParams and attaching is left to the addView below; attachToParent true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.holder_article_graphic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderArticleGraphicBinding bind(@NonNull View rootView) {
    // Each step sets this before its lookup, so when the code after the block runs, id is the one
    // that was not found.
    int id;
    missingId: {
      id = R.id.footer;
      // The footer container is looked up first; if it is missing, none of the other six lookups
      // runs.
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.view_content_action_bookmark_imageview;
      AppCompatImageButton viewContentActionBookmarkImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentActionBookmarkImageview == null) {
        break missingId;
      }

      id = R.id.view_content_cover_imageview;
      // The view found under this id is cast to WidgetForegroundView at this assignment, so the
      // layout must declare that class for this id, or a ClassCastException is thrown instead of
      // the missing-view exception.
      WidgetForegroundView viewContentCoverImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentCoverImageview == null) {
        break missingId;
      }

      id = R.id.view_content_duration_textview;
      AppCompatTextView viewContentDurationTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentDurationTextview == null) {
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

      id = R.id.view_content_type_imageview;
      // Typed AppCompatImageButton like the bookmark lookup, so the view under
      // view_content_type_imageview has to be that class or a subclass for the assignment to
      // succeed.
      AppCompatImageButton viewContentTypeImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentTypeImageview == null) {
        break missingId;
      }

      return new HolderArticleGraphicBinding((LinearLayout) rootView, footer,
          viewContentActionBookmarkImageview, viewContentCoverImageview, viewContentDurationTextview,
          viewContentTimeTextview, viewContentTitleTextview, viewContentTypeImageview);
    }
    // getResourceName resolves the id through the root's Resources, so the message carries the
    // readable id name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
