/*
 * Wraps layout progress_dialog_request, which has no bound children, so the binding holds only its
 * LinearLayout root. inflate builds the tree, and bind just checks for null and casts.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvolia.indonesia.R;

public final class ProgressDialogRequestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ProgressDialogRequestBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only shapes layout params; attachToParent true with a null parent fails in
   * addView.
   */
  @NonNull
  public static ProgressDialogRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_dialog_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogRequestBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-view path, so this explicit null check is the only
    // guard; it throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new ProgressDialogRequestBinding((LinearLayout) rootView);
  }
}
