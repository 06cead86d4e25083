/*
 * Holds the dialog_oauth layout's LinearLayout root with a close image button and four text views:
 * negative action, positive action, message, and a title bound under the id
 * view_updater_title_textview. bind resolves the five ids in a fixed order and either builds a
 * complete holder or throws, naming the first id not found. Both inflate overloads end in bind.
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

public final class DialogOauthBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton viewOauthActionCloseImageview;

  @NonNull
  public final AppCompatTextView viewOauthActionNegativeTextview;

  @NonNull
  public final AppCompatTextView viewOauthActionPositiveTextview;

  @NonNull
  public final AppCompatTextView viewOauthMessageTextview;

  @NonNull
  public final AppCompatTextView viewUpdaterTitleTextview;

  /**
   * Four parameters share the AppCompatTextView type, so type checking cannot catch a swapped
   * argument; callers must keep the order negative, positive, message, title.
   */
  public DialogOauthBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton viewOauthActionCloseImageview,
      @NonNull AppCompatTextView viewOauthActionNegativeTextview,
      @NonNull AppCompatTextView viewOauthActionPositiveTextview,
      @NonNull AppCompatTextView viewOauthMessageTextview,
      @NonNull AppCompatTextView viewUpdaterTitleTextview) {
    this.rootView = rootView;
    this.viewOauthActionCloseImageview = viewOauthActionCloseImageview;
    this.viewOauthActionNegativeTextview = viewOauthActionNegativeTextview;
    this.viewOauthActionPositiveTextview = viewOauthActionPositiveTextview;
    this.viewOauthMessageTextview = viewOauthMessageTextview;
    this.viewUpdaterTitleTextview = viewUpdaterTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOauthBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach; the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs layout params during inflation. Attaching is done by
    // addView afterward so bind always receives the layout root, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_oauth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOauthBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Lookups go close, negative, positive, message, title. If the positive action is missing, id
    // holds R.id.view_oauth_action_positive_textview on exit and the last two views are never
    // searched.
    missingId: {
      id = R.id.view_oauth_action_close_imageview;
      AppCompatImageButton viewOauthActionCloseImageview =
          ViewBindings.findChildViewById(rootView, id);
      if (viewOauthActionCloseImageview == null) {
        break missingId;
      }

      id = R.id.view_oauth_action_negative_textview;
      AppCompatTextView viewOauthActionNegativeTextview =
          ViewBindings.findChildViewById(rootView, id);
      if (viewOauthActionNegativeTextview == null) {
        break missingId;
      }

      id = R.id.view_oauth_action_positive_textview;
      AppCompatTextView viewOauthActionPositiveTextview =
          ViewBindings.findChildViewById(rootView, id);
      if (viewOauthActionPositiveTextview == null) {
        break missingId;
      }

      id = R.id.view_oauth_message_textview;
      AppCompatTextView viewOauthMessageTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewOauthMessageTextview == null) {
        break missingId;
      }

      id = R.id.view_updater_title_textview;
      AppCompatTextView viewUpdaterTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewUpdaterTitleTextview == null) {
        break missingId;
      }

      // Reached only after all five lookups returned views; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new DialogOauthBinding((LinearLayout) rootView, viewOauthActionCloseImageview,
          viewOauthActionNegativeTextview, viewOauthActionPositiveTextview,
          viewOauthMessageTextview, viewUpdaterTitleTextview);
    }
    // Resolving the id to its name makes the message point at the specific absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
