/*
 * Gives typed access to the holder_article_multimedia layout: a LinearLayout root plus seven
 * required children, among them a bookmark button, a WidgetForegroundView cover and text views for
 * title, subtitle, time and duration. The inflate overloads inflate the layout and delegate to
 * bind, and bind is also the entry point for a root inflated elsewhere. bind resolves the children
 * in a fixed order and constructs the binding only when all seven are present. Otherwise it throws
 * with the resource name of the first absent view.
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
import com.dalvolia.indonesia.widget.WidgetForegroundView;

public final class HolderArticleMultimediaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton viewContentActionBookmarkImageview;

  @NonNull
  public final WidgetForegroundView viewContentCoverImageview;

  @NonNull
  public final AppCompatTextView viewContentDurationTextview;

  @NonNull
  public final AppCompatTextView viewContentSubtitleTextview;

  @NonNull
  public final AppCompatTextView viewContentTimeTextview;

  @NonNull
  public final AppCompatTextView viewContentTitleTextview;

  @NonNull
  public final AppCompatImageView viewContentTypeImageview;

  /**
   * Assigns references only; nothing here checks for null, because bind constructs an instance
   * only after all seven lookups have succeeded.
   */
  public HolderArticleMultimediaBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton viewContentActionBookmarkImageview,
      @NonNull WidgetForegroundView viewContentCoverImageview,
      @NonNull AppCompatTextView viewContentDurationTextview,
      @NonNull AppCompatTextView viewContentSubtitleTextview,
      @NonNull AppCompatTextView viewContentTimeTextview,
      @NonNull AppCompatTextView viewContentTitleTextview,
      @NonNull AppCompatImageView viewContentTypeImageview) {
    this.rootView = rootView;
    this.viewContentActionBookmarkImageview = viewContentActionBookmarkImageview;
    this.viewContentCoverImageview = viewContentCoverImageview;
    this.viewContentDurationTextview = viewContentDurationTextview;
    this.viewContentSubtitleTextview = viewContentSubtitleTextview;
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
  public static HolderArticleMultimediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderArticleMultimediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false keeps the returned view as the layout root, which bind
    // expects, and still sizes it with parent's layout params. With attachToParent true the caller
    // must supply a parent, since addView runs on it.
    View root = inflater.inflate(R.layout.holder_article_multimedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderArticleMultimediaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from bookmark to type icon, and each one updates id first so a break reports
    // exactly the view that failed. The cover must be the app's WidgetForegroundView; a plain
    // image view under that id fails the implicit cast at assignment with ClassCastException.
    missingId: {
      id = R.id.view_content_action_bookmark_imageview;
      AppCompatImageButton viewContentActionBookmarkImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentActionBookmarkImageview == null) {
        break missingId;
      }

      id = R.id.view_content_cover_imageview;
      WidgetForegroundView viewContentCoverImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentCoverImageview == null) {
        break missingId;
      }

      id = R.id.view_content_duration_textview;
      AppCompatTextView viewContentDurationTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentDurationTextview == null) {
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

      id = R.id.view_content_type_imageview;
      AppCompatImageView viewContentTypeImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentTypeImageview == null) {
        break missingId;
      }

      // Casting requires the bound root to be a LinearLayout; another root class fails here after
      // all children were found.
      return new HolderArticleMultimediaBinding((LinearLayout) rootView,
          viewContentActionBookmarkImageview, viewContentCoverImageview,
          viewContentDurationTextview, viewContentSubtitleTextview, viewContentTimeTextview,
          viewContentTitleTextview, viewContentTypeImageview);
    }
    // For example, with no duration text view the break leaves id at
    // R.id.view_content_duration_textview, and getResourceName turns it into the package:id/entry
    // string appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
