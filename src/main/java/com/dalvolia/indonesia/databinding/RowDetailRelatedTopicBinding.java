/*
 * Wraps the row_detail_related_topic layout as a LinearLayout root with an ImageView and a
 * TextView under it. Inflating always routes through bind, which looks up img_article first and
 * tv_title_topic second, and stops at the first one it cannot find. The binding is only
 * constructed when both lookups succeed, so its fields are never null.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

/**
 * Holds non-null handles to the views of row_detail_related_topic. The root is the LinearLayout,
 * and the other 2 views are found beneath it.
 */
public final class RowDetailRelatedTopicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgArticle;

  @NonNull
  public final TextView tvTitleTopic;

  public RowDetailRelatedTopicBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArticle,
      @NonNull TextView tvTitleTopic) {
    this.rootView = rootView;
    this.imgArticle = imgArticle;
    this.tvTitleTopic = tvTitleTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDetailRelatedTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row without a parent, so the root gets no parent layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDetailRelatedTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent.
    // Attaching, when asked, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_detail_related_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDetailRelatedTopicBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a failed lookup exits here carrying that id for
    // the message below.
    missingId: {
      id = R.id.img_article;
      ImageView imgArticle = ViewBindings.findChildViewById(rootView, id);
      if (imgArticle == null) {
        break missingId;
      }

      // Reached only after the image was found. If this lookup fails, id is R.id.tv_title_topic
      // and the message names it rather than the image.
      id = R.id.tv_title_topic;
      TextView tvTitleTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTopic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new RowDetailRelatedTopicBinding((LinearLayout) rootView, imgArticle, tvTitleTopic);
    }
    // Example: a layout missing both views reports only img_article, since the first failed lookup
    // breaks out before the second runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
