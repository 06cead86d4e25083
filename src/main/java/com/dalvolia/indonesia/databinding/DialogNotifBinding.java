/*
 * Binds the dialog_notif layout, a ConstraintLayout root with a Button, an ImageView and a
 * TextView, through the same inflate-then-bind path as the other dialog bindings here. bind finds
 * all three views or throws NullPointerException naming the missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class DialogNotifBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNotifyMe;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView message;

  /**
   * Fields are final and set once here; bind is the only caller in this class.
   */
  public DialogNotifBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNotifyMe,
      @NonNull ImageView close, @NonNull TextView message) {
    this.rootView = rootView;
    this.btnNotifyMe = btnNotifyMe;
    this.close = close;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the inflated root; when attachment is
    // requested, addView follows.
    View root = inflater.inflate(R.layout.dialog_notif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotifBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups in the order btn_notify_me, close, message; the first null breaks out with id
    // still naming that view.
    missingId: {
      id = R.id.btn_notify_me;
      Button btnNotifyMe = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifyMe == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogNotifBinding((ConstraintLayout) rootView, btnNotifyMe, close, message);
    }
    // For instance, a layout lacking message yields an exception text ending in id/message, the
    // full name that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
