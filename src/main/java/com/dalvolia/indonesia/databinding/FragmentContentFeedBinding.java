/*
 * Binds the views of the fragment_content_feed layout to final, typed fields so callers can reach
 * them without repeated lookups. inflate builds the layout and passes its root to bind. bind looks
 * up twenty-four views by id under that root, turns three of them (recommendation, related, topic)
 * into bindings of their own, and only then calls the constructor. bind either returns a binding
 * with every field set or throws, so a caller never receives a partly filled one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;
import com.dalvolia.indonesia.widget.WidgetContentHtml;
import com.dalvolia.indonesia.widget.WidgetTagView;

/**
 * Only bind checks that each view exists; the public constructor stores its arguments as given,
 * with no null checks.
 */
public final class FragmentContentFeedBinding implements ViewBinding {
  /**
   * Filled by casting bind's argument, so the root element of the layout must be a RelativeLayout
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView comment;

  @NonNull
  public final WidgetContentHtml contentHtml;

  @NonNull
  public final NestedScrollView contentScrollview;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageView illustrationImage;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final LinearLayout mrDetailContainer;

  @NonNull
  public final LinearLayout otherContainer;

  @NonNull
  public final RecyclerView otherRecyclerview;

  @NonNull
  public final AppCompatTextView otherTitle;

  @NonNull
  public final LinearLayout premiumBillboardContainer;

  /**
   * This field is a nested binding, not a view: bind passes the view with id recommendation to
   * HolderBoxRecommendationBinding.bind and stores the result, so views inside that box are
   * reached through this object. related and topic are built the same way.
   */
  @NonNull
  public final HolderBoxRecommendationBinding recommendation;

  @NonNull
  public final ViewLayoutRelatedDataBinding related;

  @NonNull
  public final AppCompatTextView reporter;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ViewContentTopicBinding topic;

  @NonNull
  public final RecyclerView viewContentCollectionRelatedRecyclerview;

  @NonNull
  public final WidgetTagView viewContentCollectionTaggingTagview;

  @NonNull
  public final AppCompatTextView viewContentEditorTextview;

  @NonNull
  public final LinearLayout viewContentRelatedContainer;

  @NonNull
  public final AppCompatTextView viewContentSectionRelatedTextviews;

  @NonNull
  public final LinearLayout viewMonetizeBannerContainer;

  @NonNull
  public final AppCompatImageButton zoomImageButton;

  /**
   * Parameter order must match the single call in bind; swapping two arguments of the same type,
   * such as any two of the many AppCompatTextView ones, would still compile but put views in the
   * wrong fields.
   */
  public FragmentContentFeedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView comment, @NonNull WidgetContentHtml contentHtml,
      @NonNull NestedScrollView contentScrollview, @NonNull AppCompatTextView date,
      @NonNull AppCompatImageView illustrationImage, @NonNull ConstraintLayout imageContainer,
      @NonNull LinearLayout mrDetailContainer, @NonNull LinearLayout otherContainer,
      @NonNull RecyclerView otherRecyclerview, @NonNull AppCompatTextView otherTitle,
      @NonNull LinearLayout premiumBillboardContainer,
      @NonNull HolderBoxRecommendationBinding recommendation,
      @NonNull ViewLayoutRelatedDataBinding related, @NonNull AppCompatTextView reporter,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title,
      @NonNull ViewContentTopicBinding topic,
      @NonNull RecyclerView viewContentCollectionRelatedRecyclerview,
      @NonNull WidgetTagView viewContentCollectionTaggingTagview,
      @NonNull AppCompatTextView viewContentEditorTextview,
      @NonNull LinearLayout viewContentRelatedContainer,
      @NonNull AppCompatTextView viewContentSectionRelatedTextviews,
      @NonNull LinearLayout viewMonetizeBannerContainer,
      @NonNull AppCompatImageButton zoomImageButton) {
    this.rootView = rootView;
    this.comment = comment;
    this.contentHtml = contentHtml;
    this.contentScrollview = contentScrollview;
    this.date = date;
    this.illustrationImage = illustrationImage;
    this.imageContainer = imageContainer;
    this.mrDetailContainer = mrDetailContainer;
    this.otherContainer = otherContainer;
    this.otherRecyclerview = otherRecyclerview;
    this.otherTitle = otherTitle;
    this.premiumBillboardContainer = premiumBillboardContainer;
    this.recommendation = recommendation;
    this.related = related;
    this.reporter = reporter;
    this.subtitle = subtitle;
    this.title = title;
    this.topic = topic;
    this.viewContentCollectionRelatedRecyclerview = viewContentCollectionRelatedRecyclerview;
    this.viewContentCollectionTaggingTagview = viewContentCollectionTaggingTagview;
    this.viewContentEditorTextview = viewContentEditorTextview;
    this.viewContentRelatedContainer = viewContentRelatedContainer;
    this.viewContentSectionRelatedTextviews = viewContentSectionRelatedTextviews;
    this.viewMonetizeBannerContainer = viewMonetizeBannerContainer;
    this.zoomImageButton = zoomImageButton;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build LayoutParams from, so the layout_
    // attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent;
    // parent is used only to build LayoutParams, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_content_feed, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    // When attachToParent is true, root is already in parent at this point, so an exception from
    // bind leaves the inflated view attached.
    return bind(root);
  }

  @NonNull
  public static FragmentContentFeedBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found, which the code after the block reports.
    int id;
    // Each lookup stores its id and then checks the result, so the first missing view in this
    // order is the one reported. If both subtitle and zoom_image_button are absent, the break at
    // the subtitle check fires first and the message names subtitle. The block either returns a
    // binding or breaks out of it.
    missingId: {
      id = R.id.comment;
      // findChildViewById is generic, so the found view is cast to the declared type at this
      // assignment; a view of another class with this id causes ClassCastException rather than a
      // null result.
      AppCompatTextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.content_html;
      WidgetContentHtml contentHtml = ViewBindings.findChildViewById(rootView, id);
      if (contentHtml == null) {
        break missingId;
      }

      id = R.id.content_scrollview;
      NestedScrollView contentScrollview = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollview == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.illustration_image;
      AppCompatImageView illustrationImage = ViewBindings.findChildViewById(rootView, id);
      if (illustrationImage == null) {
        break missingId;
      }

      id = R.id.image_container;
      ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.mr_detail_container;
      LinearLayout mrDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (mrDetailContainer == null) {
        break missingId;
      }

      id = R.id.other_container;
      LinearLayout otherContainer = ViewBindings.findChildViewById(rootView, id);
      if (otherContainer == null) {
        break missingId;
      }

      id = R.id.other_recyclerview;
      RecyclerView otherRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (otherRecyclerview == null) {
        break missingId;
      }

      id = R.id.other_title;
      AppCompatTextView otherTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherTitle == null) {
        break missingId;
      }

      id = R.id.premium_billboard_container;
      LinearLayout premiumBillboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (premiumBillboardContainer == null) {
        break missingId;
      }

      id = R.id.recommendation;
      // Looked up as a plain View because its own binding class, not this one, types its contents.
      View recommendation = ViewBindings.findChildViewById(rootView, id);
      if (recommendation == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining lookups; anything it throws propagates
      // out of this method, and related, reporter and the later views are never looked up.
      HolderBoxRecommendationBinding binding_recommendation = HolderBoxRecommendationBinding.bind(recommendation);

      id = R.id.related;
      View related = ViewBindings.findChildViewById(rootView, id);
      if (related == null) {
        break missingId;
      }
      ViewLayoutRelatedDataBinding binding_related = ViewLayoutRelatedDataBinding.bind(related);

      id = R.id.reporter;
      AppCompatTextView reporter = ViewBindings.findChildViewById(rootView, id);
      if (reporter == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topic;
      View topic = ViewBindings.findChildViewById(rootView, id);
      if (topic == null) {
        break missingId;
      }
      ViewContentTopicBinding binding_topic = ViewContentTopicBinding.bind(topic);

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

      id = R.id.view_content_editor_textview;
      AppCompatTextView viewContentEditorTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentEditorTextview == null) {
        break missingId;
      }

      id = R.id.view_content_related_container;
      LinearLayout viewContentRelatedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContentRelatedContainer == null) {
        break missingId;
      }

      id = R.id.view_content_section_related_textviews;
      AppCompatTextView viewContentSectionRelatedTextviews = ViewBindings.findChildViewById(rootView, id);
      if (viewContentSectionRelatedTextviews == null) {
        break missingId;
      }

      id = R.id.view_monetize_banner_container;
      LinearLayout viewMonetizeBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewMonetizeBannerContainer == null) {
        break missingId;
      }

      id = R.id.zoom_image_button;
      AppCompatImageButton zoomImageButton = ViewBindings.findChildViewById(rootView, id);
      if (zoomImageButton == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups have succeeded.
      return new FragmentContentFeedBinding((RelativeLayout) rootView, comment, contentHtml,
          contentScrollview, date, illustrationImage, imageContainer, mrDetailContainer,
          otherContainer, otherRecyclerview, otherTitle, premiumBillboardContainer,
          binding_recommendation, binding_related, reporter, subtitle, title, binding_topic,
          viewContentCollectionRelatedRecyclerview, viewContentCollectionTaggingTagview,
          viewContentEditorTextview, viewContentRelatedContainer, viewContentSectionRelatedTextviews,
          viewMonetizeBannerContainer, zoomImageButton);
    }
    // getResourceName returns the full "package:type/entry" form. A layout without the date view
    // therefore fails with "Missing required view with ID: com.dalvolia.indonesia:id/date". The
    // exception type is NullPointerException even though nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
