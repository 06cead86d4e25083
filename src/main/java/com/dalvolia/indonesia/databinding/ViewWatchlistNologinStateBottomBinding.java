/*
 * Holds typed references for the view_watchlist_nologin_state_bottom layout: two
 * AppCompatTextViews and a LinearLayout that is the root itself. The inflate overloads create the
 * layout and pass its root to bind. bind looks up the two text views by ID and takes
 * viewWatchlistButtonLogin straight from the root, so that field and rootView are the same view. A
 * missing text view ends in a NullPointerException naming its ID.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class ViewWatchlistNologinStateBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView viewLandingPageBottomText;

  @NonNull
  public final AppCompatTextView viewLandingPageBottomTextButton;

  /**
   * Same view as rootView, so anything set on it, such as a listener or visibility, applies to the
   * whole layout root.
   */
  @NonNull
  public final LinearLayout viewWatchlistButtonLogin;

  /**
   * Accepts the views as given; bind passes the root twice, as rootView and as
   * viewWatchlistButtonLogin.
   */
  public ViewWatchlistNologinStateBottomBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView viewLandingPageBottomText,
      @NonNull AppCompatTextView viewLandingPageBottomTextButton,
      @NonNull LinearLayout viewWatchlistButtonLogin) {
    this.rootView = rootView;
    this.viewLandingPageBottomText = viewLandingPageBottomText;
    this.viewLandingPageBottomTextButton = viewLandingPageBottomTextButton;
    this.viewWatchlistButtonLogin = viewWatchlistButtonLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWatchlistNologinStateBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWatchlistNologinStateBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the layout root as the value passed to bind; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_watchlist_nologin_state_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWatchlistNologinStateBottomBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // Only the two text views are searched for; the login button needs no lookup since it is the
    // root.
    missingId: {
      id = R.id.view_landing_page_bottom_text;
      AppCompatTextView viewLandingPageBottomText = ViewBindings.findChildViewById(rootView, id);
      if (viewLandingPageBottomText == null) {
        break missingId;
      }

      id = R.id.view_landing_page_bottom_text_button;
      AppCompatTextView viewLandingPageBottomTextButton = ViewBindings.findChildViewById(rootView, id);
      if (viewLandingPageBottomTextButton == null) {
        break missingId;
      }

      // This cast comes after both lookups, so a missing text view is reported before a wrong root
      // type would cause a ClassCastException.
      LinearLayout viewWatchlistButtonLogin = (LinearLayout) rootView;

      return new ViewWatchlistNologinStateBottomBinding((LinearLayout) rootView,
          viewLandingPageBottomText, viewLandingPageBottomTextButton, viewWatchlistButtonLogin);
    }
    // Turns the last attempted ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
