/*
 * Fills the article header. The category subtitle is hidden when null or empty, and the
 * live-report badge follows isLiverReport. Title and date are shown as given. In the reporter
 * line, names after the first comma are colored primary_dark.
 */
package com.dalvolia.indonesia.holder.detail

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.databinding.RowDetailTitleBinding
import com.dalvolia.indonesia.model.detail.ModelDetailTitle
import com.dalvolia.indonesia.utilities.extensions.toVisibility

class HolderDetailTitle(override val binding: RowDetailTitleBinding) :
    HolderDetail<ModelDetailTitle>(binding) {

    override fun onBind() {
        // GONE removes the empty subtitle from the layout. Visibility is set in both branches
        // because rows are reused.
        if (data.category.isNullOrEmpty())
            binding.subtitle.visibility = View.GONE
        else {
            binding.subtitle.visibility = View.VISIBLE
            binding.subtitle.text = data.category
        }

        binding.liveReport.visibility = data.isLiverReport.toVisibility()

        binding.title.text = data.title
        binding.date.text = data.date

        // A null reporter leaves the previous reporter text in place.
        data.reporter?.let { reporter ->
            if (reporter.contains(",")) {
                val reportersSpannable = SpannableStringBuilder(data.reporter)
                val foreGroundColor =
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.primary_dark
                        )
                    )
                // Text inserted at the end stays colored. The start is kept within the text
                // when nothing follows the comma.
                reportersSpannable.setSpan(
                    foreGroundColor,
                    (reporter.indexOf(",") + 2).coerceAtMost(reporter.length),
                    reporter.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                binding.reporter.text = reportersSpannable
            } else {
                binding.reporter.text = reporter
            }
        }

    }

}
