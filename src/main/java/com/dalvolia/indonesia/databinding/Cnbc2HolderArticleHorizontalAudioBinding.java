/*
 * Wraps one inflated layout whose root is a ConstraintLayout, giving callers final, typed fields
 * for its ten required child views instead of repeated findViewById calls. Both inflate overloads
 * end in bind, which looks up each view by id, turns the bookmarkShare subtree into its own nested
 * binding, and passes everything to the constructor. If any view is missing, bind throws a
 * NullPointerException naming it, and no binding is made.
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

public final class Cnbc2HolderArticleHorizontalAudioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View, so the views inside that subtree are reached through its
   * fields.
   */
  @NonNull
  public final Cnbc2ComponentBookmarkShareBinding bookmarkShare;

  @NonNull
  public final TextView channel;

  @NonNull
  public final ConstraintLayout containerTop;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgArticle;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  public Cnbc2HolderArticleHorizontalAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull Cnbc2ComponentBookmarkShareBinding bookmarkShare, @NonNull TextView channel,
      @NonNull ConstraintLayout containerTop, @NonNull Guideline guideline,
      @NonNull ImageView imgArticle, @NonNull ImageView imgPlay, @NonNull TextView subtitle,
      @NonNull TextView summary, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.bookmarkShare = bookmarkShare;
    this.channel = channel;
    this.containerTop = containerTop;
    this.guideline = guideline;
    this.imgArticle = imgArticle;
    this.imgPlay = imgPlay;
    this.subtitle = subtitle;
    this.summary = summary;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not applied and the view
   * is left unattached.
   */
  @NonNull
  public static Cnbc2HolderArticleHorizontalAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Cnbc2HolderArticleHorizontalAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. Attaching is
    // done separately so that bind always gets the inflated root itself. A true attachToParent
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(2131558470, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Cnbc2HolderArticleHorizontalAudioBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in this fixed order, and the first null jumps to the throw after the block. If
    // both channel and time are absent, id still holds R.id.channel, so only channel is named.
    missingId: {
      id = R.id.bookmarkShare;
      View bookmarkShare = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkShare == null) {
        break missingId;
      }
      // The nested binding resolves its own inner views from this subtree before the remaining
      // lookups here run.
      Cnbc2ComponentBookmarkShareBinding binding_bookmarkShare = Cnbc2ComponentBookmarkShareBinding.bind(bookmarkShare);

      id = R.id.channel;
      TextView channel = ViewBindings.findChildViewById(rootView, id);
      if (channel == null) {
        break missingId;
      }

      id = R.id.containerTop;
      ConstraintLayout containerTop = ViewBindings.findChildViewById(rootView, id);
      if (containerTop == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgArticle;
      ImageView imgArticle = ViewBindings.findChildViewById(rootView, id);
      if (imgArticle == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new Cnbc2HolderArticleHorizontalAudioBinding((ConstraintLayout) rootView,
          binding_bookmarkShare, channel, containerTop, guideline, imgArticle, imgPlay, subtitle,
          summary, time, title);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
