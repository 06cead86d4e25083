/*
 * Binds a dialog layout with a ConstraintLayout root. The inflate overloads build the view tree
 * and pass its root to bind. bind fetches five children by id in a fixed order and stores them,
 * with the root, in final fields. getRoot returns the same root that bind received, so callers
 * reach every view through one holder.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class ComponentDialogAlloBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnGotIt;

  @NonNull
  public final TextView caption;

  @NonNull
  public final AppCompatImageView dialogClose;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView subCaption;

  /**
   * Stores the references without checking them. Only bind ensures they are non-null, so direct
   * callers must supply real views.
   */
  public ComponentDialogAlloBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGotIt,
      @NonNull TextView caption, @NonNull AppCompatImageView dialogClose,
      @NonNull ImageView imageView5, @NonNull TextView subCaption) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.caption = caption;
    this.dialogClose = dialogClose;
    this.imageView5 = imageView5;
    this.subCaption = subCaption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDialogAlloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDialogAlloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params, while the
    // view stays detached until the check below.
    View root = inflater.inflate(R.layout.component_dialog_allo, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView is called on
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDialogAlloBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each miss breaks out of this block with id still set to the view that was not found,
    // skipping every later lookup.
    missingId: {
      id = R.id.btn_got_it;
      Button btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      AppCompatImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.sub_caption;
      TextView subCaption = ViewBindings.findChildViewById(rootView, id);
      if (subCaption == null) {
        break missingId;
      }

      // The cast is reached only after all five lookups succeed. A root that is not a
      // ConstraintLayout fails here with ClassCastException, not with the missing-view message.
      return new ComponentDialogAlloBinding((ConstraintLayout) rootView, btnGotIt, caption,
          dialogClose, imageView5, subCaption);
    }
    // getResourceName turns the numeric id into its readable resource name for the message. If
    // caption and sub_caption are both absent, only caption is reported, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
