/*
 * Formats Unix timestamps in seconds as Indonesian-locale text in the GMT+7 zone; each date
 * function multiplies by 1000 to build the millisecond Date and sets the zone before formatting,
 * while the balance helper formats rupiah amounts.
 */
package com.dalvolia.indonesia.utilities.extensions

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

const val SELECTED_TIME_ZONE = "GMT+7"

/**
 * Appends the WIB label to the GMT+7 time, giving a day name, date and 24-hour time.
 */
fun Long.formatArticleDate(): String {
    val simpleDateFormat = SimpleDateFormat("EEEE, dd/MM/yyyy HH:mm", Locale.forLanguageTag("id-ID"))
    val calendar = Calendar.getInstance()
    calendar.time = Date(this * 1000)
    simpleDateFormat.timeZone = TimeZone.getTimeZone(SELECTED_TIME_ZONE)
    val value = simpleDateFormat.format(calendar.time)
    return "$value WIB"
}

/**
 * Format "u" yields ISO weekday 1 (Monday) to 7 (Sunday), so the result runs 0 to 6 with Sunday
 * first.
 */
val Long.dayIndex: Int
    get() {
        val simpleDateFormat = SimpleDateFormat("u", Locale.forLanguageTag("id-ID"))
        val calendar = Calendar.getInstance()
        calendar.time = Date(this * 1000)
        simpleDateFormat.timeZone = TimeZone.getTimeZone(SELECTED_TIME_ZONE)

        // Sunday ("7") maps to index 0
        return if (simpleDateFormat.format(calendar.time) == "7") 0
        else simpleDateFormat.format(calendar.time).toInt()
    }


/**
 * "HH" is hour 0–23, so midnight prints as 00.
 */
fun Long.convertTrackingDate(): String {
    val simpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.forLanguageTag("id-ID"))
    val calendar = Calendar.getInstance()
    calendar.time = Date(this * 1000)
    simpleDateFormat.timeZone = TimeZone.getTimeZone(SELECTED_TIME_ZONE)
    return simpleDateFormat.format(calendar.time)
}

/**
 * Prints the day, the full Indonesian month name and the four-digit year.
 */
fun Long.convertAudioDate(): String {
    val simpleDateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.forLanguageTag("id-ID"))
    val calendar = Calendar.getInstance()
    calendar.time = Date(this * 1000)
    simpleDateFormat.timeZone = TimeZone.getTimeZone(SELECTED_TIME_ZONE)
    return simpleDateFormat.format(calendar.time)
}

/**
 * Uses a dot between hour and minute, so 13:05 prints as 13.05.
 */
val Long.hourAndMinute: String
    get() {
        val simpleDateFormat = SimpleDateFormat("HH.mm", Locale.forLanguageTag("id-ID"))
        val calendar = Calendar.getInstance()
        calendar.time = Date(this * 1000)
        simpleDateFormat.timeZone = TimeZone.getTimeZone(SELECTED_TIME_ZONE)
        return simpleDateFormat.format(calendar.time)
    }

/**
 * Groups thousands with dots and has no decimals, so 1500000 gives Rp1.500.000.
 */
fun Long.humanableBalance(): String {
    val formatRupa = DecimalFormatSymbols(Locale.forLanguageTag("id-ID"))
    formatRupa.decimalSeparator = ','
    formatRupa.groupingSeparator = '.'
    val formatter = DecimalFormat("#,###", formatRupa)
    return "Rp${formatter.format(this)}"
}
