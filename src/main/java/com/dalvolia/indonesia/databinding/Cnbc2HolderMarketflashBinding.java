/*
 * Wraps the cnbc2_holder_marketflash layout, whose root LinearLayout is also exposed as container,
 * together with an article area made of a ConstraintLayout, an image and two texts. The inflate
 * overloads create the tree and delegate to bind. bind resolves the four children in a fixed order
 * and returns a binding only when every one is found. Otherwise it throws a NullPointerException
 * that names the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class Cnbc2HolderMarketflashBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout containerArticle;

  @NonNull
  public final ImageView imgArticle;

  @NonNull
  public final TextView textArticle;

  @NonNull
  public final TextView textMarketflash;

  public Cnbc2HolderMarketflashBinding(@NonNull LinearLayout rootView,
                                       @NonNull LinearLayout container, @NonNull ConstraintLayout containerArticle,
                                       @NonNull ImageView imgArticle, @NonNull TextView textArticle,
                                       @NonNull TextView textMarketflash) {
    this.rootView = rootView;
    this.container = container;
    this.containerArticle = containerArticle;
    this.imgArticle = imgArticle;
    this.textArticle = textArticle;
    this.textMarketflash = textMarketflash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Cnbc2HolderMarketflashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Cnbc2HolderMarketflashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; the view is added by hand only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.cnbc2_holder_marketflash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Cnbc2HolderMarketflashBinding bind(@NonNull View rootView) {
    // The root is cast rather than looked up, so a root that is not a LinearLayout fails with
    // ClassCastException before any child is searched.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    // The order of the checks decides which id is reported: if both img_article and
    // text_marketflash are missing, the message names img_article, because the break happens at
    // the first null.
    missingId: {
      id = R.id.container_article;
      ConstraintLayout containerArticle = ViewBindings.findChildViewById(rootView, id);
      if (containerArticle == null) {
        break missingId;
      }

      id = R.id.img_article;
      ImageView imgArticle = ViewBindings.findChildViewById(rootView, id);
      if (imgArticle == null) {
        break missingId;
      }

      id = R.id.text_article;
      TextView textArticle = ViewBindings.findChildViewById(rootView, id);
      if (textArticle == null) {
        break missingId;
      }

      id = R.id.text_marketflash;
      TextView textMarketflash = ViewBindings.findChildViewById(rootView, id);
      if (textMarketflash == null) {
        break missingId;
      }

      return new Cnbc2HolderMarketflashBinding((LinearLayout) rootView, container, containerArticle,
          imgArticle, textArticle, textMarketflash);
    }
    // The resource name of whichever id was current at the break goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
