/*
 * Lays out a live report page in one of two modes chosen by isMomentEvent. In event mode every row
 * is a HolderMomentEvent bound directly from collectionMomentList, capped at three rows while
 * collapsed. Otherwise row 0 is a header built from the title, cover, body, tag and event fields,
 * the last row is a footer, and the rows between are paged report entries. Callers set those
 * fields and currentPage, then notify the adapter; getItemCount recomputes the visible slice and
 * the hasMoreItems flag the footer reads.
 */
package com.dalvolia.indonesia.adapter.collection

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvolia.indonesia.databinding.HolderMomentFooterBinding
import com.dalvolia.indonesia.databinding.HolderMomentHeaderBinding
import com.dalvolia.indonesia.databinding.HolderMomentKeyBinding
import com.dalvolia.indonesia.databinding.HolderMomentReportBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentMoment
import com.dalvolia.indonesia.holder.HolderMomentEvent
import com.dalvolia.indonesia.holder.HolderMomentFooter
import com.dalvolia.indonesia.holder.HolderMomentHeader
import com.dalvolia.indonesia.holder.HolderMomentReport
import com.dalvolia.indonesia.model.ModelEvent
import com.dalvolia.indonesia.model.ModelImage
import com.dalvolia.indonesia.model.content.ModelContent
import com.dalvolia.indonesia.model.item.ModelItemFeed

import kotlin.math.ceil

class AdapterCollectionReport : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val CLASS_TAG = "Adapter Collection Report"

        const val ITEM_TYPE_MOMENT_REPORT = 12
        const val ITEM_TYPE_MOMENT_HEADER = 22
        const val ITEM_TYPE_MOMENT_FOOTER = 23
        const val ITEM_TYPE_MOMENT_EVENT = 24
    }

    var interfaceContentMoment: InterfaceContentMoment? = null
    var collectionMomentList: ArrayList<ModelEvent> = arrayListOf()
    var collectionEventList: ArrayList<ModelEvent> = arrayListOf()

    var collectionContentOther: ArrayList<ModelItemFeed> = arrayListOf()
    var collectionContentRelated: ArrayList<ModelItemFeed> = arrayListOf()
    var collectionContentTagging: ArrayList<String> = arrayListOf()
    var content: ModelContent? = null
    var isShowCommentAction = false
    var isMomentEvent: Boolean = false
    var isMomentEventCollapse: Boolean = true
    var contentBaseUrl: String? = "https://."

    var contentPath: String = "www.newsportal.example"
    var isLiveUpdate = true

    var imageCover: ModelImage? = null
    var title: String? = null
    var subTitle: String? = null
    var date: String? = null
    var reporter: String? = null
    var editor: String? = null
    var contentBody: String? = null

    /**
     * Written by showItemList on every count query and passed to the footer. It keeps its previous
     * value when the list is empty.
     */
    private var hasMoreItems = true
    var currentPage = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any unlisted type, including ITEM_TYPE_MOMENT_FOOTER, falls to the footer holder. That
        // holder receives content only at creation, so a later change to content does not reach an
        // existing footer.
        return when (viewType) {
            ITEM_TYPE_MOMENT_REPORT ->
                HolderMomentReport(HolderMomentReportBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false))
            ITEM_TYPE_MOMENT_HEADER ->
                HolderMomentHeader(HolderMomentHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false), interfaceContentMoment)
            ITEM_TYPE_MOMENT_EVENT ->
                HolderMomentEvent(HolderMomentKeyBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false), interfaceContentMoment)
            else -> HolderMomentFooter(
                    HolderMomentFooterBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false), content, interfaceContentMoment)
        }
    }

    /**
     * Header holders are unbound when recycled; other types get no cleanup here.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (holder.itemViewType) {
            ITEM_TYPE_MOMENT_HEADER -> (holder as? HolderMomentHeader)?.unbindingContent()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            // position-1 skips the header row, so position 1 shows the first moment.
            ITEM_TYPE_MOMENT_REPORT -> (holder as? HolderMomentReport)?.bindingContent(collectionMomentList[position-1], contentBaseUrl)
            ITEM_TYPE_MOMENT_HEADER -> (holder as? HolderMomentHeader)?.run {
                showContentCover(imageCover, contentPath)
                showContentBody(contentBody, contentBaseUrl)
                showContentHeader(title, subTitle, reporter, date, editor)
                showContentTagging(collectionContentTagging)
                showMomentEvent(collectionEventList)
                showLiveReportIndicator(isLiveUpdate)
            }
            ITEM_TYPE_MOMENT_FOOTER -> (holder as? HolderMomentFooter)?.bindingContent(collectionContentOther, collectionContentRelated, isShowCommentAction, hasMoreItems)
            // Event mode has no header, so positions map directly onto the list.
            ITEM_TYPE_MOMENT_EVENT -> (holder as? HolderMomentEvent)?.bindingContent(collectionMomentList[position])
        }
    }

    override fun getItemCount(): Int {
        // Event mode shows min(3, size) rows while collapsed, for example 3 of 8, and all rows
        // once expanded. Report mode adds one header and one footer to the paged count, so an
        // empty list still gives 2 rows.
        return if (isMomentEvent) if (isMomentEventCollapse || collectionMomentList.size <= 3) collectionMomentList.take(3).size else collectionMomentList.size else
            showItemList().plus(2)
    }

    fun showItemList(): Int {
        return if (collectionMomentList.isEmpty()) 0 else {
            // Rounds currentPage up to a multiple of five and uses that as the row limit: pages 1
            // to 5 give 5 rows and page 6 gives 10. With 12 moments on page 1, 5 rows show and
            // hasMoreItems becomes true.
            val pageData = ceil(currentPage.toDouble().div(5).toDouble()).times(5).toInt()
            val itemList = collectionMomentList.take(pageData).size
            hasMoreItems = itemList != collectionMomentList.size
            itemList
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Event mode is checked first, so it never produces a header or footer row.
            isMomentEvent -> ITEM_TYPE_MOMENT_EVENT
            position == 0 -> ITEM_TYPE_MOMENT_HEADER
            // itemCount calls getItemCount again, so this check uses the current paged size.
            position == itemCount - 1 -> ITEM_TYPE_MOMENT_FOOTER
            else -> ITEM_TYPE_MOMENT_REPORT
        }
    }
}
