/*
 * Binds the fragment_home_profile layout, whose root is a NestedScrollView, to typed fields for
 * the login action, avatar, name, app version and two included sections. bind looks up children by
 * ID under the root. For the preference and setting IDs it hands the found view to the matching
 * nested binding's bind, so those fields hold child bindings rather than plain views. Any absent
 * ID aborts with a NullPointerException naming it.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

@SuppressWarnings("unused")
public final class FragmentHomeProfileBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, so bind casts to that type instead of ConstraintLayout.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView actionLogin;

  @NonNull
  public final TextView appVersion;

  /**
   * Nested binding over the view found under R.id.preference; the views of that section are
   * reached through this object.
   */
  @NonNull
  public final Cnbc2ViewProfilePreferenceBinding preference;

  @NonNull
  public final AppCompatImageView profileAvatar;

  @NonNull
  public final AppCompatTextView profileName;

  @NonNull
  public final Cnbc2ViewProfileSettingBinding setting;

  public FragmentHomeProfileBinding(@NonNull NestedScrollView rootView,
                                    @NonNull AppCompatTextView actionLogin, @NonNull TextView appVersion,
                                    @NonNull Cnbc2ViewProfilePreferenceBinding preference,
                                    @NonNull AppCompatImageView profileAvatar,
                                    @NonNull AppCompatTextView profileName,
                                    @NonNull Cnbc2ViewProfileSettingBinding setting) {
    this.rootView = rootView;
    this.actionLogin = actionLogin;
    this.appVersion = appVersion;
    this.preference = preference;
    this.profileAvatar = profileAvatar;
    this.profileName = profileName;
    this.setting = setting;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_login;
      AppCompatTextView actionLogin = ViewBindings.findChildViewById(rootView, id);
      if (actionLogin == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.preference;
      // Looked up as a plain View because only the nested binding needs its concrete type. The
      // null check runs before the nested bind, so a missing include is reported under this outer
      // ID.
      View preference = ViewBindings.findChildViewById(rootView, id);
      if (preference == null) {
        break missingId;
      }
      // Runs mid-sequence, before profile_avatar is checked. If the nested bind throws, it does so
      // before the remaining outer lookups run.
      Cnbc2ViewProfilePreferenceBinding binding_preference = Cnbc2ViewProfilePreferenceBinding.bind(preference);

      id = R.id.profile_avatar;
      AppCompatImageView profileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatar == null) {
        break missingId;
      }

      id = R.id.profile_name;
      AppCompatTextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.setting;
      View setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }
      // Same pattern as preference: the found view becomes the root passed to the nested setting
      // binding.
      Cnbc2ViewProfileSettingBinding binding_setting = Cnbc2ViewProfileSettingBinding.bind(setting);

      return new FragmentHomeProfileBinding((NestedScrollView) rootView, actionLogin, appVersion,
              binding_preference, profileAvatar, profileName, binding_setting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
