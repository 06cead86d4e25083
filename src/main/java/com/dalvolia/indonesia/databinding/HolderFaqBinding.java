/*
 * Binds the holder_faq layout: a ConstraintLayout root holding an expand button and question and
 * answer text views. inflate creates the view tree and delegates to bind. bind resolves the three
 * children by ID in a fixed order and either returns a binding holding them or throws naming the
 * first absent one.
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

public final class HolderFaqBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnExpand;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Takes the root last, unlike the field order. bind passes its arguments in this same order, so
   * any new caller must match it.
   */
  public HolderFaqBinding(@NonNull ImageView btnExpand, @NonNull TextView tvAnswer,
      @NonNull TextView tvQuestion, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFaqBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported below.
    int id;
    missingId: {
      // Lookups run btn_expand, tvAnswer, tvQuestion. If both tvAnswer and tvQuestion were absent,
      // the exception would name only tvAnswer, because the block exits at the first null.
      ImageView btnExpand = ViewBindings.findChildViewById(rootView, R.id.btn_expand);
      if (btnExpand == null) {
        id = R.id.btn_expand;
        break missingId;
      }
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, R.id.tvAnswer);
      if (tvAnswer == null) {
        id = R.id.tvAnswer;
        break missingId;
      }
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, R.id.tvQuestion);
      if (tvQuestion == null) {
        id = R.id.tvQuestion;
        break missingId;
      }
      // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new HolderFaqBinding(btnExpand, tvAnswer, tvQuestion, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
