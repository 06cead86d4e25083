/*
 * Holds typed references to the views of the cnbc2_holder_headline layout. Callers either use
 * inflate, which builds the view tree and hands its root to bind, or call bind on a view that is
 * already inflated. bind finds each required child by id, wraps the bookmark_share child in its
 * own binding class, and passes everything to the constructor. All fields are final and set once,
 * so an instance stays tied to the one view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class Cnbc2HolderHeadlineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A binding object rather than a plain view, built by that class's own bind from the child with
   * id bookmark_share.
   */
  @NonNull
  public final Cnbc2ComponentBookmarkShareWhiteBinding bookmarkShare;

  @NonNull
  public final TextView channel;

  /**
   * A child found by id, so it is a different object from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  public Cnbc2HolderHeadlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Cnbc2ComponentBookmarkShareWhiteBinding bookmarkShare,
      @NonNull TextView channel, @NonNull ConstraintLayout container, @NonNull ImageView cover,
      @NonNull TextView subtitle, @NonNull TextView summary, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bookmarkShare = bookmarkShare;
    this.channel = channel;
    this.container = container;
    this.cover = cover;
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

  @NonNull
  public static Cnbc2HolderHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Cnbc2HolderHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; the view is attached solely by the
    // addView call below.
    View root = inflater.inflate(R.layout.cnbc2_holder_headline, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Cnbc2HolderHeadlineBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so a break leaves id naming the first view
    // not found, and later views are never searched.
    missingId: {
      id = R.id.bookmark_share;
      View bookmarkShare = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkShare == null) {
        break missingId;
      }
      Cnbc2ComponentBookmarkShareWhiteBinding binding_bookmarkShare = Cnbc2ComponentBookmarkShareWhiteBinding.bind(bookmarkShare);

      id = R.id.channel;
      TextView channel = ViewBindings.findChildViewById(rootView, id);
      if (channel == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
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

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new Cnbc2HolderHeadlineBinding((ConstraintLayout) rootView, binding_bookmarkShare,
          channel, container, cover, subtitle, summary, time, title);
    }
    // Example: bookmark_share is found but channel is absent, so id holds R.id.channel and the
    // message carries that id's full resource name. The label and this local share a name without
    // clashing, because Java keeps labels apart from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
