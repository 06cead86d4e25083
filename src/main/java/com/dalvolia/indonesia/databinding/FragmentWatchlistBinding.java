/*
 * Gives typed access to the watchlist layout's loading block, its nested quote block and two text
 * views. inflate builds the tree from a fixed layout resource and hands the root to bind, which
 * resolves each id in turn and throws on the first one that is absent. The quote child is bound
 * with FragmentQuoteBinding.bind, so it must itself be a LinearLayout that holds every view that
 * binding requires.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class FragmentWatchlistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewLoadingBinding loading;

  /**
   * Built by FragmentQuoteBinding.bind from the child with id quote, so the inner views are
   * reached as quote.viewQuoteRecyclerview and so on.
   */
  @NonNull
  public final FragmentQuoteBinding quote;

  @NonNull
  public final TextView viewTextViewAddStock;

  @NonNull
  public final TextView viewTextViewEditStock;

  public FragmentWatchlistBinding(@NonNull LinearLayout rootView,
      @NonNull ViewLoadingBinding loading, @NonNull FragmentQuoteBinding quote,
      @NonNull TextView viewTextViewAddStock, @NonNull TextView viewTextViewEditStock) {
    this.rootView = rootView;
    this.loading = loading;
    this.quote = quote;
    this.viewTextViewAddStock = viewTextViewAddStock;
    this.viewTextViewEditStock = viewTextViewEditStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the optional parent only shapes the root's layout params.
    View root = inflater.inflate(2131558560, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchlistBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so a fault inside the loading block surfaces
      // before the add and edit text views are checked.
      ViewLoadingBinding binding_loading = ViewLoadingBinding.bind(loading);

      id = R.id.quote;
      View quote = ViewBindings.findChildViewById(rootView, id);
      if (quote == null) {
        break missingId;
      }
      // This nested bind throws its own NullPointerException or ClassCastException if the quote
      // subtree is incomplete or its root is not a LinearLayout. That exception leaves this method
      // unchanged.
      FragmentQuoteBinding binding_quote = FragmentQuoteBinding.bind(quote);

      id = R.id.view_textView_add_stock;
      TextView viewTextViewAddStock = ViewBindings.findChildViewById(rootView, id);
      if (viewTextViewAddStock == null) {
        break missingId;
      }

      id = R.id.view_textView_edit_stock;
      TextView viewTextViewEditStock = ViewBindings.findChildViewById(rootView, id);
      if (viewTextViewEditStock == null) {
        break missingId;
      }

      return new FragmentWatchlistBinding((LinearLayout) rootView, binding_loading, binding_quote,
          viewTextViewAddStock, viewTextViewEditStock);
    }
    // Reached only through a break, with id set to the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
