/*
 * Binds the cnbc2_holder_other_program_item layout: a ConstraintLayout root that holds one image
 * and one title text. inflate creates the tree, optionally adds it to a parent, and then calls
 * bind. bind looks up both children by id and fails with a NullPointerException naming the first
 * one it cannot find.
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

public final class Cnbc2HolderOtherProgramItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProgram;

  @NonNull
  public final TextView tvTitle;

  public Cnbc2HolderOtherProgramItemBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ImageView ivProgram, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivProgram = ivProgram;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Cnbc2HolderOtherProgramItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Cnbc2HolderOtherProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; the addView below attaches the view, so a
    // null parent works only when attachToParent is false.
    View root = inflater.inflate(R.layout.cnbc2_holder_other_program_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Cnbc2HolderOtherProgramItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a null result breaks out with id identifying the
    // missing child.
    missingId: {
      id = R.id.ivProgram;
      ImageView ivProgram = ViewBindings.findChildViewById(rootView, id);
      if (ivProgram == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a ConstraintLayout
      // surfaces as ClassCastException at this point, not earlier.
      return new Cnbc2HolderOtherProgramItemBinding((ConstraintLayout) rootView, ivProgram,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
