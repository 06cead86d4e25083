/*
 * Maps a ConstraintLayout-rooted layout onto final fields for seven required views, one of which,
 * bookmarkShare, is wrapped in a nested binding. The inflate overloads create the view tree and
 * hand its root to bind. bind resolves the ids one after another and constructs the binding only
 * when none is null. A missing view ends bind with a NullPointerException naming its resource.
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

public final class Cnbc2HolderArticleOpinionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the bookmarkShare subtree, not the raw View.
   */
  @NonNull
  public final Cnbc2ComponentBookmarkShareBinding bookmarkShare;

  @NonNull
  public final ImageView iconQuote;

  @NonNull
  public final ImageView imgArticle;

  @NonNull
  public final ImageView imgColumnist;

  @NonNull
  public final TextView textColumnistName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  public Cnbc2HolderArticleOpinionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Cnbc2ComponentBookmarkShareBinding bookmarkShare, @NonNull ImageView iconQuote,
      @NonNull ImageView imgArticle, @NonNull ImageView imgColumnist,
      @NonNull TextView textColumnistName, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bookmarkShare = bookmarkShare;
    this.iconQuote = iconQuote;
    this.imgArticle = imgArticle;
    this.imgColumnist = imgColumnist;
    this.textColumnistName = textColumnistName;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so root layout attributes from the XML have no
   * container to apply to.
   */
  @NonNull
  public static Cnbc2HolderArticleOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Cnbc2HolderArticleOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while passing false supplies layout params but keeps the returned
    // view as the new root, which bind needs. An attachToParent of true requires a non-null parent
    // for addView.
    View root = inflater.inflate(2131558473, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Cnbc2HolderArticleOpinionBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // The first null lookup breaks out with id still set to that view's id. If imgArticle and
    // tvTitle were both missing, the message would name only imgArticle, since it is checked
    // first.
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

      id = R.id.imgArticle;
      ImageView imgArticle = ViewBindings.findChildViewById(rootView, id);
      if (imgArticle == null) {
        break missingId;
      }

      id = R.id.imgColumnist;
      ImageView imgColumnist = ViewBindings.findChildViewById(rootView, id);
      if (imgColumnist == null) {
        break missingId;
      }

      id = R.id.textColumnistName;
      TextView textColumnistName = ViewBindings.findChildViewById(rootView, id);
      if (textColumnistName == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new Cnbc2HolderArticleOpinionBinding((ConstraintLayout) rootView, binding_bookmarkShare,
          iconQuote, imgArticle, imgColumnist, textColumnistName, tvDescription, tvTitle);
    }
    // getResourceName expands the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
