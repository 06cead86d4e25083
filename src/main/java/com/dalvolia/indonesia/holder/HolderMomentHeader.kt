/*
 * Binds the top of a moment page: title block, cover image, HTML body, tags, a live indicator and
 * a collapsible list of important events. The event list and its report adapter are built during
 * construction and share the moment listener; showMomentEvent replaces the adapter's data. The
 * toggle button flips the adapter's collapse flag, rotates the arrow and reports the new state.
 * startLiveIndicator keeps the running animation in a field so unbindingContent can stop it.
 */
package com.dalvolia.indonesia.holder

import android.graphics.drawable.AnimationDrawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionReport
import com.dalvolia.indonesia.databinding.HolderMomentHeaderBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentMoment
import com.dalvolia.indonesia.model.ModelEvent
import com.dalvolia.indonesia.model.ModelImage
import com.dalvolia.indonesia.utilities.UtilImage
import com.dalvolia.indonesia.widget.WidgetTagView

class HolderMomentHeader(
    val binding: HolderMomentHeaderBinding,
    val momentListener: InterfaceContentMoment?
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val CLASS_TAG = "Holder Moment Header"
    }

    // Live Indicator
    var liveIndicatorAnimation: AnimationDrawable? = null
    var reportAdapter: AdapterCollectionReport? = null

    init {
        // Runs during construction, so the event list and adapter exist before any show method is
        // called.
        setupEventCollection()
    }

    private fun handleCoverClick(contentImageCover: ModelImage?, contentPath: String, view: View) {
        momentListener?.onPhotoHeaderSelected(contentImageCover, contentPath)
    }

    private fun handleEventToggleClick(view: View) {
        reportAdapter?.apply { isMomentEventCollapse = !isMomentEventCollapse }
        // The arrow sits at 0 degrees when collapsed and 180 when expanded; after a full refresh,
        // the new collapse state goes to the listener.
        binding.viewContentActionEventImagebutton.rotation =
            if (reportAdapter?.isMomentEventCollapse == true) 0.0f else 180.0f

        reportAdapter?.notifyDataSetChanged()
        momentListener?.onExpandCollapseImportantMoment(reportAdapter?.isMomentEventCollapse == true)
    }

    fun startLiveIndicator() {
        // compoundDrawables is ordered start, top, end, bottom, so this takes the start drawable.
        // If that drawable is missing or not an AnimationDrawable, the field becomes null and
        // nothing starts.
        liveIndicatorAnimation =
            binding.contentLiveIndicator.compoundDrawables.firstOrNull() as? AnimationDrawable?
        liveIndicatorAnimation?.start()
    }

    fun setupEventCollection() {
        // Each call builds a new layout manager and adapter and attaches them to the event list.
        val layoutmanager = LinearLayoutManager(binding.root.context)
        reportAdapter = AdapterCollectionReport().apply {
            isMomentEvent = true
        }
        reportAdapter?.interfaceContentMoment = momentListener

        binding.collectionEventRecyclerview.layoutManager = layoutmanager
        binding.collectionEventRecyclerview.adapter = reportAdapter
        binding.collectionEventRecyclerview.isNestedScrollingEnabled = false
    }

    fun showContentBody(contentBody: String?, contentBaseUrl: String?) {
        // A null body leaves the HTML that was already there.
        contentBody?.let { binding.contentHtml.setContent(it, contentBaseUrl) }
    }

    fun showContentCover(contentImageCover: ModelImage?, contentPath: String) {
        // Only the story image of the cover is loaded. The click listener is attached even when
        // there is no image, so the listener may receive a null cover.
        contentImageCover?.story?.let {
            UtilImage.loadImageCenterWithoutPlaceholder(
                binding.viewContentIlustrationImageview,
                it,
                binding.root.context
            )
        }

        binding.viewContentIlustrationImageview.setOnClickListener {
            handleCoverClick(contentImageCover, contentPath, it)
        }
    }

    /**
     * Writes the same view that showContentHeader fills from contentEditor.
     */
    fun showContentEditor(contentEditor: String) {
        binding.viewContentEditorTextview.text = contentEditor
    }

    fun showContentHeader(
        title: String?,
        subTitle: String?,
        reporter: String?,
        date: String?,
        contentEditor: String?
    ) {
        // Subtitle
        binding.viewContentSubtitleTextview.visibility =
            if (subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        subTitle?.let { binding.viewContentSubtitleTextview.text = it }

        // Title
        title?.let { binding.viewContentTitleTextview.text = it }

        // Author
        reporter?.let { binding.viewContentReporterTextview.text = it }

        // Date
        date?.let { binding.viewContentDateTextview.text = it }

        // Editor
        contentEditor?.let { binding.viewContentEditorTextview.text = it }
    }

    fun showContentTagging(collectionTaggingList: ArrayList<String>) {
        // The listener is registered before the tags are added, and it forwards each tapped
        // keyword with its position.
        binding.contentTagview.addCollectionTaggingListener(object :
            WidgetTagView.CollectionTaggingListener {
            override fun onContentTaggingSelected(keyword: String, position: Int) {
                momentListener?.onContentTaggingSelected(keyword, position)
            }
        })

        binding.contentTagview.addTagCollection(collectionTaggingList)
    }

    fun showLiveReportIndicator(isLiveUpdate: Boolean) {
        // Passing false does not stop an indicator that is already running; only unbindingContent
        // stops it.
        if (isLiveUpdate) {
            startLiveIndicator()
        }
    }

    fun showMomentEvent(collectionMomentEvent: Collection<ModelEvent>) {
        // Clears and refills the list so it matches the given collection exactly; the toggle
        // listener is attached only once events are shown.
        reportAdapter?.collectionMomentList?.clear()
        reportAdapter?.collectionMomentList?.addAll(collectionMomentEvent)
        reportAdapter?.notifyDataSetChanged()

        binding.viewContentActionEventImagebutton.setOnClickListener { handleEventToggleClick(it) }
    }

    fun unbindingContent() {
        // Stops the animation and drops the reference, so a recycled holder stops animating the
        // old indicator.
        liveIndicatorAnimation?.stop()
        liveIndicatorAnimation = null
    }

}
