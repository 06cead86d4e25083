/*
 * Wraps the activity_program layout: a ConstraintLayout root holding a RecyclerView, a
 * SwipeRefreshLayout and a Toolbar. bind is the single place where the child views are resolved,
 * and both inflate overloads end there. A holder therefore comes out of inflate or bind only when
 * all three ids resolve below the root.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class ActivityProgramBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView viewCollectionRecyclerview;

  @NonNull
  public final SwipeRefreshLayout viewCollectionSwiperefreshlayout;

  @NonNull
  public final Toolbar viewProgramToolbar;

  /**
   * Takes the views as they are; unlike bind, nothing here confirms they belong to the same tree.
   */
  public ActivityProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView viewCollectionRecyclerview,
      @NonNull SwipeRefreshLayout viewCollectionSwiperefreshlayout,
      @NonNull Toolbar viewProgramToolbar) {
    this.rootView = rootView;
    this.viewCollectionRecyclerview = viewCollectionRecyclerview;
    this.viewCollectionSwiperefreshlayout = viewCollectionSwiperefreshlayout;
    this.viewProgramToolbar = viewProgramToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root even when a parent is
    // given. When attachToParent is true the root is then added to that parent, which must not be
    // null.
    View root = inflater.inflate(R.layout.activity_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgramBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The recycler view is searched first, then the swipe refresh layout, then the toolbar. The
    // first null exits the block carrying that id, for example
    // R.id.view_collection_swiperefreshlayout if only the refresh layout is absent.
    missingId: {
      id = R.id.view_collection_recyclerview;
      RecyclerView viewCollectionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionRecyclerview == null) {
        break missingId;
      }

      id = R.id.view_collection_swiperefreshlayout;
      SwipeRefreshLayout viewCollectionSwiperefreshlayout =
          ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionSwiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.view_program_toolbar;
      Toolbar viewProgramToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewProgramToolbar == null) {
        break missingId;
      }

      // Runs only when all three children were found; a root of any type other than
      // ConstraintLayout makes the cast throw.
      return new ActivityProgramBinding((ConstraintLayout) rootView, viewCollectionRecyclerview,
          viewCollectionSwiperefreshlayout, viewProgramToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
