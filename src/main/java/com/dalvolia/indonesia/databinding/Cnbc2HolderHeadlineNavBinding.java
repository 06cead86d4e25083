/*
 * Gives typed access to the views of the cnbc2_holder_headline_nav layout: a LinearLayout root
 * plus nine children, six ImageViews and three TextViews. inflate builds the view tree and
 * forwards its root to bind. bind looks up each child by id and hands them all to the constructor,
 * which stores them in final fields. There are no nested bindings, so every field is a plain view
 * reference.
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

public final class Cnbc2HolderHeadlineNavBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView firstImg;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView iconCcc;

  @NonNull
  public final ImageView iconMarket;

  @NonNull
  public final ImageView iconResearch;

  @NonNull
  public final ImageView secondImg;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ImageView thirdImg;

  @NonNull
  public final TextView thirdText;

  public Cnbc2HolderHeadlineNavBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView firstImg, @NonNull TextView firstText, @NonNull ImageView iconCcc,
      @NonNull ImageView iconMarket, @NonNull ImageView iconResearch,
      @NonNull ImageView secondImg, @NonNull TextView secondText, @NonNull ImageView thirdImg,
      @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.firstImg = firstImg;
    this.firstText = firstText;
    this.iconCcc = iconCcc;
    this.iconMarket = iconMarket;
    this.iconResearch = iconResearch;
    this.secondImg = secondImg;
    this.secondText = secondText;
    this.thirdImg = thirdImg;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Cnbc2HolderHeadlineNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false, so the returned root has no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Cnbc2HolderHeadlineNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; false here keeps the parent only as a source
    // of layout params.
    View root = inflater.inflate(R.layout.cnbc2_holder_headline_nav, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Cnbc2HolderHeadlineNavBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. id is set
    // before each search, so it names the view that was missing.
    missingId: {
      id = R.id.first_img;
      // The lookup is generic and takes its type from the assignment, so a view with this id but
      // another class fails here with ClassCastException.
      ImageView firstImg = ViewBindings.findChildViewById(rootView, id);
      if (firstImg == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.icon_ccc;
      ImageView iconCcc = ViewBindings.findChildViewById(rootView, id);
      if (iconCcc == null) {
        break missingId;
      }

      id = R.id.icon_market;
      ImageView iconMarket = ViewBindings.findChildViewById(rootView, id);
      if (iconMarket == null) {
        break missingId;
      }

      id = R.id.icon_research;
      ImageView iconResearch = ViewBindings.findChildViewById(rootView, id);
      if (iconResearch == null) {
        break missingId;
      }

      id = R.id.second_img;
      ImageView secondImg = ViewBindings.findChildViewById(rootView, id);
      if (secondImg == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_img;
      ImageView thirdImg = ViewBindings.findChildViewById(rootView, id);
      if (thirdImg == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of any other type throws
      // ClassCastException.
      return new Cnbc2HolderHeadlineNavBinding((LinearLayout) rootView, firstImg, firstText,
          iconCcc, iconMarket, iconResearch, secondImg, secondText, thirdImg, thirdText);
    }
    // Example: first_img through icon_research are present but second_img is absent, so id holds
    // R.id.second_img and the exception names that resource. third_img and third_text are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
