/*
 * Text helpers for article display: empty-to-null conversion, word capitalisation, bracketed
 * editor credits, reporter bylines, random UUIDs and query-string removal from URLs.
 */
package com.dalvolia.indonesia.utilities

import com.dalvolia.indonesia.model.content.ModelContentAuthor
import java.util.ArrayList
import java.util.Locale
import java.util.UUID

object UtilString {


    /**
     * Only a length of zero gives null; whitespace-only text is returned unchanged.
     */
    fun String.ifEmptyReturnNull(): String? {
        return if (this.length == 0) null else this
    }

    /**
     * Splits on single spaces and upper-cases just the first character of each piece, so "ab  cD"
     * becomes "Ab  CD", with the empty piece keeping the double space.
     */
    fun toTitleCase(original: String): String {
        val words = ArrayList<String>()
        for (word in original.split(" ".toRegex()).toTypedArray()) {
            words.add(word.replaceFirstChar { it.uppercase() })
        }

        return words.joinToString(separator = " ")
    }

    fun buildEditorName(author: ModelContentAuthor?): String {
        // plain text replacement, not a regular expression
        var penulis = author?.penulis?.replace("[^a-zA-Z0-9]", "")?.uppercase(Locale.ROOT)
        var editor = author?.editor?.replace("[^a-zA-Z0-9]", "")?.uppercase(Locale.ROOT)

        // Blank checks run after the replace and upper-casing. Both parts give "(A/B)", one part
        // gives it alone, and neither falls back to the fixed default. Locale.ROOT keeps the
        // upper-casing independent of the device locale.
        if (!penulis.isNullOrBlank() && !editor.isNullOrBlank()) {

            return "($penulis/$editor)"

        } else if (!penulis.isNullOrBlank()) {

            return "($penulis)"

        } else if (!editor.isNullOrBlank()) {

            return "($editor)"

        }

        return "(EXAMPLENEWS)"
    }

    fun buildReporterName(author: ModelContentAuthor?, separator: String = " |"): String {
        var reporter = author?.reporter?.trim()
        var fotografer = author?.fotografer?.trim()

        // The reporter wins over the photographer and only one of them is shown, trimmed, with its
        // first letter capitalised. So "  ab " with the default separator gives "Ab | " followed
        // by the outlet name.
        if (reporter != null && reporter.isNotEmpty()) {
            reporter = reporter.replaceFirstChar {
                it.uppercase()
            }

            return "$reporter$separator Example News"
        } else if (fotografer != null && fotografer.isNotEmpty()) {
            fotografer = fotografer.replaceFirstChar {
                it.uppercase()
            }

            return "$fotografer$separator Example News"
        }

        return "Example News"
    }

    fun generateRandomUUIDString(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * Keeps only the text before the first '?', so "a/b?x=1" gives "a/b"; without a '?' the string
     * is returned as is.
     */
    fun String.removeQueryParamsFromURL(): String {
        val parts = this.split("?")
        return if (parts.size > 1) {
            parts[0]
        } else {
            this
        }
    }

}
