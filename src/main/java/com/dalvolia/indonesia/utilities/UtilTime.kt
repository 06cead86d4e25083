/*
 * Formats times for display. Whole seconds become a minutes:seconds string, and strings in a given
 * pattern become a clock time or a day-month-year date. Epoch seconds become a date in an
 * Indonesian locale. Each function builds its own formatter per call, so no formatter state is
 * shared between calls.
 */
package com.dalvolia.indonesia.utilities

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object UtilTime {

    const val TIME_PATTERN_SERVER = "yyyy-MM-dd HH:mm:ss"

    const val TIME_PATTERN_DURATION = "mm:ss"

    const val TIME_PATTERN_DATE = "dd MMM yyyy"

    const val TIME_PATTERN_CLOCK = "HH:mm"

    /**
     * The seconds are treated as an instant after the epoch and formatted in UTC, so no local
     * offset shifts them. Only minutes and seconds print, so hours wrap away: 3725 seconds (1h 2m
     * 5s) gives "02:05".
     */
    @SuppressLint("SimpleDateFormat")
    fun convertSecondToDuration(secondtTime: Int) : String {
        val simpleDateFormat = SimpleDateFormat(TIME_PATTERN_DURATION).also { it.timeZone =  TimeZone.getTimeZone("UTC") }
        // The 1000L literal makes the product a Long, so large second counts do not overflow Int.
        val date = Date(secondtTime * 1000L)
        return simpleDateFormat.format(date)
    }

    @SuppressLint("SimpleDateFormat")
    fun convertTimeSimpleClock(dateRaw: String?, fromPattern: String) : String? {
        // Both parse and format use the default time zone, so the hour shown matches the input's
        // wall clock. Text that does not fit fromPattern throws ParseException, and nothing here
        // catches it.
        val date = SimpleDateFormat(fromPattern).parse(dateRaw)
        return SimpleDateFormat(TIME_PATTERN_CLOCK).format(date)
    }

    fun convertTimeToDate(dateRaw: String, fromPattern: String = TIME_PATTERN_SERVER) : String {
        val inputFormatter = DateTimeFormatter.ofPattern(fromPattern)
        // LocalDateTime carries no zone, so the result is the input's own calendar day. The
        // pattern must supply both date and time fields for this parse.
        val originalLocalTime = LocalDateTime.parse(dateRaw, inputFormatter)

        // The English locale keeps month abbreviations such as "Jan" independent of the device
        // language.
        val outputFormatter = DateTimeFormatter.ofPattern(TIME_PATTERN_DATE, Locale.ENGLISH)
        return originalLocalTime.format(outputFormatter)
    }

    fun convertTimestampToFormattedDate(timestamp: Long?, formatter: String): String? {
        if (timestamp == null) return null

        return try {
            val dateFormat = SimpleDateFormat(formatter, Locale.forLanguageTag("id-ID"))
            // The timestamp is in seconds, and multiplying by 1000 gives the milliseconds that
            // Date expects. A null timestamp, or any exception such as one from an invalid
            // pattern, yields null.
            val date = Date(timestamp * 1000)

            dateFormat.format(date)

        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    }

    fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }
}
