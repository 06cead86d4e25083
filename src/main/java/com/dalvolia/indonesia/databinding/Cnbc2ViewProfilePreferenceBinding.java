/*
 * Binds the cnbc2_view_profile_preference layout: a LinearLayout root holding labels, three
 * SwitchCompat toggles and several ConstraintLayout and LinearLayout groups. The inflate overloads
 * create the tree and pass it to bind. bind finds each child in field order, except the root
 * itself, which it takes from its argument by a cast and stores twice. A missing child stops bind
 * with an exception naming that child's ID.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class Cnbc2ViewProfilePreferenceBinding implements ViewBinding {
  /**
   * When the binding comes from bind, this is the same object as viewUserPreferenceContainer.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout actionContact;

  @NonNull
  public final TextView darkModeDesc;

  @NonNull
  public final TextView darkModeLabel;

  @NonNull
  public final TextView darkModeNewLabel;

  /**
   * The three SwitchCompat fields are only held here. The binding neither reads nor sets their
   * checked state.
   */
  @NonNull
  public final SwitchCompat darkModeSwitch;

  @NonNull
  public final LinearLayout darkModeWrapper;

  @NonNull
  public final SwitchCompat marketFlashSwitch;

  @NonNull
  public final TextView notificationDesc;

  @NonNull
  public final TextView notificationLabel;

  @NonNull
  public final SwitchCompat notificationSwitch;

  @NonNull
  public final ConstraintLayout privacyPolicy;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  /**
   * Not a separate child: bind fills this field with the root view. findChildViewById searches
   * only below the root, so it would never find the root's own ID.
   */
  @NonNull
  public final LinearLayout viewUserPreferenceContainer;

  @NonNull
  public final ConstraintLayout watchlistContainer;

  public Cnbc2ViewProfilePreferenceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout actionContact, @NonNull TextView darkModeDesc,
      @NonNull TextView darkModeLabel, @NonNull TextView darkModeNewLabel,
      @NonNull SwitchCompat darkModeSwitch, @NonNull LinearLayout darkModeWrapper,
      @NonNull SwitchCompat marketFlashSwitch, @NonNull TextView notificationDesc,
      @NonNull TextView notificationLabel, @NonNull SwitchCompat notificationSwitch,
      @NonNull ConstraintLayout privacyPolicy, @NonNull TextView textView10,
      @NonNull TextView textView9, @NonNull LinearLayout viewUserPreferenceContainer,
      @NonNull ConstraintLayout watchlistContainer) {
    // rootView and viewUserPreferenceContainer arrive as separate parameters, and nothing checks
    // that they are the same view.
    this.rootView = rootView;
    this.actionContact = actionContact;
    this.darkModeDesc = darkModeDesc;
    this.darkModeLabel = darkModeLabel;
    this.darkModeNewLabel = darkModeNewLabel;
    this.darkModeSwitch = darkModeSwitch;
    this.darkModeWrapper = darkModeWrapper;
    this.marketFlashSwitch = marketFlashSwitch;
    this.notificationDesc = notificationDesc;
    this.notificationLabel = notificationLabel;
    this.notificationSwitch = notificationSwitch;
    this.privacyPolicy = privacyPolicy;
    this.textView10 = textView10;
    this.textView9 = textView9;
    this.viewUserPreferenceContainer = viewUserPreferenceContainer;
    this.watchlistContainer = watchlistContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Cnbc2ViewProfilePreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Cnbc2ViewProfilePreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new LinearLayout, not the parent.
    // Attaching, when requested, happens through addView.
    View root = inflater.inflate(R.layout.cnbc2_view_profile_preference, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Cnbc2ViewProfilePreferenceBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // id is updated before every lookup, so any break leaves it naming the child that was not
    // found.
    missingId: {
      id = R.id.action_contact;
      ConstraintLayout actionContact = ViewBindings.findChildViewById(rootView, id);
      if (actionContact == null) {
        break missingId;
      }

      id = R.id.darkModeDesc;
      TextView darkModeDesc = ViewBindings.findChildViewById(rootView, id);
      if (darkModeDesc == null) {
        break missingId;
      }

      id = R.id.darkModeLabel;
      TextView darkModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (darkModeLabel == null) {
        break missingId;
      }

      id = R.id.darkModeNewLabel;
      TextView darkModeNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (darkModeNewLabel == null) {
        break missingId;
      }

      id = R.id.darkModeSwitch;
      SwitchCompat darkModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (darkModeSwitch == null) {
        break missingId;
      }

      id = R.id.darkModeWrapper;
      LinearLayout darkModeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (darkModeWrapper == null) {
        break missingId;
      }

      id = R.id.marketFlashSwitch;
      SwitchCompat marketFlashSwitch = ViewBindings.findChildViewById(rootView, id);
      if (marketFlashSwitch == null) {
        break missingId;
      }

      id = R.id.notificationDesc;
      TextView notificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (notificationDesc == null) {
        break missingId;
      }

      id = R.id.notificationLabel;
      TextView notificationLabel = ViewBindings.findChildViewById(rootView, id);
      if (notificationLabel == null) {
        break missingId;
      }

      id = R.id.notificationSwitch;
      SwitchCompat notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      ConstraintLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      // Example: if only textView10 is missing, the eleven lookups before it pass and the message
      // ends in :id/textView10.
      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // This cast runs before the watchlistContainer lookup. A root that is not a LinearLayout
      // therefore throws ClassCastException even when watchlistContainer is also missing. id is
      // not updated here because no lookup takes place.
      LinearLayout viewUserPreferenceContainer = (LinearLayout) rootView;

      id = R.id.watchlistContainer;
      ConstraintLayout watchlistContainer = ViewBindings.findChildViewById(rootView, id);
      if (watchlistContainer == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as viewUserPreferenceContainer, so both fields
      // hold one instance.
      return new Cnbc2ViewProfilePreferenceBinding(viewUserPreferenceContainer, actionContact,
          darkModeDesc, darkModeLabel, darkModeNewLabel, darkModeSwitch, darkModeWrapper,
          marketFlashSwitch, notificationDesc, notificationLabel, notificationSwitch, privacyPolicy,
          textView10, textView9, viewUserPreferenceContainer, watchlistContainer);
    }
    // getResourceName turns the failed ID into a package:type/entry string for the message. If the
    // ID is unknown to these resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
