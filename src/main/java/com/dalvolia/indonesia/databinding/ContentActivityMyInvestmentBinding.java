/*
 * Binds a screen layout holding two WebViews, a progress bar, a close image and a popup container
 * under a ConstraintLayout root. inflate creates the views and delegates to bind, which resolves
 * the five children in declaration order. A holder is returned only when all five exist; otherwise
 * bind throws, naming the first missing id. The holder keeps no state beyond these final
 * references.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class ContentActivityMyInvestmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout containerPopup;

  @NonNull
  public final WebView popupWebview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webview;

  /**
   * Accepts the views in the same order bind resolves them and performs no checks of its own.
   */
  public ContentActivityMyInvestmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ConstraintLayout containerPopup,
      @NonNull WebView popupWebview, @NonNull ProgressBar progressBar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.close = close;
    this.containerPopup = containerPopup;
    this.popupWebview = popupWebview;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityMyInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityMyInvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; whether the view joins the parent is decided
    // by attachToParent below.
    View root = inflater.inflate(R.layout.content_activity_my_investment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityMyInvestmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.container_popup;
      ConstraintLayout containerPopup = ViewBindings.findChildViewById(rootView, id);
      if (containerPopup == null) {
        break missingId;
      }

      // popupWebview and webview share the WebView type, so only their ids tell them apart. An id
      // swapped in the layout would swap the fields without any error.
      id = R.id.popup_webview;
      WebView popupWebview = ViewBindings.findChildViewById(rootView, id);
      if (popupWebview == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root must be a ConstraintLayout or the cast
      // throws.
      return new ContentActivityMyInvestmentBinding((ConstraintLayout) rootView, close,
          containerPopup, popupWebview, progressBar, webview);
    }
    // Names the id that failed. If both webviews are missing, only popup_webview is reported,
    // since it is looked up before webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
