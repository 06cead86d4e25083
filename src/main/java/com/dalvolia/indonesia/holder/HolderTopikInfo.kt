/*
 * Binds an article's cover, title and summary into a topic card whose summary shows four lines
 * until tapped. The holder keeps the expanded flag: a click flips it and rebinds, and
 * checkTruncatedSummaryText then decides after layout whether taps stay enabled.
 */
package com.dalvolia.indonesia.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.databinding.HolderTopikInfoBinding
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.utilities.UtilImage
import com.dalvolia.indonesia.utilities.extensions.removeHarmfulNewLine

class HolderTopikInfo (val binding: HolderTopikInfoBinding, itemContext: Context?) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val CLASS_TAG = "Holder Topik Info"
    }

    internal var expanded = false

    fun bindingContent(content: Article?) {
        // Collapsed text goes through removeHarmfulNewLine while expanded text is only trimmed,
        // chosen by the maxLines value set here.
        binding.summary.maxLines = if (expanded) Int.MAX_VALUE else 4
        UtilImage.loadImageWithoutPlaceholder(binding.cover, content?.images?.firstOrNull()?.story)
        content?.title?.let { binding.contentTitle.text = it.trim() }
        content?.summary?.let {
            when (binding.summary.maxLines) {
                4 -> binding.summary.text = it.removeHarmfulNewLine
                else -> binding.summary.text = it.trim()
            }
        }
        checkTruncatedSummaryText()
        itemView.setOnClickListener { clickTopicInfo(content) }
    }

    fun checkTruncatedSummaryText() {
        // Runs after layout and after setOnClickListener has made the view clickable, so this
        // result wins; with no layout yet the view stays clickable.
        itemView.post {
            // Only react to clicks while the summary is cut off or already expanded
            val layout = binding.summary.layout ?: return@post
            val lastLine = layout.lineCount - 1
            itemView.isClickable = expanded || (lastLine >= 0 && layout.getEllipsisCount(lastLine) > 0)
        }
    }

    /**
     * Toggle summary:
     * - if original max line, show all summary text and vice versa
     */
    private fun clickTopicInfo(articleContent: Article?) {
        expanded = !expanded
        bindingContent(articleContent)
    }
}
