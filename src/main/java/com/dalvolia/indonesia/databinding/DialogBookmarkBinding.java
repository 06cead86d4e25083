/*
 * Inflates the dialog_bookmark layout and keeps typed references to its LinearLayout root and five
 * children: one AppCompatImageButton and four AppCompatTextViews. Both inflate overloads end in
 * bind, which looks up each child by id under the root. bind either returns an instance with every
 * field set or throws NullPointerException naming the first id it could not find. The fields are
 * final, so a binding stays tied to the single view tree it was built from.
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

public final class DialogBookmarkBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so any other root type fails
   * there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton viewBookmarkActionCloseImageview;

  @NonNull
  public final AppCompatTextView viewBookmarkActionNegativeTextview;

  @NonNull
  public final AppCompatTextView viewBookmarkActionPositiveTextview;

  @NonNull
  public final AppCompatTextView viewBookmarkMessageTextview;

  @NonNull
  public final AppCompatTextView viewUpdaterTitleTextview;

  /**
   * Only assigns and checks nothing; the non-null guarantee comes from bind having found every
   * view first.
   */
  public DialogBookmarkBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton viewBookmarkActionCloseImageview,
      @NonNull AppCompatTextView viewBookmarkActionNegativeTextview,
      @NonNull AppCompatTextView viewBookmarkActionPositiveTextview,
      @NonNull AppCompatTextView viewBookmarkMessageTextview,
      @NonNull AppCompatTextView viewUpdaterTitleTextview) {
    this.rootView = rootView;
    this.viewBookmarkActionCloseImageview = viewBookmarkActionCloseImageview;
    this.viewBookmarkActionNegativeTextview = viewBookmarkActionNegativeTextview;
    this.viewBookmarkActionPositiveTextview = viewBookmarkActionPositiveTextview;
    this.viewBookmarkMessageTextview = viewBookmarkMessageTextview;
    this.viewUpdaterTitleTextview = viewUpdaterTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching
    // through the inflater would make it return the parent, so attachment is done by hand below
    // and bind always receives the layout root.
    View root = inflater.inflate(R.layout.dialog_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookmarkBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break the variable still holds the id that
    // failed; checks stop at the first absent view in this fixed order.
    missingId: {
      id = R.id.view_bookmark_action_close_imageview;
      AppCompatImageButton viewBookmarkActionCloseImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewBookmarkActionCloseImageview == null) {
        break missingId;
      }

      id = R.id.view_bookmark_action_negative_textview;
      AppCompatTextView viewBookmarkActionNegativeTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewBookmarkActionNegativeTextview == null) {
        break missingId;
      }

      id = R.id.view_bookmark_action_positive_textview;
      AppCompatTextView viewBookmarkActionPositiveTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewBookmarkActionPositiveTextview == null) {
        break missingId;
      }

      id = R.id.view_bookmark_message_textview;
      AppCompatTextView viewBookmarkMessageTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewBookmarkMessageTextview == null) {
        break missingId;
      }

      id = R.id.view_updater_title_textview;
      AppCompatTextView viewUpdaterTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewUpdaterTitleTextview == null) {
        break missingId;
      }

      return new DialogBookmarkBinding((LinearLayout) rootView, viewBookmarkActionCloseImageview,
          viewBookmarkActionNegativeTextview, viewBookmarkActionPositiveTextview,
          viewBookmarkMessageTextview, viewUpdaterTitleTextview);
    }
    // Converts the numeric id to its full resource name of the form package:id/entry, so the
    // message shows a readable name such as view_bookmark_message_textview rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
