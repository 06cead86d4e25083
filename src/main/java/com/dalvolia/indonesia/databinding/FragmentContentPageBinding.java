/*
 * Turns the fragment_content_page layout into one object holding typed, non-null references to its
 * root RelativeLayout and its thirty-two identified child views. Control enters through one of the
 * inflate overloads or directly through bind, which looks up every id in a fixed order and either
 * builds the binding or throws naming the first id it could not find. Once built, the object only
 * holds references: it sets no text, adapters or listeners, so callers configure the views through
 * the public fields. Every field is final and assigned once, so a binding stays tied to the view
 * tree it was built from.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;
import com.dalvolia.indonesia.widget.WidgetContentHtml;
import com.dalvolia.indonesia.widget.WidgetTagView;
import com.dalvolia.indonesia.widget.WidgetVectorableText;

/**
 * Implements ViewBinding, so code that works with any binding can reach the layout root through
 * getRoot without knowing this class.
 */
public final class FragmentContentPageBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to RelativeLayout in bind; getRoot hands this back, usually
   * for a fragment to return as its view.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found under R.id.content_scrollview; like every other child field, it is non-null when built
   * through bind, since bind throws before constructing if any lookup fails.
   */
  @NonNull
  public final NestedScrollView contentScrollview;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final AppCompatTextView viewContentActionCommentTextview;

  /**
   * This class only exposes the RecyclerView found under
   * R.id.view_content_collection_other_recyclerview; it sets no adapter or layout manager, so the
   * caller must attach both before items show.
   */
  @NonNull
  public final RecyclerView viewContentCollectionOtherRecyclerview;

  @NonNull
  public final RecyclerView viewContentCollectionRelatedRecyclerview;

  /**
   * A WidgetTagView from the app's widget package; bind checks the type through the cast at
   * assignment, so a different view class under this id throws ClassCastException rather than
   * returning null.
   */
  @NonNull
  public final WidgetTagView viewContentCollectionTaggingTagview;

  @NonNull
  public final AppCompatTextView viewContentDateTextview;

  @NonNull
  public final AppCompatTextView viewContentEditorTextview;

  @NonNull
  public final AppCompatImageView viewContentIlustrationImageview;

  @NonNull
  public final AppCompatImageButton viewContentIlustrationZoomImagebutton;

  /**
   * A WidgetContentHtml looked up under R.id.view_content_main_widgetcontenthtml; the binding
   * gives no content to it, so whatever it renders comes from the caller.
   */
  @NonNull
  public final WidgetContentHtml viewContentMainWidgetcontenthtml;

  @NonNull
  public final LinearLayout viewContentOtherContainer;

  @NonNull
  public final AppCompatTextView viewContentPageNumberTextview;

  @NonNull
  public final AppCompatTextView viewContentPageTitleTextview;

  @NonNull
  public final LinearLayout viewContentRelatedContainer;

  @NonNull
  public final AppCompatTextView viewContentReporterTextview;

  @NonNull
  public final AppCompatTextView viewContentSectionOtherTextviews;

  @NonNull
  public final AppCompatTextView viewContentSectionRelatedTextviews;

  @NonNull
  public final AppCompatTextView viewContentSubtitleTextview;

  @NonNull
  public final AppCompatTextView viewContentTitleTextview;

  /**
   * A LinearLayout container under R.id.view_monetize_banner_container; this class adds no
   * children to it.
   */
  @NonNull
  public final LinearLayout viewMonetizeBannerContainer;

  @NonNull
  public final WidgetVectorableText viewMultiplepageActionBackwardTextview;

  @NonNull
  public final WidgetVectorableText viewMultiplepageActionForwardTextview;

  @NonNull
  public final AppCompatTextView viewMultiplepageDotFirstPage;

  @NonNull
  public final AppCompatTextView viewMultiplepageDotLastPage;

  @NonNull
  public final AppCompatTextView viewMultiplepageFirstPage;

  @NonNull
  public final AppCompatTextView viewMultiplepageIndicatorTextview;

  @NonNull
  public final AppCompatTextView viewMultiplepageLastPage;

  @NonNull
  public final LinearLayout viewMultiplepageNavigationLayout;

  @NonNull
  public final AppCompatTextView viewMultiplepageNextPageTextview;

  /**
   * The third RecyclerView in the binding, found under R.id.view_multiplepage_recyclerview; as
   * with the other two, this class leaves adapter and layout manager to the caller.
   */
  @NonNull
  public final RecyclerView viewMultiplepageRecyclerview;

  @NonNull
  public final LinearLayout viewMultiplepageSneakLayout;

  public FragmentContentPageBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView contentScrollview, @NonNull ConstraintLayout imageContainer,
      @NonNull AppCompatTextView viewContentActionCommentTextview,
      @NonNull RecyclerView viewContentCollectionOtherRecyclerview,
      @NonNull RecyclerView viewContentCollectionRelatedRecyclerview,
      @NonNull WidgetTagView viewContentCollectionTaggingTagview,
      @NonNull AppCompatTextView viewContentDateTextview,
      @NonNull AppCompatTextView viewContentEditorTextview,
      @NonNull AppCompatImageView viewContentIlustrationImageview,
      @NonNull AppCompatImageButton viewContentIlustrationZoomImagebutton,
      @NonNull WidgetContentHtml viewContentMainWidgetcontenthtml,
      @NonNull LinearLayout viewContentOtherContainer,
      @NonNull AppCompatTextView viewContentPageNumberTextview,
      @NonNull AppCompatTextView viewContentPageTitleTextview,
      @NonNull LinearLayout viewContentRelatedContainer,
      @NonNull AppCompatTextView viewContentReporterTextview,
      @NonNull AppCompatTextView viewContentSectionOtherTextviews,
      @NonNull AppCompatTextView viewContentSectionRelatedTextviews,
      @NonNull AppCompatTextView viewContentSubtitleTextview,
      @NonNull AppCompatTextView viewContentTitleTextview,
      @NonNull LinearLayout viewMonetizeBannerContainer,
      @NonNull WidgetVectorableText viewMultiplepageActionBackwardTextview,
      @NonNull WidgetVectorableText viewMultiplepageActionForwardTextview,
      @NonNull AppCompatTextView viewMultiplepageDotFirstPage,
      @NonNull AppCompatTextView viewMultiplepageDotLastPage,
      @NonNull AppCompatTextView viewMultiplepageFirstPage,
      @NonNull AppCompatTextView viewMultiplepageIndicatorTextview,
      @NonNull AppCompatTextView viewMultiplepageLastPage,
      @NonNull LinearLayout viewMultiplepageNavigationLayout,
      @NonNull AppCompatTextView viewMultiplepageNextPageTextview,
      @NonNull RecyclerView viewMultiplepageRecyclerview,
      @NonNull LinearLayout viewMultiplepageSneakLayout) {
    // Fields are assigned in declaration order, one to one with the parameters; adding a view
    // means a new field, a new parameter here and a matching argument in the bind call, all in the
    // same position.
    this.rootView = rootView;
    this.contentScrollview = contentScrollview;
    this.imageContainer = imageContainer;
    this.viewContentActionCommentTextview = viewContentActionCommentTextview;
    this.viewContentCollectionOtherRecyclerview = viewContentCollectionOtherRecyclerview;
    this.viewContentCollectionRelatedRecyclerview = viewContentCollectionRelatedRecyclerview;
    this.viewContentCollectionTaggingTagview = viewContentCollectionTaggingTagview;
    this.viewContentDateTextview = viewContentDateTextview;
    this.viewContentEditorTextview = viewContentEditorTextview;
    this.viewContentIlustrationImageview = viewContentIlustrationImageview;
    this.viewContentIlustrationZoomImagebutton = viewContentIlustrationZoomImagebutton;
    this.viewContentMainWidgetcontenthtml = viewContentMainWidgetcontenthtml;
    this.viewContentOtherContainer = viewContentOtherContainer;
    this.viewContentPageNumberTextview = viewContentPageNumberTextview;
    this.viewContentPageTitleTextview = viewContentPageTitleTextview;
    this.viewContentRelatedContainer = viewContentRelatedContainer;
    this.viewContentReporterTextview = viewContentReporterTextview;
    this.viewContentSectionOtherTextviews = viewContentSectionOtherTextviews;
    this.viewContentSectionRelatedTextviews = viewContentSectionRelatedTextviews;
    this.viewContentSubtitleTextview = viewContentSubtitleTextview;
    this.viewContentTitleTextview = viewContentTitleTextview;
    this.viewMonetizeBannerContainer = viewMonetizeBannerContainer;
    this.viewMultiplepageActionBackwardTextview = viewMultiplepageActionBackwardTextview;
    this.viewMultiplepageActionForwardTextview = viewMultiplepageActionForwardTextview;
    this.viewMultiplepageDotFirstPage = viewMultiplepageDotFirstPage;
    this.viewMultiplepageDotLastPage = viewMultiplepageDotLastPage;
    this.viewMultiplepageFirstPage = viewMultiplepageFirstPage;
    this.viewMultiplepageIndicatorTextview = viewMultiplepageIndicatorTextview;
    this.viewMultiplepageLastPage = viewMultiplepageLastPage;
    this.viewMultiplepageNavigationLayout = viewMultiplepageNavigationLayout;
    this.viewMultiplepageNextPageTextview = viewMultiplepageNextPageTextview;
    this.viewMultiplepageRecyclerview = viewMultiplepageRecyclerview;
    this.viewMultiplepageSneakLayout = viewMultiplepageSneakLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored RelativeLayout; the covariant return type spares callers a cast from
    // View.
    return rootView;
  }

  /**
   * Convenience form for views with no parent yet: with a null parent LayoutInflater ignores the
   * root element's layout_ attributes, so the caller gets a detached tree that must be added to a
   * container elsewhere.
   */
  @NonNull
  public static FragmentContentPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the single-argument and three-argument paths
    // share one bind step.
    return inflate(inflater, null, false);
  }

  /**
   * The parent serves two purposes: the inflater uses it to build layout params for the root, and
   * when attachToParent is true the root is added to it, so callers passing true must supply a
   * non-null parent.
   */
  @NonNull
  public static FragmentContentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false on purpose: with true LayoutInflater returns the parent
    // rather than the layout's own root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_content_page, parent, false);
    // Attaching by hand after inflating keeps the returned root equal to the inflated layout while
    // still giving the caller the attached result it asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any inflated tree goes through the same lookups and checks as a view handed to bind
    // directly.
    return bind(root);
  }

  /**
   * Binds to a view that already exists, for example one a fragment created earlier; rootView must
   * be a RelativeLayout holding every listed id, or the cast at construction fails.
   */
  @NonNull
  public static FragmentContentPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A labeled block gives one exit for every failed lookup: each break skips the rest of the
    // block and lands on the message code below, while the success path returns from inside, so
    // the throw runs only when a view is missing; the label and the later String share a name but
    // Java keeps labels in a separate namespace.
    missingId: {
      // Lookups run in a fixed order and stop at the first failure, so with both image_container
      // and view_content_title_textview missing, id still holds R.id.image_container and only that
      // name appears in the message.
      id = R.id.content_scrollview;
      // findChildViewById searches below rootView and returns null when no view has the id; its
      // generic result is cast to NestedScrollView at this assignment, so a wrong type throws here
      // rather than at a later call.
      NestedScrollView contentScrollview = ViewBindings.findChildViewById(rootView, id);
      // A null lookup means the layout file and this class disagree about the id, so no partial
      // binding is made; the fields are final and could not be filled in later anyway.
      if (contentScrollview == null) {
        break missingId;
      }

      id = R.id.image_container;
      ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.view_content_action_comment_textview;
      AppCompatTextView viewContentActionCommentTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentActionCommentTextview == null) {
        break missingId;
      }

      id = R.id.view_content_collection_other_recyclerview;
      RecyclerView viewContentCollectionOtherRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentCollectionOtherRecyclerview == null) {
        break missingId;
      }

      id = R.id.view_content_collection_related_recyclerview;
      RecyclerView viewContentCollectionRelatedRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentCollectionRelatedRecyclerview == null) {
        break missingId;
      }

      id = R.id.view_content_collection_tagging_tagview;
      WidgetTagView viewContentCollectionTaggingTagview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentCollectionTaggingTagview == null) {
        break missingId;
      }

      id = R.id.view_content_date_textview;
      AppCompatTextView viewContentDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentDateTextview == null) {
        break missingId;
      }

      id = R.id.view_content_editor_textview;
      AppCompatTextView viewContentEditorTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentEditorTextview == null) {
        break missingId;
      }

      id = R.id.view_content_ilustration_imageview;
      AppCompatImageView viewContentIlustrationImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentIlustrationImageview == null) {
        break missingId;
      }

      id = R.id.view_content_ilustration_zoom_imagebutton;
      AppCompatImageButton viewContentIlustrationZoomImagebutton = ViewBindings.findChildViewById(rootView, id);
      if (viewContentIlustrationZoomImagebutton == null) {
        break missingId;
      }

      id = R.id.view_content_main_widgetcontenthtml;
      WidgetContentHtml viewContentMainWidgetcontenthtml = ViewBindings.findChildViewById(rootView, id);
      if (viewContentMainWidgetcontenthtml == null) {
        break missingId;
      }

      id = R.id.view_content_other_container;
      LinearLayout viewContentOtherContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContentOtherContainer == null) {
        break missingId;
      }

      id = R.id.view_content_page_number_textview;
      AppCompatTextView viewContentPageNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentPageNumberTextview == null) {
        break missingId;
      }

      id = R.id.view_content_page_title_textview;
      AppCompatTextView viewContentPageTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentPageTitleTextview == null) {
        break missingId;
      }

      id = R.id.view_content_related_container;
      LinearLayout viewContentRelatedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContentRelatedContainer == null) {
        break missingId;
      }

      id = R.id.view_content_reporter_textview;
      AppCompatTextView viewContentReporterTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentReporterTextview == null) {
        break missingId;
      }

      id = R.id.view_content_section_other_textviews;
      AppCompatTextView viewContentSectionOtherTextviews = ViewBindings.findChildViewById(rootView, id);
      if (viewContentSectionOtherTextviews == null) {
        break missingId;
      }

      id = R.id.view_content_section_related_textviews;
      AppCompatTextView viewContentSectionRelatedTextviews = ViewBindings.findChildViewById(rootView, id);
      if (viewContentSectionRelatedTextviews == null) {
        break missingId;
      }

      id = R.id.view_content_subtitle_textview;
      AppCompatTextView viewContentSubtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentSubtitleTextview == null) {
        break missingId;
      }

      id = R.id.view_content_title_textview;
      AppCompatTextView viewContentTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentTitleTextview == null) {
        break missingId;
      }

      id = R.id.view_monetize_banner_container;
      LinearLayout viewMonetizeBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewMonetizeBannerContainer == null) {
        break missingId;
      }

      id = R.id.view_multiplepage_action_backward_textview;
      WidgetVectorableText viewMultiplepageActionBackwardTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewMultiplepageActionBackwardTextview == null) {
        break missingId;
      }

      id = R.id.view_multiplepage_action_forward_textview;
      WidgetVectorableText viewMultiplepageActionForwardTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewMultiplepageActionForwardTextview == null) {
        break missingId;
      }

      id = R.id.view_multiplepage_dot_first_page;
      AppCompatTextView viewMultiplepageDotFirstPage = ViewBindings.findChildViewById(rootView, id);
      if (viewMultiplepageDotFirstPage == null) {
        break missingId;
      }

      id = R.id.view_multiplepage_dot_last_page;
      AppCompatTextView viewMultiplepageDotLastPage = ViewBindings.findChildViewById(rootView, id);
      if (viewMultiplepageDotLastPage == null) {
        break missingId;
      }

      id = R.id.view_multiplepage_first_page;
      AppCompatTextView viewMultiplepageFirstPage = ViewBindings.findChildViewById(rootView, id);
      if (viewMultiplepageFirstPage == null) {
        break missingId;
      }

      id = R.id.view_multiplepage_indicator_textview;
      AppCompatTextView viewMultiplepageIndicatorTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewMultiplepageIndicatorTextview == null) {
        break missingId;
      }

      id = R.id.view_multiplepage_last_page;
      AppCompatTextView viewMultiplepageLastPage = ViewBindings.findChildViewById(rootView, id);
      if (viewMultiplepageLastPage == null) {
        break missingId;
      }

      id = R.id.view_multiplepage_navigation_layout;
      LinearLayout viewMultiplepageNavigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewMultiplepageNavigationLayout == null) {
        break missingId;
      }

      id = R.id.view_multiplepage_next_page_textview;
      AppCompatTextView viewMultiplepageNextPageTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewMultiplepageNextPageTextview == null) {
        break missingId;
      }

      id = R.id.view_multiplepage_recyclerview;
      RecyclerView viewMultiplepageRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (viewMultiplepageRecyclerview == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all thirty-two child views were found
      // with the expected types.
      id = R.id.view_multiplepage_sneak_layout;
      LinearLayout viewMultiplepageSneakLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewMultiplepageSneakLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; since many share the type
      // AppCompatTextView, swapping two of them would still compile but hand the wrong views to
      // the fields.
      return new FragmentContentPageBinding((RelativeLayout) rootView, contentScrollview,
          imageContainer, viewContentActionCommentTextview, viewContentCollectionOtherRecyclerview,
          viewContentCollectionRelatedRecyclerview, viewContentCollectionTaggingTagview,
          viewContentDateTextview, viewContentEditorTextview, viewContentIlustrationImageview,
          viewContentIlustrationZoomImagebutton, viewContentMainWidgetcontenthtml,
          viewContentOtherContainer, viewContentPageNumberTextview, viewContentPageTitleTextview,
          viewContentRelatedContainer, viewContentReporterTextview, viewContentSectionOtherTextviews,
          viewContentSectionRelatedTextviews, viewContentSubtitleTextview, viewContentTitleTextview,
          viewMonetizeBannerContainer, viewMultiplepageActionBackwardTextview,
          viewMultiplepageActionForwardTextview, viewMultiplepageDotFirstPage,
          viewMultiplepageDotLastPage, viewMultiplepageFirstPage, viewMultiplepageIndicatorTextview,
          viewMultiplepageLastPage, viewMultiplepageNavigationLayout,
          viewMultiplepageNextPageTextview, viewMultiplepageRecyclerview,
          viewMultiplepageSneakLayout);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.dalvolia.indonesia:id/content_scrollview", so the message points straight at the view in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id names a view that was not found; getResourceName throws
    // Resources.NotFoundException instead if the id is absent from the resources of rootView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
