/*
 * Binds the cnbc2_holder_livereport_highlights layout: a ConstraintLayout root holding a
 * highlights container, a title TextView with an arrow ImageView, and a RecyclerView. inflate
 * builds the tree and calls bind. bind looks up the four children by id and passes them to the
 * constructor, and callers then reach the views through the final fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class Cnbc2HolderLivereportHighlightsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A child found by id, so it is a separate object from rootView although both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout highlightsContainer;

  @NonNull
  public final TextView highlightsTitle;

  @NonNull
  public final ImageView highlightsTitleArrow;

  /**
   * Only the RecyclerView reference is stored; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvHighlights;

  public Cnbc2HolderLivereportHighlightsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout highlightsContainer, @NonNull TextView highlightsTitle,
      @NonNull ImageView highlightsTitleArrow, @NonNull RecyclerView rvHighlights) {
    this.rootView = rootView;
    this.highlightsContainer = highlightsContainer;
    this.highlightsTitle = highlightsTitle;
    this.highlightsTitleArrow = highlightsTitleArrow;
    this.rvHighlights = rvHighlights;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Cnbc2HolderLivereportHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Cnbc2HolderLivereportHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. Attaching happens through addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cnbc2_holder_livereport_highlights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Cnbc2HolderLivereportHighlightsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so on a break it names the first missing child in the
    // order container, title, arrow, list.
    missingId: {
      id = R.id.highlights_container;
      ConstraintLayout highlightsContainer = ViewBindings.findChildViewById(rootView, id);
      if (highlightsContainer == null) {
        break missingId;
      }

      id = R.id.highlights_title;
      TextView highlightsTitle = ViewBindings.findChildViewById(rootView, id);
      if (highlightsTitle == null) {
        break missingId;
      }

      id = R.id.highlights_title_arrow;
      ImageView highlightsTitleArrow = ViewBindings.findChildViewById(rootView, id);
      if (highlightsTitleArrow == null) {
        break missingId;
      }

      id = R.id.rv_highlights;
      RecyclerView rvHighlights = ViewBindings.findChildViewById(rootView, id);
      if (rvHighlights == null) {
        break missingId;
      }

      // Built only after all four lookups pass; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new Cnbc2HolderLivereportHighlightsBinding((ConstraintLayout) rootView,
          highlightsContainer, highlightsTitle, highlightsTitleArrow, rvHighlights);
    }
    // Example: highlights_container and highlights_title are present but highlights_title_arrow is
    // missing, so the message carries that id's resource name and rv_highlights is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
