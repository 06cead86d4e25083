/*
 * Defines the Long status codes a screen can be in, from initial and loading through errors and
 * search states, and maps each code to a title string, a message string and an icon resource. The
 * three lookups are independent and switch on the code alone, so callers may use any of them in
 * any order. Title and message need a Context and fall back to a single space when it is null, but
 * to an empty string when the code has no branch; the icon lookup needs no Context and returns 0
 * for unlisted codes.
 */
package com.dalvolia.indonesia.type

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.LongDef
import com.dalvolia.indonesia.R

object TypeStatus {
    /**
     * -1 through -19 are all taken, each once, though not declared in numeric order; a new code
     * needs a value outside that range.
     */
    const val CNBC_INITIAL_STATUS = -1L
    const val CNBC_LOADING_PROGRESS = -2L
    const val CNBC_ERROR_CONNECTION = -3L
    const val CNBC_ERROR_PARSER = -4L
    const val CNBC_ERROR_DATA_EMPTY = -5L
    const val CNBC_ERROR_DATA_COMPLETE = -17L
    const val CNBC_SUCCESS_LOAD = -6L
    const val CNBC_ERROR_BOOKMARK_EMPTY = -7L
    const val CNBC_SEARCH_ARTICLE = -8L
    const val CNBC_SEARCH_WATCHLIST = -19L
    const val CNBC_ERROR_COMMENT_EMPTY = -9L
    const val CNBC_ERROR_REPLY_EMPTY = -10L
    const val CNBC_ERROR_LIKED_COMMENT = -15L
    const val CNBC_ERROR_REPORT_COMMENT = -16L
    /**
     * Like INITIAL_STATUS, SUCCESS_LOAD and EMPTY_HISTORY, this code has no title, message or icon
     * branch, so the lookups return "", "" and 0.
     */
    const val CNBC_ERROR_TOPIC_NOARTICLE = -18L
    const val CNBC_ERROR_POST_COMMENT = -12L
    const val CNBC_ERROR_AUTHENTICATION = -13L

    const val CNBC_ERROR_EMPTY_HISTORY = -14L
    const val CNBC_SEARCH_NOT_FOUND = -11L

    /**
     * Thirteen codes have titles; e.g. (null, CNBC_ERROR_PARSER) gives " " while (context,
     * CNBC_SUCCESS_LOAD) gives "".
     */
    @SuppressLint("SwitchIntDef")
    fun getStatusTitle(context: Context?, statusCode: Long): String {
        return when (statusCode) {
            CNBC_ERROR_POST_COMMENT -> context?.getString(R.string.message_failed) ?: " "
            CNBC_ERROR_AUTHENTICATION -> context?.getString(R.string.title_dialog_unsign_in) ?: " "
            CNBC_ERROR_REPLY_EMPTY -> context?.getString(R.string.toast_reply_empty) ?: " "
            CNBC_ERROR_COMMENT_EMPTY -> context?.getString(R.string.toast_comment_empty) ?: " "
            CNBC_ERROR_BOOKMARK_EMPTY -> context?.getString(R.string.error_empty_bookmark_title) ?: " "
            CNBC_ERROR_DATA_COMPLETE -> context?.getString(R.string.error_empty_watchlist_scroll) ?: " "
            CNBC_ERROR_DATA_EMPTY-> context?.getString(R.string.error_empty_data_title) ?: " "
            CNBC_SEARCH_NOT_FOUND -> context?.getString(R.string.error_empty_topic_title) ?: " "
            CNBC_SEARCH_WATCHLIST -> context?.getString(R.string.text_header_watchlist) ?: " "
            CNBC_SEARCH_ARTICLE -> context?.getString(R.string.title_search_article) ?: " "
            CNBC_ERROR_PARSER -> context?.getString(R.string.error_parser) ?: " "
            CNBC_ERROR_CONNECTION -> context?.getString(R.string.error_dialog_connection) ?: " "
            CNBC_LOADING_PROGRESS -> context?.getString(R.string.progress_message_loading) ?: " "
            else -> ""
        }
    }

    /**
     * Covers the title codes plus LIKED_COMMENT and REPORT_COMMENT; AUTHENTICATION and
     * LOADING_PROGRESS return the same string as their titles, and both search codes share one
     * message.
     */
    @SuppressLint("SwitchIntDef")
    fun getStatusMessage(context: Context?, statusCode: Long): String {
        return when (statusCode) {
            CNBC_ERROR_POST_COMMENT -> context?.getString(R.string.error_post_comment_message) ?: " "
            CNBC_ERROR_AUTHENTICATION -> context?.getString(R.string.title_dialog_unsign_in) ?: " "
            CNBC_ERROR_REPLY_EMPTY -> context?.getString(R.string.error_reply_empty_message) ?: " "
            CNBC_ERROR_COMMENT_EMPTY -> context?.getString(R.string.error_comment_empty_message) ?: " "
            CNBC_ERROR_BOOKMARK_EMPTY -> context?.getString(R.string.error_empty_universal_message) ?: " "
            CNBC_ERROR_DATA_COMPLETE -> context?.getString(R.string.error_data_complete) ?: " "
            CNBC_ERROR_DATA_EMPTY-> context?.getString(R.string.error_empty_data_message) ?: " "
            CNBC_SEARCH_NOT_FOUND -> context?.getString(R.string.error_empty_search_message) ?: " "
            CNBC_SEARCH_WATCHLIST -> context?.getString(R.string.error_description_search) ?: " "
            CNBC_SEARCH_ARTICLE -> context?.getString(R.string.error_description_search) ?: " "
            CNBC_ERROR_PARSER -> context?.getString(R.string.error_empty_broken_link) ?: " "
            CNBC_ERROR_CONNECTION -> context?.getString(R.string.error_empty_connection) ?: " "
            CNBC_LOADING_PROGRESS -> context?.getString(R.string.progress_message_loading) ?: " "
            CNBC_ERROR_LIKED_COMMENT -> context?.getString(R.string.message_failed) ?: " "
            CNBC_ERROR_REPORT_COMMENT -> context?.getString(R.string.message_failed) ?: " "
            else -> ""
        }
    }

    /**
     * Nine codes map to seven icons, the two search codes and the two empty comment codes sharing
     * one each; PARSER, LOADING, AUTHENTICATION, POST_COMMENT and the rest return 0, never a valid
     * resource id.
     */
    @SuppressLint("SwitchIntDef")
    fun getStatusIcon(statusCode: Long): Int {
        return when (statusCode) {
            CNBC_ERROR_BOOKMARK_EMPTY -> R.drawable.ic_state_history
            CNBC_ERROR_DATA_COMPLETE -> R.drawable.ic_state_complete
            CNBC_ERROR_DATA_EMPTY -> R.drawable.ic_state_empty
            CNBC_SEARCH_WATCHLIST, CNBC_SEARCH_ARTICLE -> R.drawable.ic_state_search
            CNBC_SEARCH_NOT_FOUND -> R.drawable.ic_state_search_not_found
            CNBC_ERROR_COMMENT_EMPTY, CNBC_ERROR_REPLY_EMPTY -> R.drawable.ic_state_comment_empty
            CNBC_ERROR_CONNECTION -> R.drawable.ic_state_connection
            else -> 0
        }
    }

    @LongDef(CNBC_INITIAL_STATUS, CNBC_LOADING_PROGRESS, CNBC_ERROR_CONNECTION, CNBC_ERROR_PARSER, CNBC_ERROR_DATA_COMPLETE,CNBC_ERROR_POST_COMMENT,
            CNBC_ERROR_DATA_EMPTY, CNBC_SUCCESS_LOAD, CNBC_SEARCH_ARTICLE, CNBC_SEARCH_NOT_FOUND, CNBC_SEARCH_WATCHLIST, CNBC_ERROR_REPLY_EMPTY,
            CNBC_ERROR_REPORT_COMMENT,CNBC_ERROR_LIKED_COMMENT,CNBC_ERROR_COMMENT_EMPTY, CNBC_ERROR_EMPTY_HISTORY, CNBC_ERROR_BOOKMARK_EMPTY)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Status
}
