/*
 * Binds the holder_topik_section_title layout, a LinearLayout root with one section title text.
 * inflate creates the root and calls bind, which finds that text by id and throws
 * NullPointerException with its resource name if it is absent.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class HolderTopikSectionTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView viewTopikSectiontitleTextview;

  public HolderTopikSectionTitleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView viewTopikSectiontitleTextview) {
    this.rootView = rootView;
    this.viewTopikSectiontitleTextview = viewTopikSectiontitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTopikSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTopikSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root itself. The root is added to
    // parent afterwards only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.holder_topik_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTopikSectionTitleBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.view_topik_sectiontitle_textview;
      // The search covers the descendants of rootView but not rootView itself, so the title text
      // must be a child, not the root.
      AppCompatTextView viewTopikSectiontitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewTopikSectiontitleTextview == null) {
        break missingId;
      }

      // The root cast happens after the lookup; a root that is not a LinearLayout throws
      // ClassCastException.
      return new HolderTopikSectionTitleBinding((LinearLayout) rootView,
          viewTopikSectiontitleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
