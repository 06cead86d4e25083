/*
 * Binds the floating_stream_box layout, whose root is a FrameLayout, to final fields for its child
 * views: a bottom section, breaking-news indicator, texts and images, a play control, draggable
 * views and a watch-now label. inflate builds the view tree and hands it to bind. bind looks up
 * ten children by ID in a fixed order and stops at the first one that is absent. The root is
 * stored twice, as rootView and as draggableContainer, so both fields refer to one FrameLayout.
 * FragmentCollectionBinding reuses bind directly on an included view instead of inflating this
 * layout itself.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class FloatingStreamBoxBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSection;

  @NonNull
  public final ImageView breakingNewsIndicator;

  @NonNull
  public final TextView breakingNewsText;

  @NonNull
  public final TextView breakingNewsTitle;

  @NonNull
  public final ImageView ctaPlay;

  /**
   * Same object as rootView: bind assigns the cast root here instead of performing a lookup, so
   * there is no separate view with its own ID behind this field.
   */
  @NonNull
  public final FrameLayout draggableContainer;

  @NonNull
  public final ConstraintLayout draggableView;

  @NonNull
  public final ConstraintLayout draggableViewContent;

  @NonNull
  public final ImageView imgBreakingBg;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView watchNow;

  public FloatingStreamBoxBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout bottomSection, @NonNull ImageView breakingNewsIndicator,
      @NonNull TextView breakingNewsText, @NonNull TextView breakingNewsTitle,
      @NonNull ImageView ctaPlay, @NonNull FrameLayout draggableContainer,
      @NonNull ConstraintLayout draggableView, @NonNull ConstraintLayout draggableViewContent,
      @NonNull ImageView imgBreakingBg, @NonNull ImageView imgLogo, @NonNull TextView watchNow) {
    this.rootView = rootView;
    this.bottomSection = bottomSection;
    this.breakingNewsIndicator = breakingNewsIndicator;
    this.breakingNewsText = breakingNewsText;
    this.breakingNewsTitle = breakingNewsTitle;
    this.ctaPlay = ctaPlay;
    this.draggableContainer = draggableContainer;
    this.draggableView = draggableView;
    this.draggableViewContent = draggableViewContent;
    this.imgBreakingBg = imgBreakingBg;
    this.imgLogo = imgLogo;
    this.watchNow = watchNow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingStreamBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingStreamBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only contributes layout parameters. When
    // attachToParent is true, addView is called on parent, which therefore must not be null in
    // that case.
    View root = inflater.inflate(R.layout.floating_stream_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingStreamBoxBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the message after the block names the first absent
    // view. Lookups run from bottomSection through watch_now. If, for example, both ctaPlay and
    // imgLogo are absent, only ctaPlay is reported.
    int id;
    missingId: {
      id = R.id.bottomSection;
      ConstraintLayout bottomSection = ViewBindings.findChildViewById(rootView, id);
      if (bottomSection == null) {
        break missingId;
      }

      id = R.id.breaking_news_indicator;
      ImageView breakingNewsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (breakingNewsIndicator == null) {
        break missingId;
      }

      id = R.id.breaking_news_text;
      TextView breakingNewsText = ViewBindings.findChildViewById(rootView, id);
      if (breakingNewsText == null) {
        break missingId;
      }

      id = R.id.breaking_news_title;
      TextView breakingNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (breakingNewsTitle == null) {
        break missingId;
      }

      id = R.id.ctaPlay;
      // Each lookup's result is cast to the declared type on assignment. A view that has the right
      // ID but a different class fails with ClassCastException, not with the missing-view message.
      ImageView ctaPlay = ViewBindings.findChildViewById(rootView, id);
      if (ctaPlay == null) {
        break missingId;
      }

      // The root view itself is the draggable container
      FrameLayout draggableContainer = (FrameLayout) rootView;

      // Reached only after the root has been cast to FrameLayout for draggableContainer. A root of
      // any other type therefore fails with ClassCastException once the first five lookups
      // succeed, before draggableView is searched.
      id = R.id.draggableView;
      ConstraintLayout draggableView = ViewBindings.findChildViewById(rootView, id);
      if (draggableView == null) {
        break missingId;
      }

      id = R.id.draggableViewContent;
      ConstraintLayout draggableViewContent = ViewBindings.findChildViewById(rootView, id);
      if (draggableViewContent == null) {
        break missingId;
      }

      id = R.id.imgBreakingBg;
      ImageView imgBreakingBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBreakingBg == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.watch_now;
      TextView watchNow = ViewBindings.findChildViewById(rootView, id);
      if (watchNow == null) {
        break missingId;
      }

      // Every reference passed here has already been checked non-null or cast from the root. This
      // keeps the NonNull contract on every field.
      return new FloatingStreamBoxBinding((FrameLayout) rootView, bottomSection,
          breakingNewsIndicator, breakingNewsText, breakingNewsTitle, ctaPlay, draggableContainer,
          draggableView, draggableViewContent, imgBreakingBg, imgLogo, watchNow);
    }
    // getResourceName turns the numeric ID into its resource name for the message. The exception
    // is unchecked, so callers of bind and inflate need no throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
