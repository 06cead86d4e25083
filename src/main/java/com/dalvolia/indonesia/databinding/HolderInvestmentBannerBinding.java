/*
 * Binds the holder_investment_banner layout: a ConstraintLayout root, an inner ConstraintLayout
 * container, an icon ImageView and title and call-to-action TextViews. inflate and bind share one
 * path: inflate produces the view tree and bind resolves the four children by ID. So every field
 * of a binding that bind returns holds a found view.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class HolderInvestmentBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView txtCta;

  @NonNull
  public final TextView txtTitle;

  public HolderInvestmentBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView icon, @NonNull TextView txtCta,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.txtCta = txtCta;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderInvestmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderInvestmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_investment_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderInvestmentBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported below.
    int id;
    missingId: {
      // Children are resolved in the order container, icon, txt_cta, txt_title. A layout missing
      // both icon and txt_title reports icon, since the first null ends the block.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }
      TextView txtCta = ViewBindings.findChildViewById(rootView, R.id.txt_cta);
      if (txtCta == null) {
        id = R.id.txt_cta;
        break missingId;
      }
      TextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txt_title);
      if (txtTitle == null) {
        id = R.id.txt_title;
        break missingId;
      }
      // Arguments follow the constructor's order: the root first, then the children in lookup
      // order.
      return new HolderInvestmentBannerBinding((ConstraintLayout) rootView, container, icon, txtCta,
          txtTitle);
    }
    // getResourceName turns the numeric ID into a full package:type/entry name so the exception
    // message is readable; it runs only after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
