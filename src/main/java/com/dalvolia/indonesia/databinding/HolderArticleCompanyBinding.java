/*
 * Exposes the six child views of the holder_article_company layout, among them a focus text view,
 * as typed final fields beside its LinearLayout root. Inflating goes through bind, which finds
 * each child by id in a fixed order and builds the binding only once all six are present. A
 * missing child ends the lookup with a NullPointerException carrying that id's resource name. No
 * state is kept beyond those references.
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

public final class HolderArticleCompanyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton viewContentActionBookmarkImageview;

  @NonNull
  public final AppCompatImageView viewContentCoverImageview;

  @NonNull
  public final AppCompatTextView viewContentFocusTextview;

  @NonNull
  public final AppCompatTextView viewContentSubtitleTextview;

  @NonNull
  public final AppCompatTextView viewContentTimeTextview;

  @NonNull
  public final AppCompatTextView viewContentTitleTextview;

  public HolderArticleCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton viewContentActionBookmarkImageview,
      @NonNull AppCompatImageView viewContentCoverImageview,
      @NonNull AppCompatTextView viewContentFocusTextview,
      @NonNull AppCompatTextView viewContentSubtitleTextview,
      @NonNull AppCompatTextView viewContentTimeTextview,
      @NonNull AppCompatTextView viewContentTitleTextview) {
    this.rootView = rootView;
    this.viewContentActionBookmarkImageview = viewContentActionBookmarkImageview;
    this.viewContentCoverImageview = viewContentCoverImageview;
    this.viewContentFocusTextview = viewContentFocusTextview;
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
  public static HolderArticleCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderArticleCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent says; attaching is done by the addView
    // below, which dereferences parent, so a true flag with a null parent fails.
    View root = inflater.inflate(R.layout.holder_article_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderArticleCompanyBinding bind(@NonNull View rootView) {
    int id;
    // Each break out of this block skips the return and falls through to the exception code after
    // it, with the failed id still in id.
    missingId: {
      id = R.id.view_content_action_bookmark_imageview;
      AppCompatImageButton viewContentActionBookmarkImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentActionBookmarkImageview == null) {
        break missingId;
      }

      id = R.id.view_content_cover_imageview;
      AppCompatImageView viewContentCoverImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentCoverImageview == null) {
        break missingId;
      }

      // A missing focus view stops binding here, before the subtitle, time and title views are
      // looked up.
      id = R.id.view_content_focus_textview;
      AppCompatTextView viewContentFocusTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentFocusTextview == null) {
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

      return new HolderArticleCompanyBinding((LinearLayout) rootView,
          viewContentActionBookmarkImageview, viewContentCoverImageview, viewContentFocusTextview,
          viewContentSubtitleTextview, viewContentTimeTextview, viewContentTitleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A @NonNull method cannot return null, so every failed lookup ends here; a caller receives
    // either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
