/*
 * Holds the five TextViews of the row_detail_title layout under its LinearLayout root. inflate
 * produces the root and defers to bind. bind looks the views up in a fixed order (date,
 * live_report, reporter, subtitle, title) and builds the binding only after all five are found.
 * Any missing view ends the lookup at once with a NullPointerException naming that view's resource
 * id, so later views are not checked.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

/**
 * Holds non-null handles to the views of row_detail_title. The root is the LinearLayout, and the
 * other 5 views are found beneath it.
 */
public final class RowDetailTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView liveReport;

  @NonNull
  public final TextView reporter;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Stores the references as given, with no checks of its own; bind is the path that ensures they
   * are non-null.
   */
  public RowDetailTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView liveReport, @NonNull TextView reporter, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.liveReport = liveReport;
    this.reporter = reporter;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent.
    // Attaching, when asked, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads rely on bind for the checks, so inflating a layout that lacks any of
    // the five views throws here.
    return bind(root);
  }

  @NonNull
  public static RowDetailTitleBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a failed lookup exits here carrying that id for
    // the message below.
    missingId: {
      // Lookup order decides which id a broken layout reports: date comes first, so a layout
      // missing both date and title names date.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.live_report;
      TextView liveReport = ViewBindings.findChildViewById(rootView, id);
      if (liveReport == null) {
        break missingId;
      }

      id = R.id.reporter;
      TextView reporter = ViewBindings.findChildViewById(rootView, id);
      if (reporter == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new RowDetailTitleBinding((LinearLayout) rootView, date, liveReport, reporter, subtitle,
          title);
    }
    // If every lookup but the last succeeds, id is R.id.title here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
