/*
 * Binds the views of the fragment_content_loading layout to typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind, which finds each required descendant by id, fails on the first one
 * absent, and passes all of them to the constructor. The root LinearLayout fills two fields,
 * rootLayout and viewContentLoadingContainer, so both refer to one object. A binding holds nothing
 * beyond these view references, which are final once built.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;
import com.dalvolia.indonesia.widget.WidgetTextLoader;
import com.dalvolia.indonesia.widget.WidgetVectorableText;

public final class FragmentContentLoadingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout viewContentActionContainer;

    @NonNull
    public final AppCompatImageView viewContentCoverImageview;

    @NonNull
    public final WidgetTextLoader viewContentDateTextview;

    /**
     * Not found by id: bind assigns the root view here as well, so this field and rootLayout are
     * the same LinearLayout, and a change made through either shows on both.
     */
    @NonNull
    public final LinearLayout viewContentLoadingContainer;

    @NonNull
    public final WidgetTextLoader viewContentReporterTextview;

    @NonNull
    public final WidgetTextLoader viewContentTitleTextview;

    @NonNull
    public final AppCompatTextView viewStatusFooterDescTextview;

    @NonNull
    public final WidgetVectorableText viewStatusFooterTitleTextview;

    /**
     * Stores each reference as given, without checks; bind is the path that makes every argument a
     * non-null view from one tree.
     */
    public FragmentContentLoadingBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout viewContentActionContainer, @NonNull AppCompatImageView viewContentCoverImageview, @NonNull WidgetTextLoader viewContentDateTextview, @NonNull LinearLayout viewContentLoadingContainer, @NonNull WidgetTextLoader viewContentReporterTextview, @NonNull WidgetTextLoader viewContentTitleTextview, @NonNull AppCompatTextView viewStatusFooterDescTextview, @NonNull WidgetVectorableText viewStatusFooterTitleTextview) {
        this.rootLayout = rootLayout;
        this.viewContentActionContainer = viewContentActionContainer;
        this.viewContentCoverImageview = viewContentCoverImageview;
        this.viewContentDateTextview = viewContentDateTextview;
        this.viewContentLoadingContainer = viewContentLoadingContainer;
        this.viewContentReporterTextview = viewContentReporterTextview;
        this.viewContentTitleTextview = viewContentTitleTextview;
        this.viewStatusFooterDescTextview = viewStatusFooterDescTextview;
        this.viewStatusFooterTitleTextview = viewStatusFooterTitleTextview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * With no parent, the root's layout_ attributes in the XML are not turned into layout params,
     * and the view comes back detached.
     */
    @NonNull
    public static FragmentContentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContentLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater create layout params of the parent's
        // type without attaching; the view is added by hand only when asked.
        View root = inflater.inflate(R.layout.fragment_content_loading, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentContentLoadingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step writes id before its lookup, so when a null result breaks out of this block,
        // id still names the missing view. Success returns from inside the block, so the lines
        // after it run only on failure.
        missingId: {
            id = R.id.view_content_action_container;
            LinearLayout viewContentActionContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewContentActionContainer == null) {
                break missingId;
            }

            id = R.id.view_content_cover_imageview;
            AppCompatImageView viewContentCoverImageview = ViewBindings.findChildViewById(rootView, id);
            if (viewContentCoverImageview == null) {
                break missingId;
            }

            id = R.id.view_content_date_textview;
            WidgetTextLoader viewContentDateTextview = ViewBindings.findChildViewById(rootView, id);
            if (viewContentDateTextview == null) {
                break missingId;
            }

            // A cast, not a lookup, so it never breaks to missingId. A root that is not a
            // LinearLayout throws ClassCastException here, after the first three lookups have
            // passed.
            LinearLayout viewContentLoadingContainer = (LinearLayout) rootView;

            id = R.id.view_content_reporter_textview;
            WidgetTextLoader viewContentReporterTextview = ViewBindings.findChildViewById(rootView, id);
            if (viewContentReporterTextview == null) {
                break missingId;
            }

            id = R.id.view_content_title_textview;
            WidgetTextLoader viewContentTitleTextview = ViewBindings.findChildViewById(rootView, id);
            if (viewContentTitleTextview == null) {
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

            return new FragmentContentLoadingBinding((LinearLayout) rootView, viewContentActionContainer,
                    viewContentCoverImageview, viewContentDateTextview, viewContentLoadingContainer,
                    viewContentReporterTextview, viewContentTitleTextview, viewStatusFooterDescTextview,
                    viewStatusFooterTitleTextview);
        }
        // getResourceName turns the int id into its full resource name for the message. For
        // example, if the action container and cover image exist but view_content_date_textview
        // does not, id holds R.id.view_content_date_textview at the break, and the exception names
        // that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
