/*
 * Gives typed access to the views of the holder_home_breaking_news layout through final fields, so
 * callers avoid repeated ID lookups. Either inflate overload builds the layout and passes its root
 * to bind. bind looks up each required child by ID and constructs the binding, and it can also be
 * called directly on a view that is already inflated. The root LinearLayout is exposed twice, as
 * rootView and as container, and both hold the same object.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;
import com.dalvolia.indonesia.widget.WidgetExpandText;

public final class HolderHomeBreakingNewsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the root cast to LinearLayout for both, so
   * changes made through either affect one view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView viewBreakingnewsActionOpenImageview;

  @NonNull
  public final WidgetExpandText viewBreakingnewsContentTextview;

  @NonNull
  public final AppCompatImageView viewBreakingnewsIndicatorDot;

  @NonNull
  public final AppCompatTextView viewBreakingnewsIndicatorTextview;

  @NonNull
  public final LinearLayout viewBreakingnewsLinearLayoutTitle;

  /**
   * Stores the given views without checking them; bind is what guarantees each was found, so a
   * direct caller must supply non-null views itself.
   */
  public HolderHomeBreakingNewsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull AppCompatImageView viewBreakingnewsActionOpenImageview,
      @NonNull WidgetExpandText viewBreakingnewsContentTextview,
      @NonNull AppCompatImageView viewBreakingnewsIndicatorDot,
      @NonNull AppCompatTextView viewBreakingnewsIndicatorTextview,
      @NonNull LinearLayout viewBreakingnewsLinearLayoutTitle) {
    this.rootView = rootView;
    this.container = container;
    this.viewBreakingnewsActionOpenImageview = viewBreakingnewsActionOpenImageview;
    this.viewBreakingnewsContentTextview = viewBreakingnewsContentTextview;
    this.viewBreakingnewsIndicatorDot = viewBreakingnewsIndicatorDot;
    this.viewBreakingnewsIndicatorTextview = viewBreakingnewsIndicatorTextview;
    this.viewBreakingnewsLinearLayoutTitle = viewBreakingnewsLinearLayoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHomeBreakingNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHomeBreakingNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than the
    // parent, which bind needs; a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.holder_home_breaking_news, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHomeBreakingNewsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each lookup sets id before testing, so a break leaves id holding the ID that failed; for
    // example, if the open image is found but the content view is not, id ends as
    // view_breakingnews_content_textview and the message names it.
    missingId: {
      // The root must be a LinearLayout; any other root type throws ClassCastException before any
      // child is looked up.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.view_breakingnews_action_open_imageview;
      AppCompatImageView viewBreakingnewsActionOpenImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewBreakingnewsActionOpenImageview == null) {
        break missingId;
      }

      id = R.id.view_breakingnews_content_textview;
      WidgetExpandText viewBreakingnewsContentTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewBreakingnewsContentTextview == null) {
        break missingId;
      }

      id = R.id.view_breakingnews_indicator_dot;
      AppCompatImageView viewBreakingnewsIndicatorDot = ViewBindings.findChildViewById(rootView, id);
      if (viewBreakingnewsIndicatorDot == null) {
        break missingId;
      }

      id = R.id.view_breakingnews_indicator_textview;
      AppCompatTextView viewBreakingnewsIndicatorTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewBreakingnewsIndicatorTextview == null) {
        break missingId;
      }

      id = R.id.view_breakingnews_linear_layout_title;
      LinearLayout viewBreakingnewsLinearLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewBreakingnewsLinearLayoutTitle == null) {
        break missingId;
      }

      return new HolderHomeBreakingNewsBinding((LinearLayout) rootView, container,
          viewBreakingnewsActionOpenImageview, viewBreakingnewsContentTextview,
          viewBreakingnewsIndicatorDot, viewBreakingnewsIndicatorTextview,
          viewBreakingnewsLinearLayoutTitle);
    }
    // getResourceName turns the int ID into its full resource name, so the exception message
    // identifies the child that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
