/*
 * Binds one row of the cnbc2_holder_livereport_highlight_item layout: a ConstraintLayout root with
 * a plain View for line and two TextViews. inflate creates the tree and passes the root to bind,
 * which finds the three children in order and builds the instance.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class Cnbc2HolderLivereportHighlightItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  public Cnbc2HolderLivereportHighlightItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.line = line;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Cnbc2HolderLivereportHighlightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Cnbc2HolderLivereportHighlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, with the parent, if given, providing layout params. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.cnbc2_holder_livereport_highlight_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Cnbc2HolderLivereportHighlightItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order line, time, title. The first one not found ends the block with id
    // set to that view's id.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only if all three lookups succeeded; the cast needs the root to be a
      // ConstraintLayout.
      return new Cnbc2HolderLivereportHighlightItemBinding((ConstraintLayout) rootView, line, time,
          title);
    }
    // Example: line and time are found but title is missing, so the message carries the resource
    // name of R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
