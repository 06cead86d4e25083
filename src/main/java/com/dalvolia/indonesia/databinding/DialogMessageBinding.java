/*
 * Holds the dialog_message layout's ConstraintLayout root and four children: a close image button,
 * content and title text views, and an icon image view. inflate creates the tree and forwards it
 * to bind. bind resolves the children in a fixed order and returns a complete holder or throws
 * with the first missing id, so every field it sets is non-null.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class DialogMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton viewMessageActionCloseImageview;

  @NonNull
  public final AppCompatTextView viewMessageContentTextview;

  @NonNull
  public final AppCompatImageView viewMessageIconImageview;

  @NonNull
  public final AppCompatTextView viewMessageTitleTextview;

  /**
   * Stores the views without checks. The parameter order (close, content, icon, title) must match
   * the order bind passes them, since content and title share the AppCompatTextView type and would
   * be swapped without any error.
   */
  public DialogMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton viewMessageActionCloseImageview,
      @NonNull AppCompatTextView viewMessageContentTextview,
      @NonNull AppCompatImageView viewMessageIconImageview,
      @NonNull AppCompatTextView viewMessageTitleTextview) {
    this.rootView = rootView;
    this.viewMessageActionCloseImageview = viewMessageActionCloseImageview;
    this.viewMessageContentTextview = viewMessageContentTextview;
    this.viewMessageIconImageview = viewMessageIconImageview;
    this.viewMessageTitleTextview = viewMessageTitleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller is responsible for placing
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root for bind. When
    // attachToParent is true the root is added separately, and parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Order is close button, content, icon, title. If only the icon is absent, id is
    // R.id.view_message_icon_imageview when the block exits, and the title is not searched.
    missingId: {
      id = R.id.view_message_action_close_imageview;
      AppCompatImageButton viewMessageActionCloseImageview =
          ViewBindings.findChildViewById(rootView, id);
      if (viewMessageActionCloseImageview == null) {
        break missingId;
      }

      id = R.id.view_message_content_textview;
      AppCompatTextView viewMessageContentTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewMessageContentTextview == null) {
        break missingId;
      }

      id = R.id.view_message_icon_imageview;
      AppCompatImageView viewMessageIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewMessageIconImageview == null) {
        break missingId;
      }

      id = R.id.view_message_title_textview;
      AppCompatTextView viewMessageTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewMessageTitleTextview == null) {
        break missingId;
      }

      return new DialogMessageBinding((ConstraintLayout) rootView, viewMessageActionCloseImageview,
          viewMessageContentTextview, viewMessageIconImageview, viewMessageTitleTextview);
    }
    // The id is translated to its resource name so the exception identifies the absent view by
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
