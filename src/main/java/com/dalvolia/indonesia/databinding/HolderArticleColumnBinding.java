/*
 * Exposes the seven child views of the holder_article_column layout as typed fields, under a
 * LinearLayout root. Both inflate overloads inflate that layout and pass its root to bind. bind
 * looks up each child by id and constructs the binding only when every lookup succeeds; otherwise
 * it throws, naming the first id it could not find. The object keeps only final references into
 * that one view tree and no other state.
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

public final class HolderArticleColumnBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton viewContentActionBookmarkImageview;

  @NonNull
  public final AppCompatImageView viewContentColumnistAvatarImageview;

  @NonNull
  public final AppCompatTextView viewContentColumnistNameTextview;

  @NonNull
  public final AppCompatImageView viewContentCoverImageview;

  @NonNull
  public final AppCompatTextView viewContentSubtitleTextview;

  @NonNull
  public final AppCompatTextView viewContentTimeTextview;

  @NonNull
  public final AppCompatTextView viewContentTitleTextview;

  /**
   * Does no checking of its own; the non-null fields rely on bind, which calls this only after all
   * seven lookups have returned a view.
   */
  public HolderArticleColumnBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton viewContentActionBookmarkImageview,
      @NonNull AppCompatImageView viewContentColumnistAvatarImageview,
      @NonNull AppCompatTextView viewContentColumnistNameTextview,
      @NonNull AppCompatImageView viewContentCoverImageview,
      @NonNull AppCompatTextView viewContentSubtitleTextview,
      @NonNull AppCompatTextView viewContentTimeTextview,
      @NonNull AppCompatTextView viewContentTitleTextview) {
    this.rootView = rootView;
    this.viewContentActionBookmarkImageview = viewContentActionBookmarkImageview;
    this.viewContentColumnistAvatarImageview = viewContentColumnistAvatarImageview;
    this.viewContentColumnistNameTextview = viewContentColumnistNameTextview;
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
  public static HolderArticleColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams from, so the layout_
    // attributes on the root are not applied; use the three-argument form when the parent is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderArticleColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching LayoutParams, while attachToRoot false
    // leaves attaching to the addView below; attachToParent true therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.holder_article_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderArticleColumnBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed; every step sets it immediately before its lookup.
    int id;
    missingId: {
      id = R.id.view_content_action_bookmark_imageview;
      // Lookups run in this fixed order and the first null ends the sequence, so only that id is
      // reported. The result is assigned to AppCompatImageButton, so a view of another class under
      // this id fails with ClassCastException rather than the exception below.
      AppCompatImageButton viewContentActionBookmarkImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentActionBookmarkImageview == null) {
        break missingId;
      }

      id = R.id.view_content_columnist_avatar_imageview;
      AppCompatImageView viewContentColumnistAvatarImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentColumnistAvatarImageview == null) {
        break missingId;
      }

      id = R.id.view_content_columnist_name_textview;
      AppCompatTextView viewContentColumnistNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentColumnistNameTextview == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException here even after all children were found.
      return new HolderArticleColumnBinding((LinearLayout) rootView,
          viewContentActionBookmarkImageview, viewContentColumnistAvatarImageview,
          viewContentColumnistNameTextview, viewContentCoverImageview,
          viewContentSubtitleTextview, viewContentTimeTextview, viewContentTitleTextview);
    }
    // getResourceName gives the full name, e.g.
    // "com.dalvolia.indonesia:id/view_content_title_textview", so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
