/*
 * Binds the row_detail_disclaimer layout, whose root LinearLayout is exposed both as rootView and
 * as container, plus one disclaimer text. Both inflate overloads end in bind, which casts the
 * root, looks up the disclaimer and throws if it is absent.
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

public final class RowDetailDisclaimerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView disclaimer;

  public RowDetailDisclaimerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView disclaimer) {
    this.rootView = rootView;
    this.container = container;
    this.disclaimer = disclaimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDetailDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDetailDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only gives layout parameters. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.row_detail_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDetailDisclaimerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path can name it.
    int id;
    missingId: {
      // The root is cast before the lookup, so a non-LinearLayout root fails with
      // ClassCastException even if the disclaimer is missing.
      LinearLayout container = (LinearLayout) rootView;
      id = R.id.disclaimer;
      // Searches the children of rootView. A view with this id of an incompatible class throws
      // ClassCastException at this assignment.
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      return new RowDetailDisclaimerBinding((LinearLayout) rootView, container, disclaimer);
    }
    // Converts the missing id into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
