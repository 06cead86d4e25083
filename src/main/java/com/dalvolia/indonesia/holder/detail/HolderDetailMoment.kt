/*
 * Renders one live-report moment: title, highlight background, HTML body in a web view, clock time
 * and date. A share button is routed through ViewClickDispatcher code 28.
 */
package com.dalvolia.indonesia.holder.detail

import app.listeners.ViewClickDispatcher

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.databinding.Cnbc2HolderLivereportMomentBinding
import com.dalvolia.indonesia.feature.interfacelayer.ContentDetailListener
import com.dalvolia.indonesia.model.ModelEvent
import com.dalvolia.indonesia.utilities.UtilTime

class HolderDetailMoment(
    override val binding: Cnbc2HolderLivereportMomentBinding,
    internal val liveReportListener: ContentDetailListener?
) : HolderDetail<ModelEvent>(binding) {

    /**
     * The web view settings are applied once, at construction, and kept for every later bind.
     */
    init {
        binding.webview.hasCachingMode = false
        binding.webview.isVerticalScrollBarEnabled = false
    }

    override fun onBind() {
        data.title?.let {
            binding.title.text = it
        }

        // True picks primary and false picks primary_week. A null highlight leaves whatever
        // background the reused row had.
        data.highlight?.let {
            binding.root.setBackgroundColor(
                itemView.context.getColor(
                    if (it) R.color.primary else R.color.primary_week
                )
            )
        }

        // The body is wrapped in a style block that makes the page background transparent and
        // removes margins. This lets the row color chosen above show through behind the HTML.
        data.content?.let {
            binding.webview.setContent(
                """
                    <style type="text/css">
                        body, html { 
                            background-color: transparent !important; 
                            margin: 0; padding: 0; 
                        }
                    </style>
                    $it
                """.trimIndent(), null
            )
        }

        UtilTime.convertTimeSimpleClock(data.date, "yyyy-MM-dd HH:mm:ss")?.let {
            binding.time.text = it
        }

        // The listener is reassigned on every bind, after the content has been set.
        binding.webview.contentListener = liveReportListener

        // The same date string feeds two views: the clock time above and this calendar date.
        data.date?.let {
            binding.date.text = UtilTime.convertTimeToDate(it)
        }

        binding.shareBtn.setOnClickListener(ViewClickDispatcher(this, 28))
    }

}
