/*
 * Binds the activity_comment_2018 layout: a RelativeLayout root holding a WebView inside a
 * swipe-refresh container, plus a toolbar with its own back icon and title. inflate always builds
 * the layout detached and adds it to a parent, if asked, before bind runs. bind resolves seven
 * children by id in a fixed order. It either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityComment2018Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout browserSwiperefresh;

  @NonNull
  public final Toolbar commentToolbar;

  @NonNull
  public final WebView commentWebview;

  @NonNull
  public final AppBarLayout focusAppbarlayout;

  @NonNull
  public final TextView loginToComment;

  @NonNull
  public final AppCompatImageView viewCommentBack;

  @NonNull
  public final AppCompatTextView viewCommentTitle;

  /**
   * Stores the views as given without checks; bind is what guarantees they are non-null.
   */
  public ActivityComment2018Binding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout browserSwiperefresh, @NonNull Toolbar commentToolbar,
      @NonNull WebView commentWebview, @NonNull AppBarLayout focusAppbarlayout,
      @NonNull TextView loginToComment, @NonNull AppCompatImageView viewCommentBack,
      @NonNull AppCompatTextView viewCommentTitle) {
    this.rootView = rootView;
    this.browserSwiperefresh = browserSwiperefresh;
    this.commentToolbar = commentToolbar;
    this.commentWebview = commentWebview;
    this.focusAppbarlayout = focusAppbarlayout;
    this.loginToComment = loginToComment;
    this.viewCommentBack = viewCommentBack;
    this.viewCommentTitle = viewCommentTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComment2018Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and its layout parameters
    // are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComment2018Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_comment_2018, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComment2018Binding bind(@NonNull View rootView) {
    // Holds the id being looked up so that, after a break, the error path can name the missing
    // view.
    int id;
    missingId: {
      id = R.id.browser_swiperefresh;
      // Lookups run in the order below and stop at the first null. Later views are not searched,
      // so each call reports only one missing id even if several are absent.
      SwipeRefreshLayout browserSwiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (browserSwiperefresh == null) {
        break missingId;
      }

      id = R.id.comment_toolbar;
      Toolbar commentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commentToolbar == null) {
        break missingId;
      }

      id = R.id.comment_webview;
      WebView commentWebview = ViewBindings.findChildViewById(rootView, id);
      if (commentWebview == null) {
        break missingId;
      }

      id = R.id.focus_appbarlayout;
      AppBarLayout focusAppbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (focusAppbarlayout == null) {
        break missingId;
      }

      id = R.id.login_to_comment;
      TextView loginToComment = ViewBindings.findChildViewById(rootView, id);
      if (loginToComment == null) {
        break missingId;
      }

      id = R.id.view_comment_back;
      AppCompatImageView viewCommentBack = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentBack == null) {
        break missingId;
      }

      id = R.id.view_comment_title;
      AppCompatTextView viewCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. The cast requires a RelativeLayout
      // root.
      return new ActivityComment2018Binding((RelativeLayout) rootView, browserSwiperefresh,
          commentToolbar, commentWebview, focusAppbarlayout, loginToComment, viewCommentBack,
          viewCommentTitle);
    }
    // getResourceName converts the integer id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
