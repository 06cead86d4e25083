package com.dalvolia.indonesia.controller

import android.annotation.SuppressLint
import com.dalvolia.indonesia.controller.NewRelativeTime.toRelativeTime
import java.util.Calendar
import okhttp3.internal.toLongOrDefault

/**
 * @Deprecated : digantikan NewRelativeTime
 */

@Deprecated("ControllerRelativeTime is deprecated. Use the NewRelativeTime instead.", ReplaceWith("NewRelativeTime"))
class ControllerRelativeTime {

    private var currentTimeMillis: Long = Calendar.getInstance().timeInMillis

    @SuppressLint("SimpleDateFormat")
    /**
     * @param [timestamp] : epoch seconds as string, returned as is when it parses to 0
     * @param [publishDate] : used as the absolute time key
     */
    fun getTimeAgoFromTimestamp(timestamp: String?, publishDate: String?): String {
        // A null or non-numeric timestamp becomes 0. In that case toRelativeTime returns the raw
        // string, or an empty string for null.
        val time: Long = timestamp?.toLongOrDefault(0L) ?: 0L

        // publishDate is a key into NewRelativeTime's stored reference times. An unseen key
        // records the current time on first use and keeps it.
        return time.toRelativeTime(absoluteTimeKey = publishDate, timestamp = timestamp)
    }

    fun setCurrentTimeMillis() {
        this.currentTimeMillis = Calendar.getInstance().timeInMillis
    }

}
