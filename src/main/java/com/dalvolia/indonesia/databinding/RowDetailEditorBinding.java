/*
 * Binds the row_detail_editor layout, exposing one AppCompatTextView inside a LinearLayout root.
 * Both inflate overloads end in bind, which looks up that text view and builds the instance. If
 * the text view is not found, bind throws with its resource name.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class RowDetailEditorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView editor;

  public RowDetailEditorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView editor) {
    this.rootView = rootView;
    this.editor = editor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDetailEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDetailEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters. Attaching happens through addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.row_detail_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDetailEditorBinding bind(@NonNull View rootView) {
    // Set before the lookup so the error path can report which id was missing.
    int id;
    missingId: {
      id = R.id.editor;
      // Only an AppCompatTextView or a subclass is accepted here. Another class with this id
      // throws ClassCastException.
      AppCompatTextView editor = ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a missing editor is reported before a wrong root
      // type is detected.
      return new RowDetailEditorBinding((LinearLayout) rootView, editor);
    }
    // Reached only when the editor lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
