/*
 * Gives typed access to the quote screen layout's required child views. The inflate overloads
 * build the view tree from a fixed layout resource, optionally add it to a parent, and pass the
 * root to bind. bind looks up each child by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. The content child is wrapped by
 * ViewWatchlistNoContentBinding.bind rather than kept as a raw view.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class FragmentQuoteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding built from the child with id content, so its own views are reached through
   * this object.
   */
  @NonNull
  public final ViewWatchlistNoContentBinding content;

  @NonNull
  public final LinearLayout viewQuoteContent;

  @NonNull
  public final RecyclerView viewQuoteRecyclerview;

  @NonNull
  public final SwipeRefreshLayout viewQuoteSwiperefreshlayout;

  public FragmentQuoteBinding(@NonNull LinearLayout rootView,
      @NonNull ViewWatchlistNoContentBinding content, @NonNull LinearLayout viewQuoteContent,
      @NonNull RecyclerView viewQuoteRecyclerview,
      @NonNull SwipeRefreshLayout viewQuoteSwiperefreshlayout) {
    this.rootView = rootView;
    this.content = content;
    this.viewQuoteContent = viewQuoteContent;
    this.viewQuoteRecyclerview = viewQuoteRecyclerview;
    this.viewQuoteSwiperefreshlayout = viewQuoteSwiperefreshlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent, when given, only supplies layout params, and
    // any attaching is done by addView below.
    View root = inflater.inflate(2131558559, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      ViewWatchlistNoContentBinding binding_content = ViewWatchlistNoContentBinding.bind(content);

      id = R.id.view_quote_content;
      LinearLayout viewQuoteContent = ViewBindings.findChildViewById(rootView, id);
      if (viewQuoteContent == null) {
        break missingId;
      }

      id = R.id.view_quote_recyclerview;
      RecyclerView viewQuoteRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (viewQuoteRecyclerview == null) {
        break missingId;
      }

      id = R.id.view_quote_swiperefreshlayout;
      SwipeRefreshLayout viewQuoteSwiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (viewQuoteSwiperefreshlayout == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here, after all four lookups have passed.
      return new FragmentQuoteBinding((LinearLayout) rootView, binding_content, viewQuoteContent,
          viewQuoteRecyclerview, viewQuoteSwiperefreshlayout);
    }
    // id still holds the lookup that failed. For example, a layout lacking view_quote_recyclerview
    // reports that view's full resource name, not the name of an earlier view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
