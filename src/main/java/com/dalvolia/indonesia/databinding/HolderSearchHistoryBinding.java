/*
 * Binds the holder_search_history layout, a LinearLayout root holding a remove button and a
 * WidgetVectorableText, to typed fields. inflate creates the root and passes it to bind, which
 * looks up the button and then the text by id and throws on the first one not found.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;
import com.dalvolia.indonesia.widget.WidgetVectorableText;

public final class HolderSearchHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton remove;

  @NonNull
  public final WidgetVectorableText searchHistory;

  public HolderSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton remove, @NonNull WidgetVectorableText searchHistory) {
    this.rootView = rootView;
    this.remove = remove;
    this.searchHistory = searchHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_search_history, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSearchHistoryBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.remove;
      // findChildViewById searches only below rootView and returns null when rootView is not a
      // ViewGroup, which ends the block here with id still set to R.id.remove.
      AppCompatImageButton remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.search_history;
      WidgetVectorableText searchHistory = ViewBindings.findChildViewById(rootView, id);
      if (searchHistory == null) {
        break missingId;
      }

      // Both children were found; the root cast fails with ClassCastException if the layout root
      // is not a LinearLayout.
      return new HolderSearchHistoryBinding((LinearLayout) rootView, remove, searchHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
