/*
 * Exposes the eight required child views of the fragment_home_marketer layout as final fields,
 * including two custom widgets for tabs and paging and a CardView. Callers get an instance from
 * inflate, which creates the tree and passes its root on, or from bind on an already inflated
 * view. bind checks the children one at a time in declaration order and stops at the first absent
 * ID by throwing. A returned binding therefore always has every field set.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;
import com.dalvolia.indonesia.widget.WidgetPaging;
import com.dalvolia.indonesia.widget.WidgetTabMenu;

@SuppressWarnings("unused")
public final class FragmentHomeMarketerBinding implements ViewBinding {
  /**
   * The same view that was handed to bind, narrowed to ConstraintLayout; getRoot returns this
   * reference itself.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final WidgetPaging viewHomeMarketContentPager;

  @NonNull
  public final WidgetTabMenu viewHomeMarketTablayout;

  @NonNull
  public final CardView watchlistFloating;

  /**
   * Only stores its arguments without checking them. The non-null guarantee comes from bind, so
   * code constructing this directly must pass real views itself.
   */
  public FragmentHomeMarketerBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ConstraintLayout constraintLayout, @NonNull ImageView iconEnd,
                                     @NonNull ImageView iconStart, @NonNull LinearLayout linearLayout,
                                     @NonNull TextView textView3,
                                     @NonNull WidgetPaging viewHomeMarketContentPager,
                                     @NonNull WidgetTabMenu viewHomeMarketTablayout,
                                     @NonNull CardView watchlistFloating) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.iconEnd = iconEnd;
    this.iconStart = iconStart;
    this.linearLayout = linearLayout;
    this.textView3 = textView3;
    this.viewHomeMarketContentPager = viewHomeMarketContentPager;
    this.viewHomeMarketTablayout = viewHomeMarketTablayout;
    this.watchlistFloating = watchlistFloating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMarketerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMarketerBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that bind always receives the layout's own root. With
    // true, LayoutInflater would return the parent instead, and the cast in bind would apply to
    // the wrong view.
    View root = inflater.inflate(R.layout.fragment_home_marketer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMarketerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order. A missing icon_start, for instance, is reported even if later
    // views such as watchlist_floating are also missing, because the break skips every remaining
    // check.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.icon_end;
      ImageView iconEnd = ViewBindings.findChildViewById(rootView, id);
      if (iconEnd == null) {
        break missingId;
      }

      id = R.id.icon_start;
      ImageView iconStart = ViewBindings.findChildViewById(rootView, id);
      if (iconStart == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.view_home_market_content_pager;
      WidgetPaging viewHomeMarketContentPager = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeMarketContentPager == null) {
        break missingId;
      }

      id = R.id.view_home_market_tablayout;
      WidgetTabMenu viewHomeMarketTablayout = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeMarketTablayout == null) {
        break missingId;
      }

      id = R.id.watchlist_floating;
      CardView watchlistFloating = ViewBindings.findChildViewById(rootView, id);
      if (watchlistFloating == null) {
        break missingId;
      }

      return new FragmentHomeMarketerBinding((ConstraintLayout) rootView, constraintLayout, iconEnd,
              iconStart, linearLayout, textView3, viewHomeMarketContentPager, viewHomeMarketTablayout,
              watchlistFloating);
    }
    // Reached only through a break, so id always holds the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
