/*
 * Binds a discover box section: a label, a separator view and a RecyclerView under a
 * ConstraintLayout root. inflate always reaches bind, which resolves label, line and rv_discover
 * in that order. It throws a NullPointerException naming the first id not found, or else returns
 * an instance holding all three.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class Cnbc2HolderDiscoverBoxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  /**
   * Typed as a plain View, so any view type under the line id satisfies the lookup without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvDiscover;

  public Cnbc2HolderDiscoverBoxBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label,
      @NonNull View line, @NonNull RecyclerView rvDiscover) {
    this.rootView = rootView;
    this.label = label;
    this.line = line;
    this.rvDiscover = rvDiscover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Cnbc2HolderDiscoverBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Cnbc2HolderDiscoverBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the box root is returned and bound; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.cnbc2_holder_discover_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Cnbc2HolderDiscoverBoxBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // Each null result breaks out with id left on the view being sought, so the error names the
    // first view that is not found.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_discover;
      RecyclerView rvDiscover = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscover == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new Cnbc2HolderDiscoverBoxBinding((ConstraintLayout) rootView, label, line, rvDiscover);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
