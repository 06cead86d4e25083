/*
 * Derives display and tracking values from an Article: credit lines, channel names, a screen path,
 * a comment webview URL, related quote codes and numeric type codes. getArticleType maps the codes
 * from getArticleContentType to names. getScreenName combines the channel and subchannel getters,
 * and getCommentUrl reuses getChannelName.
 */
package com.dalvolia.indonesia.utilities.extensions.model

import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ModelImage
import com.dalvolia.indonesia.repository.remote.backendUrl
import com.dalvolia.indonesia.utilities.UtilString.ifEmptyReturnNull
import java.net.URLEncoder
import java.util.Locale

fun Article.buildEditorName(): String {
    // All non-alphanumeric characters, spaces included, are stripped before uppercasing, so "Ana
    // B." becomes "ANAB". A name made only of symbols counts as blank.
    val columnist = penulis?.replace("[^a-zA-Z0-9]".toRegex(), "")?.uppercase(Locale.ROOT)
    val editor = editor?.replace("[^a-zA-Z0-9]".toRegex(), "")?.uppercase(Locale.ROOT)

    return when {
        columnist.isNullOrBlank().not() && editor.isNullOrBlank().not() -> "($columnist/$editor)"
        columnist.isNullOrBlank().not() -> "($columnist)"
        editor.isNullOrBlank().not() -> "($editor)"
        else -> "(NEWSPORTAL)"
    }
}

fun Article.getAuthor(): String {

    // The first source whose ifEmptyReturnNull gives a non-null value wins.
    return columnist?.name?.ifEmptyReturnNull()
        ?: reporter?.ifEmptyReturnNull()
        ?: editor?.ifEmptyReturnNull()
        ?: fotografer?.ifEmptyReturnNull()
        ?: "News Portal"
}

fun Article.getChannelName(): String {
    var kanal: String? = null
    // The parent name is used unless it is null or the listed value. In those cases namaKanal is
    // used, and an empty result becomes "News".
    when (namaParent) {
        "CNBC", null -> {
            kanal = namaKanal
        }
        else -> {
            kanal = namaParent
        }
    }
    val channelName = kanal
    return if (channelName.isNullOrEmpty()) "News" else channelName
}

fun Article.getSubChannelName(): String? {
    return when (idParent) {
        78 -> namaKanal
        else -> namasubkanal
    }
}

fun Article.getScreenName(): String {
    // A null subchannel is printed by %s as the text "null".
    return String.format(
        "%s/%s/%s/%s",
        getChannelName(),
        getSubChannelName(),
        newsId,
        title
    )
}

fun Article.getCommentUrl(nightMode: Boolean = false): String {
    // Only comment == 2 turns on the pro/contra labels, which default to "Pro"/"Kontra". Otherwise
    // both labels are empty.
    val hasComment = (comment == 2)
    val pro = if (hasComment) (this.pro ?: "Pro") else ""
    val kontra = if (hasComment) (this.kontra ?: "Kontra") else ""

    val url = this.url
    val newsid = this.newsId
    val kanal = this.idKanal
    val kanalName = this.getChannelName()
    val kanalParent = this.idParent
    val timestamp = this.publishTimestamp
    // Only the title is URL-encoded; the other values are inserted as they are.
    val title = URLEncoder.encode(this.title, "utf-8")

    // comment url build
    val baseUrl = backendUrl("https://comment.detik.com/v2/frontend_webview/?")
    val clientId = "YOUR_CLIENT_ID"
    val prefix = "cnbc"
    val cUrl = "${baseUrl}url=$url&idArtikel=$newsid&kanal=$kanal" +
            "&kanalName=$kanalName&kanalParent=$kanalParent&timestamp=$timestamp" +
            "&title=$title&clientId=$clientId&prefix=$prefix&prokontra=$hasComment" +
            "&label1=$pro&label2=$kontra&night=${if (nightMode) 1 else 0}"

    return cUrl
}

fun Article.getRelatedQuotesList(): List<String> {
    this.relatedQuotes?.let {
        // Items are not trimmed. An empty string gives a list holding one empty string, and only a
        // null field gives an empty list.
        return it.split(",")
    }
    return listOf()
}

// Item view type codes: -1 video, -5 photo, -18 audio, -3 infographic, -9 column, -2 normal
fun Article.getItemType(): Long {
    // The first match wins, so typeContent outranks the channel and kanal checks.
    val itemType = when {
        typeContent == 3 -> -1L
        typeContent == 2 -> -5L
        typeContent == 4 -> -18L
        typeChannel == 4 -> -3L
        idKanal == 13 -> -9L
        else -> -2L
    }
    return itemType
}

fun Article.getArticleType(): String {

    // Codes with no name, such as -16, map to "".
    val type = when (getArticleContentType()) {
        -2L -> "singlepagenews"
        -8L -> "multiplepage"
        -7L -> "livereport"
        -3L -> "singlepageinfografis"
        -1L -> "singlepagevideo"
        -18L -> "singlepageaudio"
        -20L -> "verticalvideo"
        -9L -> "opini"
        -5L -> "multiplephotofoto"
        else -> ""
    }

    return type
}

// Content type codes: -16 banner, -8 multiple page, -3 infographic, -9 opinion,
// -5 multiple photo, -20 vertical video, -1 video, -7 live report, -18 audio, -2 normal
fun Article.getArticleContentType(): Long {
    // Branches are tried in order. A non-empty titleUrl beats everything, multiple-page needs
    // liveReport not true, and a columnist outranks photos and video.
    var itemType: Long = -2L

    when {
        !titleUrl.isNullOrEmpty() -> itemType = -16L
        multiplePage == 1 && liveReport != true -> itemType = -8L
        (typeChannel == 4) && (typeContent == 1) -> itemType = -3L
        columnist?.name != null -> itemType = -9L
        photos?.firstOrNull() != null -> itemType = -5L
        verticalVideo == true -> itemType = -20L
        videoHls != null -> itemType = -1L
        liveReport == true -> itemType = -7L
        audioHls != null -> itemType = -18L
    }

    return itemType
}

fun Article.isImageEmpty(images: ArrayList<ModelImage>?): Boolean {
    // True only for exactly one image whose five text fields all equal "". A null list gives
    // false.
    return (
        images?.size == 1 &&
            images.first().caption == "" &&
            images.first().story == "" &&
            images.first().cover == "" &&
            images.first().desc == "" &&
            images.first().title == ""
        )
}

fun Article.buildReporterName(separator: String = " |"): String {

    val reporterName = reporter?.trim()
    val photographerName = fotografer?.trim()

    // Reporter is preferred over photographer. Each name is trimmed and its first letter
    // uppercased, so "budi" becomes "Budi | News Portal".
    if (!reporterName.isNullOrEmpty()) {
        val reporterNameUpperCase = if (reporterName.isNotEmpty()) {
            reporterName.substring(0, 1).uppercase(Locale.ROOT) + reporterName.substring(1)
        } else reporterName
        return "$reporterNameUpperCase$separator News Portal"
    } else if (!photographerName.isNullOrEmpty()) {
        val photographerNameUpperCase = if (photographerName.isNotEmpty()) {
            photographerName.substring(0, 1).uppercase(Locale.ROOT) + photographerName.substring(1)
        } else photographerName
        return "$photographerNameUpperCase$separator News Portal"
    } else {
        return "News Portal"
    }
}

// Property forms of the getters above, as the callers read them.
@get:JvmName("screenNameOf") val Article.screenName: String get() = getScreenName()
@get:JvmName("relatedQuotesListOf") val Article.relatedQuotesList: List<String> get() = getRelatedQuotesList()
@get:JvmName("articleTypeOf") val Article.articleType: String get() = getArticleType()
@get:JvmName("channelNameOf") val Article.channelName: String get() = getChannelName()
/**
 * JvmName keeps each getter from clashing on the JVM with the getX function it calls.
 */
@get:JvmName("articleContentTypeOf") val Article.articleContentType: Long get() = getArticleContentType()
