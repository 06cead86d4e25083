/*
 * Binds one optional Article into a headline card and wires the card, bookmark and share clicks to
 * interfaceContent. The card shows the cover (its url passed through addStringBeforeExtension with
 * "_43"), the title, subtitle, channel name, relative publish time, bookmark icon and summary.
 * modelChannel decides whether the channel label and summary appear. A null article leaves every
 * view and listener as it was.
 */
package com.dalvolia.indonesia.holder.cnbc2

import android.content.Context
import android.view.View
import animation.setTextAnimation
import com.dalvolia.indonesia.controller.NewRelativeTime
import com.dalvolia.indonesia.databinding.Cnbc2HolderHeadlineBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.holder.HolderWithByteDanceTracker
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ModelChannel
import com.dalvolia.indonesia.utilities.UtilImage
import com.dalvolia.indonesia.utilities.extensions.addStringBeforeExtension

class CNBC2HolderHeadline(
    private val binding: Cnbc2HolderHeadlineBinding,
    context: Context,
    internal val interfaceContent: InterfaceContentCollection?,
    private val modelChannel: ModelChannel? = null
) : HolderWithByteDanceTracker(binding.root) {
    private val summaryChannelId = 127

    fun bind(
        data: Article?,
        isTrackable: Boolean = true,
    ) {
        data?.let {
            binding.apply {
                // The channel label is hidden when the name is empty, or when a modelChannel is
                // given but its type is null; with no modelChannel, only the name matters.
                channel.visibility = if(it.namaKanal.isNullOrEmpty() || (modelChannel != null && modelChannel.type == null)) View.GONE else View.VISIBLE
                subtitle.visibility = if(it.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
                UtilImage.loadImageWithoutPlaceholder(cover, it.images?.firstOrNull()?.cover?.addStringBeforeExtension("_43"))
                it.title?.let { title -> binding.title.setTextAnimation(title) }
                it.subtitle?.let { sub -> binding.subtitle.setTextAnimation(sub) }
                it.namaKanal?.let { channelName -> binding.channel.setTextAnimation(channelName) }
                // The time is built from the timestamp as a Long, interfaceContent's
                // absoluteTimeID (null when there is no interface) and the article's publish
                // value.
                it.publishTimestamp?.let { publish -> binding.time.text = with(NewRelativeTime) { publish.toLong().toRelativeTime(interfaceContent?.absoluteTimeID, it.publish) } }
                it.isBookmark?.let { bookmarkStatus -> with(UtilImage) { bookmarkShare.imgBookmark.setBookmarkIcon(bookmarkStatus) } }
                // A present summary is shown only when the channel matches; every other case ends
                // GONE.
                if (it.summary == null) summary.visibility = View.GONE
                it.summary?.let { sum ->
                    // The summary is only shown for the channel whose id is summaryChannelId
                    if (modelChannel?.id != null && modelChannel.id == summaryChannelId) {
                        summary.visibility = View.VISIBLE
                        summary.text = sum
                    } else summary.visibility = View.GONE
                }
            }

            itemView.setOnClickListener {
                interfaceContent?.onContentSelected(data)
            }
            binding.bookmarkShare.imgBookmark.setOnClickListener {
                // A null or false isBookmark counts as not bookmarked. bindingAdapterPosition is
                // read at click time, so it reflects where the item is then.
                if (data.isBookmark == true) {
                    interfaceContent?.onContentUnBookmarked(data, bindingAdapterPosition)
                } else {
                    interfaceContent?.onContentBookmarked(data, bindingAdapterPosition, null)
                }
            }
            binding.bookmarkShare.imgShare.setOnClickListener {
                interfaceContent?.onContentShared(data)
            }
        }
    }
}
