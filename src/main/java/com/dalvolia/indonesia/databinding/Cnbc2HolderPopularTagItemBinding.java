/*
 * Binds the cnbc2_holder_popular_tag_item layout: a LinearLayout root containing a CardView and a
 * text. The inflate overloads inflate the layout and hand the root to bind. bind resolves card_tag
 * and then tag, and it throws a NullPointerException that names the first id it cannot find.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class Cnbc2HolderPopularTagItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardTag;

  @NonNull
  public final TextView tag;

  public Cnbc2HolderPopularTagItemBinding(@NonNull LinearLayout rootView,
                                          @NonNull CardView cardTag, @NonNull TextView tag) {
    this.rootView = rootView;
    this.cardTag = cardTag;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Cnbc2HolderPopularTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Cnbc2HolderPopularTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the view by hand after inflation, so parent must not be null in
    // that case.
    View root = inflater.inflate(R.layout.cnbc2_holder_popular_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Cnbc2HolderPopularTagItemBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups share one id variable, so the break leaves the failing id in it; if card_tag is
    // missing, tag is never searched.
    missingId: {
      id = R.id.card_tag;
      CardView cardTag = ViewBindings.findChildViewById(rootView, id);
      if (cardTag == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast is reached only after both children are found.
      return new Cnbc2HolderPopularTagItemBinding((LinearLayout) rootView, cardTag, tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
