/*
 * Gives typed access to the row_detail_next_article layout: its LinearLayout root and one
 * TextView. Both inflate overloads hand the inflated root to bind. bind looks up the title view
 * and returns a binding holding both references, or throws with the id's resource name when the
 * title is absent. Nothing changes after construction, since both fields are final.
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

/**
 * Holds non-null handles to the views of row_detail_next_article. The root is the LinearLayout,
 * and the other 1 view is found beneath it.
 */
public final class RowDetailNextArticleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up by R.id.title beneath the root in bind.
   */
  @NonNull
  public final TextView title;

  public RowDetailNextArticleBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDetailNextArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row comes back unattached and bind checks it like any
    // other root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDetailNextArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent.
    // Attaching, when asked, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_detail_next_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDetailNextArticleBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a failed lookup exits here carrying that id for
    // the message below.
    missingId: {
      // With a single required view, this is the only id the error message below can name.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new RowDetailNextArticleBinding((LinearLayout) rootView, title);
    }
    // For a root with no title view, id still holds R.id.title here, so the message carries that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
