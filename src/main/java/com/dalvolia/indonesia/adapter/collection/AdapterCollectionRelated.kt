/*
 * Shows related articles as HolderOldFeed rows and sets up ByteDance show and click tracking for
 * each row when a tracker spm is given. On bind, the holder first gets tracker events built from
 * the article and the parent article, then its content, then trackByteDance runs.
 * startInitialByteDanceTracking sends the queued initialByteDanceEvents, but only when the list
 * has items.
 */
package com.dalvolia.indonesia.adapter.collection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.databinding.HolderOldFeedBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.holder.newslist.HolderOldFeed
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.utilities.DataRangersHelper

@StabilityInferred(parameters = 0)
class AdapterCollectionRelated(
    private val byteDanceSpm :String? = null
): AdapterWithByteDanceTracker() {

    /**
     * Source of the parent newsId in both tracker events; when null, that field is null too.
     */
    var parentArticle : Article? = null
    var collectionRelatedList = ArrayList<Article>()
    var interfaceContentCollection: InterfaceContentCollection? = null
    /**
     * One instance shared by every holder this adapter creates.
     */
    var relativeTime = ControllerRelativeTime()
    companion object {
        const val CLASS_TAG = "Adapter Collection Related"
    }
    override var isVisible : Boolean? = false
    override var initialByteDanceEvents = ArrayList<DataRangersHelper.ByteDanceTrackerEvent>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val article = collectionRelatedList[position]
        // Copied to a local val so the null check smart-casts it; with no spm no tracker is
        // initialized, yet trackByteDance still runs below.
        val byteDanceRowSpm = byteDanceSpm
        if(byteDanceRowSpm!=null){
            // articleNo is both the holder's tracker key and the row item in each event; only the
            // show event also carries newsId as a string.
            val byteDanceRowItem = article.articleNo
            (holder as? HolderOldFeed)?.initByteDanceTracker(
                article.articleNo,
                DataRangersHelper.ByteDanceTrackerEvent(
                    "show",
                    byteDanceRowSpm,
                    byteDanceRowItem,
                    article.namaKanal,
                    article.newsId,
                    parentArticle?.newsId,
                    article.newsId.toString(),
                    articleUrl = article.url
                ),
                DataRangersHelper.ByteDanceTrackerEvent(
                    "click",
                    byteDanceRowSpm,
                    byteDanceRowItem,
                    article.namaKanal,
                    article.newsId,
                    parentArticle?.newsId,
                    articleUrl = article.url
                )
            )
        }

        (holder as? HolderOldFeed)?.bindingContent(
            content = article
        )
        (holder as? HolderOldFeed)?.let { holderViewed ->
            holderViewed.trackByteDance()
        }

    }


    override fun getItemCount(): Int {
        return collectionRelatedList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HolderOldFeed(
            HolderOldFeedBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false) ,
            relativeTime,
            interfaceContentCollection)
    }

    override fun startInitialByteDanceTracking() {
        // An empty list sends nothing, even when events are queued.
        if (collectionRelatedList.isNotEmpty()) {
            initialByteDanceEvents.forEach { byteDanceEventCallback ->
                DataRangersHelper.sendByteDanceTracker(byteDanceEventCallback)
            }
        }
    }

}
