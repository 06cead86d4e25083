/*
 * Holds typed references to the views of the view_profile_preference layout, so callers can reach
 * them without their own lookups. The inflate overloads build the view tree from that layout and
 * pass it to bind. Bind looks up each required child by id and either builds the holder or throws,
 * naming the first id it could not find. The root must be a LinearLayout, and it also fills the
 * viewUserPreferenceContainer field, so both fields refer to the same view.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class ViewProfilePreferenceBinding implements ViewBinding {
  /**
   * Top view of the layout and the value getRoot returns; like every field here it is final and
   * set only in the constructor.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionBookmark;

  @NonNull
  public final AppCompatTextView bookmarkCount;

  @NonNull
  public final SwitchCompat notificationSwitch;

  @NonNull
  public final AppCompatTextView viewProfileActionNotificationTextview;

  @NonNull
  public final LinearLayout viewProfileActionWatchlistTextview;

  @NonNull
  public final AppCompatTextView viewProfileSectionBookmarkTextview;

  @NonNull
  public final AppCompatTextView viewProfileSectionWatchlistTextview;

  /**
   * Not a separate child: bind fills it with the root itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout viewUserPreferenceContainer;

  @NonNull
  public final AppCompatTextView watchlistCount;

  /**
   * Stores each argument unchanged, with no lookup or null check; bind is the path that checks
   * every view is present before calling this.
   */
  public ViewProfilePreferenceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionBookmark, @NonNull AppCompatTextView bookmarkCount,
      @NonNull SwitchCompat notificationSwitch,
      @NonNull AppCompatTextView viewProfileActionNotificationTextview,
      @NonNull LinearLayout viewProfileActionWatchlistTextview,
      @NonNull AppCompatTextView viewProfileSectionBookmarkTextview,
      @NonNull AppCompatTextView viewProfileSectionWatchlistTextview,
      @NonNull LinearLayout viewUserPreferenceContainer,
      @NonNull AppCompatTextView watchlistCount) {
    this.rootView = rootView;
    this.actionBookmark = actionBookmark;
    this.bookmarkCount = bookmarkCount;
    this.notificationSwitch = notificationSwitch;
    this.viewProfileActionNotificationTextview = viewProfileActionNotificationTextview;
    this.viewProfileActionWatchlistTextview = viewProfileActionWatchlistTextview;
    this.viewProfileSectionBookmarkTextview = viewProfileSectionBookmarkTextview;
    this.viewProfileSectionWatchlistTextview = viewProfileSectionWatchlistTextview;
    this.viewUserPreferenceContainer = viewUserPreferenceContainer;
    this.watchlistCount = watchlistCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfilePreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfilePreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach set to false so the inflater can build layout params that suit
    // it, while the attaching happens below; parent must be non-null whenever attachToParent is
    // true, since addView is called on it.
    View root = inflater.inflate(R.layout.view_profile_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfilePreferenceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the throw below, with id still holding the id
    // that failed. Lookups run in a fixed order and stop at the first miss, so if both
    // notification_switch and watchlist_count were absent, only notification_switch would be
    // reported.
    missingId: {
      id = R.id.action_bookmark;
      LinearLayout actionBookmark = ViewBindings.findChildViewById(rootView, id);
      if (actionBookmark == null) {
        break missingId;
      }

      id = R.id.bookmark_count;
      AppCompatTextView bookmarkCount = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkCount == null) {
        break missingId;
      }

      id = R.id.notification_switch;
      SwitchCompat notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.view_profile_action_notification_textview;
      AppCompatTextView viewProfileActionNotificationTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileActionNotificationTextview == null) {
        break missingId;
      }

      id = R.id.view_profile_action_watchlist_textview;
      LinearLayout viewProfileActionWatchlistTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileActionWatchlistTextview == null) {
        break missingId;
      }

      id = R.id.view_profile_section_bookmark_textview;
      AppCompatTextView viewProfileSectionBookmarkTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileSectionBookmarkTextview == null) {
        break missingId;
      }

      id = R.id.view_profile_section_watchlist_textview;
      AppCompatTextView viewProfileSectionWatchlistTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileSectionWatchlistTextview == null) {
        break missingId;
      }

      // No lookup, because the container is the root itself. The cast runs before the
      // watchlist_count lookup, so a root that is not a LinearLayout throws ClassCastException
      // even when watchlist_count is also missing.
      LinearLayout viewUserPreferenceContainer = (LinearLayout) rootView;

      id = R.id.watchlist_count;
      AppCompatTextView watchlistCount = ViewBindings.findChildViewById(rootView, id);
      if (watchlistCount == null) {
        break missingId;
      }

      return new ViewProfilePreferenceBinding((LinearLayout) rootView, actionBookmark,
          bookmarkCount, notificationSwitch, viewProfileActionNotificationTextview,
          viewProfileActionWatchlistTextview, viewProfileSectionBookmarkTextview,
          viewProfileSectionWatchlistTextview, viewUserPreferenceContainer, watchlistCount);
    }
    // Turns the integer id into its full resource name, so a missing bookmark_count is reported by
    // name rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
