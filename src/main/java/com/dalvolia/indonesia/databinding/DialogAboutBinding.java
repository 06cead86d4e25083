/*
 * Binds an about dialog: a ConstraintLayout root with a close image button, four text views and
 * two image views. inflate builds the tree and passes the root to bind. bind looks the seven
 * children up one after another, stops at the first that is absent, and throws with that view's
 * resource name. When all seven are found, they are stored with the root in final fields, and
 * getRoot hands back that root.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class DialogAboutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton viewAboutActionCloseImagebutton;

  @NonNull
  public final AppCompatTextView viewAboutAppDescSid;

  @NonNull
  public final AppCompatTextView viewAboutAppDescTextview;

  @NonNull
  public final AppCompatTextView viewAboutAppNameTextview;

  @NonNull
  public final AppCompatTextView viewAboutAppVersionTextview;

  @NonNull
  public final AppCompatImageView viewAboutAppsLogoImageview;

  @NonNull
  public final AppCompatImageView viewAboutCoverImageview;

  /**
   * Takes the root and seven views in the same order bind resolves them. Nothing is checked here,
   * so only bind enforces that the views are non-null.
   */
  public DialogAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton viewAboutActionCloseImagebutton,
      @NonNull AppCompatTextView viewAboutAppDescSid,
      @NonNull AppCompatTextView viewAboutAppDescTextview,
      @NonNull AppCompatTextView viewAboutAppNameTextview,
      @NonNull AppCompatTextView viewAboutAppVersionTextview,
      @NonNull AppCompatImageView viewAboutAppsLogoImageview,
      @NonNull AppCompatImageView viewAboutCoverImageview) {
    this.rootView = rootView;
    this.viewAboutActionCloseImagebutton = viewAboutActionCloseImagebutton;
    this.viewAboutAppDescSid = viewAboutAppDescSid;
    this.viewAboutAppDescTextview = viewAboutAppDescTextview;
    this.viewAboutAppNameTextview = viewAboutAppNameTextview;
    this.viewAboutAppVersionTextview = viewAboutAppVersionTextview;
    this.viewAboutAppsLogoImageview = viewAboutAppsLogoImageview;
    this.viewAboutCoverImageview = viewAboutCoverImageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the parent supply layout params while this
    // method keeps control of attaching.
    View root = inflater.inflate(R.layout.dialog_about, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAboutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The fixed lookup order (close button, desc sid, desc, name, version, logo, cover) decides
    // which id the error names when several views are missing.
    missingId: {
      id = R.id.view_about_action_close_imagebutton;
      AppCompatImageButton viewAboutActionCloseImagebutton = ViewBindings.findChildViewById(rootView, id);
      if (viewAboutActionCloseImagebutton == null) {
        break missingId;
      }

      // view_about_app_desc_sid and view_about_app_desc_textview have the same type, so a mixed-up
      // id in the layout would swap the fields without failing.
      id = R.id.view_about_app_desc_sid;
      AppCompatTextView viewAboutAppDescSid = ViewBindings.findChildViewById(rootView, id);
      if (viewAboutAppDescSid == null) {
        break missingId;
      }

      id = R.id.view_about_app_desc_textview;
      AppCompatTextView viewAboutAppDescTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewAboutAppDescTextview == null) {
        break missingId;
      }

      id = R.id.view_about_app_name_textview;
      AppCompatTextView viewAboutAppNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewAboutAppNameTextview == null) {
        break missingId;
      }

      id = R.id.view_about_app_version_textview;
      AppCompatTextView viewAboutAppVersionTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewAboutAppVersionTextview == null) {
        break missingId;
      }

      // The logo and cover lookups are both AppCompatImageView, so only the id keeps them apart.
      id = R.id.view_about_apps_logo_imageview;
      AppCompatImageView viewAboutAppsLogoImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewAboutAppsLogoImageview == null) {
        break missingId;
      }

      id = R.id.view_about_cover_imageview;
      AppCompatImageView viewAboutCoverImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewAboutCoverImageview == null) {
        break missingId;
      }

      // Reached once all seven lookups succeed. A root that is not a ConstraintLayout fails the
      // cast with ClassCastException.
      return new DialogAboutBinding((ConstraintLayout) rootView, viewAboutActionCloseImagebutton,
          viewAboutAppDescSid, viewAboutAppDescTextview, viewAboutAppNameTextview,
          viewAboutAppVersionTextview, viewAboutAppsLogoImageview, viewAboutCoverImageview);
    }
    // For example, if only the version and cover views are absent, the version view is reached
    // first, and its name is the one thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
