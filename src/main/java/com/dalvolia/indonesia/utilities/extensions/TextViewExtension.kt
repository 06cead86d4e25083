/*
 * Small TextView helpers that detect an ellipsized last line and set HTML-rendered text.
 */
package com.dalvolia.indonesia.utilities.extensions

import android.widget.TextView
import androidx.core.text.HtmlCompat

fun TextView.isTruncated(): Boolean {
    // The layout is null until the view has been laid out, so an unmeasured view reports false.
    return if (this.text != null && this.layout != null) {
        val lineCount = this.layout.lineCount
        lineCount > 0 && (this.layout.getEllipsisCount(lineCount - 1) > 0)
    } else {
        false
    }
}

fun TextView.setHtmlText(html: String) {
    text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
