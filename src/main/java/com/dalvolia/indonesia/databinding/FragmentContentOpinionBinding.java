/*
 * Binds the views of the fragment_content_opinion layout to typed final fields: scroll area,
 * texts, images, a zoom button, an HTML widget, a tag view, three lists and several containers.
 * The inflate overloads build the view tree from the layout and pass its root to bind. Bind looks
 * up 24 descendants by id in a fixed order and stops at the first one missing. Otherwise it hands
 * them all, plus the root cast to RelativeLayout, to the constructor. Fields are never reassigned,
 * so a binding is a fixed snapshot of one inflated tree; inflating again yields a new binding over
 * new views.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;
import com.dalvolia.indonesia.widget.WidgetContentHtml;
import com.dalvolia.indonesia.widget.WidgetTagView;

/**
 * Every field comes from one root passed to bind, so all views held by an instance belong to the
 * same tree.
 */
public final class FragmentContentOpinionBinding implements ViewBinding {
    /**
     * Filled by casting the root view rather than by an id lookup, so it never appears in the
     * missing-id message; it is what getRoot returns.
     */
    @NonNull
    public final RelativeLayout rootRelativeLayout;

    @NonNull
    public final NestedScrollView contentScrollview;

    @NonNull
    public final AppCompatImageView viewAvatarColumnistImageview;

    @NonNull
    public final AppCompatTextView viewContentActionCommentTextview;

    @NonNull
    public final AppCompatTextView viewContentAuthtorTextview;

    /**
     * These RecyclerView fields are only held here; each still needs a layout manager and an
     * adapter set by its user before it shows any rows.
     */
    @NonNull
    public final RecyclerView viewContentCollectionOtherColumnistRecyclerview;

    @NonNull
    public final RecyclerView viewContentCollectionOtherRecyclerview;

    @NonNull
    public final RecyclerView viewContentCollectionRelatedRecyclerview;

    @NonNull
    public final WidgetTagView viewContentCollectionTaggingTagview;

    @NonNull
    public final LinearLayout viewContentColumnistContainer;

    @NonNull
    public final AppCompatTextView viewContentDateTextview;

    @NonNull
    public final AppCompatTextView viewContentEditorTextview;

    @NonNull
    public final AppCompatImageView viewContentIlustrationImageview;

    @NonNull
    public final AppCompatImageButton viewContentIlustrationZoomImagebutton;

    @NonNull
    public final WidgetContentHtml viewContentMainWidgetcontenthtml;

    @NonNull
    public final LinearLayout viewContentOtherContainer;

    @NonNull
    public final LinearLayout viewContentRelatedContainer;

    @NonNull
    public final AppCompatTextView viewContentSectionOtherColumnistTextviews;

    @NonNull
    public final AppCompatTextView viewContentSectionOtherTextviews;

    @NonNull
    public final AppCompatTextView viewContentSectionRelatedTextviews;

    @NonNull
    public final AppCompatTextView viewContentSubtitleTextview;

    @NonNull
    public final AppCompatTextView viewContentTitleTextview;

    /**
     * The three monetize fields are plain LinearLayouts with nothing added by this class, so their
     * children come from the layout XML or from code using the binding.
     */
    @NonNull
    public final LinearLayout viewMonetizeBannerContainer;

    @NonNull
    public final LinearLayout viewMonetizeMrDetailContainer;

    @NonNull
    public final LinearLayout viewMonetizePremiBillboardContainer;

    /**
     * Stores the views with no checks, in the same order bind passes them. Many parameters share a
     * type, such as the AppCompatTextView ones, so swapping two still compiles; the argument list
     * in bind must keep matching this parameter list.
     */
    public FragmentContentOpinionBinding(@NonNull RelativeLayout rootRelativeLayout, @NonNull NestedScrollView contentScrollview, @NonNull AppCompatImageView viewAvatarColumnistImageview, @NonNull AppCompatTextView viewContentActionCommentTextview, @NonNull AppCompatTextView viewContentAuthtorTextview, @NonNull RecyclerView viewContentCollectionOtherColumnistRecyclerview, @NonNull RecyclerView viewContentCollectionOtherRecyclerview, @NonNull RecyclerView viewContentCollectionRelatedRecyclerview, @NonNull WidgetTagView viewContentCollectionTaggingTagview, @NonNull LinearLayout viewContentColumnistContainer, @NonNull AppCompatTextView viewContentDateTextview, @NonNull AppCompatTextView viewContentEditorTextview, @NonNull AppCompatImageView viewContentIlustrationImageview, @NonNull AppCompatImageButton viewContentIlustrationZoomImagebutton, @NonNull WidgetContentHtml viewContentMainWidgetcontenthtml, @NonNull LinearLayout viewContentOtherContainer, @NonNull LinearLayout viewContentRelatedContainer, @NonNull AppCompatTextView viewContentSectionOtherColumnistTextviews, @NonNull AppCompatTextView viewContentSectionOtherTextviews, @NonNull AppCompatTextView viewContentSectionRelatedTextviews, @NonNull AppCompatTextView viewContentSubtitleTextview, @NonNull AppCompatTextView viewContentTitleTextview, @NonNull LinearLayout viewMonetizeBannerContainer, @NonNull LinearLayout viewMonetizeMrDetailContainer, @NonNull LinearLayout viewMonetizePremiBillboardContainer) {
        this.rootRelativeLayout = rootRelativeLayout;
        this.contentScrollview = contentScrollview;
        this.viewAvatarColumnistImageview = viewAvatarColumnistImageview;
        this.viewContentActionCommentTextview = viewContentActionCommentTextview;
        this.viewContentAuthtorTextview = viewContentAuthtorTextview;
        this.viewContentCollectionOtherColumnistRecyclerview = viewContentCollectionOtherColumnistRecyclerview;
        this.viewContentCollectionOtherRecyclerview = viewContentCollectionOtherRecyclerview;
        this.viewContentCollectionRelatedRecyclerview = viewContentCollectionRelatedRecyclerview;
        this.viewContentCollectionTaggingTagview = viewContentCollectionTaggingTagview;
        this.viewContentColumnistContainer = viewContentColumnistContainer;
        this.viewContentDateTextview = viewContentDateTextview;
        this.viewContentEditorTextview = viewContentEditorTextview;
        this.viewContentIlustrationImageview = viewContentIlustrationImageview;
        this.viewContentIlustrationZoomImagebutton = viewContentIlustrationZoomImagebutton;
        this.viewContentMainWidgetcontenthtml = viewContentMainWidgetcontenthtml;
        this.viewContentOtherContainer = viewContentOtherContainer;
        this.viewContentRelatedContainer = viewContentRelatedContainer;
        this.viewContentSectionOtherColumnistTextviews = viewContentSectionOtherColumnistTextviews;
        this.viewContentSectionOtherTextviews = viewContentSectionOtherTextviews;
        this.viewContentSectionRelatedTextviews = viewContentSectionRelatedTextviews;
        this.viewContentSubtitleTextview = viewContentSubtitleTextview;
        this.viewContentTitleTextview = viewContentTitleTextview;
        this.viewMonetizeBannerContainer = viewMonetizeBannerContainer;
        this.viewMonetizeMrDetailContainer = viewMonetizeMrDetailContainer;
        this.viewMonetizePremiBillboardContainer = viewMonetizePremiBillboardContainer;
    }

    /**
     * The covariant RelativeLayout return type lets callers use the root without a cast, while
     * still meeting the ViewBinding contract.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootRelativeLayout;
    }

    /**
     * Shorthand for a detached view with no parent; the root's layout_ attributes are then not
     * turned into layout params.
     */
    @NonNull
    public static FragmentContentOpinionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContentOpinionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying the parent with false lets the inflater build layout params of the parent's
        // type without attaching the view yet.
        View root = inflater.inflate(R.layout.fragment_content_opinion, parent, false);
        // A true flag needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Bind runs after any attaching, on the same tree either way, so the lookups see the same
        // descendants whether or not the view was added to a parent.
        return bind(root);
    }

    @NonNull
    public static FragmentContentOpinionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step sets id before its lookup, so a break leaves id naming the view that was
        // missing. The return at the end of the block is the only success path, so the code after
        // the block runs only when some lookup failed.
        missingId: {
            // The checks run in this order and stop at the first failure. If several views are
            // absent, only the earliest in this sequence is reported; reordering these steps
            // changes which id the message names.
            id = R.id.content_scrollview;
            NestedScrollView contentScrollview = ViewBindings.findChildViewById(rootView, id);
            if (contentScrollview == null) {
                break missingId;
            }

            id = R.id.view_avatar_columnist_imageview;
            AppCompatImageView viewAvatarColumnistImageview = ViewBindings.findChildViewById(rootView, id);
            if (viewAvatarColumnistImageview == null) {
                break missingId;
            }

            id = R.id.view_content_action_comment_textview;
            AppCompatTextView viewContentActionCommentTextview = ViewBindings.findChildViewById(rootView, id);
            if (viewContentActionCommentTextview == null) {
                break missingId;
            }

            id = R.id.view_content_authtor_textview;
            AppCompatTextView viewContentAuthtorTextview = ViewBindings.findChildViewById(rootView, id);
            if (viewContentAuthtorTextview == null) {
                break missingId;
            }

            id = R.id.view_content_collection_other_columnist_recyclerview;
            RecyclerView viewContentCollectionOtherColumnistRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (viewContentCollectionOtherColumnistRecyclerview == null) {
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

            id = R.id.view_content_columnist_container;
            LinearLayout viewContentColumnistContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewContentColumnistContainer == null) {
                break missingId;
            }

            // Same id resource name as the date view in the loading layout; lookups are scoped to
            // this root, so only a view under this tree can match.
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

            // A lookup only; the widget gets no content here, so whatever it shows is set later by
            // the code holding the binding.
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

            id = R.id.view_content_related_container;
            LinearLayout viewContentRelatedContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewContentRelatedContainer == null) {
                break missingId;
            }

            id = R.id.view_content_section_other_columnist_textviews;
            AppCompatTextView viewContentSectionOtherColumnistTextviews = ViewBindings.findChildViewById(rootView, id);
            if (viewContentSectionOtherColumnistTextviews == null) {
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

            id = R.id.view_monetize_mr_detail_container;
            LinearLayout viewMonetizeMrDetailContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewMonetizeMrDetailContainer == null) {
                break missingId;
            }

            // Last lookup; once it passes, every one of the 24 descendants is known to be
            // non-null, which backs the @NonNull annotations on the fields.
            id = R.id.view_monetize_premi_billboard_container;
            LinearLayout viewMonetizePremiBillboardContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewMonetizePremiBillboardContainer == null) {
                break missingId;
            }

            // The root cast happens only here, after every lookup has succeeded. A root that is
            // not a RelativeLayout throws ClassCastException, but only when no child is missing; a
            // missing child is reported first.
            return new FragmentContentOpinionBinding((RelativeLayout) rootView, contentScrollview,
                    viewAvatarColumnistImageview, viewContentActionCommentTextview, viewContentAuthtorTextview,
                    viewContentCollectionOtherColumnistRecyclerview, viewContentCollectionOtherRecyclerview,
                    viewContentCollectionRelatedRecyclerview, viewContentCollectionTaggingTagview,
                    viewContentColumnistContainer, viewContentDateTextview, viewContentEditorTextview,
                    viewContentIlustrationImageview, viewContentIlustrationZoomImagebutton,
                    viewContentMainWidgetcontenthtml, viewContentOtherContainer, viewContentRelatedContainer,
                    viewContentSectionOtherColumnistTextviews, viewContentSectionOtherTextviews,
                    viewContentSectionRelatedTextviews, viewContentSubtitleTextview, viewContentTitleTextview,
                    viewMonetizeBannerContainer, viewMonetizeMrDetailContainer, viewMonetizePremiBillboardContainer);
        }
        // getResourceName gives the full resource name for the message. For example, if
        // content_scrollview is present but view_avatar_columnist_imageview is not, id holds
        // R.id.view_avatar_columnist_imageview, and the message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        // The type is NullPointerException even though no null reference is dereferenced, so a
        // catch for that type also catches a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
