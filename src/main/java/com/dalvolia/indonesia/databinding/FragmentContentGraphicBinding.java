/*
 * Binds the views of the fragment_content_graphic layout to final, typed fields. inflate creates
 * the layout and passes its root to bind. bind looks up twenty views by id under that root and,
 * only if all of them exist, builds a FragmentContentGraphicBinding around them; otherwise it
 * throws. Unlike the feed binding above, it has no nested bindings, so every field is a view
 * looked up directly in this layout.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;
import com.dalvolia.indonesia.widget.WidgetContentHtml;
import com.dalvolia.indonesia.widget.WidgetTagView;

public final class FragmentContentGraphicBinding implements ViewBinding {
  /**
   * bind fills this by casting its argument, so the layout's top element has to be a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView contentScrollview;

  @NonNull
  public final AppCompatTextView viewContentActionCommentTextview;

  @NonNull
  public final RecyclerView viewContentCollectionOtherRecyclerview;

  @NonNull
  public final RecyclerView viewContentCollectionRelatedRecyclerview;

  @NonNull
  public final WidgetTagView viewContentCollectionTaggingTagview;

  @NonNull
  public final AppCompatTextView viewContentDateTextview;

  @NonNull
  public final AppCompatTextView viewContentEditorTextview;

  @NonNull
  public final AppCompatImageView viewContentIlustrationImageview;

  @NonNull
  public final AppCompatImageButton viewContentIlustrationZoomImagebutton;

  @NonNull
  public final WidgetContentHtml viewContentMainWidgetcontenthtml;

  @NonNull
  public final LinearLayout viewContentOtherContainer;

  @NonNull
  public final LinearLayout viewContentRelatedContainer;

  @NonNull
  public final AppCompatTextView viewContentReporterTextview;

  @NonNull
  public final AppCompatTextView viewContentSectionOtherTextviews;

  @NonNull
  public final AppCompatTextView viewContentSectionRelatedTextviews;

  @NonNull
  public final AppCompatTextView viewContentSubtitleTextview;

  @NonNull
  public final AppCompatTextView viewContentTitleTextview;

  @NonNull
  public final LinearLayout viewMonetizeBannerContainer;

  @NonNull
  public final LinearLayout viewMonetizeMrDetailContainer;

  @NonNull
  public final LinearLayout viewMonetizePremiBillboardContainer;

  /**
   * Arguments are positional and many share a type, such as eight AppCompatTextView and three
   * LinearLayout parameters; the call in bind must list them in this exact order, or views land in
   * the wrong fields without any compile error.
   */
  public FragmentContentGraphicBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView contentScrollview,
      @NonNull AppCompatTextView viewContentActionCommentTextview,
      @NonNull RecyclerView viewContentCollectionOtherRecyclerview,
      @NonNull RecyclerView viewContentCollectionRelatedRecyclerview,
      @NonNull WidgetTagView viewContentCollectionTaggingTagview,
      @NonNull AppCompatTextView viewContentDateTextview,
      @NonNull AppCompatTextView viewContentEditorTextview,
      @NonNull AppCompatImageView viewContentIlustrationImageview,
      @NonNull AppCompatImageButton viewContentIlustrationZoomImagebutton,
      @NonNull WidgetContentHtml viewContentMainWidgetcontenthtml,
      @NonNull LinearLayout viewContentOtherContainer,
      @NonNull LinearLayout viewContentRelatedContainer,
      @NonNull AppCompatTextView viewContentReporterTextview,
      @NonNull AppCompatTextView viewContentSectionOtherTextviews,
      @NonNull AppCompatTextView viewContentSectionRelatedTextviews,
      @NonNull AppCompatTextView viewContentSubtitleTextview,
      @NonNull AppCompatTextView viewContentTitleTextview,
      @NonNull LinearLayout viewMonetizeBannerContainer,
      @NonNull LinearLayout viewMonetizeMrDetailContainer,
      @NonNull LinearLayout viewMonetizePremiBillboardContainer) {
    this.rootView = rootView;
    this.contentScrollview = contentScrollview;
    this.viewContentActionCommentTextview = viewContentActionCommentTextview;
    this.viewContentCollectionOtherRecyclerview = viewContentCollectionOtherRecyclerview;
    this.viewContentCollectionRelatedRecyclerview = viewContentCollectionRelatedRecyclerview;
    this.viewContentCollectionTaggingTagview = viewContentCollectionTaggingTagview;
    this.viewContentDateTextview = viewContentDateTextview;
    this.viewContentEditorTextview = viewContentEditorTextview;
    this.viewContentIlustrationImageview = viewContentIlustrationImageview;
    this.viewContentIlustrationZoomImagebutton = viewContentIlustrationZoomImagebutton;
    this.viewContentMainWidgetcontenthtml = viewContentMainWidgetcontenthtml;
    this.viewContentOtherContainer = viewContentOtherContainer;
    this.viewContentRelatedContainer = viewContentRelatedContainer;
    this.viewContentReporterTextview = viewContentReporterTextview;
    this.viewContentSectionOtherTextviews = viewContentSectionOtherTextviews;
    this.viewContentSectionRelatedTextviews = viewContentSectionRelatedTextviews;
    this.viewContentSubtitleTextview = viewContentSubtitleTextview;
    this.viewContentTitleTextview = viewContentTitleTextview;
    this.viewMonetizeBannerContainer = viewMonetizeBannerContainer;
    this.viewMonetizeMrDetailContainer = viewMonetizeMrDetailContainer;
    this.viewMonetizePremiBillboardContainer = viewMonetizePremiBillboardContainer;
  }

  /**
   * Returns the same RelativeLayout that bind received, typed as RelativeLayout instead of View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentGraphicBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form has no parent, so the root element's layout_ attributes get no
    // LayoutParams to go into, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentGraphicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root instead of parent; parent,
    // when present, only provides LayoutParams.
    View root = inflater.inflate(R.layout.fragment_content_graphic, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise parent.addView
      // throws NullPointerException.
      parent.addView(root);
    }
    // The view is added before bind checks for required views, so a failing bind leaves it inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentContentGraphicBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id is still available once a break leaves it.
    int id;
    // Lookups run in a fixed order and the first failed one breaks out with id set to its resource
    // id. If view_content_editor_textview and view_content_reporter_textview are both missing, the
    // editor check comes first and is the one reported. Every path through the block ends in
    // either the return or a break.
    missingId: {
      id = R.id.content_scrollview;
      // The generic result type is taken from this variable, so a view with this id but an
      // incompatible class fails with ClassCastException at this line instead of yielding null.
      NestedScrollView contentScrollview = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollview == null) {
        break missingId;
      }

      id = R.id.view_content_action_comment_textview;
      AppCompatTextView viewContentActionCommentTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentActionCommentTextview == null) {
        break missingId;
      }

      id = R.id.view_content_collection_other_recyclerview;
      RecyclerView viewContentCollectionOtherRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentCollectionOtherRecyclerview == null) {
        break missingId;
      }

      id = R.id.view_content_collection_related_recyclerview;
      RecyclerView viewContentCollectionRelatedRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentCollectionRelatedRecyclerview == null) {
        break missingId;
      }

      id = R.id.view_content_collection_tagging_tagview;
      WidgetTagView viewContentCollectionTaggingTagview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentCollectionTaggingTagview == null) {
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

      id = R.id.view_content_main_widgetcontenthtml;
      WidgetContentHtml viewContentMainWidgetcontenthtml = ViewBindings.findChildViewById(rootView, id);
      if (viewContentMainWidgetcontenthtml == null) {
        break missingId;
      }

      id = R.id.view_content_other_container;
      LinearLayout viewContentOtherContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContentOtherContainer == null) {
        break missingId;
      }

      id = R.id.view_content_related_container;
      LinearLayout viewContentRelatedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContentRelatedContainer == null) {
        break missingId;
      }

      id = R.id.view_content_reporter_textview;
      AppCompatTextView viewContentReporterTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentReporterTextview == null) {
        break missingId;
      }

      id = R.id.view_content_section_other_textviews;
      AppCompatTextView viewContentSectionOtherTextviews = ViewBindings.findChildViewById(rootView, id);
      if (viewContentSectionOtherTextviews == null) {
        break missingId;
      }

      id = R.id.view_content_section_related_textviews;
      AppCompatTextView viewContentSectionRelatedTextviews = ViewBindings.findChildViewById(rootView, id);
      if (viewContentSectionRelatedTextviews == null) {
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

      id = R.id.view_monetize_banner_container;
      LinearLayout viewMonetizeBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewMonetizeBannerContainer == null) {
        break missingId;
      }

      id = R.id.view_monetize_mr_detail_container;
      LinearLayout viewMonetizeMrDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewMonetizeMrDetailContainer == null) {
        break missingId;
      }

      id = R.id.view_monetize_premi_billboard_container;
      LinearLayout viewMonetizePremiBillboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewMonetizePremiBillboardContainer == null) {
        break missingId;
      }

      // Runs only once all twenty lookups above have returned non-null views, which is what makes
      // the @NonNull fields hold.
      return new FragmentContentGraphicBinding((RelativeLayout) rootView, contentScrollview,
          viewContentActionCommentTextview, viewContentCollectionOtherRecyclerview,
          viewContentCollectionRelatedRecyclerview, viewContentCollectionTaggingTagview,
          viewContentDateTextview, viewContentEditorTextview, viewContentIlustrationImageview,
          viewContentIlustrationZoomImagebutton, viewContentMainWidgetcontenthtml,
          viewContentOtherContainer, viewContentRelatedContainer, viewContentReporterTextview,
          viewContentSectionOtherTextviews, viewContentSectionRelatedTextviews,
          viewContentSubtitleTextview, viewContentTitleTextview, viewMonetizeBannerContainer,
          viewMonetizeMrDetailContainer, viewMonetizePremiBillboardContainer);
    }
    // getResourceName gives "package:type/entry". A layout lacking the title view fails with
    // "Missing required view with ID: com.dalvolia.indonesia:id/view_content_title_textview". The
    // message comes from a NullPointerException although no null reference was used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
