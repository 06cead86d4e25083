/*
 * Binds the view_watchlist_nologin_state_new layout, which has a content container, a login button
 * and label, and a placeholder image, to typed fields. inflate creates the tree and passes its
 * root to bind. bind finds each child by id in a fixed order and throws on the first one that is
 * absent. The root must be a ConstraintLayout and also serves as viewWatchlistLayoutNologin, so
 * that field and rootView are the same view.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

/**
 * Holds the view references of one inflated tree; each newly inflated tree needs its own binding.
 */
public final class ViewWatchlistNologinStateNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView loginLabel;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final ConstraintLayout viewWatchlistLayoutNologin;

  public ViewWatchlistNologinStateNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull Button loginButton,
      @NonNull TextView loginLabel, @NonNull ImageView placeholder,
      @NonNull ConstraintLayout viewWatchlistLayoutNologin) {
    this.rootView = rootView;
    this.content = content;
    this.loginButton = loginButton;
    this.loginLabel = loginLabel;
    this.placeholder = placeholder;
    this.viewWatchlistLayoutNologin = viewWatchlistLayoutNologin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWatchlistNologinStateNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is built without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWatchlistNologinStateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching happens in the next step, at
    // most once.
    View root = inflater.inflate(R.layout.view_watchlist_nologin_state_new, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWatchlistNologinStateNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A null lookup breaks out of this block with id set to the missing view's id, which skips the
    // return.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_label;
      TextView loginLabel = ViewBindings.findChildViewById(rootView, id);
      if (loginLabel == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is another type; it runs only after all
      // four children were found.
      ConstraintLayout viewWatchlistLayoutNologin = (ConstraintLayout) rootView;

      return new ViewWatchlistNologinStateNewBinding((ConstraintLayout) rootView, content,
          loginButton, loginLabel, placeholder, viewWatchlistLayoutNologin);
    }
    // Reached only through a break; the resource name of id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
