/*
 * Holds typed references to the three WidgetVectorableText actions of the view_profile_settings
 * layout, under a LinearLayout root. Inflate builds the tree from that layout, and bind finds each
 * action by id under the root. Bind throws, naming the first id it could not find, when any action
 * is missing.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;
import com.dalvolia.indonesia.widget.WidgetVectorableText;

public final class ViewProfileSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WidgetVectorableText actionAbout;

  @NonNull
  public final WidgetVectorableText actionContact;

  @NonNull
  public final WidgetVectorableText actionDisclaimer;

  public ViewProfileSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull WidgetVectorableText actionAbout, @NonNull WidgetVectorableText actionContact,
      @NonNull WidgetVectorableText actionDisclaimer) {
    this.rootView = rootView;
    this.actionAbout = actionAbout;
    this.actionContact = actionContact;
    this.actionDisclaimer = actionDisclaimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params, and the attaching happens by hand below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_profile_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and reaches the throw with id set to the failed
    // lookup. The order is about, contact, disclaimer, so if contact and disclaimer are both
    // missing, only contact is named.
    missingId: {
      id = R.id.action_about;
      WidgetVectorableText actionAbout = ViewBindings.findChildViewById(rootView, id);
      if (actionAbout == null) {
        break missingId;
      }

      id = R.id.action_contact;
      WidgetVectorableText actionContact = ViewBindings.findChildViewById(rootView, id);
      if (actionContact == null) {
        break missingId;
      }

      id = R.id.action_disclaimer;
      WidgetVectorableText actionDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (actionDisclaimer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout.
      return new ViewProfileSettingsBinding((LinearLayout) rootView, actionAbout, actionContact,
          actionDisclaimer);
    }
    // getResourceName converts the failed id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
