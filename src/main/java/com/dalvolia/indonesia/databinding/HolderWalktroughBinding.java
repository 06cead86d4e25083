/*
 * Binds the holder_walktrough layout, a ConstraintLayout root holding a description text, an
 * illustration image and a title text. bind looks them up in the order description, illustration,
 * title, stops at the first missing id and throws NullPointerException naming it. Otherwise it
 * builds the binding through the constructor.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class HolderWalktroughBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final TextView title;

  /**
   * Parameter order differs from field order: illustration, description, title, then the root
   * last. Callers must pass arguments in this order, not in the order the fields are declared.
   */
  public HolderWalktroughBinding(@NonNull ImageView illustration, @NonNull TextView description,
      @NonNull TextView title, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.description = description;
    this.illustration = illustration;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderWalktroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderWalktroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_walktrough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderWalktroughBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.description;
      // The generic lookup result is assigned to TextView without an explicit cast, so a view of
      // another type under this id fails with ClassCastException at this assignment.
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.illustration;
      ImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with the ConstraintLayout root passed last.
      return new HolderWalktroughBinding(illustration, description, title,
          (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
