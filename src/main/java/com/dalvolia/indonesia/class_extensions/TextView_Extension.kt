/*
 * True only when the last laid-out line is ellipsized; false without text or layout.
 */
package com.dalvolia.indonesia.class_extensions

import android.widget.TextView

fun TextView.isTruncated(): Boolean {
    if (text == null) return false
    val lineCount = layout?.lineCount ?: return false
    if (lineCount <= 0) return false
    if (layout.getEllipsisCount(lineCount - 1) > 0) return true
    return false
}
