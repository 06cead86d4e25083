/*
 * Turns integer seconds or codes into display strings, and durations use Indonesian unit words.
 */
package com.dalvolia.indonesia.utilities.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Formats as minutes and seconds in UTC so no zone offset shifts the value; hours drop out, so
 * 3725 gives 02:05.
 */
fun Int.convertSecondToDuration(): String =
    SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }
        .format(Date(this * 1000L))

val Int.marketName: String
    get() = when (this) {
        1 -> "stocks"
        2 -> "currencies"
        3 -> "commodities"
        4 -> "bonds"
        5 -> "stocks"
        else -> ""
    }

/**
 * 3725 gives 1 jam 2 menit 5 detik; units that are zero are skipped, and 0 or a negative input
 * yields an empty string.
 */
fun Int.humanableDuration(): String {
    var remainingSeconds = this
    var humanable = ""

    if (remainingSeconds >= 3600) {
        humanable += "${remainingSeconds / 3600} jam "
        remainingSeconds %= 3600
    }

    if (remainingSeconds >= 60) {
        humanable += "${remainingSeconds / 60} menit "
        remainingSeconds %= 60
    }

    if (remainingSeconds > 0) {
        humanable += "${remainingSeconds} detik "
    }

    return humanable.trim()
}
