/*
 * Binds the row_detail_collection layout. The root LinearLayout doubles as container and holds a
 * top divider, a RecyclerView, a title and a show-more text. Both inflate overloads end in bind,
 * which casts the root first and then looks up the four children in order, throwing on the first
 * one missing. Callers use the fields directly, for example setting an adapter on rvItems.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class RowDetailCollectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView showMore;

  @NonNull
  public final TextView title;

  public RowDetailCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull View dividerTop, @NonNull RecyclerView rvItems,
      @NonNull TextView showMore, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.dividerTop = dividerTop;
    this.rvItems = rvItems;
    this.showMore = showMore;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDetailCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDetailCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only lends layout parameters. addView then needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_detail_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDetailCollectionBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before a missing child could be reported.
      LinearLayout container = (LinearLayout) rootView;
      id = R.id.divider_top;
      // Typed as plain View, so any class of view carrying divider_top is accepted.
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.show_more;
      TextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      // Lookups run in a fixed order. If show_more and title are both absent, only show_more is
      // named in the exception.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RowDetailCollectionBinding((LinearLayout) rootView, container, dividerTop,
          rvItems, showMore, title);
    }
    // Reached only through a break. The resource name of the last id tried becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
