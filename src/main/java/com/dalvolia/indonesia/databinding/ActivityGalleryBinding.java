/*
 * Binds activity_gallery. Under a FrameLayout root it holds a title text and a description text,
 * header and footer containers, a thumbnail list, a toolbar and a ViewPager2. inflate creates the
 * layout and hands the root to bind, which resolves the seven children by id in alphabetical field
 * order and returns a binding only when every one is found.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalvolia.indonesia.R;

/**
 * Holds non-null handles to the views of activity_gallery. The root is the FrameLayout, and the
 * other 7 views are found beneath it.
 */
public final class ActivityGalleryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView viewGalleryDescTextview;

  @NonNull
  public final LinearLayout viewGalleryFooterContainer;

  @NonNull
  public final LinearLayout viewGalleryHeaderContainer;

  @NonNull
  public final RecyclerView viewGalleryThumbnailRecyclerview;

  @NonNull
  public final TextView viewGalleryTitleTextview;

  @NonNull
  public final Toolbar viewGalleryToolbar;

  @NonNull
  public final ViewPager2 viewGalleryViewpager;

  /**
   * Stores the seven views as given; nothing here checks them, so only bind guarantees they exist.
   */
  public ActivityGalleryBinding(@NonNull FrameLayout rootView,
      @NonNull TextView viewGalleryDescTextview, @NonNull LinearLayout viewGalleryFooterContainer,
      @NonNull LinearLayout viewGalleryHeaderContainer,
      @NonNull RecyclerView viewGalleryThumbnailRecyclerview,
      @NonNull TextView viewGalleryTitleTextview, @NonNull Toolbar viewGalleryToolbar,
      @NonNull ViewPager2 viewGalleryViewpager) {
    this.rootView = rootView;
    this.viewGalleryDescTextview = viewGalleryDescTextview;
    this.viewGalleryFooterContainer = viewGalleryFooterContainer;
    this.viewGalleryHeaderContainer = viewGalleryHeaderContainer;
    this.viewGalleryThumbnailRecyclerview = viewGalleryThumbnailRecyclerview;
    this.viewGalleryTitleTextview = viewGalleryTitleTextview;
    this.viewGalleryToolbar = viewGalleryToolbar;
    this.viewGalleryViewpager = viewGalleryViewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes give no LayoutParams until the caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent.
    // Attaching, when asked, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a failed lookup exits here carrying that id for
    // the message below.
    missingId: {
      id = R.id.view_gallery_desc_textview;
      // findChildViewById searches the descendants of the root, not the root itself, and finds
      // nothing if the root is not a ViewGroup, so such a root fails at this first lookup.
      TextView viewGalleryDescTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewGalleryDescTextview == null) {
        break missingId;
      }

      id = R.id.view_gallery_footer_container;
      // Both containers are typed LinearLayout by the assignment; a view with this id but another
      // class throws ClassCastException here instead of the missing-id error.
      LinearLayout viewGalleryFooterContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewGalleryFooterContainer == null) {
        break missingId;
      }

      id = R.id.view_gallery_header_container;
      LinearLayout viewGalleryHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewGalleryHeaderContainer == null) {
        break missingId;
      }

      id = R.id.view_gallery_thumbnail_recyclerview;
      // A failure at this point is reported with this id even if later views are also missing,
      // since lookups stop at the first absent one.
      RecyclerView viewGalleryThumbnailRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (viewGalleryThumbnailRecyclerview == null) {
        break missingId;
      }

      id = R.id.view_gallery_title_textview;
      TextView viewGalleryTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewGalleryTitleTextview == null) {
        break missingId;
      }

      id = R.id.view_gallery_toolbar;
      Toolbar viewGalleryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewGalleryToolbar == null) {
        break missingId;
      }

      id = R.id.view_gallery_viewpager;
      // ViewPager2 is last in the order, so its absence is reported only when the six views before
      // it are all present.
      ViewPager2 viewGalleryViewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewGalleryViewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ActivityGalleryBinding((FrameLayout) rootView, viewGalleryDescTextview,
          viewGalleryFooterContainer, viewGalleryHeaderContainer, viewGalleryThumbnailRecyclerview,
          viewGalleryTitleTextview, viewGalleryToolbar, viewGalleryViewpager);
    }
    // getResourceName gives the package-qualified name of the failed id, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither inflate nor bind declares it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
