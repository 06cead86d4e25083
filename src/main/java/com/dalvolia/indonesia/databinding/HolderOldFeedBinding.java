/*
 * Binds the holder_old_feed layout, a LinearLayout root holding a bookmark image button, a cover
 * image and AppCompat text views for a live indicator, subtitle, time and title. inflate turns the
 * layout resource into a view tree and passes its root to bind. bind resolves the six children by
 * ID in declaration order and returns a binding only if all of them are found.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class HolderOldFeedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton bookmark;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final AppCompatTextView liveIndicator;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView title;

  public HolderOldFeedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton bookmark, @NonNull AppCompatImageView cover,
      @NonNull AppCompatTextView liveIndicator, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView time, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.bookmark = bookmark;
    this.cover = cover;
    this.liveIndicator = liveIndicator;
    this.subtitle = subtitle;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderOldFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and does not attach, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderOldFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching. Otherwise inflate would return the
    // parent, and bind would receive the parent instead of the layout root. Attachment is done
    // explicitly below.
    View root = inflater.inflate(R.layout.holder_old_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOldFeedBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported below.
    int id;
    missingId: {
      // Six lookups run in the order bookmark, cover, live_indicator, subtitle, time, title. For a
      // layout lacking cover and time, only cover is reported.
      AppCompatImageButton bookmark = ViewBindings.findChildViewById(rootView, R.id.bookmark);
      if (bookmark == null) {
        id = R.id.bookmark;
        break missingId;
      }
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, R.id.cover);
      if (cover == null) {
        id = R.id.cover;
        break missingId;
      }
      AppCompatTextView liveIndicator = ViewBindings.findChildViewById(rootView, R.id.live_indicator);
      if (liveIndicator == null) {
        id = R.id.live_indicator;
        break missingId;
      }
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
      if (subtitle == null) {
        id = R.id.subtitle;
        break missingId;
      }
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, R.id.time);
      if (time == null) {
        id = R.id.time;
        break missingId;
      }
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      // Every local here has passed its null check, matching the constructor's @NonNull
      // parameters.
      return new HolderOldFeedBinding((LinearLayout) rootView, bookmark, cover, liveIndicator,
          subtitle, time, title);
    }
    // id is definitely assigned here, since every break is preceded by an assignment and the
    // block's normal exit is a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
