/*
 * Holds typed references to the views of the holder_collection_marketflash layout so callers can
 * reach them without repeated id lookups. Callers get an instance from inflate, which builds the
 * layout and passes the new root to bind, or from bind directly with a view already inflated from
 * that layout. bind resolves every child view up front and throws as soon as one is absent. As a
 * result, any instance that exists has all six child fields filled. The fields are final and only
 * the constructor assigns them.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class HolderCollectionMarketflashBinding implements ViewBinding {
    /**
     * Outermost view of the layout; bind casts the root it is given to LinearLayout, and getRoot
     * hands back this same object.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView viewContentBodyTextview;

    @NonNull
    public final RelativeLayout viewContentDetailMarketflash;

    @NonNull
    public final LinearLayout viewContentMarketflash;

    @NonNull
    public final AppCompatTextView viewContentTimeTextview;

    @NonNull
    public final AppCompatImageView viewMarketFlashImageContent;

    @NonNull
    public final AppCompatTextView viewMarketFlashTextContent;

    public HolderCollectionMarketflashBinding(@NonNull LinearLayout rootView,
                                              @NonNull AppCompatTextView viewContentBodyTextview,
                                              @NonNull RelativeLayout viewContentDetailMarketflash,
                                              @NonNull LinearLayout viewContentMarketflash,
                                              @NonNull AppCompatTextView viewContentTimeTextview,
                                              @NonNull AppCompatImageView viewMarketFlashImageContent,
                                              @NonNull AppCompatTextView viewMarketFlashTextContent) {
        this.rootView = rootView;
        this.viewContentBodyTextview = viewContentBodyTextview;
        this.viewContentDetailMarketflash = viewContentDetailMarketflash;
        this.viewContentMarketflash = viewContentMarketflash;
        this.viewContentTimeTextview = viewContentTimeTextview;
        this.viewMarketFlashImageContent = viewMarketFlashImageContent;
        this.viewMarketFlashTextContent = viewMarketFlashTextContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    /**
     * With no parent, the inflater has no container to build layout params for the root, so the
     * root's own layout attributes are not applied until the view is added somewhere.
     */
    @NonNull
    public static HolderCollectionMarketflashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderCollectionMarketflashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than parent, while
        // parent still supplies layout params. Attaching is done by hand below, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.holder_collection_marketflash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderCollectionMarketflashBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed.
        int id;
        missingId:
        {
            // Lookups run in this order and stop at the first absent view. For example, if both
            // the body and time text views were missing, only view_content_body_textview would be
            // named in the error.
            id = R.id.view_content_body_textview;
            AppCompatTextView viewContentBodyTextview = ViewBindings.findChildViewById(rootView, id);
            if (viewContentBodyTextview == null) {
                break missingId;
            }

            id = R.id.view_content_detail_marketflash;
            RelativeLayout viewContentDetailMarketflash = ViewBindings.findChildViewById(rootView, id);
            if (viewContentDetailMarketflash == null) {
                break missingId;
            }

            id = R.id.view_content_marketflash;
            LinearLayout viewContentMarketflash = ViewBindings.findChildViewById(rootView, id);
            if (viewContentMarketflash == null) {
                break missingId;
            }

            id = R.id.view_content_time_textview;
            AppCompatTextView viewContentTimeTextview = ViewBindings.findChildViewById(rootView, id);
            if (viewContentTimeTextview == null) {
                break missingId;
            }

            id = R.id.view_market_flash_image_content;
            AppCompatImageView viewMarketFlashImageContent = ViewBindings.findChildViewById(rootView, id);
            if (viewMarketFlashImageContent == null) {
                break missingId;
            }

            id = R.id.view_market_flash_text_content;
            AppCompatTextView viewMarketFlashTextContent = ViewBindings.findChildViewById(rootView, id);
            if (viewMarketFlashTextContent == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new HolderCollectionMarketflashBinding((LinearLayout) rootView, viewContentBodyTextview,
                    viewContentDetailMarketflash, viewContentMarketflash, viewContentTimeTextview,
                    viewMarketFlashImageContent, viewMarketFlashTextContent);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name, so the message names the missing view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
