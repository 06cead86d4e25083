/*
 * Routes taps on URL spans in a TextView to a subclass callback instead of the default link
 * handling. On finger lift it maps the touch into layout coordinates, finds the character offset
 * there and passes the first URLSpan's URL to onLinkClick. All other actions go to
 * LinkMovementMethod.
 */
package com.dalvolia.indonesia.utilities

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

abstract class TextViewLinkHandler : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(widget, buffer, event)
        }
        var x = event.x.toInt()
        var y = event.y.toInt()
        // Subtracts padding and adds scroll: a touch at x 120 with padding 20 and scroll 0 maps to
        // 100.
        x -= widget.totalPaddingLeft
        y -= widget.totalPaddingTop
        x += widget.scrollX
        y += widget.scrollY
        val layout = widget.layout
        val line = layout.getLineForVertical(y)
        val off = layout.getOffsetForHorizontal(line, x.toFloat())
        val link = buffer.getSpans(off, off, URLSpan::class.java)
        if (link.isNotEmpty()) {
            val url = link[0].url
            onLinkClick(url)
        }
        // Every lift is consumed, even when no link was hit.
        return true
    }

    abstract fun onLinkClick(url: String)
}
