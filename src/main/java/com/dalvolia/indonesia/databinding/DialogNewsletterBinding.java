/*
 * Binds the dialog_newsletter layout, holding its LinearLayout root and ten descendants: three
 * ImageViews, three Buttons, two TextViews, a LinearLayout and a ConstraintLayout. inflate builds
 * the view tree and bind resolves each descendant by id, giving direct field access to every view
 * once construction succeeds. bind is all-or-nothing: it either returns a binding with all ten
 * references or throws NullPointerException with the first missing id.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class DialogNewsletterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout closeView;

  @NonNull
  public final ConstraintLayout defaultView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView myMoney;

  @NonNull
  public final ImageView paperPlane;

  @NonNull
  public final Button pending;

  @NonNull
  public final Button subscribe;

  @NonNull
  public final Button temporary;

  @NonNull
  public final TextView title;

  /**
   * Eleven parameters in the same order as the fields, and bind passes them in that order.
   * Reordering either side would silently swap same-typed views such as the three Buttons, with no
   * compile error.
   */
  public DialogNewsletterBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull LinearLayout closeView, @NonNull ConstraintLayout defaultView,
      @NonNull TextView description, @NonNull ImageView myMoney, @NonNull ImageView paperPlane,
      @NonNull Button pending, @NonNull Button subscribe, @NonNull Button temporary,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.closeView = closeView;
    this.defaultView = defaultView;
    this.description = description;
    this.myMoney = myMoney;
    this.paperPlane = paperPlane;
    this.pending = pending;
    this.subscribe = subscribe;
    this.temporary = temporary;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewsletterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewsletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachment stays false gives the root layout parameters suited to
    // that container without adding it yet.
    View root = inflater.inflate(R.layout.dialog_newsletter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewsletterBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in order from close to title. For example, if both pending and title were
    // absent, the break at pending fires first and the error names pending.
    missingId: {
      id = R.id.close;
      // The id close is also used by dialog_notif; this lookup searches only below this root, so
      // the two layouts do not interfere.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close_view;
      LinearLayout closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.default_view;
      ConstraintLayout defaultView = ViewBindings.findChildViewById(rootView, id);
      if (defaultView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.my_money;
      ImageView myMoney = ViewBindings.findChildViewById(rootView, id);
      if (myMoney == null) {
        break missingId;
      }

      id = R.id.paper_plane;
      ImageView paperPlane = ViewBindings.findChildViewById(rootView, id);
      if (paperPlane == null) {
        break missingId;
      }

      id = R.id.pending;
      Button pending = ViewBindings.findChildViewById(rootView, id);
      if (pending == null) {
        break missingId;
      }

      id = R.id.subscribe;
      Button subscribe = ViewBindings.findChildViewById(rootView, id);
      if (subscribe == null) {
        break missingId;
      }

      id = R.id.temporary;
      Button temporary = ViewBindings.findChildViewById(rootView, id);
      if (temporary == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All ten views were found; the root must be a LinearLayout for this cast.
      return new DialogNewsletterBinding((LinearLayout) rootView, close, closeView, defaultView,
          description, myMoney, paperPlane, pending, subscribe, temporary, title);
    }
    // getResourceName yields the full name, package:id/entry, of whichever id stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
