/*
 * Provides final, typed fields for five required views under a ConstraintLayout root, including a
 * nested binding for the bookmarkShare subtree. inflate builds the tree and calls bind, which
 * looks up each id in order. If one is missing, bind throws a NullPointerException naming the
 * first missing view instead of returning a partial binding.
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

public final class Cnbc2HolderArticleRelatedColumnistBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Built by passing the bookmarkShare subtree to that binding class's own bind.
   */
  @NonNull
  public final Cnbc2ComponentBookmarkShareBinding bookmarkShare;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView resume;

  @NonNull
  public final TextView textColumnistName;

  @NonNull
  public final TextView title;

  public Cnbc2HolderArticleRelatedColumnistBinding(@NonNull ConstraintLayout rootView,
      @NonNull Cnbc2ComponentBookmarkShareBinding bookmarkShare, @NonNull ImageView image,
      @NonNull TextView resume, @NonNull TextView textColumnistName, @NonNull TextView title) {
    this.rootView = rootView;
    this.bookmarkShare = bookmarkShare;
    this.image = image;
    this.resume = resume;
    this.textColumnistName = textColumnistName;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the result is unattached and gets no parent-derived layout
   * params.
   */
  @NonNull
  public static Cnbc2HolderArticleRelatedColumnistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Cnbc2HolderArticleRelatedColumnistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from it while returning the root
    // itself. Attaching is left to addView below, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(2131558474, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Cnbc2HolderArticleRelatedColumnistBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Lookups go in this order and stop at the first absent view. With image and title both
    // missing, only image is reported, because id holds its value when the block is left.
    missingId: {
      id = R.id.bookmarkShare;
      View bookmarkShare = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkShare == null) {
        break missingId;
      }
      Cnbc2ComponentBookmarkShareBinding binding_bookmarkShare = Cnbc2ComponentBookmarkShareBinding.bind(bookmarkShare);

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.resume;
      TextView resume = ViewBindings.findChildViewById(rootView, id);
      if (resume == null) {
        break missingId;
      }

      id = R.id.textColumnistName;
      TextView textColumnistName = ViewBindings.findChildViewById(rootView, id);
      if (textColumnistName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind needs a view of that type; any other type
      // throws ClassCastException.
      return new Cnbc2HolderArticleRelatedColumnistBinding((ConstraintLayout) rootView,
          binding_bookmarkShare, image, resume, textColumnistName, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
