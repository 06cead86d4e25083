/*
 * Binds the row_detail_video_cta layout: a LinearLayout root with two ImageViews, bookmark and
 * share, and two TextViews, comment and read_description. bind checks them in the order bookmark,
 * comment, read_description, share, and returns a binding only when all four exist. The first
 * absent view aborts the lookup with its resource name. inflate always ends in bind, and the
 * fields never change after the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

/**
 * Holds non-null handles to the views of row_detail_video_cta. The root is the LinearLayout, and
 * the other 4 views are found beneath it.
 */
public final class RowDetailVideoCtaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as ImageView by the local it is assigned to in bind, so a view of another class with
   * this id makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageView bookmark;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView readDescription;

  @NonNull
  public final ImageView share;

  public RowDetailVideoCtaBinding(@NonNull LinearLayout rootView, @NonNull ImageView bookmark,
      @NonNull TextView comment, @NonNull TextView readDescription, @NonNull ImageView share) {
    this.rootView = rootView;
    this.bookmark = bookmark;
    this.comment = comment;
    this.readDescription = readDescription;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDetailVideoCtaBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form always returns an unattached row, since parent is null and
    // attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDetailVideoCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent.
    // Attaching, when asked, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_detail_video_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDetailVideoCtaBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a failed lookup exits here carrying that id for
    // the message below.
    missingId: {
      id = R.id.bookmark;
      ImageView bookmark = ViewBindings.findChildViewById(rootView, id);
      if (bookmark == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.read_description;
      TextView readDescription = ViewBindings.findChildViewById(rootView, id);
      if (readDescription == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all four views were found.
      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new RowDetailVideoCtaBinding((LinearLayout) rootView, bookmark, comment,
          readDescription, share);
    }
    // For a layout whose only missing view is share, id is R.id.share here, the last value
    // assigned in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
