/*
 * Wraps the cnbc2_popup_marketflash layout, whose root is a LinearLayout, and exposes four of its
 * children as fields. The inflate overloads create the tree and delegate to bind. bind resolves
 * the children in the order arrowRightImg, container, detailText, headerText and stops at the
 * first one that is absent.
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

public final class Cnbc2PopupMarketflashBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrowRightImg;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView headerText;

  /**
   * Stores the given views as they are. Only bind ensures they all come from one tree.
   */
  public Cnbc2PopupMarketflashBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowRightImg, @NonNull ConstraintLayout container,
      @NonNull TextView detailText, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.arrowRightImg = arrowRightImg;
    this.container = container;
    this.detailText = detailText;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Cnbc2PopupMarketflashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Cnbc2PopupMarketflashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the new LinearLayout rather than the parent.
    // When attaching is requested, addView does it next.
    View root = inflater.inflate(R.layout.cnbc2_popup_marketflash, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Cnbc2PopupMarketflashBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // id is assigned before each lookup, so on a break it names the child that was not found.
    missingId: {
      id = R.id.arrowRightImg;
      ImageView arrowRightImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightImg == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all four lookups, so a root of another type passes
      // every check and then throws ClassCastException.
      return new Cnbc2PopupMarketflashBinding((LinearLayout) rootView, arrowRightImg, container,
          detailText, headerText);
    }
    // Example: without headerText, the first three lookups pass, id stays R.id.headerText, and the
    // message ends in :id/headerText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
