/*
 * Shows recommended articles in horizontal article holders and gives each row a show event and a
 * click event for ByteDance tracking. At bind time the row's show event goes through
 * `trackByteDance`. That stores it once per identifier in `initialByteDanceEvents` and sends it
 * right away only when `isVisible` is true. Events stored while the list is hidden can be sent
 * later by `startInitialByteDanceTracking`. `listener` must be assigned before the first view
 * holder is created.
 */
package com.dalvolia.indonesia.adapter.collection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.databinding.Cnbc2HolderArticleHorizontalNormalBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderArticleHorizontalNormal
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.item.ModelItemFeed
import com.dalvolia.indonesia.utilities.DataRangersHelper
import com.dalvolia.indonesia.utilities.DataRangersHelper.ByteDanceTrackerEvent

class AdapterIndexRecommendation : AdapterWithByteDanceTracker() {

    override var isVisible: Boolean? = false
    var contents: List<Article> = listOf()
    /**
     * Reading this before it is assigned throws, so it must be set before `onCreateViewHolder`
     * runs.
     */
    lateinit var listener: InterfaceContentCollection

    override var initialByteDanceEvents: ArrayList<ByteDanceTrackerEvent> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CNBC2HolderArticleHorizontalNormal {
        return CNBC2HolderArticleHorizontalNormal(
            Cnbc2HolderArticleHorizontalNormalBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            null,
            listener
        )
    }

    override fun getItemCount(): Int = contents.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The base adapter's holder type is generic, so the holder is cast to the type this
        // adapter creates.
        holder as CNBC2HolderArticleHorizontalNormal

        holder.bind(contents[position])
        // Both events carry the row position and the article's id and URL. Only the show event
        // also passes the id as a string.
        holder.initByteDanceTracker(
            position,
            ByteDanceTrackerEvent(
                "show",
                "apps\$##\$cnbcindonesia\$##\$indeksrekomendasiuntukmu\$##\${{ nomor urut }}",
                position,
                "Home",
                contents[position].newsId,
                null,
                contents[position].newsId.toString(),
                articleUrl = contents[position].url)
            ,
            ByteDanceTrackerEvent(
                "click",
                "apps\$##\$cnbcindonesia\$##\$indeksrekomendasiuntukmu\$##\${{ nomor urut }}",
                position,
                "Home",
                contents[position].newsId,
                null,
                articleUrl = contents[position].url)
        )
        // Must run after `initByteDanceTracker`, which supplies the show event that is recorded or
        // sent.
        holder.trackByteDance()
    }

    override fun startInitialByteDanceTracking() {
        // With no articles, nothing stored is sent, even if events were recorded earlier.
        if (contents.isNotEmpty()) {
            initialByteDanceEvents.forEach {
                DataRangersHelper.sendByteDanceTracker(it)
            }
        }
    }

    interface RecommendationListListener {
        fun onClick(position: Int)
        fun onBookmark(item: ModelItemFeed)
    }
}
