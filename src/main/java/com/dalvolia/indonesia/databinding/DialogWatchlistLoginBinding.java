/*
 * Binds the dialog_watchlist_login layout to typed references for its root and two LinearLayout
 * children used as cancel and login buttons. Both inflate overloads inflate the layout and end in
 * bind. Callers may also pass an already inflated root straight to bind. Each reference is
 * resolved once and held in a final field.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class DialogWatchlistLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogWatchlistCancelButton;

  @NonNull
  public final LinearLayout dialogWatchlistLoginButton;

  public DialogWatchlistLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogWatchlistCancelButton,
      @NonNull LinearLayout dialogWatchlistLoginButton) {
    this.rootView = rootView;
    this.dialogWatchlistCancelButton = dialogWatchlistCancelButton;
    this.dialogWatchlistLoginButton = dialogWatchlistLoginButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWatchlistLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWatchlistLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout parameters.
    // The view is attached below, and only when requested; that path calls addView on parent, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_watchlist_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWatchlistLoginBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so a break out of the labelled block leaves it
    // naming the first view not found. If both buttons are absent, the message names the cancel
    // button, because it is looked up first.
    int id;
    missingId: {
      id = R.id.dialog_watchlist_cancel_button;
      LinearLayout dialogWatchlistCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogWatchlistCancelButton == null) {
        break missingId;
      }

      id = R.id.dialog_watchlist_login_button;
      LinearLayout dialogWatchlistLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogWatchlistLoginButton == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind is given a root of
      // another type. This cast is reached only after both lookups succeed.
      return new DialogWatchlistLoginBinding((LinearLayout) rootView,
          dialogWatchlistCancelButton, dialogWatchlistLoginButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
