/*
 * Gives typed access to the holder_moment_report layout: a ConstraintLayout root holding an HTML
 * content widget and two text views. inflate builds the layout and passes its root to bind, which
 * looks up the three children by ID in field order. The first one missing stops binding with a
 * NullPointerException that names its ID; otherwise the constructor stores the views in final
 * fields.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;
import com.dalvolia.indonesia.widget.WidgetContentHtml;

/**
 * When built by bind, every field holds a real view of the declared type from one view tree.
 */
public final class HolderMomentReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WidgetContentHtml contentHtml;

  @NonNull
  public final AppCompatTextView reportTime;

  @NonNull
  public final AppCompatTextView reportTitle;

  public HolderMomentReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetContentHtml contentHtml, @NonNull AppCompatTextView reportTime,
      @NonNull AppCompatTextView reportTitle) {
    this.rootView = rootView;
    this.contentHtml = contentHtml;
    this.reportTime = reportTime;
    this.reportTitle = reportTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMomentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMomentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attach is false so the layout's root, not parent, is
    // what bind receives.
    View root = inflater.inflate(R.layout.holder_moment_report, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMomentReportBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds the missing view's ID.
    int id;
    missingId: {
      // Because content_html is looked up first, a root lacking all three IDs produces a message
      // naming content_html.
      id = R.id.content_html;
      WidgetContentHtml contentHtml = ViewBindings.findChildViewById(rootView, id);
      if (contentHtml == null) {
        break missingId;
      }

      id = R.id.report_time;
      AppCompatTextView reportTime = ViewBindings.findChildViewById(rootView, id);
      if (reportTime == null) {
        break missingId;
      }

      id = R.id.report_title;
      AppCompatTextView reportTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportTitle == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so a non-ConstraintLayout root throws
      // ClassCastException here.
      return new HolderMomentReportBinding((ConstraintLayout) rootView, contentHtml, reportTime,
          reportTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
