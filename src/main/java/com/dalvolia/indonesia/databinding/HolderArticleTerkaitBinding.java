/*
 * Gives typed access to the two text views of the holder_article_terkait layout, which sit under a
 * LinearLayout root. inflate creates the view tree and hands the root to bind. bind finds the name
 * view and then the time view by id, and if either is absent it throws an exception naming that
 * id.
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

public final class HolderArticleTerkaitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView viewHolderArticleTerkaitName;

  @NonNull
  public final TextView viewHolderArticleTerkaitTime;

  public HolderArticleTerkaitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewHolderArticleTerkaitName, @NonNull TextView viewHolderArticleTerkaitTime) {
    this.rootView = rootView;
    this.viewHolderArticleTerkaitName = viewHolderArticleTerkaitName;
    this.viewHolderArticleTerkaitTime = viewHolderArticleTerkaitTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderArticleTerkaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderArticleTerkaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.holder_article_terkait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderArticleTerkaitBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so after a break it names the lookup that failed. If only
    // the time view is missing, the name lookup passes and the message names
    // view_holder_article_terkait_time.
    missingId: {
      id = R.id.view_holder_article_terkait_name;
      // Returns null if no descendant of rootView carries this id. A view of a different class
      // under the id fails the implicit cast instead of returning null.
      TextView viewHolderArticleTerkaitName = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderArticleTerkaitName == null) {
        break missingId;
      }

      id = R.id.view_holder_article_terkait_time;
      TextView viewHolderArticleTerkaitTime = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderArticleTerkaitTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new HolderArticleTerkaitBinding((LinearLayout) rootView, viewHolderArticleTerkaitName,
          viewHolderArticleTerkaitTime);
    }
    // Converts the failing int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
