/*
 * Returns the HTML for a file name. It prefers a copy under "unzipped" in the app's internal files
 * directory and otherwise loads it from assets through UtilWebview. Any exception is logged and
 * yields an empty string.
 */
package com.dalvolia.indonesia.utilities

import android.content.Context
import android.util.Log
import java.io.File
import javax.inject.Inject

class HtmlContentProvider @Inject constructor(private val context: Context) {
    fun getHtmlByFileName(fileName: String): String {
        return try {
            val file = File(context.filesDir, "unzipped/$fileName")
            // A directory with that name also falls back to assets.
            if (file.exists() && file.isFile) {
                file.readText()
            } else {
                // Fallback ke assets kalau file tidak ditemukan
                UtilWebview.loadHtmlFromAssets(fileName, context)
            }
        } catch (e: Exception) {
            Log.e("HTML_PROVIDER", "Failed to load HTML", e)
            ""
        }
    }
}
