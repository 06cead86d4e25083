/*
 * Binds the content topic layout, a LinearLayout root holding an image, a section title text and a
 * title text. Both inflate overloads end in bind, which finds these children by id.
 * viewContentTopicContainer is the root view itself, so it and rootLayout hold the same object. A
 * missing child makes bind throw rather than return a partial binding.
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

public final class ViewContentTopicBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout viewContentTopicContainer;

    @NonNull
    public final AppCompatImageView viewContentTopicImageview;

    @NonNull
    public final AppCompatTextView viewContentTopicSectionTitleTextview;

    @NonNull
    public final AppCompatTextView viewContentTopicTitleTextview;

    public ViewContentTopicBinding(@NonNull LinearLayout rootLayout,
            @NonNull LinearLayout viewContentTopicContainer,
            @NonNull AppCompatImageView viewContentTopicImageview,
            @NonNull AppCompatTextView viewContentTopicSectionTitleTextview,
            @NonNull AppCompatTextView viewContentTopicTitleTextview) {
        this.rootLayout = rootLayout;
        this.viewContentTopicContainer = viewContentTopicContainer;
        this.viewContentTopicImageview = viewContentTopicImageview;
        this.viewContentTopicSectionTitleTextview = viewContentTopicSectionTitleTextview;
        this.viewContentTopicTitleTextview = viewContentTopicTitleTextview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewContentTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewContentTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false here and addView runs separately, so layout params still come from the
        // parent while adding depends on attachToParent. A null parent with attachToParent true
        // fails at addView.
        View root = inflater.inflate(R.layout.view_content_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewContentTopicBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being looked up, so after a break it names the missing view for
        // the error below.
        missingId: {
            // Taken by cast rather than lookup because ViewBindings.findChildViewById searches
            // only descendants of rootView and would never match the root itself.
            LinearLayout viewContentTopicContainer = (LinearLayout) rootView;

            id = R.id.view_content_topic_imageview;
            AppCompatImageView viewContentTopicImageview = ViewBindings.findChildViewById(rootView, id);
            if (viewContentTopicImageview == null) {
                break missingId;
            }

            id = R.id.view_content_topic_section_title_textview;
            AppCompatTextView viewContentTopicSectionTitleTextview = ViewBindings.findChildViewById(rootView, id);
            if (viewContentTopicSectionTitleTextview == null) {
                break missingId;
            }

            id = R.id.view_content_topic_title_textview;
            AppCompatTextView viewContentTopicTitleTextview = ViewBindings.findChildViewById(rootView, id);
            if (viewContentTopicTitleTextview == null) {
                break missingId;
            }

            return new ViewContentTopicBinding((LinearLayout) rootView, viewContentTopicContainer,
                    viewContentTopicImageview, viewContentTopicSectionTitleTextview, viewContentTopicTitleTextview);
        }
        // The message carries the resource name, for example one ending in
        // id/view_content_topic_title_textview, rather than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
