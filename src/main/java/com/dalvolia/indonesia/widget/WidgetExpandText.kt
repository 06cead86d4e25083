/*
 * Lets a text view switch between a two-line preview that ends in an ellipsis and its full text.
 * isExpanded records which state it is in, and a click listener flips it.
 */
package com.dalvolia.indonesia.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Breaking-news text that shows its first lines, ended with an ellipsis; a tap expands it to the
 * whole text and another tap collapses it again.
 */
class WidgetExpandText : AppCompatTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    var isExpanded = false
        private set

    init {
        // Runs for every constructor, so each view starts collapsed; setting the click listener
        // also makes the view clickable.
        collapse()
        setOnClickListener {
            if (isExpanded) collapse() else expand()
        }
    }

    fun expand() {
        isExpanded = true
        // Int.MAX_VALUE removes the line limit, and a null ellipsize stops the text being cut
        // short.
        maxLines = Int.MAX_VALUE
        ellipsize = null
    }

    fun collapse() {
        isExpanded = false
        maxLines = COLLAPSED_LINES
        ellipsize = TextUtils.TruncateAt.END
    }

    companion object {
        const val COLLAPSED_LINES = 2
    }
}
