/*
 * Binds the live content screen layout, a NestedScrollView root. It holds action texts for
 * programs and the TV list, section texts for programs and videos, RecyclerViews for the program
 * and video collections, and a ConstraintLayout television container. Both inflate overloads build
 * the view and pass it to bind, which looks up the seven children by id and throws on the first
 * one absent. The root appears twice, as rootLayout and as viewContentTelevisionScrollview. Both
 * hold the same object, so scroll calls on either act on one view.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class ViewLiveContentBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootLayout;

    @NonNull
    public final AppCompatTextView viewContentActionProgramTextviews;

    @NonNull
    public final AppCompatTextView viewContentActionTvlistTextviews;

    @NonNull
    public final RecyclerView viewContentCollectionProgramRecyclerview;

    @NonNull
    public final RecyclerView viewContentCollectionVideoRecyclerview;

    @NonNull
    public final AppCompatTextView viewContentSectionProgramTextviews;

    @NonNull
    public final AppCompatTextView viewContentSectionVideoTextviews;

    @NonNull
    public final ConstraintLayout viewContentTelevisionLayout;

    /**
     * Same object as rootLayout; bind fills it from the root by cast.
     */
    @NonNull
    public final NestedScrollView viewContentTelevisionScrollview;

    /**
     * Takes nine views in the order bind passes them; bind gives both NestedScrollView parameters
     * the same instance.
     */
    public ViewLiveContentBinding(@NonNull NestedScrollView rootLayout,
            @NonNull AppCompatTextView viewContentActionProgramTextviews,
            @NonNull AppCompatTextView viewContentActionTvlistTextviews,
            @NonNull RecyclerView viewContentCollectionProgramRecyclerview,
            @NonNull RecyclerView viewContentCollectionVideoRecyclerview,
            @NonNull AppCompatTextView viewContentSectionProgramTextviews,
            @NonNull AppCompatTextView viewContentSectionVideoTextviews,
            @NonNull ConstraintLayout viewContentTelevisionLayout,
            @NonNull NestedScrollView viewContentTelevisionScrollview) {
        this.rootLayout = rootLayout;
        this.viewContentActionProgramTextviews = viewContentActionProgramTextviews;
        this.viewContentActionTvlistTextviews = viewContentActionTvlistTextviews;
        this.viewContentCollectionProgramRecyclerview = viewContentCollectionProgramRecyclerview;
        this.viewContentCollectionVideoRecyclerview = viewContentCollectionVideoRecyclerview;
        this.viewContentSectionProgramTextviews = viewContentSectionProgramTextviews;
        this.viewContentSectionVideoTextviews = viewContentSectionVideoTextviews;
        this.viewContentTelevisionLayout = viewContentTelevisionLayout;
        this.viewContentTelevisionScrollview = viewContentTelevisionScrollview;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewLiveContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the root's layout_ attributes are dropped and layout
        // params are left to whoever adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLiveContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with the parent only for layout params; attaching is done by addView so
        // attachToParent controls it, and attachToParent must be false when the parent is null.
        View root = inflater.inflate(R.layout.view_live_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLiveContentBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes id before the lookup, so breaking out leaves id pointing at the first
        // missing child; when several are missing, this order decides which id the error names.
        missingId: {
            id = R.id.view_content_action_program_textviews;
            AppCompatTextView viewContentActionProgramTextviews = ViewBindings.findChildViewById(rootView, id);
            if (viewContentActionProgramTextviews == null) {
                break missingId;
            }

            id = R.id.view_content_action_tvlist_textviews;
            AppCompatTextView viewContentActionTvlistTextviews = ViewBindings.findChildViewById(rootView, id);
            if (viewContentActionTvlistTextviews == null) {
                break missingId;
            }

            // The two RecyclerViews are only located here; the binding sets no adapter or layout
            // manager on them.
            id = R.id.view_content_collection_program_recyclerview;
            RecyclerView viewContentCollectionProgramRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (viewContentCollectionProgramRecyclerview == null) {
                break missingId;
            }

            id = R.id.view_content_collection_video_recyclerview;
            RecyclerView viewContentCollectionVideoRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (viewContentCollectionVideoRecyclerview == null) {
                break missingId;
            }

            id = R.id.view_content_section_program_textviews;
            AppCompatTextView viewContentSectionProgramTextviews = ViewBindings.findChildViewById(rootView, id);
            if (viewContentSectionProgramTextviews == null) {
                break missingId;
            }

            id = R.id.view_content_section_video_textviews;
            AppCompatTextView viewContentSectionVideoTextviews = ViewBindings.findChildViewById(rootView, id);
            if (viewContentSectionVideoTextviews == null) {
                break missingId;
            }

            id = R.id.view_content_television_layout;
            ConstraintLayout viewContentTelevisionLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewContentTelevisionLayout == null) {
                break missingId;
            }

            // The scroll view is the root itself, taken by cast because
            // ViewBindings.findChildViewById searches only descendants; a root of any other type
            // throws ClassCastException here.
            NestedScrollView viewContentTelevisionScrollview = (NestedScrollView) rootView;

            // The same cast again for rootLayout, so the first and last constructor arguments are
            // one object.
            return new ViewLiveContentBinding((NestedScrollView) rootView, viewContentActionProgramTextviews,
                    viewContentActionTvlistTextviews, viewContentCollectionProgramRecyclerview,
                    viewContentCollectionVideoRecyclerview, viewContentSectionProgramTextviews,
                    viewContentSectionVideoTextviews, viewContentTelevisionLayout, viewContentTelevisionScrollview);
        }
        // getResourceName yields the full resource name, for example one ending in
        // id/view_content_television_layout, which is used in the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
