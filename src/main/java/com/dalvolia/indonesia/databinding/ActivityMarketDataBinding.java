/*
 * Holds typed references to the activity_market_data layout's LinearLayout root, its WidgetPaging
 * pager, its WidgetTabMenu tab bar and its Toolbar. inflate builds the tree and forwards it to
 * bind, which resolves the three ids in order and returns a holder only when every one is found.
 * Otherwise bind throws, naming the first id that was absent.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;
import com.dalvolia.indonesia.widget.WidgetPaging;
import com.dalvolia.indonesia.widget.WidgetTabMenu;

public final class ActivityMarketDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WidgetPaging viewHomeMarketContentPager;

  @NonNull
  public final WidgetTabMenu viewHomeMarketTablayout;

  @NonNull
  public final Toolbar viewMarketDataToolbar;

  public ActivityMarketDataBinding(@NonNull LinearLayout rootView,
      @NonNull WidgetPaging viewHomeMarketContentPager,
      @NonNull WidgetTabMenu viewHomeMarketTablayout, @NonNull Toolbar viewMarketDataToolbar) {
    this.rootView = rootView;
    this.viewHomeMarketContentPager = viewHomeMarketContentPager;
    this.viewHomeMarketTablayout = viewHomeMarketTablayout;
    this.viewMarketDataToolbar = viewMarketDataToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload that neither supplies a parent nor attaches, leaving the caller to add the root to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach false, so bind receives the layout's own root rather than the
    // parent. Attaching is a separate addView step that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_market_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Control falls out of this block at the first null result. When the tab layout is missing, id
    // still holds R.id.view_home_market_tablayout and the toolbar lookup is skipped.
    missingId: {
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

      id = R.id.view_market_data_toolbar;
      Toolbar viewMarketDataToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewMarketDataToolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type makes this cast throw ClassCastException
      // instead of the missing-view error.
      return new ActivityMarketDataBinding((LinearLayout) rootView, viewHomeMarketContentPager,
          viewHomeMarketTablayout, viewMarketDataToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
