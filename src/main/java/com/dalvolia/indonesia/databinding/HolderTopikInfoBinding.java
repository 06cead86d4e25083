/*
 * Binds the holder_topik_info layout, a ConstraintLayout root holding a title text, a cover image,
 * a show-more text and a summary text. inflate creates the root and calls bind. bind looks up the
 * four children in the order title, cover, show more, summary, and throws NullPointerException
 * naming the first id not found.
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

public final class HolderTopikInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentTitle;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final AppCompatTextView showMore;

  @NonNull
  public final AppCompatTextView summary;

  public HolderTopikInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contentTitle, @NonNull AppCompatImageView cover,
      @NonNull AppCompatTextView showMore, @NonNull AppCompatTextView summary) {
    this.rootView = rootView;
    this.contentTitle = contentTitle;
    this.cover = cover;
    this.showMore = showMore;
    this.summary = summary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTopikInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTopikInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_topik_info, parent, false);
    // Attaching after inflation keeps the returned root as the layout's own ConstraintLayout;
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTopikInfoBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each step records its id before the lookup, so a break out of this labeled block leaves id
    // naming exactly the view that was null.
    missingId: {
      id = R.id.content_title;
      AppCompatTextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.cover;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.show_more;
      AppCompatTextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.summary;
      AppCompatTextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      // The cast happens only after all four children are found, so a missing child is reported
      // before a wrong root type.
      return new HolderTopikInfoBinding((ConstraintLayout) rootView, contentTitle, cover, showMore,
          summary);
    }
    // For example, a layout lacking only summary gets past content_title, cover and show_more, and
    // the message gives summary's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
