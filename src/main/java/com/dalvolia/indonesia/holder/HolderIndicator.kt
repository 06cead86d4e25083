/*
 * Shows one numbered page indicator in a RecyclerView and reports taps on it. bindingContent
 * writes the number, attaches a click handler and styles the circle by whether it is selected. A
 * tap sends the page back to the listener as a zero-based index.
 */
package com.dalvolia.indonesia.holder

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceIndicatorSelected

class HolderIndicator(itemView: View?, context: Context?, interfaceIndicatorSelected: InterfaceIndicatorSelected) : RecyclerView.ViewHolder(itemView!!) {

    private var context: Context? = null

    private var indicatorListener: InterfaceIndicatorSelected

    init {
        this.context = context
        this.indicatorListener = interfaceIndicatorSelected
    }

    companion object {

        const val CLASS_TAG = "Holder Indicator"

        val LAYOUT_RESOURCE = R.layout.holder_indicator

        private fun handleIndicatorClick(holder: HolderIndicator, key: Int, view: View) {
            // The displayed number is 1-based, so key - 1 gives the index; tapping 3 selects index
            // 2.
            holder.indicatorListener.onIndicatorSelected(key - 1, "1", true, true)
        }

    }

    fun bindingContent(content: Int, selected: String) {
        itemView.findViewById<AppCompatTextView>(R.id.view_multiplepage_holder_indicator_textview)?.text = content.toString().trim()

        itemView.setOnClickListener { handleIndicatorClick(this, content, it) }

        val background: Int
        // Only the exact string "1" counts as selected, giving white text on a blue circle; any
        // other value gives primary-colour text on a white circle with a blue stroke.
        when (selected) {
            "1" -> {
                itemView.findViewById<AppCompatTextView>(R.id.view_multiplepage_holder_indicator_textview)?.setTextColor(context?.resources?.getColor(R.color.CNBC_COLOR_TEXT_WHITE)!!)
                background = R.drawable.background_circle_blue
            }
            else -> {
                itemView.findViewById<AppCompatTextView>(R.id.view_multiplepage_holder_indicator_textview)?.setTextColor(context?.resources?.getColor(R.color.CNBC_COLOR_PRIMARY)!!)
                background = R.drawable.background_circle_white_with_blue_stroke
            }
        }

        itemView.findViewById<AppCompatTextView>(R.id.view_multiplepage_holder_indicator_textview)?.setBackgroundResource(background)
    }

}
