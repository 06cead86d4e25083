/*
 * Binds the views of the fragment_home_explore layout into typed final fields, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up five required children by ID and throws as soon as one is absent.
 * The constructor then just stores what bind found, and getRoot returns the root ConstraintLayout
 * that callers attach or show.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

@SuppressWarnings("unused")
public final class FragmentHomeExploreBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the passed view to ConstraintLayout, so a layout whose
   * top element is some other type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchLogo;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final TextView tvSearch;

  public FragmentHomeExploreBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ConstraintLayout clSearchLogo, @NonNull ImageView imageView10,
                                    @NonNull RecyclerView rvContent, @NonNull ConstraintLayout searchContainer,
                                    @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.clSearchLogo = clSearchLogo;
    this.imageView10 = imageView10;
    this.rvContent = rvContent;
    this.searchContainer = searchContainer;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeExploreBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
    // This call always inflates detached, so the parent only supplies layout parameters. Attaching
    // is done by hand below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeExploreBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before searching, so a break leaves id naming exactly the
    // missing child. For example, if cl_search_logo is found but imageView10 is not, the exception
    // message reports the imageView10 resource name and the remaining three lookups never run.
    missingId: {
      id = R.id.cl_search_logo;
      ConstraintLayout clSearchLogo = ViewBindings.findChildViewById(rootView, id);
      if (clSearchLogo == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.search_container;
      ConstraintLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new FragmentHomeExploreBinding((ConstraintLayout) rootView, clSearchLogo, imageView10,
              rvContent, searchContainer, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
