/*
 * Wraps the inflated holder_detail_video_story layout and keeps a typed reference to its single
 * WebView child. Callers either inflate the layout through inflate, which passes its root to bind,
 * or pass an existing root to bind directly. bind throws if the content_html view is absent.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class HolderDetailVideoStoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WebView contentHtml;

  public HolderDetailVideoStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView contentHtml) {
    this.rootView = rootView;
    this.contentHtml = contentHtml;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDetailVideoStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDetailVideoStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than the
    // parent, which is what bind needs. The parent still supplies layout params, and attaching is
    // done by hand afterwards. With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.holder_detail_video_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDetailVideoStoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported below.
    int id;
    missingId: {
      WebView contentHtml = ViewBindings.findChildViewById(rootView, R.id.content_html);
      if (contentHtml == null) {
        id = R.id.content_html;
        break missingId;
      }
      return new HolderDetailVideoStoryBinding((ConstraintLayout) rootView, contentHtml);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
