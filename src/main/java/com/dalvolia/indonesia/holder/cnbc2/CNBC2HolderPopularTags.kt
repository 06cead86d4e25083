/*
 * Renders one list item holding a row of tappable hashtag chips and a shimmer placeholder, and
 * passes tag taps and load requests to an optional listener. bind rebuilds the chips from the
 * PopularTags model, then picks the placeholder state from isLocalDataExist and loading. While
 * loading is set, bind calls onPopularTagsLoad, which hands the same model to the listener so its
 * owner can fetch the tags.
 */
package com.dalvolia.indonesia.holder.cnbc2

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.databinding.Cnbc2HolderPopularTagItemBinding
import com.dalvolia.indonesia.databinding.Cnbc2HolderPopularTagsBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentOnLoad
import com.dalvolia.indonesia.model.cnbc2.PopularTags
import com.facebook.shimmer.ShimmerFrameLayout

class CNBC2HolderPopularTags(
    val binding: Cnbc2HolderPopularTagsBinding,
    internal val listener: PopularTagsListener?,
) : RecyclerView.ViewHolder(
    binding.root
), InterfaceContentOnLoad {
    @SuppressLint("SetTextI18n")
    fun bind(data: PopularTags) {
        val layoutInflater = LayoutInflater.from(itemView.context)
        binding.apply {
            // Holders are reused, so without this clear the chips from the previous item would
            // stay and the new chips would be appended after them.
            tagsContainer.removeAllViews()
            for (tag: String in data.tags) {
                val tagBinding = Cnbc2HolderPopularTagItemBinding.inflate(layoutInflater)
                with(tagBinding) {
                    this.tag.text =
                        "#$tag"
                    // Each click captures this loop's tag, so tapping a chip reports that chip's
                    // tag. With a null listener the tap does nothing.
                    this.cardTag.setOnClickListener {
                        listener?.onClickTag(tag)
                    }
                }
                tagsContainer.addView(tagBinding.root)
            }

            // With local data the placeholder is simply hidden. Otherwise, loading shows and
            // animates it, and a finished load stops and hides it. For example, empty tags with
            // loading false collapse the row to 0 by 0.
            if (!data.isLocalDataExist) {
                loadingBox.shimmerTagsContainer.isVisible = data.loading
                if (data.loading) {
                    // Only ShimmerFrameLayout children are started or stopped; other children are
                    // left alone.
                    for (i: Int in 0 until loadingBox.shimmerTagsContainer.childCount) {
                        val child = loadingBox.shimmerTagsContainer
                            .getChildAt(i)
                        if (child is ShimmerFrameLayout) {
                            child.startShimmer()
                        }
                    }
                } else {
                    for (i: Int in 0 until loadingBox.shimmerTagsContainer.childCount) {
                        val child = loadingBox.shimmerTagsContainer
                            .getChildAt(i)
                        if (child is ShimmerFrameLayout) {
                            child.stopShimmer()
                        }
                    }
                    loadingBox.shimmerTagsContainer.isVisible =
                        false
                    if (data.tags.isEmpty()) {
                        container.layoutParams = LinearLayout.LayoutParams(0, 0)
                    } else {
                        container.layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    }
                }
            } else {
                loadingBox.shimmerTagsContainer.isVisible =
                    false
            }
        }

        // Runs after the views are set, and on every bind while loading is true, so a rebind
        // during loading asks the listener again.
        if (data.loading) {
            onPopularTagsLoad(data)
        }
    }

    /**
     * Only forwards the call; with no listener the request is dropped.
     */
    override fun onPopularTagsLoad(data: PopularTags) {
        listener?.onPopularTagsLoad(data)
    }

    interface PopularTagsListener : InterfaceContentOnLoad {
        fun onClickTag(tag: String)
    }
}
