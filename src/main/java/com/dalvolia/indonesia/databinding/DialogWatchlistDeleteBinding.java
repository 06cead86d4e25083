/*
 * Binds the dialog_watchlist_delete layout, a LinearLayout root holding two LinearLayouts and a
 * TextView. inflate builds the tree and bind resolves the three views by id. bind returns a
 * binding only when all three are present and otherwise throws NullPointerException with the
 * missing id's name.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class DialogWatchlistDeleteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogDeleteWatchlistCancel;

  @NonNull
  public final LinearLayout dialogDeleteWatchlistSubmit;

  @NonNull
  public final TextView viewDialogTextWatchlistDelete;

  /**
   * Takes the root and three views and stores them as final fields without checks.
   */
  public DialogWatchlistDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogDeleteWatchlistCancel,
      @NonNull LinearLayout dialogDeleteWatchlistSubmit,
      @NonNull TextView viewDialogTextWatchlistDelete) {
    this.rootView = rootView;
    this.dialogDeleteWatchlistCancel = dialogDeleteWatchlistCancel;
    this.dialogDeleteWatchlistSubmit = dialogDeleteWatchlistSubmit;
    this.viewDialogTextWatchlistDelete = viewDialogTextWatchlistDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWatchlistDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWatchlistDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps the return value equal to the layout root, which bind
    // then searches.
    View root = inflater.inflate(R.layout.dialog_watchlist_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWatchlistDeleteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent view; if both submit and the TextView were missing, the
    // error would report dialog_delete_watchlist_submit because it is checked earlier.
    missingId: {
      id = R.id.dialog_delete_watchlist_cancel;
      LinearLayout dialogDeleteWatchlistCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeleteWatchlistCancel == null) {
        break missingId;
      }

      id = R.id.dialog_delete_watchlist_submit;
      LinearLayout dialogDeleteWatchlistSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeleteWatchlistSubmit == null) {
        break missingId;
      }

      id = R.id.view_dialog_text_watchlist_delete;
      TextView viewDialogTextWatchlistDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogTextWatchlistDelete == null) {
        break missingId;
      }

      // The cast to LinearLayout matches getRoot's return type and fails for any other root type.
      return new DialogWatchlistDeleteBinding((LinearLayout) rootView, dialogDeleteWatchlistCancel,
          dialogDeleteWatchlistSubmit, viewDialogTextWatchlistDelete);
    }
    // Resolves the failing id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
