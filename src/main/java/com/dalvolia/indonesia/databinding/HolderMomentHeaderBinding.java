/*
 * Gives typed access to the views of the holder_moment_header layout, whose root is a LinearLayout
 * holding sixteen required child views. Callers either use an inflate method, which builds the
 * layout and passes its root to bind, or call bind directly on a root they already have. bind
 * finds each child by resource ID in a fixed order and passes them all to the constructor. If any
 * child is absent, binding stops and throws a NullPointerException that names the first missing
 * ID. All fields are final and set once, so a binding stays tied to the one view tree it was built
 * from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;
import com.dalvolia.indonesia.widget.WidgetContentHtml;
import com.dalvolia.indonesia.widget.WidgetTagView;
import com.dalvolia.indonesia.widget.WidgetVectorableText;

/**
 * Implements ViewBinding so code that works on any binding can reach the root through getRoot;
 * when an instance comes from bind, every field holds a real view, because bind reaches the
 * constructor only after all sixteen lookups returned non-null.
 */
public final class HolderMomentHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView collectionEventRecyclerview;

  @NonNull
  public final WidgetContentHtml contentHtml;

  @NonNull
  public final WidgetVectorableText contentLiveIndicator;

  @NonNull
  public final WidgetTagView contentTagview;

  @NonNull
  public final AppCompatImageButton viewContentActionEventImagebutton;

  @NonNull
  public final AppCompatTextView viewContentDateTextview;

  @NonNull
  public final AppCompatTextView viewContentEditorTextview;

  @NonNull
  public final AppCompatImageView viewContentIlustrationImageview;

  @NonNull
  public final AppCompatImageButton viewContentIlustrationZoomImagebutton;

  @NonNull
  public final AppCompatTextView viewContentReporterTextview;

  @NonNull
  public final AppCompatTextView viewContentSectionEventTextview;

  @NonNull
  public final AppCompatTextView viewContentSectionReportTextviews;

  @NonNull
  public final LinearLayout viewContentSubtitleContainer;

  @NonNull
  public final AppCompatTextView viewContentSubtitleTextview;

  @NonNull
  public final AppCompatTextView viewContentTitleTextview;

  @NonNull
  public final AppCompatImageView viewEventCollectionExapand;

  /**
   * Stores the references as given, with no checks; only the bind path guarantees they are
   * non-null and come from one tree.
   */
  public HolderMomentHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView collectionEventRecyclerview, @NonNull WidgetContentHtml contentHtml,
      @NonNull WidgetVectorableText contentLiveIndicator, @NonNull WidgetTagView contentTagview,
      @NonNull AppCompatImageButton viewContentActionEventImagebutton,
      @NonNull AppCompatTextView viewContentDateTextview,
      @NonNull AppCompatTextView viewContentEditorTextview,
      @NonNull AppCompatImageView viewContentIlustrationImageview,
      @NonNull AppCompatImageButton viewContentIlustrationZoomImagebutton,
      @NonNull AppCompatTextView viewContentReporterTextview,
      @NonNull AppCompatTextView viewContentSectionEventTextview,
      @NonNull AppCompatTextView viewContentSectionReportTextviews,
      @NonNull LinearLayout viewContentSubtitleContainer,
      @NonNull AppCompatTextView viewContentSubtitleTextview,
      @NonNull AppCompatTextView viewContentTitleTextview,
      @NonNull AppCompatImageView viewEventCollectionExapand) {
    this.rootView = rootView;
    this.collectionEventRecyclerview = collectionEventRecyclerview;
    this.contentHtml = contentHtml;
    this.contentLiveIndicator = contentLiveIndicator;
    this.contentTagview = contentTagview;
    this.viewContentActionEventImagebutton = viewContentActionEventImagebutton;
    this.viewContentDateTextview = viewContentDateTextview;
    this.viewContentEditorTextview = viewContentEditorTextview;
    this.viewContentIlustrationImageview = viewContentIlustrationImageview;
    this.viewContentIlustrationZoomImagebutton = viewContentIlustrationZoomImagebutton;
    this.viewContentReporterTextview = viewContentReporterTextview;
    this.viewContentSectionEventTextview = viewContentSectionEventTextview;
    this.viewContentSectionReportTextviews = viewContentSectionReportTextviews;
    this.viewContentSubtitleContainer = viewContentSubtitleContainer;
    this.viewContentSubtitleTextview = viewContentSubtitleTextview;
    this.viewContentTitleTextview = viewContentTitleTextview;
    this.viewEventCollectionExapand = viewEventCollectionExapand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMomentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMomentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build the root's layout params from it, but always passes
    // false for attaching: with true the inflater would return parent instead of the layout's
    // root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.holder_moment_header, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a child is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static HolderMomentHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds the missing view's ID.
    int id;
    // A break leaves this labeled block and falls through to the throw below; the only way out
    // without an exception is the return at its end.
    missingId: {
      id = R.id.collection_event_recyclerview;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; a view with the right ID but another class throws ClassCastException here
      // instead of yielding null.
      RecyclerView collectionEventRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (collectionEventRecyclerview == null) {
        break missingId;
      }

      // Lookups run in field order, and only the first failure is reported: if content_html and
      // view_content_title_textview are both absent, the block exits at this second lookup and the
      // message names content_html.
      id = R.id.content_html;
      WidgetContentHtml contentHtml = ViewBindings.findChildViewById(rootView, id);
      if (contentHtml == null) {
        break missingId;
      }

      id = R.id.content_live_indicator;
      WidgetVectorableText contentLiveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (contentLiveIndicator == null) {
        break missingId;
      }

      id = R.id.content_tagview;
      WidgetTagView contentTagview = ViewBindings.findChildViewById(rootView, id);
      if (contentTagview == null) {
        break missingId;
      }

      id = R.id.view_content_action_event_imagebutton;
      AppCompatImageButton viewContentActionEventImagebutton = ViewBindings.findChildViewById(rootView, id);
      if (viewContentActionEventImagebutton == null) {
        break missingId;
      }

      id = R.id.view_content_date_textview;
      AppCompatTextView viewContentDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentDateTextview == null) {
        break missingId;
      }

      id = R.id.view_content_editor_textview;
      AppCompatTextView viewContentEditorTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentEditorTextview == null) {
        break missingId;
      }

      id = R.id.view_content_ilustration_imageview;
      AppCompatImageView viewContentIlustrationImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentIlustrationImageview == null) {
        break missingId;
      }

      id = R.id.view_content_ilustration_zoom_imagebutton;
      AppCompatImageButton viewContentIlustrationZoomImagebutton = ViewBindings.findChildViewById(rootView, id);
      if (viewContentIlustrationZoomImagebutton == null) {
        break missingId;
      }

      id = R.id.view_content_reporter_textview;
      AppCompatTextView viewContentReporterTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentReporterTextview == null) {
        break missingId;
      }

      id = R.id.view_content_section_event_textview;
      AppCompatTextView viewContentSectionEventTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentSectionEventTextview == null) {
        break missingId;
      }

      id = R.id.view_content_section_report_textviews;
      AppCompatTextView viewContentSectionReportTextviews = ViewBindings.findChildViewById(rootView, id);
      if (viewContentSectionReportTextviews == null) {
        break missingId;
      }

      id = R.id.view_content_subtitle_container;
      LinearLayout viewContentSubtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContentSubtitleContainer == null) {
        break missingId;
      }

      id = R.id.view_content_subtitle_textview;
      AppCompatTextView viewContentSubtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentSubtitleTextview == null) {
        break missingId;
      }

      id = R.id.view_content_title_textview;
      AppCompatTextView viewContentTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentTitleTextview == null) {
        break missingId;
      }

      id = R.id.view_event_collection_exapand;
      AppCompatImageView viewEventCollectionExapand = ViewBindings.findChildViewById(rootView, id);
      if (viewEventCollectionExapand == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a LinearLayout
      // fails here with ClassCastException rather than with the missing-view message.
      return new HolderMomentHeaderBinding((LinearLayout) rootView, collectionEventRecyclerview,
          contentHtml, contentLiveIndicator, contentTagview, viewContentActionEventImagebutton,
          viewContentDateTextview, viewContentEditorTextview, viewContentIlustrationImageview,
          viewContentIlustrationZoomImagebutton, viewContentReporterTextview,
          viewContentSectionEventTextview, viewContentSectionReportTextviews,
          viewContentSubtitleContainer, viewContentSubtitleTextview, viewContentTitleTextview,
          viewEventCollectionExapand);
    }
    // Turns the numeric ID into its resource name, e.g. "com.dalvolia.indonesia:id/content_html", so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view with a NullPointerException carrying the full resource name, for
    // example a message ending in ":id/content_tagview" when the first three lookups pass and the
    // fourth fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
