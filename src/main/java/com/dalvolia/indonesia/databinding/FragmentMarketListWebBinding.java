/*
 * Collects the eight required children of the fragment_market_list_web layout into final fields.
 * These are a scroll container, a WebView with its wrapping LinearLayout, a section title, a
 * RecyclerView, a progress container with its image, and a SwipeRefreshLayout. inflate creates the
 * tree detached, attaches it only on request, then passes the layout root to bind. bind looks each
 * child up by ID in a fixed order and throws on the first missing one, so every field of a
 * returned binding refers to a found view.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

@SuppressWarnings("unused")
public final class FragmentMarketListWebBinding implements ViewBinding {
  /**
   * Layout root, cast from the view given to bind; getRoot returns this same reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView contentScrollview;

  @NonNull
  public final LinearLayout linearLayoutWebviewMarketList;

  /**
   * Found by ID like the other children; this class sets nothing on the WebView itself.
   */
  @NonNull
  public final WebView marketWebView;

  @NonNull
  public final AppCompatTextView textViewSectionTitleMarketList;

  @NonNull
  public final RecyclerView viewCollectionRecyclerviewMarketList;

  @NonNull
  public final LinearLayout viewMarketListProgressContainer;

  @NonNull
  public final AppCompatImageView viewMarketListStatusHeaderProgress;

  @NonNull
  public final SwipeRefreshLayout viewMarketListSwipeRefresh;

  /**
   * Public but unchecked: the non-null annotations are not enforced at run time, so passing null
   * here yields a binding whose fields can be null.
   */
  public FragmentMarketListWebBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull NestedScrollView contentScrollview,
                                      @NonNull LinearLayout linearLayoutWebviewMarketList,
                                      @NonNull WebView marketWebView,
                                      @NonNull AppCompatTextView textViewSectionTitleMarketList,
                                      @NonNull RecyclerView viewCollectionRecyclerviewMarketList,
                                      @NonNull LinearLayout viewMarketListProgressContainer,
                                      @NonNull AppCompatImageView viewMarketListStatusHeaderProgress,
                                      @NonNull SwipeRefreshLayout viewMarketListSwipeRefresh) {
    this.rootView = rootView;
    this.contentScrollview = contentScrollview;
    this.linearLayoutWebviewMarketList = linearLayoutWebviewMarketList;
    this.marketWebView = marketWebView;
    this.textViewSectionTitleMarketList = textViewSectionTitleMarketList;
    this.viewCollectionRecyclerviewMarketList = viewCollectionRecyclerviewMarketList;
    this.viewMarketListProgressContainer = viewMarketListProgressContainer;
    this.viewMarketListStatusHeaderProgress = viewMarketListStatusHeaderProgress;
    this.viewMarketListSwipeRefresh = viewMarketListSwipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketListWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketListWebBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflated root takes layout parameters generated by that parent
    // even though it is not attached yet.
    View root = inflater.inflate(R.layout.fragment_market_list_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketListWebBinding bind(@NonNull View rootView) {
    int id;
    // The IDs mix naming styles, snake_case such as content_scrollview and camelCase such as
    // marketWebView. Each lookup must use the exact R.id constant the layout declares, or bind
    // throws.
    missingId: {
      id = R.id.content_scrollview;
      NestedScrollView contentScrollview = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollview == null) {
        break missingId;
      }

      id = R.id.linearLayoutWebviewMarketList;
      LinearLayout linearLayoutWebviewMarketList = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutWebviewMarketList == null) {
        break missingId;
      }

      id = R.id.marketWebView;
      WebView marketWebView = ViewBindings.findChildViewById(rootView, id);
      if (marketWebView == null) {
        break missingId;
      }

      id = R.id.textViewSectionTitleMarketList;
      AppCompatTextView textViewSectionTitleMarketList = ViewBindings.findChildViewById(rootView, id);
      if (textViewSectionTitleMarketList == null) {
        break missingId;
      }

      id = R.id.viewCollectionRecyclerviewMarketList;
      RecyclerView viewCollectionRecyclerviewMarketList = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionRecyclerviewMarketList == null) {
        break missingId;
      }

      id = R.id.view_market_list_progress_container;
      LinearLayout viewMarketListProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewMarketListProgressContainer == null) {
        break missingId;
      }

      // Every lookup starts again from rootView, so a child found here may sit at any depth,
      // including inside a view found earlier.
      id = R.id.view_market_list_status_header_progress;
      AppCompatImageView viewMarketListStatusHeaderProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewMarketListStatusHeaderProgress == null) {
        break missingId;
      }

      id = R.id.view_market_list_swipe_refresh;
      SwipeRefreshLayout viewMarketListSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (viewMarketListSwipeRefresh == null) {
        break missingId;
      }

      return new FragmentMarketListWebBinding((ConstraintLayout) rootView, contentScrollview,
              linearLayoutWebviewMarketList, marketWebView, textViewSectionTitleMarketList,
              viewCollectionRecyclerviewMarketList, viewMarketListProgressContainer,
              viewMarketListStatusHeaderProgress, viewMarketListSwipeRefresh);
    }
    // Example: if every lookup succeeds up to view_market_list_swipe_refresh and that one fails,
    // id still holds its ID and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
