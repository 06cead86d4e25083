/*
 * Gives typed access to the five required child views of the holder_company_thumbnail layout plus
 * its LinearLayout root. The inflate overloads build the layout and delegate to bind. bind
 * resolves the children in order and either returns a fully populated binding or throws for the
 * first one absent. The fields are final, so a binding stays tied to the view tree it was built
 * from.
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

public final class HolderCompanyThumbnailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton viewContentActionBookmarkImageview;

  @NonNull
  public final AppCompatImageView viewContentCoverImageview;

  @NonNull
  public final AppCompatTextView viewContentDurationTextview;

  @NonNull
  public final AppCompatTextView viewContentTimeTextview;

  @NonNull
  public final AppCompatTextView viewContentTitleTextview;

  public HolderCompanyThumbnailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton viewContentActionBookmarkImageview,
      @NonNull AppCompatImageView viewContentCoverImageview,
      @NonNull AppCompatTextView viewContentDurationTextview,
      @NonNull AppCompatTextView viewContentTimeTextview,
      @NonNull AppCompatTextView viewContentTitleTextview) {
    this.rootView = rootView;
    this.viewContentActionBookmarkImageview = viewContentActionBookmarkImageview;
    this.viewContentCoverImageview = viewContentCoverImageview;
    this.viewContentDurationTextview = viewContentDurationTextview;
    this.viewContentTimeTextview = viewContentTimeTextview;
    this.viewContentTitleTextview = viewContentTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCompanyThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root's layout attributes then
    // have no parent to generate params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCompanyThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so bind always receives the layout's
    // root rather than the parent.
    View root = inflater.inflate(R.layout.holder_company_thumbnail, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCompanyThumbnailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks out with id still set to that view's id, which skips
    // construction and falls through to the error path.
    missingId: {
      id = R.id.view_content_action_bookmark_imageview;
      // findChildViewById searches rootView's descendants by id. Its result is assigned to the
      // declared type, so a view of another class under this id throws ClassCastException.
      AppCompatImageButton viewContentActionBookmarkImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentActionBookmarkImageview == null) {
        break missingId;
      }

      id = R.id.view_content_cover_imageview;
      AppCompatImageView viewContentCoverImageview = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all five lookups succeeded; the root must be a LinearLayout.
      return new HolderCompanyThumbnailBinding((LinearLayout) rootView,
          viewContentActionBookmarkImageview, viewContentCoverImageview,
          viewContentDurationTextview, viewContentTimeTextview, viewContentTitleTextview);
    }
    // Turns the stored id into its package:type/entry name. For example, with only the title view
    // missing, id is R.id.view_content_title_textview and the message ends in
    // id/view_content_title_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
