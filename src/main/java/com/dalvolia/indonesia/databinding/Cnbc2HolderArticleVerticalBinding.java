/*
 * Wraps one inflated article-row layout and exposes its child views as typed final fields, so
 * callers avoid repeated id lookups. The one-argument inflate calls the three-argument one, which
 * ends in bind. bind resolves every required id in a fixed order, wraps the two bookmark-and-share
 * sub-layouts in their own bindings, and builds the instance. A missing view ends the lookups with
 * a NullPointerException naming that id, and no field can change after construction.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;
import com.google.android.flexbox.FlexboxLayout;

public final class Cnbc2HolderArticleVerticalBinding implements ViewBinding {
  /**
   * Root of the bound layout; bind casts the view it is given to this type, so the layout's top
   * element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as a binding for the included bookmark/share sub-layout rather than as a raw view; bind
   * builds it from the child found under bookmark_share.
   */
  @NonNull
  public final Cnbc2ComponentBookmarkShareBinding bookmarkShare;

  @NonNull
  public final TextView channel;

  @NonNull
  public final ConstraintLayout containerSubtitle;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imgArticle;

  @NonNull
  public final TextView photosVideosInfo;

  @NonNull
  public final FlexboxLayout relatedStocksFlexbox;

  /**
   * A second, separate binding of the same sub-layout type, built from the view under
   * second_bookmark_share.
   */
  @NonNull
  public final Cnbc2ComponentBookmarkShareBinding secondBookmarkShare;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Only stores the views it is passed; checking that each one exists is done by the static bind.
   */
  public Cnbc2HolderArticleVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Cnbc2ComponentBookmarkShareBinding bookmarkShare, @NonNull TextView channel,
      @NonNull ConstraintLayout containerSubtitle, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView imgArticle,
      @NonNull TextView photosVideosInfo, @NonNull FlexboxLayout relatedStocksFlexbox,
      @NonNull Cnbc2ComponentBookmarkShareBinding secondBookmarkShare, @NonNull TextView subtitle,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.bookmarkShare = bookmarkShare;
    this.channel = channel;
    this.containerSubtitle = containerSubtitle;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgArticle = imgArticle;
    this.photosVideosInfo = photosVideosInfo;
    this.relatedStocksFlexbox = relatedStocksFlexbox;
    this.secondBookmarkShare = secondBookmarkShare;
    this.subtitle = subtitle;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Cnbc2HolderArticleVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Cnbc2HolderArticleVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent but does not attach here: with attach set to true, inflate would
    // return the parent instead of the layout root, and bind would then search the wrong view.
    // Passing the parent still lets its layout params be applied to the root.
    View root = inflater.inflate(R.layout.cnbc2_holder_article_vertical, parent, false);
    // Attaching is done by hand after inflation so the layout root can still be returned; on this
    // path the parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Cnbc2HolderArticleVerticalBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id being sought, so
    // the code after the block reports only the first missing view in lookup order. For example,
    // if channel and title are both absent, only channel is reported, because it is checked first.
    missingId: {
      id = R.id.bookmark_share;
      // findChildViewById searches beneath the root for the id, not the root itself.
      View bookmarkShare = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkShare == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so a missing include is reported by
      // this class before the sub-layout's own bind runs.
      Cnbc2ComponentBookmarkShareBinding binding_bookmarkShare = Cnbc2ComponentBookmarkShareBinding.bind(bookmarkShare);

      id = R.id.channel;
      TextView channel = ViewBindings.findChildViewById(rootView, id);
      if (channel == null) {
        break missingId;
      }

      id = R.id.container_subtitle;
      ConstraintLayout containerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (containerSubtitle == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.img_article;
      ImageView imgArticle = ViewBindings.findChildViewById(rootView, id);
      if (imgArticle == null) {
        break missingId;
      }

      id = R.id.photos_videos_info;
      TextView photosVideosInfo = ViewBindings.findChildViewById(rootView, id);
      if (photosVideosInfo == null) {
        break missingId;
      }

      id = R.id.related_stocks_flexbox;
      FlexboxLayout relatedStocksFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (relatedStocksFlexbox == null) {
        break missingId;
      }

      id = R.id.second_bookmark_share;
      View secondBookmarkShare = ViewBindings.findChildViewById(rootView, id);
      if (secondBookmarkShare == null) {
        break missingId;
      }
      Cnbc2ComponentBookmarkShareBinding binding_secondBookmarkShare = Cnbc2ComponentBookmarkShareBinding.bind(secondBookmarkShare);

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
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

      // Reached only when all twelve lookups found a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new Cnbc2HolderArticleVerticalBinding((ConstraintLayout) rootView, binding_bookmarkShare,
          channel, containerSubtitle, guidelineEnd, guidelineStart, imgArticle, photosVideosInfo,
          relatedStocksFlexbox, binding_secondBookmarkShare, subtitle, time, title);
    }
    // Turns the id left by the break into its resource name in package:type/entry form, so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
