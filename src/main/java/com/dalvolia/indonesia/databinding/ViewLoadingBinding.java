/*
 * Wraps view_loading, whose LinearLayout root also serves as the loading container. bind exposes
 * that root under both rootView and viewLayoutLoading. It then looks up six children by id: the
 * loading image, four TextViews and the LinearLayout named viewWatchlistContentRefresh. inflate
 * creates the tree and passes its root to bind, and bind can also wrap a tree inflated elsewhere.
 * A missing child ends binding with a NullPointerException carrying that child's resource name.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class ViewLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the same object as rootView, since bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout viewLayoutLoading;

  @NonNull
  public final AppCompatImageView viewLoadingImage;

  @NonNull
  public final TextView viewWatchlistButtonWatchlistIconPlus;

  @NonNull
  public final TextView viewWatchlistButtonWatchlistText;

  @NonNull
  public final LinearLayout viewWatchlistContentRefresh;

  @NonNull
  public final TextView viewWatchlistContentRefreshText;

  @NonNull
  public final TextView viewWatchlistContentRefreshText2;

  public ViewLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewLayoutLoading, @NonNull AppCompatImageView viewLoadingImage,
      @NonNull TextView viewWatchlistButtonWatchlistIconPlus,
      @NonNull TextView viewWatchlistButtonWatchlistText,
      @NonNull LinearLayout viewWatchlistContentRefresh,
      @NonNull TextView viewWatchlistContentRefreshText,
      @NonNull TextView viewWatchlistContentRefreshText2) {
    this.rootView = rootView;
    this.viewLayoutLoading = viewLayoutLoading;
    this.viewLoadingImage = viewLoadingImage;
    this.viewWatchlistButtonWatchlistIconPlus = viewWatchlistButtonWatchlistIconPlus;
    this.viewWatchlistButtonWatchlistText = viewWatchlistButtonWatchlistText;
    this.viewWatchlistContentRefresh = viewWatchlistContentRefresh;
    this.viewWatchlistContentRefreshText = viewWatchlistContentRefreshText;
    this.viewWatchlistContentRefreshText2 = viewWatchlistContentRefreshText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root rather than parent, which the
    // LinearLayout casts in bind require.
    View root = inflater.inflate(R.layout.view_loading, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root itself is this view, so it is taken by cast rather than looked up and can never
      // be reported as missing. A root of another type throws ClassCastException before any lookup
      // runs.
      LinearLayout viewLayoutLoading = (LinearLayout) rootView;

      // Six lookups follow in field order, each setting id first so a break reports the first
      // absent view. For example, a layout missing both view_watchlist_content_refresh and
      // view_watchlist_content_refresh_text2 reports the former.
      id = R.id.view_loading_image;
      AppCompatImageView viewLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingImage == null) {
        break missingId;
      }

      id = R.id.view_watchlist_button_watchlist_icon_plus;
      TextView viewWatchlistButtonWatchlistIconPlus = ViewBindings.findChildViewById(rootView, id);
      if (viewWatchlistButtonWatchlistIconPlus == null) {
        break missingId;
      }

      id = R.id.view_watchlist_button_watchlist_text;
      TextView viewWatchlistButtonWatchlistText = ViewBindings.findChildViewById(rootView, id);
      if (viewWatchlistButtonWatchlistText == null) {
        break missingId;
      }

      id = R.id.view_watchlist_content_refresh;
      LinearLayout viewWatchlistContentRefresh = ViewBindings.findChildViewById(rootView, id);
      if (viewWatchlistContentRefresh == null) {
        break missingId;
      }

      id = R.id.view_watchlist_content_refresh_text;
      TextView viewWatchlistContentRefreshText = ViewBindings.findChildViewById(rootView, id);
      if (viewWatchlistContentRefreshText == null) {
        break missingId;
      }

      id = R.id.view_watchlist_content_refresh_text2;
      TextView viewWatchlistContentRefreshText2 = ViewBindings.findChildViewById(rootView, id);
      if (viewWatchlistContentRefreshText2 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as viewLayoutLoading.
      return new ViewLoadingBinding((LinearLayout) rootView, viewLayoutLoading, viewLoadingImage,
          viewWatchlistButtonWatchlistIconPlus, viewWatchlistButtonWatchlistText,
          viewWatchlistContentRefresh, viewWatchlistContentRefreshText,
          viewWatchlistContentRefreshText2);
    }
    // This line is reached only by a break, so id names one of the six child lookups and never the
    // root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
