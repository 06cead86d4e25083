/*
 * Binds the chromecast_minicon layout, exposing only its LinearLayout root; no child views are
 * looked up.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvolia.indonesia.R;

public final class ChromecastMiniconBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ChromecastMiniconBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChromecastMiniconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChromecastMiniconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so the returned view is the layout root; addView then attaches it
    // when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.chromecast_minicon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChromecastMiniconBinding bind(@NonNull View rootView) {
    // With no children to resolve, a null root is the only failure checked before construction.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a LinearLayout.
    return new ChromecastMiniconBinding((LinearLayout) rootView);
  }
}
