/*
 * Binds a ConstraintLayout-rooted layout to five required child views plus a nested bookmarkShare
 * binding, all exposed as final fields. inflate builds the view tree and delegates to bind, which
 * resolves each id in turn and constructs the binding only when every lookup succeeds. Otherwise
 * it throws a NullPointerException carrying the missing id's resource name.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class Cnbc2HolderArticleHorizontalColumnistBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as its own binding type, built by that class's bind, not as a plain View.
   */
  @NonNull
  public final Cnbc2ComponentBookmarkShareBinding bookmarkShare;

  @NonNull
  public final ImageView iconQuote;

  @NonNull
  public final ImageView imgColumnist;

  @NonNull
  public final TextView resume;

  @NonNull
  public final TextView textColumnistName;

  @NonNull
  public final TextView title;

  public Cnbc2HolderArticleHorizontalColumnistBinding(@NonNull ConstraintLayout rootView,
      @NonNull Cnbc2ComponentBookmarkShareBinding bookmarkShare, @NonNull ImageView iconQuote,
      @NonNull ImageView imgColumnist, @NonNull TextView resume,
      @NonNull TextView textColumnistName, @NonNull TextView title) {
    this.rootView = rootView;
    this.bookmarkShare = bookmarkShare;
    this.iconQuote = iconQuote;
    this.imgColumnist = imgColumnist;
    this.resume = resume;
    this.textColumnistName = textColumnistName;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching.
   */
  @NonNull
  public static Cnbc2HolderArticleHorizontalColumnistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Cnbc2HolderArticleHorizontalColumnistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper layout params while
    // still returning the root rather than the parent. addView below then attaches it when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(2131558471, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Cnbc2HolderArticleHorizontalColumnistBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Leaving this block early skips the constructor call, and id then names the first view, in
    // the order below, that was not found. With iconQuote and title both absent, the message names
    // iconQuote.
    missingId: {
      id = R.id.bookmarkShare;
      View bookmarkShare = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkShare == null) {
        break missingId;
      }
      Cnbc2ComponentBookmarkShareBinding binding_bookmarkShare = Cnbc2ComponentBookmarkShareBinding.bind(bookmarkShare);

      id = R.id.iconQuote;
      ImageView iconQuote = ViewBindings.findChildViewById(rootView, id);
      if (iconQuote == null) {
        break missingId;
      }

      id = R.id.imgColumnist;
      ImageView imgColumnist = ViewBindings.findChildViewById(rootView, id);
      if (imgColumnist == null) {
        break missingId;
      }

      id = R.id.resume;
      TextView resume = ViewBindings.findChildViewById(rootView, id);
      if (resume == null) {
        break missingId;
      }

      id = R.id.textColumnistName;
      TextView textColumnistName = ViewBindings.findChildViewById(rootView, id);
      if (textColumnistName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null. The root itself is cast, so it must
      // be a ConstraintLayout.
      return new Cnbc2HolderArticleHorizontalColumnistBinding((ConstraintLayout) rootView,
          binding_bookmarkShare, iconQuote, imgColumnist, resume, textColumnistName, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
