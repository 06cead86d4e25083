/*
 * Binds layout row_detail_article, a ConstraintLayout root holding a FrameLayout and a TextView,
 * to final fields. Each inflate overload ends in bind, which resolves contentHtmlContainer and
 * then subtitle. bind throws NullPointerException naming the first absent id; otherwise the
 * constructor stores the three views unchanged.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class RowDetailArticleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentHtmlContainer;

  @NonNull
  public final TextView subtitle;

  public RowDetailArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentHtmlContainer, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.contentHtmlContainer = contentHtmlContainer;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDetailArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so a given parent only supplies the root's layout params. addView
   * attaches afterwards and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static RowDetailArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_detail_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDetailArticleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its id.
    int id;
    // contentHtmlContainer is checked first, so if both children are missing the message names it
    // and subtitle is not looked up.
    missingId: {
      id = R.id.contentHtmlContainer;
      FrameLayout contentHtmlContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentHtmlContainer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown after both lookups succeed.
      return new RowDetailArticleBinding((ConstraintLayout) rootView, contentHtmlContainer,
          subtitle);
    }
    // getResourceName maps the id of the null child to its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
