/*
 * Binds the fragment_content_video layout to typed fields, so callers reach its 24 required child
 * views without looking each one up again. Either inflate overload inflates the layout, optionally
 * adds it to a parent, and hands the root to bind. bind looks up every child by id in a fixed
 * order, then passes them all, plus the root cast to RelativeLayout, to the constructor. If any
 * lookup returns null, bind throws a NullPointerException naming the first missing id, so a
 * binding from bind or inflate never has an empty field.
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
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Holds one final reference per required view of the layout; bind calls the constructor only after
 * every lookup has returned a view.
 */
public final class FragmentContentVideoBinding implements ViewBinding {
  /**
   * The layout's root, the same object getRoot returns; bind casts the inflated root to
   * RelativeLayout, so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found among the root's descendants by R.id.content_scrollview; like every field below, it is
   * assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final NestedScrollView contentScrollview;

  @NonNull
  public final AppCompatImageButton exoRender;

  @NonNull
  public final AppCompatTextView exoStatus;

  @NonNull
  public final AppCompatTextView viewContentActionCommentTextview;

  @NonNull
  public final RecyclerView viewContentCollectionOtherRecyclerview;

  @NonNull
  public final RecyclerView viewContentCollectionRelatedRecyclerview;

  /**
   * Typed as the app's WidgetTagView, so the layout must place that class at this id for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final WidgetTagView viewContentCollectionTaggingTagview;

  @NonNull
  public final AppCompatTextView viewContentDateTextview;

  @NonNull
  public final AppCompatTextView viewContentEditorTextview;

  @NonNull
  public final AppCompatImageView viewContentIlustrationImageview;

  @NonNull
  public final AppCompatTextView viewContentLiveIndicatorTextview;

  /**
   * Typed as the app's WidgetContentHtml; the same type rule applies as for the tag view.
   */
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
  public final LinearLayout viewContentSubtitleContainer;

  @NonNull
  public final AppCompatTextView viewContentSubtitleTextview;

  @NonNull
  public final AppCompatTextView viewContentTitleTextview;

  /**
   * Typed as the ExoPlayer UI PlayerView; bind only finds the view, and connecting a player to it
   * is left to whoever holds this binding.
   */
  @NonNull
  public final PlayerView viewContentVideoPlayerview;

  /**
   * This container and the two after it are the last three lookups in bind, so their absence is
   * reported only once every earlier view was found.
   */
  @NonNull
  public final LinearLayout viewMonetizeBannerContainer;

  @NonNull
  public final LinearLayout viewMonetizeMrDetailContainer;

  @NonNull
  public final LinearLayout viewMonetizePremiBillboardContainer;

  public FragmentContentVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView contentScrollview, @NonNull AppCompatImageButton exoRender,
      @NonNull AppCompatTextView exoStatus,
      @NonNull AppCompatTextView viewContentActionCommentTextview,
      @NonNull RecyclerView viewContentCollectionOtherRecyclerview,
      @NonNull RecyclerView viewContentCollectionRelatedRecyclerview,
      @NonNull WidgetTagView viewContentCollectionTaggingTagview,
      @NonNull AppCompatTextView viewContentDateTextview,
      @NonNull AppCompatTextView viewContentEditorTextview,
      @NonNull AppCompatImageView viewContentIlustrationImageview,
      @NonNull AppCompatTextView viewContentLiveIndicatorTextview,
      @NonNull WidgetContentHtml viewContentMainWidgetcontenthtml,
      @NonNull LinearLayout viewContentOtherContainer,
      @NonNull LinearLayout viewContentRelatedContainer,
      @NonNull AppCompatTextView viewContentReporterTextview,
      @NonNull AppCompatTextView viewContentSectionOtherTextviews,
      @NonNull AppCompatTextView viewContentSectionRelatedTextviews,
      @NonNull LinearLayout viewContentSubtitleContainer,
      @NonNull AppCompatTextView viewContentSubtitleTextview,
      @NonNull AppCompatTextView viewContentTitleTextview,
      @NonNull PlayerView viewContentVideoPlayerview,
      @NonNull LinearLayout viewMonetizeBannerContainer,
      @NonNull LinearLayout viewMonetizeMrDetailContainer,
      @NonNull LinearLayout viewMonetizePremiBillboardContainer) {
    this.rootView = rootView;
    this.contentScrollview = contentScrollview;
    this.exoRender = exoRender;
    this.exoStatus = exoStatus;
    this.viewContentActionCommentTextview = viewContentActionCommentTextview;
    this.viewContentCollectionOtherRecyclerview = viewContentCollectionOtherRecyclerview;
    this.viewContentCollectionRelatedRecyclerview = viewContentCollectionRelatedRecyclerview;
    this.viewContentCollectionTaggingTagview = viewContentCollectionTaggingTagview;
    this.viewContentDateTextview = viewContentDateTextview;
    this.viewContentEditorTextview = viewContentEditorTextview;
    this.viewContentIlustrationImageview = viewContentIlustrationImageview;
    this.viewContentLiveIndicatorTextview = viewContentLiveIndicatorTextview;
    this.viewContentMainWidgetcontenthtml = viewContentMainWidgetcontenthtml;
    this.viewContentOtherContainer = viewContentOtherContainer;
    this.viewContentRelatedContainer = viewContentRelatedContainer;
    this.viewContentReporterTextview = viewContentReporterTextview;
    this.viewContentSectionOtherTextviews = viewContentSectionOtherTextviews;
    this.viewContentSectionRelatedTextviews = viewContentSectionRelatedTextviews;
    this.viewContentSubtitleContainer = viewContentSubtitleContainer;
    this.viewContentSubtitleTextview = viewContentSubtitleTextview;
    this.viewContentTitleTextview = viewContentTitleTextview;
    this.viewContentVideoPlayerview = viewContentVideoPlayerview;
    this.viewMonetizeBannerContainer = viewMonetizeBannerContainer;
    this.viewMonetizeMrDetailContainer = viewMonetizeMrDetailContainer;
    this.viewMonetizePremiBillboardContainer = viewMonetizePremiBillboardContainer;
  }

  /**
   * Returns RelativeLayout rather than View, narrowing the ViewBinding return type so callers can
   * use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; with a null parent the inflater cannot create layout
   * params for the root from a parent.
   */
  @NonNull
  public static FragmentContentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static FragmentContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the parent
    // without attaching; inflating with true would return the parent instead of the new root,
    // while bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_content_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the root has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on a root inflated by any means; rootView must be a RelativeLayout containing all 24
   * ids, and the result is either a complete binding or a NullPointerException.
   */
  @NonNull
  public static FragmentContentVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any break leaves this block and falls through to the throw, with id still holding the id
    // whose lookup just failed; the success path never leaves the block because it ends in return.
    missingId: {
      // id is set before each lookup, not after, so the value left at a break is the one that
      // returned null; for example, if content_scrollview is found but exo_render is not, id
      // equals R.id.exo_render when the throw runs.
      id = R.id.content_scrollview;
      NestedScrollView contentScrollview = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollview == null) {
        break missingId;
      }

      id = R.id.exo_render;
      AppCompatImageButton exoRender = ViewBindings.findChildViewById(rootView, id);
      if (exoRender == null) {
        break missingId;
      }

      id = R.id.exo_status;
      AppCompatTextView exoStatus = ViewBindings.findChildViewById(rootView, id);
      if (exoStatus == null) {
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

      id = R.id.view_content_live_indicator_textview;
      AppCompatTextView viewContentLiveIndicatorTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentLiveIndicatorTextview == null) {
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

      id = R.id.view_content_video_playerview;
      PlayerView viewContentVideoPlayerview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentVideoPlayerview == null) {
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

      // Reached only when all 24 lookups returned non-null; the cast of rootView happens only
      // here, so a root of the wrong type is noticed only after every child was found.
      return new FragmentContentVideoBinding((RelativeLayout) rootView, contentScrollview,
          exoRender, exoStatus, viewContentActionCommentTextview,
          viewContentCollectionOtherRecyclerview, viewContentCollectionRelatedRecyclerview,
          viewContentCollectionTaggingTagview, viewContentDateTextview, viewContentEditorTextview,
          viewContentIlustrationImageview, viewContentLiveIndicatorTextview,
          viewContentMainWidgetcontenthtml, viewContentOtherContainer, viewContentRelatedContainer,
          viewContentReporterTextview, viewContentSectionOtherTextviews,
          viewContentSectionRelatedTextviews, viewContentSubtitleContainer,
          viewContentSubtitleTextview, viewContentTitleTextview, viewContentVideoPlayerview,
          viewMonetizeBannerContainer, viewMonetizeMrDetailContainer,
          viewMonetizePremiBillboardContainer);
    }
    // A missing exo_status view, for example, gives "Missing required view with ID:
    // com.dalvolia.indonesia:id/exo_status", since getResourceName returns package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The label and this local are both named missingId; Java keeps labels and variables in
    // separate namespaces, so the names do not clash.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
