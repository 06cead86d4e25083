/*
 * Holds typed references to the five child views of a market-flash item layout, plus its
 * ConstraintLayout root. Callers get an instance from either inflate overload, and both end in
 * bind. bind looks up body, content, image, time and title in that order and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class Cnbc2HolderCollectionMarketflashBinding implements ViewBinding {
  /**
   * bind casts the root to this type, so the layout must be rooted in a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  /**
   * Unlike the root, content is a nested ConstraintLayout found by id.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  public Cnbc2HolderCollectionMarketflashBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView body, @NonNull ConstraintLayout content, @NonNull ImageView image,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.content = content;
    this.image = image;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Cnbc2HolderCollectionMarketflashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Cnbc2HolderCollectionMarketflashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, which bind
    // needs. The parent only supplies layout params, and attaching happens afterwards if
    // requested.
    View root = inflater.inflate(R.layout.cnbc2_holder_collection_marketflash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Cnbc2HolderCollectionMarketflashBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // Any failed lookup breaks out of this block with id naming the missing view; on success the
    // block returns, so the throwing code after it runs only on failure.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      // Only reached when all five lookups found a view.
      return new Cnbc2HolderCollectionMarketflashBinding((ConstraintLayout) rootView, body, content,
          image, time, title);
    }
    // Converts the leftover id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
