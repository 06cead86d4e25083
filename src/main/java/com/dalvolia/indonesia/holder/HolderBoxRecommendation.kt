/*
 * Shows a horizontal strip of recommended articles inside a parent list row. It fills an
 * AdapterBoxRecommendation from a ValueRecommendation and handles item events through one shared
 * ItemRecommendationListener. Tapping an item sends a ByteDance "click" event and a Firebase event
 * labelled for the home or channel screen, then opens ActivityDetailContent with the whole list.
 * An item's first impression sends a "show" event once per article id, and bookmark changes are
 * passed on to whichever screen listeners were supplied. bind must run before any click, because
 * it attaches the listener and adapter; null or empty data collapses the row through hide.
 */
package com.dalvolia.indonesia.holder

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalvolia.indonesia.adapter.collection.AdapterBoxRecommendation
import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.databinding.HolderBoxRecommendationBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceHomeCollection
import com.dalvolia.indonesia.feature.interfacelayer.ItemRecommendationListener
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityDetailContent
import com.dalvolia.indonesia.model.ModelChannel
import com.dalvolia.indonesia.model.recomendation.response.DataRecommendation
import com.dalvolia.indonesia.model.recomendation.response.ValueRecommendation
import com.dalvolia.indonesia.utilities.DataRangersHelper
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper

class HolderBoxRecommendation(
    private val binding: HolderBoxRecommendationBinding,
    private val controllerRelativeTime: ControllerRelativeTime,
    private val utilAnalyticTracker: UtilAnalyticSender,
    private val channel: ModelChannel?,
    private val homeListener: InterfaceHomeCollection? = null,
    private val contentListener: InterfaceContentCollection? = null,
    private val firebaseAnalyticHelper: FirebaseAnalyticHelper
) : HolderWithByteDanceTracker(binding.root) {

    /**
     * Created once per holder and kept across binds; its contents are also the source of the lists
     * handed to the detail screen.
     */
    private val adapter = AdapterBoxRecommendation()
    /**
     * Ids of articles whose "show" event has already been sent; kept for this holder's lifetime,
     * so an article that is bound again is not reported twice.
     */
    var idArticlesTrack = ArrayList<String>()
    val listener = object : ItemRecommendationListener {
        override fun onClick(positon: Int, content: DataRecommendation) {
            sendTrackingEvent(content, "click", positon)
            // The two checks are independent, so if both listeners are supplied two Firebase
            // events are sent; the label is one-based, so index 0 logs "tap artikel 1".
            if (homeListener != null)
                firebaseAnalyticHelper.trackEvent("rekomendasi", String.format("tap artikel %s", positon + 1), "home", "wp", "2", content.extra?.title)
            if (contentListener != null)
                firebaseAnalyticHelper.trackEvent("rekomendasi", String.format("tap artikel %s", positon + 1), channel?.name.toString(), "wpkanal", channel?.id.toString(), content.extra?.title)

            // The adapter index becomes argument_position, which selects the tapped entry in the
            // parallel lists built by openDetailActivity.
            openDetailActivity(positon)
        }

        override fun onBookmark(content: DataRecommendation) {
            // Each present listener receives the item converted to ModelItemFeed, with -1 as the
            // second argument.
            homeListener?.onContentBookmarked(content.toModelItemFeed(), -1)
            contentListener?.onContentBookmarked(content.toModelItemFeed(), -1)
        }

        override fun onUnBookmark(content: DataRecommendation) {
            homeListener?.onContentUnBookmarked(content.toModelItemFeed(), -1)
            contentListener?.onContentUnBookmarked(content.toModelItemFeed(), -1)
        }

        override fun onShow(positon: Int, content: DataRecommendation) {
            // Checking the id before sending limits the impression event to the first time each
            // article is shown.
            if (!idArticlesTrack.contains(content.id.toString())) {
                sendTrackingEvent(content, "show", positon)
                idArticlesTrack.add(content.id.toString())
            }
        }
    }

    /**
     * Sets both GONE and zero-size layout params so the row takes no space in the parent list;
     * show reverses both settings.
     */
    fun hide() {
        itemView.visibility = View.GONE
        itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
    }

    /**
     * When no channel is given, channel?.name.toString() yields the text "null" as the channel
     * argument.
     */
    fun sendTrackingEvent(recommendation: DataRecommendation, eventName: String, position: Int){
        DataRangersHelper.sendByteDanceTracker(DataRangersHelper.ByteDanceTrackerEvent(
            eventName,"newsportal\$##\${{ nama kanal }}\$##\$boxrekomendasi\$##\${{ nomor urut }}", position, channel?.name.toString(),recommendation.newsId
        ))
    }

    fun show() {
        itemView.visibility = View.VISIBLE
        // Restores full width and content height after hide has shrunk the row to 0x0.
        itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Builds four index-aligned lists from adapter.contents, so one position picks the same
     * article in each; a missing extra field becomes the text "null" through toString, and each
     * URL is a fixed host prefix plus articleUrl.
     */
    private fun openDetailActivity(position: Int) {
        val intent = Intent(itemView.context, ActivityDetailContent::class.java)
        intent.action = "action_detail_article"
        intent.putStringArrayListExtra("argument_url", ArrayList(adapter.contents.map { "https://newsportal.example${it.extra?.articleUrl}" }))
        intent.putStringArrayListExtra("argument_title", ArrayList(adapter.contents.map { it.extra?.title.toString()}))
        intent.putStringArrayListExtra("argument_date", ArrayList(adapter.contents.map { it.extra?.pubTime.toString()}))
        intent.putStringArrayListExtra("argument_channel", ArrayList(adapter.contents.map { it.extra?.parentChannelName.toString()}))
        intent.putExtra("argument_content_origin", "")
        intent.putExtra("argument_position", position)
        itemView.context.startActivity(intent)
    }

    /**
     * Reattaches the listener, time controller, a new horizontal LinearLayoutManager (orientation
     * 0) and the adapter on every bind; notifyDataSetChanged redraws the whole strip because the
     * list is replaced outright.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun bind(recommendation: ValueRecommendation) {
        adapter.listener = listener
        adapter.controllerRelativeTime = controllerRelativeTime
        binding.recyclerview.layoutManager = LinearLayoutManager(itemView.context, 0, false)
        binding.recyclerview.adapter = adapter
        // Null data skips straight to hide at the end; an empty list also hides the row but still
        // wires the see-all button.
        if (recommendation.data != null) {
            if (recommendation.data!!.isNotEmpty()) {
                show()
                adapter.contents = recommendation.data!!
                adapter.notifyDataSetChanged()
            } else {
                hide()
            }

            binding.seeAll.setOnClickListener {
                this.homeListener?.onRecommendationSeeAll()
                this.contentListener?.onRecommendationSeeAll()
                this.utilAnalyticTracker.setAction("Rekomendasi", "Lihat Semua", "WP")
                // Sent only when the superclass tracker has been set.
                this.byteDanceClickTracker?.let { DataRangersHelper.sendByteDanceTracker(it) }
            }

            return
        }

        hide()
    }
}
