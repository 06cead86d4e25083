/*
 * Renders one market flash entry whose body is HTML, with the links kept but not underlined, and a
 * relative publish time. A row click is passed to the selection listener together with the row's
 * binding position.
 */
package com.dalvolia.indonesia.holder

import android.text.Html
import android.text.Html.FROM_HTML_MODE_LEGACY
import android.text.Spannable
import android.text.TextPaint
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.databinding.HolderContentMarketflashBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceMarketflashSelected
import com.dalvolia.indonesia.model.ModelMarketflash

class HolderContentMarketflash(
                            val binding: HolderContentMarketflashBinding,
                            private val relativeTime: ControllerRelativeTime?,
                            private val marketflashListener: InterfaceMarketflashSelected?
) : RecyclerView.ViewHolder(binding.root) {

                    /****************************************************CONST & VAR***************************************************/
    companion object {
                    /****************************************************CONST & VAR***************************************************/
        const val CLASS_TAG = "Holder Content Marketflash"

                    /****************************************************FUNCTION***************************************************/
        @JvmStatic
        fun handleItemClick(holder: HolderContentMarketflash, marketContent: ModelMarketflash, view: View) {
            // Uses bindingAdapterPosition at click time, so the position given matches the current
            // adapter data.
            holder.marketflashListener?.onMarketFlashSelected(marketContent, holder.bindingAdapterPosition)
        }

    }

                    /****************************************************FUNCTION***************************************************/
    /** Bind Data To Layout */
    fun bindingContent(marketContent: ModelMarketflash?) {
        // A null entry leaves the views and the click listener exactly as a previous bind left
        // them.
        marketContent?.let {content ->
            var strisi = " <font color='#0a0b09'>"+ content.strisi +"</font>"

            // Cover each link with an underline span that draws no underline
            val spannable: Spannable = Html.fromHtml(strisi, FROM_HTML_MODE_LEGACY) as Spannable
            val spans: Array<URLSpan> = spannable.getSpans(0, spannable.length, URLSpan::class.java)
            for (span in spans) {
                // The extra span covers exactly each link's start and end, with flag 0, and clears
                // only the underline flag of the paint.
                spannable.setSpan(object : UnderlineSpan() {
                    override fun updateDrawState(tp: TextPaint) {
                        tp.isUnderlineText = false
                    }
                }, spannable.getSpanStart(span), spannable.getSpanEnd(span), 0)
            }

            binding.title.text = spannable
            content.dtcreated?.let {
                binding.time.text = it.trim()
            }
            // The numeric timestamp is passed as a string together with the raw publish value;
            // with no relativeTime controller the time text becomes null.
            binding.time.text = relativeTime?.getTimeAgoFromTimestamp(content.dtpublished_timestamp.toString(), content.dtpublished)

            // The listener captures the non-null entry from this bind.
            itemView.setOnClickListener { view -> handleItemClick(this, content, view) }
        }
    }
}
