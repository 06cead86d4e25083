/*
 * Binds the row_detail_comment layout, exposing a comment icon and a comment text inside a
 * ConstraintLayout root. Both inflate overloads end in bind, which finds the two children in order
 * and builds the instance, or throws naming the first id it could not find.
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

public final class RowDetailCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconComment;

  @NonNull
  public final TextView textComment;

  public RowDetailCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconComment, @NonNull TextView textComment) {
    this.rootView = rootView;
    this.iconComment = iconComment;
    this.textComment = textComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout parameters. addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_detail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDetailCommentBinding bind(@NonNull View rootView) {
    // Records the id of each lookup just before it runs, so a break leaves the failing id here.
    int id;
    // The return inside is reached only when both children exist. If icon_comment is missing,
    // text_comment is never searched for.
    missingId: {
      id = R.id.icon_comment;
      ImageView iconComment = ViewBindings.findChildViewById(rootView, id);
      if (iconComment == null) {
        break missingId;
      }

      id = R.id.text_comment;
      TextView textComment = ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      // The root cast happens after both lookups, so a missing child is reported ahead of a wrong
      // root type.
      return new RowDetailCommentBinding((ConstraintLayout) rootView, iconComment, textComment);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
