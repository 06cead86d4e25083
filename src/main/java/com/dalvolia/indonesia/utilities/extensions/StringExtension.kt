/*
 * String helpers for the app's content: they rename image files by aspect-ratio suffix, append
 * image query parameters, pull values out of quote and query URLs, build quote detail links,
 * compare a cached timestamp with the current time, flatten line breaks, parse colours, wrap HTML
 * and reformat dates. Each function stands alone and shares no state with the others.
 */
package com.dalvolia.indonesia.utilities.extensions

import android.graphics.Color
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun String.addStringBeforeExtension(stringToAdd: String): String {
    val indexOfExtension = this.lastIndexOf(".")
    // A leading dot (index 0) or a trailing dot leaves the name unchanged. For example,
    // "photo_169.jpg" with "_43" has its dot at 9, so the base "photo_169" becomes "photo" and the
    // result is "photo_43.jpg".
    if (indexOfExtension > 0 && indexOfExtension < this.length - 1) {
        val baseName = this.substring(0, indexOfExtension)
        val baseRatioArray = arrayOf("_169", "_11", "_43")
        // Every occurrence of each ratio token is removed from the base name, not only a suffix.
        val eraseRatioString = baseRatioArray.fold(baseName) { base, src ->
            base.replace(src, "")
        }

        val extension = this.substring(indexOfExtension + 1)

        return "$eraseRatioString$stringToAdd.$extension"
    }
    return this
}

fun String.addImageQuality(): String {
    return "$this?w=480&q=90"
}

fun String.getCodeFromUrl(): String {
    val hostName  = "https://www.newsportal.example/market-data/quote/"
    val code = this.replace(hostName, "")
    return when {
        // For example, a remainder of "BBCA/" splits into ["BBCA", ""], which has size 2, so
        // "BBCA" is returned; any other segment count returns the input unchanged.
        code.split("/").size != 2 -> {
            this
        }
        else -> code.split("/").first()
    }
}

fun String.getNameParamValue(): String {
    var name = this
    // Without a "?", indexOf gives -1, so the whole string is read as the query.
    val paramValue = this.substring(this.indexOf("?") + 1, this.length)
    val listParam:List<String> = paramValue.split("&")
    var getParamName = listParam.filter {
        it.contains("name")
    }
    // When no parameter or several parameters contain "name", the whole input is returned.
    if (getParamName.size == 1) {
        val posParamSign = getParamName[0].indexOf("name=")
        name = getParamName[0].substring(posParamSign+5, getParamName[0].length)
    }
    return name
}

fun String.getQuoteURL(name: String = "", category: Int = 5): String {
    var name_quote = name
    if (name_quote.isEmpty()) name_quote = this
    // Category 5 keeps only the text before the first dot, so "BBCA.JK" becomes "BBCA".
    if (category == 5 && name_quote.contains(".")) {
        name_quote = name_quote.substringBefore(".")
    }
    return "https://www.newsportal.example/detail.html?code=${this}&type=${category.marketName}&name=$name_quote"
}

fun String.isMoreThanOneDay(): Boolean {
    val timeZone = TimeZone.getTimeZone("Asia/Jakarta")
    val calendar = Calendar.getInstance()
    val currentMillis = calendar.timeInMillis

    val format = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.forLanguageTag("id-ID"))
    format.timeZone = timeZone

    // The current time goes through format and parse so that both sides have whole-second
    // precision in the same zone.
    val currentDate = format.format(currentMillis)

    val dateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.forLanguageTag("id-ID"))
    dateFormat.timeZone = timeZone
    val today = dateFormat.parse(currentDate)!!
    // A string that doesn't match the pattern makes parse throw.
    val cacheDate = dateFormat.parse(this)!!
    // Whole hours are taken in either direction. A gap of 23h59m gives 0 days and false, while 24h
    // gives 1 and true.
    val hoursDifference = Math.abs(today.time - cacheDate.time) / (1000 * 60 * 60)
    val daysDifference = hoursDifference / 24
    return daysDifference >= 1
}

fun String.getRemoveHarmfulNewLine(): String {
    // CRLF is replaced before the single characters so that it yields one space, and the regex
    // then collapses runs of spaces anyway.
    return this.replace("\r\n", " ")
        .replace("\r", " ")
        .replace("\n", " ")
        .replace(Regex(" +"), " ")
        .trim()
}

/**
 * Returns null both for a null receiver and for any string that parseColor rejects.
 */
fun String?.toColorOrNull(): Int? = this?.let {
    try {
        Color.parseColor(it)
    } catch (e: Exception) {
        null
    }
}

fun String.getVideoStoryStyledHtml() =
    "<html><head>" +
            "<style type=\"text/css\">body {margin:0px; padding:0px} iframe{height: 100%}</style>" +
            "</head><body><div>" +
            this +
            "</div></body></html>"

/**
 * Unparseable input returns "". The WIB suffix is only appended: both formatters use the default
 * zone, so the clock time is carried over without conversion.
 */
fun String.toHumanDate(): String {
    val format = "yyyy-MM-dd HH:mm:ss"
    val inputFormatter: DateFormat = SimpleDateFormat(format, Locale.ENGLISH)
    val outputFormatter: DateFormat =
        SimpleDateFormat("dd MMMM yyyy, HH:mm", Locale.ENGLISH)
    var timeFormatted = ""
    try {
        val date: Date? = inputFormatter.parse(this)
        date?.run {
            val stringTime = outputFormatter.format(date)
            stringTime?.run {
                timeFormatted = "$this WIB"
            }
        }
    } catch (e: Exception) {
        // ignore
    }
    return  timeFormatted
}

// Property forms of the getters above, as the callers read them.
@get:JvmName("removeHarmfulNewLineOf") val String.removeHarmfulNewLine: String get() = getRemoveHarmfulNewLine()
/**
 * JvmName is needed because each property getter would otherwise get the same JVM signature as the
 * function it wraps.
 */
@get:JvmName("videoStoryStyledHtmlOf") val String.videoStoryStyledHtml: String get() = getVideoStoryStyledHtml()
