/*
 * Wraps every required view of the fragment_content_audio layout in final typed fields: text
 * views, a media3 PlayerView, an image, two RecyclerViews, custom html and tag widgets, cards and
 * several LinearLayout containers. Three of the children are roots of included layouts and are
 * stored as their own binding objects rather than as plain views. Both inflate overloads build the
 * layout and pass the root to bind. Bind looks up each id in a fixed order and either returns a
 * binding holding all of them or throws for the first one it cannot find. The root must be a
 * ConstraintLayout.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;
import com.dalvolia.indonesia.widget.WidgetContentHtml;
import com.dalvolia.indonesia.widget.WidgetTagView;
import androidx.media3.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;

public final class FragmentContentAudioBinding implements ViewBinding {
  /**
   * The ConstraintLayout root that bind casts from its argument; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actionComment;

  @NonNull
  public final TextView audioHost;

  @NonNull
  public final LinearLayout audioInfo;

  @NonNull
  public final TextView audioNarsum;

  @NonNull
  public final MaterialCardView cardAudio;

  @NonNull
  public final CardView cardViewImage;

  @NonNull
  public final WidgetContentHtml contentArticle;

  @NonNull
  public final AppCompatTextView contentDate;

  @NonNull
  public final AppCompatTextView contentEditor;

  @NonNull
  public final LinearLayout contentOther;

  @NonNull
  public final LinearLayout contentRelated;

  @NonNull
  public final AppCompatTextView contentReporter;

  @NonNull
  public final AppCompatTextView contentSubtitle;

  @NonNull
  public final WidgetTagView contentTagging;

  @NonNull
  public final AppCompatTextView contentTitle;

  /**
   * This field holds a binding object, not a view; the included layout's own children are reached
   * through it.
   */
  @NonNull
  public final ViewContentTopicBinding contentTopic;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final RecyclerView otherRecyclerview;

  /**
   * A media3 player surface. This class only looks it up and never sets a player on it.
   */
  @NonNull
  public final PlayerView playerview;

  /**
   * This is also a nested binding, built from the view found under R.id.recommendation.
   */
  @NonNull
  public final HolderBoxRecommendationBinding recommendation;

  /**
   * This is a nested binding built from the view found under R.id.related_market.
   */
  @NonNull
  public final ViewLayoutRelatedDataBinding relatedMarket;

  @NonNull
  public final RecyclerView relatedRecyclerview;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final AppCompatTextView viewContentSectionOtherTextviews;

  @NonNull
  public final AppCompatTextView viewContentSectionRelatedTextviews;

  @NonNull
  public final LinearLayout viewMonetizeMrDetailContainer;

  @NonNull
  public final LinearLayout viewPremiumBillboardContainer;

  public FragmentContentAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionComment, @NonNull TextView audioHost,
      @NonNull LinearLayout audioInfo, @NonNull TextView audioNarsum,
      @NonNull MaterialCardView cardAudio, @NonNull CardView cardViewImage,
      @NonNull WidgetContentHtml contentArticle, @NonNull AppCompatTextView contentDate,
      @NonNull AppCompatTextView contentEditor, @NonNull LinearLayout contentOther,
      @NonNull LinearLayout contentRelated, @NonNull AppCompatTextView contentReporter,
      @NonNull AppCompatTextView contentSubtitle, @NonNull WidgetTagView contentTagging,
      @NonNull AppCompatTextView contentTitle, @NonNull ViewContentTopicBinding contentTopic,
      @NonNull ImageView imageCover, @NonNull RecyclerView otherRecyclerview,
      @NonNull PlayerView playerview, @NonNull HolderBoxRecommendationBinding recommendation,
      @NonNull ViewLayoutRelatedDataBinding relatedMarket, @NonNull RecyclerView relatedRecyclerview,
      @NonNull TextView txtDate, @NonNull TextView txtSubTitle, @NonNull TextView txtTitle,
      @NonNull AppCompatTextView viewContentSectionOtherTextviews,
      @NonNull AppCompatTextView viewContentSectionRelatedTextviews,
      @NonNull LinearLayout viewMonetizeMrDetailContainer,
      @NonNull LinearLayout viewPremiumBillboardContainer) {
    this.rootView = rootView;
    this.actionComment = actionComment;
    this.audioHost = audioHost;
    this.audioInfo = audioInfo;
    this.audioNarsum = audioNarsum;
    this.cardAudio = cardAudio;
    this.cardViewImage = cardViewImage;
    this.contentArticle = contentArticle;
    this.contentDate = contentDate;
    this.contentEditor = contentEditor;
    this.contentOther = contentOther;
    this.contentRelated = contentRelated;
    this.contentReporter = contentReporter;
    this.contentSubtitle = contentSubtitle;
    this.contentTagging = contentTagging;
    this.contentTitle = contentTitle;
    this.contentTopic = contentTopic;
    this.imageCover = imageCover;
    this.otherRecyclerview = otherRecyclerview;
    this.playerview = playerview;
    this.recommendation = recommendation;
    this.relatedMarket = relatedMarket;
    this.relatedRecyclerview = relatedRecyclerview;
    this.txtDate = txtDate;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
    this.viewContentSectionOtherTextviews = viewContentSectionOtherTextviews;
    this.viewContentSectionRelatedTextviews = viewContentSectionRelatedTextviews;
    this.viewMonetizeMrDetailContainer = viewMonetizeMrDetailContainer;
    this.viewPremiumBillboardContainer = viewPremiumBillboardContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, not the
    // parent. The parent still supplies layout params, and attaching happens by hand below.
    // Because of that, a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_content_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentAudioBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this labeled block, skipping construction, and id keeps the
    // value that was being searched.
    missingId: {
      id = R.id.action_comment;
      // Lookups follow the same alphabetical order as the constructor parameters, so when several
      // ids are missing only the first in this order is reported. For example, if both card_audio
      // and txt_title are absent, the check for card_audio breaks out first and the error names
      // card_audio.
      AppCompatTextView actionComment = ViewBindings.findChildViewById(rootView, id);
      if (actionComment == null) {
        break missingId;
      }

      id = R.id.audio_host;
      TextView audioHost = ViewBindings.findChildViewById(rootView, id);
      if (audioHost == null) {
        break missingId;
      }

      id = R.id.audio_info;
      LinearLayout audioInfo = ViewBindings.findChildViewById(rootView, id);
      if (audioInfo == null) {
        break missingId;
      }

      id = R.id.audio_narsum;
      TextView audioNarsum = ViewBindings.findChildViewById(rootView, id);
      if (audioNarsum == null) {
        break missingId;
      }

      id = R.id.card_audio;
      MaterialCardView cardAudio = ViewBindings.findChildViewById(rootView, id);
      if (cardAudio == null) {
        break missingId;
      }

      id = R.id.card_view_image;
      CardView cardViewImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImage == null) {
        break missingId;
      }

      id = R.id.content_article;
      WidgetContentHtml contentArticle = ViewBindings.findChildViewById(rootView, id);
      if (contentArticle == null) {
        break missingId;
      }

      id = R.id.content_date;
      AppCompatTextView contentDate = ViewBindings.findChildViewById(rootView, id);
      if (contentDate == null) {
        break missingId;
      }

      id = R.id.content_editor;
      AppCompatTextView contentEditor = ViewBindings.findChildViewById(rootView, id);
      if (contentEditor == null) {
        break missingId;
      }

      id = R.id.content_other;
      LinearLayout contentOther = ViewBindings.findChildViewById(rootView, id);
      if (contentOther == null) {
        break missingId;
      }

      id = R.id.content_related;
      LinearLayout contentRelated = ViewBindings.findChildViewById(rootView, id);
      if (contentRelated == null) {
        break missingId;
      }

      id = R.id.content_reporter;
      AppCompatTextView contentReporter = ViewBindings.findChildViewById(rootView, id);
      if (contentReporter == null) {
        break missingId;
      }

      id = R.id.content_subtitle;
      AppCompatTextView contentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (contentSubtitle == null) {
        break missingId;
      }

      id = R.id.content_tagging;
      WidgetTagView contentTagging = ViewBindings.findChildViewById(rootView, id);
      if (contentTagging == null) {
        break missingId;
      }

      id = R.id.content_title;
      AppCompatTextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.content_topic;
      // This is typed only as View because the match is the root of an included layout, which is
      // wrapped in its own binding on the next lines.
      View contentTopic = ViewBindings.findChildViewById(rootView, id);
      if (contentTopic == null) {
        break missingId;
      }
      // The nested binding is created right away, before image_cover is looked up, so anything its
      // own bind does with its inner views happens before the remaining ids here are checked.
      ViewContentTopicBinding binding_contentTopic = ViewContentTopicBinding.bind(contentTopic);

      id = R.id.image_cover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.other_recyclerview;
      RecyclerView otherRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (otherRecyclerview == null) {
        break missingId;
      }

      id = R.id.playerview;
      PlayerView playerview = ViewBindings.findChildViewById(rootView, id);
      if (playerview == null) {
        break missingId;
      }

      id = R.id.recommendation;
      // This is the root of another included layout; like content_topic, it is wrapped at once,
      // before related_market is searched.
      View recommendation = ViewBindings.findChildViewById(rootView, id);
      if (recommendation == null) {
        break missingId;
      }
      HolderBoxRecommendationBinding binding_recommendation = HolderBoxRecommendationBinding.bind(recommendation);

      id = R.id.related_market;
      // This is the third included layout root, bound here so the constructor receives
      // ViewLayoutRelatedDataBinding instead of the raw View.
      View relatedMarket = ViewBindings.findChildViewById(rootView, id);
      if (relatedMarket == null) {
        break missingId;
      }
      ViewLayoutRelatedDataBinding binding_relatedMarket = ViewLayoutRelatedDataBinding.bind(relatedMarket);

      id = R.id.related_recyclerview;
      RecyclerView relatedRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (relatedRecyclerview == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_sub_title;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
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

      id = R.id.view_monetize_mr_detail_container;
      LinearLayout viewMonetizeMrDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewMonetizeMrDetailContainer == null) {
        break missingId;
      }

      id = R.id.view_premium_billboard_container;
      LinearLayout viewPremiumBillboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewPremiumBillboardContainer == null) {
        break missingId;
      }

      // This point is reached only when all twenty-nine lookups succeeded, three of them as nested
      // bindings. The cast requires the layout root to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new FragmentContentAudioBinding((ConstraintLayout) rootView, actionComment, audioHost,
          audioInfo, audioNarsum, cardAudio, cardViewImage, contentArticle, contentDate,
          contentEditor, contentOther, contentRelated, contentReporter, contentSubtitle,
          contentTagging, contentTitle, binding_contentTopic, imageCover, otherRecyclerview,
          playerview, binding_recommendation, binding_relatedMarket, relatedRecyclerview, txtDate,
          txtSubTitle, txtTitle, viewContentSectionOtherTextviews,
          viewContentSectionRelatedTextviews, viewMonetizeMrDetailContainer,
          viewPremiumBillboardContainer);
    }
    // id still holds the lookup that failed. For example, with card_audio missing this yields
    // <package>:id/card_audio, so the message names the entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, and no partial binding is ever returned, so callers either get
    // every field filled or nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
