/*
 * Inflates dialog_create_watchlist and binds its LinearLayout root to five descendants: two
 * LinearLayouts, a RelativeLayout, a TextView and an AppCompatEditText. The one-argument inflate
 * delegates to the three-argument one, which inflates, optionally attaches, then hands the root to
 * bind. bind does all the lookups and is the only step that can fail; it throws before any
 * instance exists if a view is absent.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class DialogCreateWatchlistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogCreateWatchlistAdd;

  @NonNull
  public final LinearLayout dialogCreateWatchlistCancel;

  @NonNull
  public final RelativeLayout dialogCreateWatchlistClose;

  @NonNull
  public final TextView viewDialogTextNewWatchlistError;

  @NonNull
  public final AppCompatEditText viewWatchlistEdittextCreate;

  /**
   * Public and unchecked, so a caller that builds an instance directly rather than through bind
   * must itself pass non-null views from this layout.
   */
  public DialogCreateWatchlistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogCreateWatchlistAdd,
      @NonNull LinearLayout dialogCreateWatchlistCancel,
      @NonNull RelativeLayout dialogCreateWatchlistClose,
      @NonNull TextView viewDialogTextNewWatchlistError,
      @NonNull AppCompatEditText viewWatchlistEdittextCreate) {
    this.rootView = rootView;
    this.dialogCreateWatchlistAdd = dialogCreateWatchlistAdd;
    this.dialogCreateWatchlistCancel = dialogCreateWatchlistCancel;
    this.dialogCreateWatchlistClose = dialogCreateWatchlistClose;
    this.viewDialogTextNewWatchlistError = viewDialogTextNewWatchlistError;
    this.viewWatchlistEdittextCreate = viewWatchlistEdittextCreate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_width and layout_height attributes are not turned into
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_create_watchlist, parent, false);
    if (attachToParent) {
      // addView with no index appends the root as the parent's last child; callers passing true
      // for attachToParent must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateWatchlistBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still set to the view that was missing.
    missingId: {
      id = R.id.dialog_create_watchlist_add;
      LinearLayout dialogCreateWatchlistAdd = ViewBindings.findChildViewById(rootView, id);
      if (dialogCreateWatchlistAdd == null) {
        break missingId;
      }

      id = R.id.dialog_create_watchlist_cancel;
      LinearLayout dialogCreateWatchlistCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCreateWatchlistCancel == null) {
        break missingId;
      }

      id = R.id.dialog_create_watchlist_close;
      RelativeLayout dialogCreateWatchlistClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogCreateWatchlistClose == null) {
        break missingId;
      }

      id = R.id.view_dialog_text_new_watchlist_error;
      TextView viewDialogTextNewWatchlistError = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogTextNewWatchlistError == null) {
        break missingId;
      }

      id = R.id.view_watchlist_edittext_create;
      AppCompatEditText viewWatchlistEdittextCreate = ViewBindings.findChildViewById(rootView, id);
      if (viewWatchlistEdittextCreate == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the views are passed in field order, and the
      // root must be a LinearLayout for the cast to pass.
      return new DialogCreateWatchlistBinding((LinearLayout) rootView, dialogCreateWatchlistAdd,
          dialogCreateWatchlistCancel, dialogCreateWatchlistClose, viewDialogTextNewWatchlistError,
          viewWatchlistEdittextCreate);
    }
    // For example, if view_watchlist_edittext_create is absent, the message ends with its full
    // resource name. An absent earlier view such as dialog_create_watchlist_add would be reported
    // instead, because lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
