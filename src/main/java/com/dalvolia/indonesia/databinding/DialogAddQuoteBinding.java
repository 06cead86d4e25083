/*
 * Binds a small add-quote dialog whose LinearLayout root holds cancel and submit containers, both
 * LinearLayouts, and a text view. inflate builds the tree and bind resolves the three children by
 * id. It throws, naming the first one absent, and otherwise returns a holder of final references.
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

public final class DialogAddQuoteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogAddQuoteCancel;

  @NonNull
  public final LinearLayout dialogAddQuoteSubmit;

  @NonNull
  public final TextView viewDialogTextQuoteAdd;

  /**
   * Stores the given views as they are; bind is the path that checks each of them for presence.
   */
  public DialogAddQuoteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogAddQuoteCancel, @NonNull LinearLayout dialogAddQuoteSubmit,
      @NonNull TextView viewDialogTextQuoteAdd) {
    this.rootView = rootView;
    this.dialogAddQuoteCancel = dialogAddQuoteCancel;
    this.dialogAddQuoteSubmit = dialogAddQuoteSubmit;
    this.viewDialogTextQuoteAdd = viewDialogTextQuoteAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, so a caller that needs the binding before attaching
    // can pass false.
    View root = inflater.inflate(R.layout.dialog_add_quote, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddQuoteBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Cancel and submit are both LinearLayout, so type cannot distinguish them; each field is
      // fixed only by its id.
      id = R.id.dialog_add_quote_cancel;
      LinearLayout dialogAddQuoteCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddQuoteCancel == null) {
        break missingId;
      }

      id = R.id.dialog_add_quote_submit;
      LinearLayout dialogAddQuoteSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddQuoteSubmit == null) {
        break missingId;
      }

      id = R.id.view_dialog_text_quote_add;
      TextView viewDialogTextQuoteAdd = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogTextQuoteAdd == null) {
        break missingId;
      }

      // Reached after all three views are found. The root must itself be a LinearLayout for the
      // cast to succeed.
      return new DialogAddQuoteBinding((LinearLayout) rootView, dialogAddQuoteCancel,
          dialogAddQuoteSubmit, viewDialogTextQuoteAdd);
    }
    // If the submit container is missing, the cancel lookup has already passed, so the message
    // names dialog_add_quote_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
