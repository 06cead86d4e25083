/*
 * Binds a feed item into a headline card through a generated view binding, showing the cover,
 * title, subtitle, raw publish time and bookmark star. A card click can first send the click
 * tracker held by the tracker base class, then forwards the item to the content collection. A
 * bookmark click only reports the request to the collection with the binding position. The star
 * changes only when bindingContent runs again with an updated item.
 */
package com.dalvolia.indonesia.holder

import android.content.Context
import android.view.View
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.databinding.HolderArticleHeadlineBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.model.item.ModelItemFeed
import com.dalvolia.indonesia.utilities.DataRangersHelper
import com.dalvolia.indonesia.utilities.UtilImage
import com.dalvolia.indonesia.utilities.UtilSystem

/**
 * binding supplies the views directly, and byteDanceClickTracker used in the click handler comes
 * from HolderWithByteDanceTracker.
 */
class HolderContentHeadline(val binding: HolderArticleHeadlineBinding,
                            private val itemContext: Context?,
                            private val contentCollection : InterfaceContentCollection?
) : HolderWithByteDanceTracker(binding.root) {

                /****************************************************COMPANION OBJECT***************************************************/
    companion object {
        /****************************************************CONST & VAR***************************************************/
        const val CLASS_TAG = "Holder Article Headline"

        /****************************************************FUNCTION***************************************************/
        @JvmStatic
        fun handleContentClick(content: ModelItemFeed?, isTrackable : Boolean, holder: HolderContentHeadline, view: View) {
            content?.let {
                // The tracker is sent only when isTrackable is true and a tracker exists, and
                // always before selection is forwarded.
                if (isTrackable) {
                    holder.byteDanceClickTracker?.let {
                        DataRangersHelper.sendByteDanceTracker(it)
                    }
                }

                holder.contentCollection?.onContentSelected(it)
            }
        }

        @JvmStatic
        fun handleBookmarkClick(content: ModelItemFeed?, holder: HolderContentHeadline, view: View) {
            content?.let {
                // Unlike the graphic card, this handler leaves hasBookmarked unchanged and does
                // not rebind; a null flag falls through to a bookmark request.
                if (it.hasBookmarked == true) {
                    holder.contentCollection?.onContentUnBookmarked(it, holder.bindingAdapterPosition)
                } else {
                    holder.contentCollection?.onContentBookmarked(it, holder.bindingAdapterPosition)
                }
            }
        }
    }

    /**
     * isTrackable defaults to true, so callers must pass false to stop clicks from sending the
     * tracker.
     */
    fun bindingContent(content : ModelItemFeed?, isTrackable : Boolean = true) {
        // A null or empty subtitle hides the view; an empty one is still written into it below but
        // stays hidden.
        binding.viewContentSubtitleTextview.visibility = if(content?.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE

        UtilImage.loadImageWithoutPlaceholder(binding.viewContentCoverImageview, content?.images?.cover, itemContext)

        /** Title */
        content?.title?.let {
            binding.viewContentTitleTextview.apply {
                text = it.trim()
            }
        }

        /** Subtitle */
        content?.subtitle?.let {
            binding.viewContentSubtitleTextview.apply {
                text = it.trim()
            }
        }

        /** Time Created */
        content?.date?.publish?.let{
            binding.viewContentTimeTextview.apply{
                text = it
            }
        }

        content?.let { content ->
            content.hasBookmarked?.let { hasBookmarked ->
                binding.viewContentActionBookmarkImageview.let {
                    it.setImageResource(if(hasBookmarked) R.drawable.ic_star_black_18dp else R.drawable.ic_star_border_black_18dp)
                }
            }
        }

        /** Item Click */
        itemView.apply {
            // Every bind replaces the listener so that it captures the current item and
            // isTrackable.
            setOnClickListener { view -> handleContentClick(content, isTrackable, this@HolderContentHeadline, view) }
        }

        /** Bookmark Button */
        UtilSystem.increaseTouchArea(binding.viewContentActionBookmarkImageview)
        binding.viewContentActionBookmarkImageview?.apply {
            setOnClickListener { view -> handleBookmarkClick(content, this@HolderContentHeadline, view) }
        }
    }
}
