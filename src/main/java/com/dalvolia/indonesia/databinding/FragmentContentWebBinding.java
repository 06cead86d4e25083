/*
 * Binds the fragment_content_web layout, whose one required child is a WebView under a
 * RelativeLayout root. inflate builds and optionally attaches the root and passes it to bind,
 * which looks up the WebView and throws a NullPointerException naming its id when it is absent.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class FragmentContentWebBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final WebView viewBrowserWebview;

  public FragmentContentWebBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView viewBrowserWebview) {
    this.rootView = rootView;
    this.viewBrowserWebview = viewBrowserWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_content_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentWebBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always reports R.id.view_browser_webview.
    missingId: {
      id = R.id.view_browser_webview;
      WebView viewBrowserWebview = ViewBindings.findChildViewById(rootView, id);
      if (viewBrowserWebview == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after the WebView was found, so a wrong root type
      // surfaces as ClassCastException here.
      return new FragmentContentWebBinding((RelativeLayout) rootView, viewBrowserWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
