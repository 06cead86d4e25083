/*
 * Binds the holder_status_footer layout: a LinearLayout root with title and description texts, a
 * progress image and an included no-article section. bind first finds the included section's root
 * by id and wraps it with HolderTopikNoarticleBinding.bind. It then finds the three remaining
 * children in order and throws on the first id that is missing. inflate simply creates the root
 * and hands it to bind.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class HolderStatusFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding rather than a view: its getRoot() and its topikViewNoArticle both give the
   * included section's LinearLayout.
   */
  @NonNull
  public final HolderTopikNoarticleBinding layoutTopikNoArticle;

  @NonNull
  public final AppCompatTextView viewStatusFooterDescTextview;

  @NonNull
  public final AppCompatImageView viewStatusFooterProgress;

  @NonNull
  public final AppCompatTextView viewStatusFooterTitleTextview;

  public HolderStatusFooterBinding(@NonNull LinearLayout rootView,
      @NonNull HolderTopikNoarticleBinding layoutTopikNoArticle,
      @NonNull AppCompatTextView viewStatusFooterDescTextview,
      @NonNull AppCompatImageView viewStatusFooterProgress,
      @NonNull AppCompatTextView viewStatusFooterTitleTextview) {
    this.rootView = rootView;
    this.layoutTopikNoArticle = layoutTopikNoArticle;
    this.viewStatusFooterDescTextview = viewStatusFooterDescTextview;
    this.viewStatusFooterProgress = viewStatusFooterProgress;
    this.viewStatusFooterTitleTextview = viewStatusFooterTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderStatusFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderStatusFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_status_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderStatusFooterBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.layout_topik_no_article;
      // Looked up as a plain View because HolderTopikNoarticleBinding.bind takes any View and does
      // its own cast.
      View layoutTopikNoArticle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopikNoArticle == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so if the included section's root is of the wrong
      // type, the nested bind throws ClassCastException even when later children are also missing.
      HolderTopikNoarticleBinding binding_layoutTopikNoArticle = HolderTopikNoarticleBinding.bind(layoutTopikNoArticle);

      id = R.id.view_status_footer_desc_textview;
      AppCompatTextView viewStatusFooterDescTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusFooterDescTextview == null) {
        break missingId;
      }

      id = R.id.view_status_footer_progress;
      AppCompatImageView viewStatusFooterProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusFooterProgress == null) {
        break missingId;
      }

      id = R.id.view_status_footer_title_textview;
      AppCompatTextView viewStatusFooterTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusFooterTitleTextview == null) {
        break missingId;
      }

      return new HolderStatusFooterBinding((LinearLayout) rootView, binding_layoutTopikNoArticle,
          viewStatusFooterDescTextview, viewStatusFooterProgress, viewStatusFooterTitleTextview);
    }
    // id still holds the first id not found. For example, with the description text missing it is
    // R.id.view_status_footer_desc_textview, and the progress and title lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
