/*
 * Binds activity_edit_quote: a list, a back image and a save text under a LinearLayout root. bind
 * resolves the three children by id in that order and returns a binding only when all exist;
 * inflate creates the layout and then calls bind.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

/**
 * Holds non-null handles to the views of activity_edit_quote. The root is the LinearLayout, and
 * the other 3 views are found beneath it.
 */
public final class ActivityEditQuoteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView viewCollectionRecyclerviewEditQuote;

  @NonNull
  public final AppCompatImageView viewEditQuoteBack;

  @NonNull
  public final TextView viewEditQuoteSave;

  /**
   * Keeps the views as passed; only bind checks ids and types.
   */
  public ActivityEditQuoteBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView viewCollectionRecyclerviewEditQuote,
      @NonNull AppCompatImageView viewEditQuoteBack, @NonNull TextView viewEditQuoteSave) {
    this.rootView = rootView;
    this.viewCollectionRecyclerviewEditQuote = viewCollectionRecyclerviewEditQuote;
    this.viewEditQuoteBack = viewEditQuoteBack;
    this.viewEditQuoteSave = viewEditQuoteSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout_ attributes yield no LayoutParams until it is added
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent.
    // Attaching, when asked, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditQuoteBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a failed lookup exits here carrying that id for
    // the message below.
    missingId: {
      id = R.id.view_collection_recyclerview_edit_quote;
      // findChildViewById finds nothing when the root is not a ViewGroup, so this first lookup is
      // where such a root fails.
      RecyclerView viewCollectionRecyclerviewEditQuote = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionRecyclerviewEditQuote == null) {
        break missingId;
      }

      id = R.id.view_edit_quote_back;
      // A view with this id that is not an AppCompatImageView throws ClassCastException at this
      // assignment rather than the missing-id error.
      AppCompatImageView viewEditQuoteBack = ViewBindings.findChildViewById(rootView, id);
      if (viewEditQuoteBack == null) {
        break missingId;
      }

      id = R.id.view_edit_quote_save;
      TextView viewEditQuoteSave = ViewBindings.findChildViewById(rootView, id);
      if (viewEditQuoteSave == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityEditQuoteBinding((LinearLayout) rootView,
          viewCollectionRecyclerviewEditQuote, viewEditQuoteBack, viewEditQuoteSave);
    }
    // Only the first missing id is reported, because the block is left at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither inflate nor bind declares it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
