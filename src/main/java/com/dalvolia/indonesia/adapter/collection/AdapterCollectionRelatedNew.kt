/*
 * Feeds a RecyclerView from one mixed list. Native ad entries become HolderAdsNative rows, and
 * every other entry is treated as a ModelItemFeed article row. getItemViewType picks the type for
 * each element, onCreateViewHolder builds the matching holder, and onBindViewHolder fills it and,
 * for articles, wires ByteDance show and click events. The listeners, relativeTime and context are
 * handed to holders only when they are created, so they need to be set before rows are first laid
 * out.
 */
package com.dalvolia.indonesia.adapter.collection

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.databinding.AdsNativeContainerBinding
import com.dalvolia.indonesia.databinding.AdsNativeContentBinding
import com.dalvolia.indonesia.databinding.AdsNativeCustomBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.holder.HolderContentOther
import com.dalvolia.indonesia.model.content.ModelContent
import com.dalvolia.indonesia.model.item.ModelItemFeed
import com.dalvolia.indonesia.monetize.builder.FetcherContentAd
import com.dalvolia.indonesia.monetize.model.ModelAds
import com.dalvolia.indonesia.monetize.view.HolderAdsNative
import com.dalvolia.indonesia.utilities.DataRangersHelper
import com.dalvolia.indonesia.utilities.DataRangersHelper.ByteDanceTrackerEvent

class AdapterCollectionRelatedNew(private val context: Context?, private val byteDanceSPM: String? = null) : AdapterWithByteDanceTracker() {
    companion object {
        const val CLASS_TAG = "Adapter Collection Related"
        const val ITEM_TYPE_ARTICLE_FEED = 6
    }

    var interfaceContentCollection: InterfaceContentCollection? = null
    var interfaceContentAd: FetcherContentAd.ContentAdListener? = null
    var collectionRelatedList: ArrayList<Any> = arrayListOf()
    var relativeTime: ControllerRelativeTime = ControllerRelativeTime()
    var parentArticle: ModelContent? = null
    override var isVisible: Boolean? = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than the article one gets the native ad holder, built from three
        // separately inflated bindings; in practice that is 23 from getItemViewType.
        return if (viewType == ITEM_TYPE_ARTICLE_FEED) {
            HolderContentOther(inflater.inflate(R.layout.holder_article_feed, parent, false).apply {
                setBackgroundColor(Color.WHITE)
            }, context, relativeTime, interfaceContentCollection)
        } else {
            val adsNativeContainerBinding = AdsNativeContainerBinding.inflate(inflater, parent, false)
            val adsNativeContentBinding = AdsNativeContentBinding.inflate(inflater, parent, false)
            val adsNativeCustomBinding = AdsNativeCustomBinding.inflate(inflater, parent, false)
            HolderAdsNative(adsNativeContainerBinding, interfaceContentAd, adsNativeContentBinding, adsNativeCustomBinding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == ITEM_TYPE_ARTICLE_FEED) {
            // Every element that is not a ModelAdsNative reaches this branch, so the list may hold
            // only those two kinds for this cast to succeed.
            val modelItemFeed = collectionRelatedList[position] as ModelItemFeed
            // An empty or missing newsId leaves contentId null instead of parsing it.
            val contentId = parentArticle?.id?.newsId?.takeIf { it.isNotEmpty() }?.toInt()
            // Trackers are set up only when a spm was given and articleNo converts to an Int. The
            // show event also carries the feed id as a string, while the click event does not.
            byteDanceSPM?.let { spm ->
                modelItemFeed.articleNo?.toInt()?.let { articleNo ->
                    (holder as? HolderContentOther)?.initByteDanceTracker(
                        modelItemFeed.articleNo,
                        ByteDanceTrackerEvent("show", spm, articleNo, modelItemFeed.namakanal, modelItemFeed.id, contentId, "${modelItemFeed.id}"),
                        ByteDanceTrackerEvent("click", spm, articleNo, modelItemFeed.namakanal, modelItemFeed.id, contentId)
                    )
                }
            }
            (holder as? HolderContentOther)?.bindingContent(modelItemFeed)
            (holder as? HolderContentOther)?.trackByteDance()
        } else {
            (holder as? HolderAdsNative)?.bindingContent(collectionRelatedList[position] as? ModelAds.ModelAdsNative)
        }
    }

    override fun getItemCount(): Int = collectionRelatedList.size

    override fun getItemViewType(position: Int): Int {
        // 23 is the ad type; it only has to differ from ITEM_TYPE_ARTICLE_FEED for
        // onCreateViewHolder to choose the ad holder.
        return if (collectionRelatedList[position] is ModelAds.ModelAdsNative) 23
        else ITEM_TYPE_ARTICLE_FEED
    }

    override var initialByteDanceEvents: ArrayList<ByteDanceTrackerEvent> = arrayListOf()

    /**
     * Sends every queued initial event only while the list has content. The queue is not cleared
     * here, so each call sends the same events again.
     */
    override fun startInitialByteDanceTracking() {
        if (collectionRelatedList.isNotEmpty()) {
            for (event in initialByteDanceEvents) {
                DataRangersHelper.sendByteDanceTracker(event)
            }
        }
    }
}
