/*
 * Gives typed access to the holder_program_header layout: a ConstraintLayout root with a text
 * view, a cover image view and a title text view. inflate builds the layout and passes its root to
 * bind. bind finds the three children by ID and throws a NullPointerException naming the first one
 * missing. The cover and title lookups use the same IDs as HolderProgramThumbnailBinding, which
 * asks for those two only; this binding also needs textView5.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

/**
 * Once returned by bind, the binding holds non-null views that all come from the same root.
 */
public final class HolderProgramHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final AppCompatImageView viewPrgramCoverImageview;

  @NonNull
  public final AppCompatTextView viewProgramTitleTextview;

  public HolderProgramHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textView5,
      @NonNull AppCompatImageView viewPrgramCoverImageview,
      @NonNull AppCompatTextView viewProgramTitleTextview) {
    this.rootView = rootView;
    this.textView5 = textView5;
    this.viewPrgramCoverImageview = viewPrgramCoverImageview;
    this.viewProgramTitleTextview = viewProgramTitleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderProgramHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderProgramHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so inflate returns the layout's own root for bind; parent is passed
    // only to build the root's layout params.
    View root = inflater.inflate(R.layout.holder_program_header, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderProgramHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds the missing view's ID.
    int id;
    missingId: {
      // textView5 is checked first, so a root that lacks it fails before the cover and title
      // lookups run, and the message names textView5.
      id = R.id.textView5;
      AppCompatTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.view_prgram_cover_imageview;
      AppCompatImageView viewPrgramCoverImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewPrgramCoverImageview == null) {
        break missingId;
      }

      id = R.id.view_program_title_textview;
      AppCompatTextView viewProgramTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewProgramTitleTextview == null) {
        break missingId;
      }

      // The cast runs after all lookups, so a root of another class fails with ClassCastException
      // rather than the missing-view message.
      return new HolderProgramHeaderBinding((ConstraintLayout) rootView, textView5,
          viewPrgramCoverImageview, viewProgramTitleTextview);
    }
    // Turns the numeric ID into its full resource name for the exception text, for example one
    // ending in ":id/view_program_title_textview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
