/*
 * Shows the app's disclaimer string in a detail row, with its first word in bold and its last word
 * underlined. Both spans are computed from space positions in the resource text on every bind.
 */
package com.dalvolia.indonesia.holder.detail

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.databinding.RowDetailDisclaimerBinding
import com.dalvolia.indonesia.model.detail.ModelDetailDisclaimer

class HolderDetailDisclaimer(override val binding: RowDetailDisclaimerBinding) :
    HolderDetail<ModelDetailDisclaimer>(binding) {

    override fun onBind() {
        val value = itemView.context.getString(R.string.disclaimer)
        val text = SpannableString(value)
        // The bold span runs from 0 up to the first space. For "Disclaimer: read the terms" it
        // covers "Disclaimer:", which is indices 0 to 11.
        text.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            value.indexOf(' '),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The underline starts one past the last space. In the example that is "terms"; with no
        // space at all, lastIndexOf gives -1, so the whole text is underlined.
        val startUnderline = value.lastIndexOf(" ") + 1
        val endUnderline = value.length
        text.setSpan(
            UnderlineSpan(),
            startUnderline,
            endUnderline,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.disclaimer.text = text
    }

}
