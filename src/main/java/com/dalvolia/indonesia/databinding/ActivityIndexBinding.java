/*
 * Binds the views of the activity_index layout to typed fields, so callers reach them without
 * their own lookups. Both inflate overloads end in bind. bind looks up the recycler view, the
 * swipe-refresh layout and the toolbar in that order, and builds the binding only once all three
 * are found. The first view it cannot find stops the lookup with an exception naming its resource
 * id. The binding holds no state beyond the four final view references set once in the
 * constructor.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

/**
 * Holds non-null handles to the views of activity_index. The root is the LinearLayout, and the
 * other 3 views are found beneath it.
 */
public final class ActivityIndexBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final Toolbar toolbar;

  public ActivityIndexBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerview,
      @NonNull SwipeRefreshLayout swiperefreshlayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.swiperefreshlayout = swiperefreshlayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with a null parent and false, so the root comes back
   * detached, with no parent layout params.
   */
  @NonNull
  public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent.
    // Attaching, when asked, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths run bind on the inflated root, so a missing view fails here exactly as it
    // would on a direct bind call.
    return bind(root);
  }

  @NonNull
  public static ActivityIndexBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a failed lookup exits here carrying that id for
    // the message below.
    missingId: {
      id = R.id.recyclerview;
      // A null result means no view with this id sits below rootView.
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

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityIndexBinding((LinearLayout) rootView, recyclerview, swiperefreshlayout,
          toolbar);
    }
    // getResourceName turns the int id into its full resource name, so the message shows which
    // view was missing. For example, a layout without the toolbar ends here with id set to
    // R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, the NullPointerException passes through both inflate overloads to their
    // callers without throws clauses.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
