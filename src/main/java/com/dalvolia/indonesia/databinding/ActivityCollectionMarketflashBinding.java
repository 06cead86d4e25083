/*
 * Holds typed references to the views of the activity_collection_marketflash layout, so callers
 * need no findViewById calls. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up each required child by id in a fixed order. The first child not found stops the lookups and
 * causes a NullPointerException naming that id's resource. On success every field is non-null and
 * fixed for the life of the object.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;
import com.dalvolia.indonesia.widget.WidgetVectorableText;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityCollectionMarketflashBinding implements ViewBinding {
  /**
   * The root is the same object as viewCollectionParentContainer, since bind passes the cast root
   * for both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final FloatingActionButton scrollTopFab;

  @NonNull
  public final TextView selectedDate;

  @NonNull
  public final RelativeLayout todayLayout;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it and rootView refer to the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout viewCollectionParentContainer;

  @NonNull
  public final RecyclerView viewCollectionRecyclerview;

  @NonNull
  public final SwipeRefreshLayout viewCollectionSwiperefreshlayout;

  @NonNull
  public final LinearLayout viewContentFailedMarketflash;

  @NonNull
  public final AppCompatImageView viewHomeToolbarArrowBottom;

  @NonNull
  public final Toolbar viewIndexToolbar;

  @NonNull
  public final AppCompatImageView viewMarketflashCalendarIcon;

  @NonNull
  public final LinearLayout viewMarketflashContentRefresh;

  @NonNull
  public final LinearLayout viewMarketflashProgressContainer;

  @NonNull
  public final AppCompatImageView viewMarketflashStatusHeaderProgress;

  @NonNull
  public final AppCompatTextView viewStatusFooterDescTextview;

  @NonNull
  public final WidgetVectorableText viewStatusFooterTitleTextview;

  @NonNull
  public final AppCompatImageView viewStatusMarketflashImage;

  @NonNull
  public final TextView viewWatchlistButtonWatchlistIconPlus;

  @NonNull
  public final TextView viewWatchlistButtonWatchlistText;

  @NonNull
  public final ProgressBar viewWatchlistRecommendationProgressbar;

  /**
   * The constructor only stores its arguments and does not check them, so the non-null guarantee
   * comes from bind, which calls it only after every lookup has succeeded.
   */
  public ActivityCollectionMarketflashBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout dateLayout, @NonNull FloatingActionButton scrollTopFab,
      @NonNull TextView selectedDate, @NonNull RelativeLayout todayLayout,
      @NonNull LinearLayout viewCollectionParentContainer,
      @NonNull RecyclerView viewCollectionRecyclerview,
      @NonNull SwipeRefreshLayout viewCollectionSwiperefreshlayout,
      @NonNull LinearLayout viewContentFailedMarketflash,
      @NonNull AppCompatImageView viewHomeToolbarArrowBottom, @NonNull Toolbar viewIndexToolbar,
      @NonNull AppCompatImageView viewMarketflashCalendarIcon,
      @NonNull LinearLayout viewMarketflashContentRefresh,
      @NonNull LinearLayout viewMarketflashProgressContainer,
      @NonNull AppCompatImageView viewMarketflashStatusHeaderProgress,
      @NonNull AppCompatTextView viewStatusFooterDescTextview,
      @NonNull WidgetVectorableText viewStatusFooterTitleTextview,
      @NonNull AppCompatImageView viewStatusMarketflashImage,
      @NonNull TextView viewWatchlistButtonWatchlistIconPlus,
      @NonNull TextView viewWatchlistButtonWatchlistText,
      @NonNull ProgressBar viewWatchlistRecommendationProgressbar) {
    this.rootView = rootView;
    this.dateLayout = dateLayout;
    this.scrollTopFab = scrollTopFab;
    this.selectedDate = selectedDate;
    this.todayLayout = todayLayout;
    this.viewCollectionParentContainer = viewCollectionParentContainer;
    this.viewCollectionRecyclerview = viewCollectionRecyclerview;
    this.viewCollectionSwiperefreshlayout = viewCollectionSwiperefreshlayout;
    this.viewContentFailedMarketflash = viewContentFailedMarketflash;
    this.viewHomeToolbarArrowBottom = viewHomeToolbarArrowBottom;
    this.viewIndexToolbar = viewIndexToolbar;
    this.viewMarketflashCalendarIcon = viewMarketflashCalendarIcon;
    this.viewMarketflashContentRefresh = viewMarketflashContentRefresh;
    this.viewMarketflashProgressContainer = viewMarketflashProgressContainer;
    this.viewMarketflashStatusHeaderProgress = viewMarketflashStatusHeaderProgress;
    this.viewStatusFooterDescTextview = viewStatusFooterDescTextview;
    this.viewStatusFooterTitleTextview = viewStatusFooterTitleTextview;
    this.viewStatusMarketflashImage = viewStatusMarketflashImage;
    this.viewWatchlistButtonWatchlistIconPlus = viewWatchlistButtonWatchlistIconPlus;
    this.viewWatchlistButtonWatchlistText = viewWatchlistButtonWatchlistText;
    this.viewWatchlistRecommendationProgressbar = viewWatchlistRecommendationProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionMarketflashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root is detached and gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionMarketflashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate so the root's layout attributes are resolved against it, but
    // attachment is left to addView below. When attachToParent is true a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_collection_marketflash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing child is still reported even when the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionMarketflashBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path after it, and only a
    // full pass reaches the return inside it. For example, if date_layout and scroll_top_fab are
    // found but selected_date is absent, id is R.id.selected_date at the break and the exception
    // names that resource.
    missingId: {
      id = R.id.date_layout;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // this id, which is the only failure tested here.
      RelativeLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.scroll_top_fab;
      FloatingActionButton scrollTopFab = ViewBindings.findChildViewById(rootView, id);
      if (scrollTopFab == null) {
        break missingId;
      }

      id = R.id.selected_date;
      TextView selectedDate = ViewBindings.findChildViewById(rootView, id);
      if (selectedDate == null) {
        break missingId;
      }

      id = R.id.today_layout;
      RelativeLayout todayLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayLayout == null) {
        break missingId;
      }

      // No lookup or null check is needed because this is the root itself. A root of another type
      // fails here with ClassCastException before the remaining lookups run.
      LinearLayout viewCollectionParentContainer = (LinearLayout) rootView;

      id = R.id.view_collection_recyclerview;
      RecyclerView viewCollectionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionRecyclerview == null) {
        break missingId;
      }

      id = R.id.view_collection_swiperefreshlayout;
      SwipeRefreshLayout viewCollectionSwiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionSwiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.view_content_failed_marketflash;
      LinearLayout viewContentFailedMarketflash = ViewBindings.findChildViewById(rootView, id);
      if (viewContentFailedMarketflash == null) {
        break missingId;
      }

      id = R.id.view_home_toolbar_arrow_bottom;
      AppCompatImageView viewHomeToolbarArrowBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeToolbarArrowBottom == null) {
        break missingId;
      }

      id = R.id.view_index_toolbar;
      Toolbar viewIndexToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewIndexToolbar == null) {
        break missingId;
      }

      id = R.id.view_marketflash_calendar_icon;
      AppCompatImageView viewMarketflashCalendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewMarketflashCalendarIcon == null) {
        break missingId;
      }

      id = R.id.view_marketflash_content_refresh;
      LinearLayout viewMarketflashContentRefresh = ViewBindings.findChildViewById(rootView, id);
      if (viewMarketflashContentRefresh == null) {
        break missingId;
      }

      // This id is written as an integer literal rather than an R.id field. The lookup and failure
      // handling are the same as for the other views.
      id = 2131362850;
      LinearLayout viewMarketflashProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewMarketflashProgressContainer == null) {
        break missingId;
      }

      id = 2131362851;
      AppCompatImageView viewMarketflashStatusHeaderProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewMarketflashStatusHeaderProgress == null) {
        break missingId;
      }

      id = R.id.view_status_footer_desc_textview;
      AppCompatTextView viewStatusFooterDescTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusFooterDescTextview == null) {
        break missingId;
      }

      id = R.id.view_status_footer_title_textview;
      WidgetVectorableText viewStatusFooterTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusFooterTitleTextview == null) {
        break missingId;
      }

      id = R.id.view_status_marketflash_image;
      AppCompatImageView viewStatusMarketflashImage = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusMarketflashImage == null) {
        break missingId;
      }

      id = R.id.view_watchlist_button_watchlist_icon_plus;
      TextView viewWatchlistButtonWatchlistIconPlus = ViewBindings.findChildViewById(rootView, id);
      if (viewWatchlistButtonWatchlistIconPlus == null) {
        break missingId;
      }

      id = R.id.view_watchlist_button_watchlist_text;
      TextView viewWatchlistButtonWatchlistText = ViewBindings.findChildViewById(rootView, id);
      if (viewWatchlistButtonWatchlistText == null) {
        break missingId;
      }

      id = R.id.view_watchlist_recommendation_progressbar;
      ProgressBar viewWatchlistRecommendationProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (viewWatchlistRecommendationProgressbar == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters, and the root and
      // viewCollectionParentContainer are the same object passed twice.
      return new ActivityCollectionMarketflashBinding((LinearLayout) rootView, dateLayout,
          scrollTopFab, selectedDate, todayLayout, viewCollectionParentContainer,
          viewCollectionRecyclerview, viewCollectionSwiperefreshlayout,
          viewContentFailedMarketflash, viewHomeToolbarArrowBottom, viewIndexToolbar,
          viewMarketflashCalendarIcon, viewMarketflashContentRefresh,
          viewMarketflashProgressContainer, viewMarketflashStatusHeaderProgress,
          viewStatusFooterDescTextview, viewStatusFooterTitleTextview,
          viewStatusMarketflashImage, viewWatchlistButtonWatchlistIconPlus,
          viewWatchlistButtonWatchlistText, viewWatchlistRecommendationProgressbar);
    }
    // getResourceName turns the numeric id into its readable resource name for the message. This
    // line runs only after a break, with id set to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning a partly filled binding,
    // which keeps the @NonNull contract of every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
