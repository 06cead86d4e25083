/*
 * Wraps the views of the row_detail_audio layout in one object, so callers reach the card, cover
 * image, player view and text fields through final fields instead of repeated lookups. Both
 * inflate overloads inflate the layout and pass the root to bind. bind finds each required child
 * by id and builds the instance, and it stops with an exception at the first child it cannot find.
 * The instance only holds references and sets nothing on the views.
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
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;
import com.google.android.material.card.MaterialCardView;

public final class RowDetailAudioBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to ConstraintLayout only after all
   * lookups succeed, so a missing child is reported before a wrong root type is.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView audioDate;

  @NonNull
  public final TextView audioHost;

  @NonNull
  public final ConstraintLayout audioInfo;

  @NonNull
  public final TextView audioNarsum;

  @NonNull
  public final TextView audioSubTitle;

  @NonNull
  public final TextView audioTitle;

  @NonNull
  public final MaterialCardView cardAudio;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView readDescription;

  public RowDetailAudioBinding(@NonNull ConstraintLayout rootView, @NonNull TextView audioDate,
      @NonNull TextView audioHost, @NonNull ConstraintLayout audioInfo,
      @NonNull TextView audioNarsum, @NonNull TextView audioSubTitle, @NonNull TextView audioTitle,
      @NonNull MaterialCardView cardAudio, @NonNull Guideline guideline3,
      @NonNull ImageView imageCover, @NonNull PlayerView playerView,
      @NonNull TextView readDescription) {
    this.rootView = rootView;
    this.audioDate = audioDate;
    this.audioHost = audioHost;
    this.audioInfo = audioInfo;
    this.audioNarsum = audioNarsum;
    this.audioSubTitle = audioSubTitle;
    this.audioTitle = audioTitle;
    this.cardAudio = cardAudio;
    this.guideline3 = guideline3;
    this.imageCover = imageCover;
    this.playerView = playerView;
    this.readDescription = readDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout parameters from a parent and stays detached.
   */
  @NonNull
  public static RowDetailAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDetailAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout parameters.
    // Attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.row_detail_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDetailAudioBinding bind(@NonNull View rootView) {
    // Set just before each lookup so that, after a break, id names the view that was not found.
    int id;
    // The block returns only when all eleven children are found. The first null lookup jumps to
    // the error path, so later ids are never checked. For example, if audio_date and audio_host
    // exist but audio_info does not, the exception names audio_info.
    missingId: {
      id = R.id.audio_date;
      // Looks among the children of rootView, not rootView itself. A child with this id but an
      // incompatible class fails with ClassCastException at this assignment rather than returning
      // null.
      TextView audioDate = ViewBindings.findChildViewById(rootView, id);
      if (audioDate == null) {
        break missingId;
      }

      id = R.id.audio_host;
      TextView audioHost = ViewBindings.findChildViewById(rootView, id);
      if (audioHost == null) {
        break missingId;
      }

      id = R.id.audio_info;
      ConstraintLayout audioInfo = ViewBindings.findChildViewById(rootView, id);
      if (audioInfo == null) {
        break missingId;
      }

      id = R.id.audio_narsum;
      TextView audioNarsum = ViewBindings.findChildViewById(rootView, id);
      if (audioNarsum == null) {
        break missingId;
      }

      id = R.id.audio_sub_title;
      TextView audioSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioSubTitle == null) {
        break missingId;
      }

      id = R.id.audio_title;
      TextView audioTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioTitle == null) {
        break missingId;
      }

      id = R.id.card_audio;
      MaterialCardView cardAudio = ViewBindings.findChildViewById(rootView, id);
      if (cardAudio == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.image_cover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.read_description;
      TextView readDescription = ViewBindings.findChildViewById(rootView, id);
      if (readDescription == null) {
        break missingId;
      }

      return new RowDetailAudioBinding((ConstraintLayout) rootView, audioDate, audioHost, audioInfo,
          audioNarsum, audioSubTitle, audioTitle, cardAudio, guideline3, imageCover, playerView,
          readDescription);
    }
    // Turns the numeric id left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
