/*
 * Binds a profile-settings layout with a LinearLayout root. The inflate overloads turn the layout
 * resource into views, optionally add them to a parent, and hand the root to bind. bind looks up
 * three child views by id and wraps them, with the root, in an immutable holder. It throws on the
 * first child it cannot find, so a holder exists only when every looked-up view is present.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class Cnbc2ViewProfileSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout actionBookmark;

  @NonNull
  public final AppCompatTextView bookmarkCount;

  @NonNull
  public final ConstraintLayout logoutContainer;

  @NonNull
  public final LinearLayout viewUserPreferenceContainer;

  public Cnbc2ViewProfileSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout actionBookmark, @NonNull AppCompatTextView bookmarkCount,
      @NonNull ConstraintLayout logoutContainer,
      @NonNull LinearLayout viewUserPreferenceContainer) {
    this.rootView = rootView;
    this.actionBookmark = actionBookmark;
    this.bookmarkCount = bookmarkCount;
    this.logoutContainer = logoutContainer;
    this.viewUserPreferenceContainer = viewUserPreferenceContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Cnbc2ViewProfileSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Cnbc2ViewProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is done
    // separately below, so this method still returns the binding and not the parent.
    View root = inflater.inflate(2131558503, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null. The
      // one-argument inflate avoids this by passing null with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Cnbc2ViewProfileSettingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.action_bookmark;
      // findChildViewById searches below the root, so an id set on the root view itself is never
      // matched here.
      ConstraintLayout actionBookmark = ViewBindings.findChildViewById(rootView, id);
      if (actionBookmark == null) {
        break missingId;
      }

      id = R.id.bookmark_count;
      AppCompatTextView bookmarkCount = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkCount == null) {
        break missingId;
      }

      id = R.id.logout_container;
      ConstraintLayout logoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoutContainer == null) {
        break missingId;
      }

      // No lookup happens here: the root is reused, so viewUserPreferenceContainer and rootView
      // refer to the same object. A root that is not a LinearLayout fails with ClassCastException.
      LinearLayout viewUserPreferenceContainer = (LinearLayout) rootView;

      return new Cnbc2ViewProfileSettingBinding((LinearLayout) rootView, actionBookmark,
          bookmarkCount, logoutContainer, viewUserPreferenceContainer);
    }
    // Reached only through a break, with id still holding the last id tried. For example, if
    // action_bookmark exists but bookmark_count does not, the message names bookmark_count and
    // logout_container is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
