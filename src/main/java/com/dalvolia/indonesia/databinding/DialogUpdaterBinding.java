/*
 * Wraps the root LinearLayout of the dialog_updater layout and five of its children (a close
 * button and four text views) in final typed fields, so callers skip repeated id lookups. Both
 * inflate overloads build the layout and pass its root to bind. Bind resolves every child by id
 * and hands them to the constructor. Bind can also be called directly on a view inflated
 * elsewhere.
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

public final class DialogUpdaterBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; getRoot hands it back.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton viewUpdaterActionCloseImageview;

  @NonNull
  public final AppCompatTextView viewUpdaterActionNegativeTextview;

  @NonNull
  public final AppCompatTextView viewUpdaterActionPositiveTextview;

  @NonNull
  public final AppCompatTextView viewUpdaterMessageTextview;

  @NonNull
  public final AppCompatTextView viewUpdaterTitleTextview;

  public DialogUpdaterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton viewUpdaterActionCloseImageview,
      @NonNull AppCompatTextView viewUpdaterActionNegativeTextview,
      @NonNull AppCompatTextView viewUpdaterActionPositiveTextview,
      @NonNull AppCompatTextView viewUpdaterMessageTextview,
      @NonNull AppCompatTextView viewUpdaterTitleTextview) {
    this.rootView = rootView;
    this.viewUpdaterActionCloseImageview = viewUpdaterActionCloseImageview;
    this.viewUpdaterActionNegativeTextview = viewUpdaterActionNegativeTextview;
    this.viewUpdaterActionPositiveTextview = viewUpdaterActionPositiveTextview;
    this.viewUpdaterMessageTextview = viewUpdaterMessageTextview;
    this.viewUpdaterTitleTextview = viewUpdaterTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdaterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root and not the
    // parent, while the parent still supplies layout params. Attaching is done by hand below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_updater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdaterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Any failed lookup breaks out of this labeled block to the error code after it, and id still
    // holds the id being searched.
    missingId: {
      id = R.id.view_updater_action_close_imageview;
      AppCompatImageButton viewUpdaterActionCloseImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewUpdaterActionCloseImageview == null) {
        break missingId;
      }

      id = R.id.view_updater_action_negative_textview;
      AppCompatTextView viewUpdaterActionNegativeTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewUpdaterActionNegativeTextview == null) {
        break missingId;
      }

      id = R.id.view_updater_action_positive_textview;
      AppCompatTextView viewUpdaterActionPositiveTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewUpdaterActionPositiveTextview == null) {
        break missingId;
      }

      id = R.id.view_updater_message_textview;
      AppCompatTextView viewUpdaterMessageTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewUpdaterMessageTextview == null) {
        break missingId;
      }

      id = R.id.view_updater_title_textview;
      AppCompatTextView viewUpdaterTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewUpdaterTitleTextview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogUpdaterBinding((LinearLayout) rootView, viewUpdaterActionCloseImageview,
          viewUpdaterActionNegativeTextview, viewUpdaterActionPositiveTextview,
          viewUpdaterMessageTextview, viewUpdaterTitleTextview);
    }
    // getResourceName turns the numeric id into a readable name such as
    // <package>:id/view_updater_title_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
