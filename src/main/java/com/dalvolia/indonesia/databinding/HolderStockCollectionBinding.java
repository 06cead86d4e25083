/*
 * Holds typed references to the views of the holder_stock_collection layout, rooted at a
 * ConstraintLayout: an invest button, a title section, a see-all row, a separator, a tab layout, a
 * title text and a ViewPager. The inflate overloads create the layout and pass its root to bind.
 * bind collects the children by ID and builds the binding, or throws naming the first one it could
 * not find. sectionMarket is not a separate child but the root itself, so rootView and
 * sectionMarket refer to the same object.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dalvolia.indonesia.R;
import com.google.android.material.tabs.TabLayout;

public final class HolderStockCollectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnInvest;

  /**
   * Same object as rootView, so padding, visibility or listeners set through either field act on
   * one view.
   */
  @NonNull
  public final ConstraintLayout sectionMarket;

  @NonNull
  public final ConstraintLayout sectionTitle;

  @NonNull
  public final LinearLayout seeAll;

  @NonNull
  public final View separator;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ViewPager viewpager;

  public HolderStockCollectionBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnInvest,
      @NonNull ConstraintLayout sectionMarket, @NonNull ConstraintLayout sectionTitle,
      @NonNull LinearLayout seeAll, @NonNull View separator, @NonNull TabLayout tablayout,
      @NonNull AppCompatTextView title, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnInvest = btnInvest;
    this.sectionMarket = sectionMarket;
    this.sectionTitle = sectionTitle;
    this.seeAll = seeAll;
    this.separator = separator;
    this.tablayout = tablayout;
    this.title = title;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderStockCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderStockCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so that the view returned here, and the one handed to
    // bind, is the layout root and not parent.
    View root = inflater.inflate(R.layout.holder_stock_collection, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderStockCollectionBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // id always holds the ID of the most recent lookup, and that is the ID reported after the
    // block.
    missingId: {
      id = R.id.btn_invest;
      Button btnInvest = ViewBindings.findChildViewById(rootView, id);
      if (btnInvest == null) {
        break missingId;
      }

      // Taken from the root with no lookup or null check, because findChildViewById searches only
      // below the root. The cast runs after btn_invest is checked, so a layout lacking btn_invest
      // reports that ID rather than failing on the cast.
      ConstraintLayout sectionMarket = (ConstraintLayout) rootView;

      id = R.id.section_title;
      ConstraintLayout sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.see_all;
      LinearLayout seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView and sectionMarket both receive the same cast root view.
      return new HolderStockCollectionBinding((ConstraintLayout) rootView, btnInvest, sectionMarket,
          sectionTitle, seeAll, separator, tablayout, title, viewpager);
    }
    // Builds the message from the resource name of the ID held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
