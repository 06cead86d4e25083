/*
 * Shows one mixed list of two row kinds. Article entries become horizontal audio rows, and every
 * other entry becomes a title row that takes no data. getItemViewType picks the kind from the
 * entry's runtime type, and onCreateViewHolder inflates the matching holder. onBindViewHolder then
 * switches on the kind stored in the holder. Callers fill the list through dataProgram and must
 * notify RecyclerView themselves.
 */
package com.dalvolia.indonesia.adapter.cnbc2

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.dalvolia.indonesia.databinding.Cnbc2HolderArticleHorizontalAudioBinding
import com.dalvolia.indonesia.databinding.Cnbc2HolderTitleAudioBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.holder.HolderWithByteDanceTracker
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderArticleHorizontalAudio
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderTitleAudio
import com.dalvolia.indonesia.model.Article

@StabilityInferred(parameters = 0)
class CNBC2AdapterCuapCuanIndex(private val contentCollection: InterfaceContentCollection? = null) :
    RecyclerView.Adapter<HolderWithByteDanceTracker>() {

    companion object {
        /**
         * Title rows are the fallback kind, so anything that is not an Article, such as a header
         * object, gets this value.
         */
        private const val ITEM_VIEW_TYPE_TITLE_AUDIO = 0
        private const val ITEM_VIEW_TYPE_ARTICLE_HORIZONTAL_AUDIO = 1
    }

    /**
     * The entry type decides the row kind. For the list [header, article, article], positions 0, 1
     * and 2 give view types 0, 1 and 1.
     */
    private val programItems: ArrayList<Any> = ArrayList()

    override fun getItemCount(): Int = programItems.size

    override fun getItemViewType(position: Int): Int {
        return if (programItems[position] is Article) ITEM_VIEW_TYPE_ARTICLE_HORIZONTAL_AUDIO else ITEM_VIEW_TYPE_TITLE_AUDIO
    }

    override fun onBindViewHolder(holder: HolderWithByteDanceTracker, position: Int) {
        // Reads the type recorded on the holder when it was created, so a bound holder always gets
        // the branch that matches its own class.
        when (holder.itemViewType) {
            // Title rows ignore the entry at this position and bind without data.
            ITEM_VIEW_TYPE_TITLE_AUDIO -> (holder as? CNBC2HolderTitleAudio)?.bind()
            ITEM_VIEW_TYPE_ARTICLE_HORIZONTAL_AUDIO -> (holder as? CNBC2HolderArticleHorizontalAudio)?.bind(programItems[position] as? Article)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolderWithByteDanceTracker {
        // Only type 1 builds an audio article row, and every other value falls through to the
        // title row.
        if (viewType == ITEM_VIEW_TYPE_ARTICLE_HORIZONTAL_AUDIO) {

            return CNBC2HolderArticleHorizontalAudio(
                Cnbc2HolderArticleHorizontalAudioBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), contentCollection
            )
        }

        // Unlike article rows, the title holder gets no content-collection callback.
        return CNBC2HolderTitleAudio(
            Cnbc2HolderTitleAudioBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * Returns the backing list itself, so edits here change what the adapter shows.
     */
    val dataProgram: MutableList<Any> get() = programItems
}
