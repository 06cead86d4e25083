/*
 * Holds typed references to the tab strip, tab menu and paging widget of the fragment_home_feed
 * layout. bind resolves three children by ID inside the given root, in the order tabs, content
 * pager, tab layout. It fails with a NullPointerException naming the first one it cannot find. The
 * inflate overloads only create the tree and delegate to bind.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;
import com.dalvolia.indonesia.widget.WidgetPaging;
import com.dalvolia.indonesia.widget.WidgetTabMenu;

@SuppressWarnings("unused")
public final class FragmentHomeFeedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final WidgetPaging viewHomeFeedContentPager;

  @NonNull
  public final WidgetTabMenu viewHomeFeedTablayout;

  public FragmentHomeFeedBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout tabs,
      @NonNull WidgetPaging viewHomeFeedContentPager,
      @NonNull WidgetTabMenu viewHomeFeedTablayout) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.viewHomeFeedContentPager = viewHomeFeedContentPager;
    this.viewHomeFeedTablayout = viewHomeFeedTablayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, the root gets no layout parameters from a container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFeedBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a successful run returns from inside it, and only a failed lookup reaches the
    // code after it, with id still holding the missing view's ID.
    missingId: {
      id = R.id.tabs;
      LinearLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_home_feed_content_pager;
      WidgetPaging viewHomeFeedContentPager = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeFeedContentPager == null) {
        break missingId;
      }

      id = R.id.view_home_feed_tablayout;
      WidgetTabMenu viewHomeFeedTablayout = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeFeedTablayout == null) {
        break missingId;
      }

      return new FragmentHomeFeedBinding((ConstraintLayout) rootView, tabs, viewHomeFeedContentPager,
          viewHomeFeedTablayout);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the ID is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
