/*
 * Binds the views of the fragment_content_photo layout to typed final fields, so callers reach
 * each widget without repeated lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up twenty-one child ids in a fixed order and calls the constructor only
 * after every one is found. The first id that comes back null ends the lookups through a labeled
 * break and becomes a NullPointerException naming that id, so a binding built by bind never holds
 * a null view.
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
import com.dalvolia.indonesia.widget.WidgetVectorableText;

/**
 * Implementing ViewBinding lets generic fragment or activity code reach the inflated tree through
 * getRoot without knowing the concrete binding type.
 */
public final class FragmentContentPhotoBinding implements ViewBinding {
  /**
   * Top element of the inflated layout, returned by getRoot; bind casts the root it is given to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Each view field is assigned once in the constructor; when built through bind, each holds a
   * view that bind found, so none is null, but the constructor itself does not check its
   * arguments.
   */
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
  public final WidgetVectorableText viewContentIllustrationCountImagebutton;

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
   * Stores each argument in the field of the same name. Arguments arrive in the order bind passes
   * them, so adding or removing a view means changing the field list, this signature and the
   * constructor call in bind together.
   */
  public FragmentContentPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView contentScrollview,
      @NonNull AppCompatTextView viewContentActionCommentTextview,
      @NonNull RecyclerView viewContentCollectionOtherRecyclerview,
      @NonNull RecyclerView viewContentCollectionRelatedRecyclerview,
      @NonNull WidgetTagView viewContentCollectionTaggingTagview,
      @NonNull AppCompatTextView viewContentDateTextview,
      @NonNull AppCompatTextView viewContentEditorTextview,
      @NonNull WidgetVectorableText viewContentIllustrationCountImagebutton,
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
    this.viewContentIllustrationCountImagebutton = viewContentIllustrationCountImagebutton;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout given to the constructor, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static FragmentContentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout_ attributes on the root element, so a
    // caller that later adds this root to a container must supply layout params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is wanted: the parent, if given,
    // still supplies layout params, and inflate then returns the layout's own root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_content_photo, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout missing a required id throws only after its root has
    // already been attached to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentContentPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Ids are checked in alphabetical order, which sets which id is reported when several are
    // missing. A null result breaks out of this labeled block, leaving id set to the id that
    // failed and reaching the throw below. Only full success returns from inside the block.
    missingId: {
      // Example: if the layout has no content_scrollview, the block ends here with id still
      // R.id.content_scrollview, and none of the later lookups run.
      id = R.id.content_scrollview;
      // findChildViewById searches the views beneath rootView. A view found with the right id but
      // a different class fails here with ClassCastException rather than with the missing-view
      // error.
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

      id = R.id.view_content_illustration_count_imagebutton;
      WidgetVectorableText viewContentIllustrationCountImagebutton = ViewBindings.findChildViewById(rootView, id);
      if (viewContentIllustrationCountImagebutton == null) {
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

      // Reached only when all twenty-one lookups succeed. The cast throws ClassCastException if
      // the root passed to bind is not a RelativeLayout.
      return new FragmentContentPhotoBinding((RelativeLayout) rootView, contentScrollview,
          viewContentActionCommentTextview, viewContentCollectionOtherRecyclerview,
          viewContentCollectionRelatedRecyclerview, viewContentCollectionTaggingTagview,
          viewContentDateTextview, viewContentEditorTextview,
          viewContentIllustrationCountImagebutton, viewContentIlustrationImageview,
          viewContentIlustrationZoomImagebutton, viewContentMainWidgetcontenthtml,
          viewContentOtherContainer, viewContentRelatedContainer, viewContentReporterTextview,
          viewContentSectionOtherTextviews, viewContentSectionRelatedTextviews,
          viewContentSubtitleTextview, viewContentTitleTextview, viewMonetizeBannerContainer,
          viewMonetizeMrDetailContainer, viewMonetizePremiBillboardContainer);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form ending in, for
    // example, id/view_content_title_textview, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing id in lookup order, even when several are absent.
    // The label and this local are both called missingId, which Java allows because labels and
    // variables use separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
