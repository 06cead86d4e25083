/*
 * Binds the activity_detail_article layout. Its CoordinatorLayout root holds an app bar with
 * toolbar and back icon, a RecyclerView for content, a player view, page controls, chip rows, a
 * sticky banner frame and a web view container. The inflate methods inflate the layout detached,
 * add it to a parent on request, then call bind. bind finds each required child by id in order,
 * stops at the first missing one and throws a NullPointerException naming it. One child, looading,
 * is an included layout and is wrapped in its own binding class rather than stored as a plain
 * view.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityDetailArticleBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView cardMultiplePage;

  @NonNull
  public final LinearLayout chipContainer;

  /**
   * Unlike the other fields, this holds a nested binding object built from the included child
   * view, not the view itself.
   */
  @NonNull
  public final Cnbc2ComponentLoadingShimmerBinding looading;

  @NonNull
  public final RelativeLayout next;

  @NonNull
  public final TextView pageNumber;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RelativeLayout prev;

  @NonNull
  public final LinearLayout recommendationChip;

  @NonNull
  public final LinearLayout relatedChip;

  @NonNull
  public final RecyclerView rvContentDetail;

  @NonNull
  public final FrameLayout stickyBanner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout webviewContainer;

  /**
   * The constructor stores its arguments without checks, including the nested looading binding, so
   * only bind guarantees they are all present.
   */
  public ActivityDetailArticleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView back,
      @NonNull CardView cardMultiplePage, @NonNull LinearLayout chipContainer,
      @NonNull Cnbc2ComponentLoadingShimmerBinding looading, @NonNull RelativeLayout next,
      @NonNull TextView pageNumber, @NonNull PlayerView playerView, @NonNull RelativeLayout prev,
      @NonNull LinearLayout recommendationChip, @NonNull LinearLayout relatedChip,
      @NonNull RecyclerView rvContentDetail, @NonNull FrameLayout stickyBanner,
      @NonNull Toolbar toolbar, @NonNull FrameLayout webviewContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.back = back;
    this.cardMultiplePage = cardMultiplePage;
    this.chipContainer = chipContainer;
    this.looading = looading;
    this.next = next;
    this.pageNumber = pageNumber;
    this.playerView = playerView;
    this.prev = prev;
    this.recommendationChip = recommendationChip;
    this.relatedChip = relatedChip;
    this.rvContentDetail = rvContentDetail;
    this.stickyBanner = stickyBanner;
    this.toolbar = toolbar;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The addView below does it when attachToParent is true, and a null
    // parent in that case fails there.
    View root = inflater.inflate(R.layout.activity_detail_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailArticleBinding bind(@NonNull View rootView) {
    // After a break, id still holds the lookup that failed, and the error path uses it for its
    // message.
    int id;
    // Each missing view breaks out of this block. For example, with back present but
    // card_multiple_page absent, id is R.id.card_multiple_page and that name appears in the
    // exception.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.card_multiple_page;
      CardView cardMultiplePage = ViewBindings.findChildViewById(rootView, id);
      if (cardMultiplePage == null) {
        break missingId;
      }

      id = R.id.chip_container;
      LinearLayout chipContainer = ViewBindings.findChildViewById(rootView, id);
      if (chipContainer == null) {
        break missingId;
      }

      id = R.id.looading;
      // The included layout is first found as a plain View, so its null check uses the same break
      // path as the other children.
      View looadingView = ViewBindings.findChildViewById(rootView, id);
      if (looadingView == null) {
        break missingId;
      }
      // The found subtree is passed to the nested binding's bind. This runs before the next
      // lookup, so it happens even if a later view turns out to be missing.
      Cnbc2ComponentLoadingShimmerBinding looading = Cnbc2ComponentLoadingShimmerBinding.bind(looadingView);

      id = R.id.next;
      RelativeLayout next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.page_number;
      TextView pageNumber = ViewBindings.findChildViewById(rootView, id);
      if (pageNumber == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.prev;
      RelativeLayout prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.recommendation_chip;
      LinearLayout recommendationChip = ViewBindings.findChildViewById(rootView, id);
      if (recommendationChip == null) {
        break missingId;
      }

      id = R.id.related_chip;
      LinearLayout relatedChip = ViewBindings.findChildViewById(rootView, id);
      if (relatedChip == null) {
        break missingId;
      }

      id = R.id.rv_content_detail;
      RecyclerView rvContentDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvContentDetail == null) {
        break missingId;
      }

      id = R.id.sticky_banner;
      FrameLayout stickyBanner = ViewBindings.findChildViewById(rootView, id);
      if (stickyBanner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview_container;
      FrameLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      // Reached only after all fifteen children are found. The cast requires a CoordinatorLayout
      // root, or it throws ClassCastException.
      return new ActivityDetailArticleBinding((CoordinatorLayout) rootView, appBar, back,
          cardMultiplePage, chipContainer, looading, next, pageNumber, playerView, prev,
          recommendationChip, relatedChip, rvContentDetail, stickyBanner, toolbar, webviewContainer);
    }
    // Converts the failed id into its resource name so the message identifies the view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
