/*
 * Binds a section layout that pairs one featured article with a RecyclerView list, a title, a
 * description and a show-more label. Both inflate overloads end in bind, which looks up each id in
 * order. For the featured article, bind hands the found view to the article-vertical binding's own
 * bind. That nested bind does its own twelve lookups and ConstraintLayout cast, so a fault inside
 * the article layout raises that binding's error rather than one from this class.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class Cnbc2HolderCuapCuanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cuapCuanDescription;

  /**
   * Full article binding for the featured slot, built from the view under cuap_cuan_first_article.
   */
  @NonNull
  public final Cnbc2HolderArticleVerticalBinding cuapCuanFirstArticle;

  @NonNull
  public final RecyclerView cuapCuanRvItems;

  @NonNull
  public final TextView cuapCuanTitle;

  @NonNull
  public final TextView showMore;

  public Cnbc2HolderCuapCuanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cuapCuanDescription,
      @NonNull Cnbc2HolderArticleVerticalBinding cuapCuanFirstArticle,
      @NonNull RecyclerView cuapCuanRvItems, @NonNull TextView cuapCuanTitle,
      @NonNull TextView showMore) {
    this.rootView = rootView;
    this.cuapCuanDescription = cuapCuanDescription;
    this.cuapCuanFirstArticle = cuapCuanFirstArticle;
    this.cuapCuanRvItems = cuapCuanRvItems;
    this.cuapCuanTitle = cuapCuanTitle;
    this.showMore = showMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Cnbc2HolderCuapCuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Cnbc2HolderCuapCuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.cnbc2_holder_cuap_cuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Cnbc2HolderCuapCuanBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // The first failed lookup breaks out with id naming that view; on success the block returns
    // from inside.
    missingId: {
      id = R.id.cuap_cuan_description;
      TextView cuapCuanDescription = ViewBindings.findChildViewById(rootView, id);
      if (cuapCuanDescription == null) {
        break missingId;
      }

      id = R.id.cuap_cuan_first_article;
      View cuapCuanFirstArticle = ViewBindings.findChildViewById(rootView, id);
      if (cuapCuanFirstArticle == null) {
        break missingId;
      }
      // Delegates to the article binding's bind, which throws its own NullPointerException if any
      // of the article's required children is missing. For example, a missing time view inside the
      // article layout is reported as time, not as cuap_cuan_first_article.
      Cnbc2HolderArticleVerticalBinding binding_cuapCuanFirstArticle = Cnbc2HolderArticleVerticalBinding.bind(cuapCuanFirstArticle);

      id = R.id.cuap_cuan_rv_items;
      RecyclerView cuapCuanRvItems = ViewBindings.findChildViewById(rootView, id);
      if (cuapCuanRvItems == null) {
        break missingId;
      }

      id = R.id.cuap_cuan_title;
      TextView cuapCuanTitle = ViewBindings.findChildViewById(rootView, id);
      if (cuapCuanTitle == null) {
        break missingId;
      }

      id = R.id.showMore;
      TextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout is not rooted in a LinearLayout.
      return new Cnbc2HolderCuapCuanBinding((LinearLayout) rootView, cuapCuanDescription,
          binding_cuapCuanFirstArticle, cuapCuanRvItems, cuapCuanTitle, showMore);
    }
    // Names the missing id for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
