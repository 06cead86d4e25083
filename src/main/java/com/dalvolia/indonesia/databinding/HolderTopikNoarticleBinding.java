/*
 * Binds the holder_topik_noarticle layout, whose root is a LinearLayout with no bound children.
 * bind only checks for null and casts. HolderStatusFooterBinding.bind also calls it to wrap the
 * view it finds under layout_topik_no_article.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvolia.indonesia.R;

public final class HolderTopikNoarticleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout topikViewNoArticle;

  public HolderTopikNoarticleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout topikViewNoArticle) {
    this.rootView = rootView;
    this.topikViewNoArticle = topikViewNoArticle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTopikNoarticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTopikNoarticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_topik_noarticle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTopikNoarticleBinding bind(@NonNull View rootView) {
    // Null input throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and topikViewNoArticle are the same object. A root that is not a LinearLayout
    // throws ClassCastException, which also surfaces from HolderStatusFooterBinding.bind.
    LinearLayout topikViewNoArticle = (LinearLayout) rootView;

    return new HolderTopikNoarticleBinding((LinearLayout) rootView, topikViewNoArticle);
  }
}
