/*
 * Binds the views of activity_bookmark to typed fields. inflate creates the layout and passes its
 * root to bind, which looks up each child by id and either builds the binding or throws, naming
 * the first id not found. The constructor does no checks, so bind is the path that guarantees
 * every field is set.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

/**
 * Holds non-null handles to the views of activity_bookmark. The root is the CoordinatorLayout, and
 * the other 3 views are found beneath it. container is the root itself.
 */
public final class ActivityBookmarkBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final Toolbar toolbar;

  public ActivityBookmarkBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull RecyclerView recyclerview,
      @NonNull SwipeRefreshLayout swiperefreshlayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerview = recyclerview;
    this.swiperefreshlayout = swiperefreshlayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes yield no LayoutParams until the caller
    // adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent.
    // Attaching, when asked, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookmarkBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a failed lookup exits here carrying that id for
    // the message below.
    missingId: {
      // The root is cast rather than looked up because findChildViewById searches only beneath the
      // root. Because the cast comes first, a wrong root type fails before any lookup runs.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.recyclerview;
      // The assignment fixes the type, so a view with this id but another class throws
      // ClassCastException instead of reaching the missing-id path.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      SwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityBookmarkBinding((CoordinatorLayout) rootView, container, recyclerview,
          swiperefreshlayout, toolbar);
    }
    // getResourceName gives the package-qualified name of the id, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first absent view, so only that one is named even if several are
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
