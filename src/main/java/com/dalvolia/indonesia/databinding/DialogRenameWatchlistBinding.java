/*
 * Binds the dialog_rename_watchlist layout: a LinearLayout root with a ContentLoadingProgressBar,
 * two LinearLayouts, a RelativeLayout, a TextView and an AppCompatEditText. Creation goes inflate,
 * optional attach, then bind. bind looks up all six views under the root and either returns a
 * binding with every field set or throws NullPointerException carrying the missing view's resource
 * name. Instances share no state; each binding refers only to its own inflated tree.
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
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class DialogRenameWatchlistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar dialogProgress;

  @NonNull
  public final LinearLayout dialogRenameWatchlistCancel;

  @NonNull
  public final RelativeLayout dialogRenameWatchlistClose;

  @NonNull
  public final LinearLayout dialogRenameWatchlistSave;

  @NonNull
  public final TextView viewDialogTextRenameWatchlistError;

  @NonNull
  public final AppCompatEditText viewRenameWatchlistEdittext;

  /**
   * Six view arguments plus the root, assigned unchanged. The cancel and save parameters are both
   * LinearLayouts, so their order must match what bind passes or the two would be swapped without
   * any error.
   */
  public DialogRenameWatchlistBinding(@NonNull LinearLayout rootView,
      @NonNull ContentLoadingProgressBar dialogProgress,
      @NonNull LinearLayout dialogRenameWatchlistCancel,
      @NonNull RelativeLayout dialogRenameWatchlistClose,
      @NonNull LinearLayout dialogRenameWatchlistSave,
      @NonNull TextView viewDialogTextRenameWatchlistError,
      @NonNull AppCompatEditText viewRenameWatchlistEdittext) {
    this.rootView = rootView;
    this.dialogProgress = dialogProgress;
    this.dialogRenameWatchlistCancel = dialogRenameWatchlistCancel;
    this.dialogRenameWatchlistClose = dialogRenameWatchlistClose;
    this.dialogRenameWatchlistSave = dialogRenameWatchlistSave;
    this.viewDialogTextRenameWatchlistError = viewDialogTextRenameWatchlistError;
    this.viewRenameWatchlistEdittext = viewRenameWatchlistEdittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no layout parameters, so whoever
    // adds the root later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is fixed at false so the inflater returns the layout root rather than the parent,
    // which is what bind must search from.
    View root = inflater.inflate(R.layout.dialog_rename_watchlist, parent, false);
    if (attachToParent) {
      // Appends the root as the last child of parent; parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameWatchlistBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from dialog_progress to view_rename_watchlist_edittext; each stores its id
    // first, so a break leaves id pointing at the absent view.
    missingId: {
      id = R.id.dialog_progress;
      ContentLoadingProgressBar dialogProgress = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgress == null) {
        break missingId;
      }

      id = R.id.dialog_rename_watchlist_cancel;
      LinearLayout dialogRenameWatchlistCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogRenameWatchlistCancel == null) {
        break missingId;
      }

      id = R.id.dialog_rename_watchlist_close;
      RelativeLayout dialogRenameWatchlistClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogRenameWatchlistClose == null) {
        break missingId;
      }

      id = R.id.dialog_rename_watchlist_save;
      LinearLayout dialogRenameWatchlistSave = ViewBindings.findChildViewById(rootView, id);
      if (dialogRenameWatchlistSave == null) {
        break missingId;
      }

      id = R.id.view_dialog_text_rename_watchlist_error;
      TextView viewDialogTextRenameWatchlistError = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogTextRenameWatchlistError == null) {
        break missingId;
      }

      id = R.id.view_rename_watchlist_edittext;
      AppCompatEditText viewRenameWatchlistEdittext = ViewBindings.findChildViewById(rootView, id);
      if (viewRenameWatchlistEdittext == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires a LinearLayout root.
      return new DialogRenameWatchlistBinding((LinearLayout) rootView, dialogProgress,
          dialogRenameWatchlistCancel, dialogRenameWatchlistClose, dialogRenameWatchlistSave,
          viewDialogTextRenameWatchlistError, viewRenameWatchlistEdittext);
    }
    // Example: if dialog_rename_watchlist_save is missing, the exception text is the fixed prefix
    // followed by that id's full resource name, ending in id/dialog_rename_watchlist_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
