/*
 * Binds the cnbc2_holder_related_market layout: a LinearLayout root holding a LinearLayout named
 * container and a market text. inflate creates the tree and calls bind. bind finds both children
 * by id and throws a NullPointerException with the resource name of the first one it cannot find.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class Cnbc2HolderRelatedMarketBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Unlike the root, container is looked up by its own id in bind, so it is a separate view inside
   * the root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView market;

  public Cnbc2HolderRelatedMarketBinding(@NonNull LinearLayout rootView,
                                         @NonNull LinearLayout container, @NonNull TextView market) {
    this.rootView = rootView;
    this.container = container;
    this.market = market;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Cnbc2HolderRelatedMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Cnbc2HolderRelatedMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; when attachToParent is true the view is added
    // below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.cnbc2_holder_related_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Cnbc2HolderRelatedMarketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is checked before market, so if both are missing the message names container.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.market;
      TextView market = ViewBindings.findChildViewById(rootView, id);
      if (market == null) {
        break missingId;
      }

      // The cast to LinearLayout is reached only after both lookups succeed, so a root of another
      // type throws ClassCastException here.
      return new Cnbc2HolderRelatedMarketBinding((LinearLayout) rootView, container, market);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
