/*
 * Binds fragment_collection, a ConstraintLayout screen with a pull-to-refresh list, a
 * scroll-to-top floating action button, a popup container and an included floating stream box.
 * bind resolves each child in a fixed order. For the included box, bind passes the found view to
 * FloatingStreamBoxBinding.bind, so the box's own children are resolved in the same pass. The
 * resulting object exposes that nested binding as a field rather than the raw included view.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentCollectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerPopupMarketflash;

  /**
   * Nested binding whose root is the view found under include_floating_box. Its rootView and
   * draggableContainer are that same view.
   */
  @NonNull
  public final FloatingStreamBoxBinding includeFloatingBox;

  @NonNull
  public final FloatingActionButton viewCollectionActionScrollTopFab;

  @NonNull
  public final RecyclerView viewCollectionRecyclerview;

  @NonNull
  public final SwipeRefreshLayout viewCollectionSwiperefreshlayout;

  public FragmentCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerPopupMarketflash,
      @NonNull FloatingStreamBoxBinding includeFloatingBox,
      @NonNull FloatingActionButton viewCollectionActionScrollTopFab,
      @NonNull RecyclerView viewCollectionRecyclerview,
      @NonNull SwipeRefreshLayout viewCollectionSwiperefreshlayout) {
    this.rootView = rootView;
    this.containerPopupMarketflash = containerPopupMarketflash;
    this.includeFloatingBox = includeFloatingBox;
    this.viewCollectionActionScrollTopFab = viewCollectionActionScrollTopFab;
    this.viewCollectionRecyclerview = viewCollectionRecyclerview;
    this.viewCollectionSwiperefreshlayout = viewCollectionSwiperefreshlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so a null parent is only valid
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order popup container, floating box, FAB, recycler view, refresh
      // layout. The id variable always holds the one being tried, so the error names the first
      // absent view.
      id = R.id.container_popup_marketflash;
      FrameLayout containerPopupMarketflash = ViewBindings.findChildViewById(rootView, id);
      if (containerPopupMarketflash == null) {
        break missingId;
      }

      id = R.id.include_floating_box;
      // Looked up as a plain View because only the nested bind needs its concrete type. That bind
      // casts it to FrameLayout, so the included root must be one.
      View includeFloatingBox = ViewBindings.findChildViewById(rootView, id);
      if (includeFloatingBox == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a problem inside the box surfaces first, even when
      // the FAB or list is also absent. It can surface as the nested binding's own missing-view
      // NullPointerException or as a ClassCastException.
      FloatingStreamBoxBinding binding_includeFloatingBox = FloatingStreamBoxBinding.bind(includeFloatingBox);

      id = R.id.viewCollectionActionScrollTopFab;
      FloatingActionButton viewCollectionActionScrollTopFab = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionActionScrollTopFab == null) {
        break missingId;
      }

      id = R.id.viewCollectionRecyclerview;
      RecyclerView viewCollectionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionRecyclerview == null) {
        break missingId;
      }

      id = R.id.viewCollectionSwiperefreshlayout;
      SwipeRefreshLayout viewCollectionSwiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionSwiperefreshlayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups succeed. Binding a root
      // of another type fails at this point with ClassCastException.
      return new FragmentCollectionBinding((ConstraintLayout) rootView, containerPopupMarketflash,
          binding_includeFloatingBox, viewCollectionActionScrollTopFab,
          viewCollectionRecyclerview, viewCollectionSwiperefreshlayout);
    }
    // Resolves the ID captured at the failing lookup into its resource name. This lets the
    // unchecked exception say which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
