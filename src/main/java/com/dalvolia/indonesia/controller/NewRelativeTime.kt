/*
 * Turns a publish time in epoch seconds into the gap to a stored reference time, written with
 * Indonesian unit words. Reference times are kept per key and taken when setAbsoluteTime runs or,
 * for an unknown key, on its first formatting, so texts stay fixed until their key is reset;
 * initCustomAbsoluteTime gives a caller its own random key.
 */
package com.dalvolia.indonesia.controller

import java.util.Calendar
import java.util.UUID
import kotlin.math.abs

object NewRelativeTime {

    /**
     * Absolute reference times (ms) by key
     */
    private val absoluteTimes: MutableMap<String, Long> = hashMapOf(DEFAULT_KEY to Calendar.getInstance().timeInMillis)

    const val DEFAULT_KEY = "DEFAULT_KEY"

    fun initCustomAbsoluteTime(): String {
        val key = UUID.randomUUID().toString()
        setAbsoluteTime(key)
        return key
    }

    fun setAbsoluteTime(key: String? = DEFAULT_KEY) {
        val defaultKey = key ?: DEFAULT_KEY
        val newTime = Calendar.getInstance().timeInMillis
        absoluteTimes[defaultKey] = newTime
    }

    /**
     * Receiver is the publish time in seconds; 0 returns [timestamp] as is.
     */
    fun Long.toRelativeTime(absoluteTimeKey: String? = DEFAULT_KEY, timestamp: String?): String {
        if (this == 0L) {
            return timestamp ?: ""
        }

        val msToSecond = 1000L
        // Example: receiver 1_000 with reference 1_960_000 ms gives a gap of 960 s, hence 16
        // minutes and the text "16 menit yang lalu".
        val publishTime = this * msToSecond
        
        val defaultKey = absoluteTimeKey ?: DEFAULT_KEY
        val absoluteTime = absoluteTimes[defaultKey] ?: run {
            absoluteTimes[defaultKey] = Calendar.getInstance().timeInMillis
            absoluteTimes[defaultKey]!!
        }
        
        // abs makes a publish time after the reference read like a past one of the same distance.
        val timeDiffInSecond = abs(absoluteTime - publishTime) / msToSecond

        val timeDiffInMin = (timeDiffInSecond / 60).toInt()
        val timeDiffInHour = timeDiffInMin / 60
        val timeDiffInDay = timeDiffInHour / 24
        val timeDiffInWeek: Int = timeDiffInDay / 7
        // Months count as 4 weeks (28 days) and years as 12 such months, 336 days.
        val timeDiffInMonth: Int = timeDiffInWeek / 4
        val timeDiffInYear: Int = timeDiffInMonth / 12

        return when {
            timeDiffInSecond < 60 -> "$timeDiffInSecond detik"
            timeDiffInMin < 60 -> "$timeDiffInMin menit yang lalu"
            timeDiffInHour < 24 -> "$timeDiffInHour jam yang lalu"
            timeDiffInDay < 7 -> "$timeDiffInDay hari yang lalu"
            timeDiffInWeek < 4 -> "$timeDiffInWeek minggu yang lalu"
            timeDiffInMonth < 12 -> "$timeDiffInMonth bulan yang lalu"
            else -> "$timeDiffInYear tahun yang lalu"
        }
    }
}
