/*
 * Binds the cnbc2_holder_livereport_moment layout: a ConstraintLayout root with date, time and
 * title TextViews, a share TextView, a plain View for line, and a WidgetContentHtml. inflate
 * creates the tree and passes the root to bind. bind finds all six children in order and hands
 * them to the constructor.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;
import com.dalvolia.indonesia.widget.WidgetContentHtml;

public final class Cnbc2HolderLivereportMomentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final View line;

  /**
   * Held as a TextView; bind finds it under the id share__btn.
   */
  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final WidgetContentHtml webview;

  public Cnbc2HolderLivereportMomentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView date, @NonNull View line, @NonNull TextView shareBtn, @NonNull TextView time,
      @NonNull TextView title, @NonNull WidgetContentHtml webview) {
    this.rootView = rootView;
    this.date = date;
    this.line = line;
    this.shareBtn = shareBtn;
    this.time = time;
    this.title = title;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Cnbc2HolderLivereportMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Cnbc2HolderLivereportMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true, addView below does it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.cnbc2_holder_livereport_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Cnbc2HolderLivereportMomentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order date, line, share__btn, time, title, webview. id holds the current
    // one, so a break reports the first view that is missing.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.share__btn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webview;
      // The view with id webview must be a WidgetContentHtml, or this assignment throws
      // ClassCastException.
      WidgetContentHtml webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // All six children were found; the root must be a ConstraintLayout for this cast.
      return new Cnbc2HolderLivereportMomentBinding((ConstraintLayout) rootView, date, line,
          shareBtn, time, title, webview);
    }
    // Example: date and line are present but share__btn is absent, so id holds R.id.share__btn and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
