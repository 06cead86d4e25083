/*
 * Binds the holder_article_tagging layout, whose root element is itself an AppCompatTextView. As a
 * result, the single view field and the root are the same object. inflate builds the view and
 * passes it to bind, which only null-checks and casts it; no child lookup takes place.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dalvolia.indonesia.R;

public final class HolderArticleTaggingBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView viewContentTaggingTextview;

  public HolderArticleTaggingBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView viewContentTaggingTextview) {
    this.rootView = rootView;
    this.viewContentTaggingTextview = viewContentTaggingTextview;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderArticleTaggingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderArticleTaggingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout params. Attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_article_tagging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderArticleTaggingBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, and a null root would pass both casts and be stored in
    // the binding; this check fails early with a named exception instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the tagging text view, so a root of any other class throws ClassCastException
    // here.
    AppCompatTextView viewContentTaggingTextview = (AppCompatTextView) rootView;

    return new HolderArticleTaggingBinding((AppCompatTextView) rootView, viewContentTaggingTextview);
  }
}
