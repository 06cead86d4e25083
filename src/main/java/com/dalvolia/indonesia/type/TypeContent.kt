/*
 * Maps channel codes and content codes to the Long content codes in the companion, and from those
 * to header strings and bar icons. One constructor derives typeContent from two Int channel codes
 * and leaves content null; the other takes a ready code and a ModelContent, which only
 * buildContentPage reads. The build methods switch on typeContent alone, so any code they do not
 * list, including null, falls to a default resource. The companion also holds path keywords and
 * detail collection codes, and the nested annotations let lint check values against those lists.
 */
package com.dalvolia.indonesia.type

import android.annotation.SuppressLint
import androidx.annotation.IntDef
import androidx.annotation.LongDef
import androidx.annotation.StringDef
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.model.content.ModelContent
import com.dalvolia.indonesia.utilities.extensions.model.getArticleContentType
import com.dalvolia.indonesia.type.TypeChannel.Companion.CHANNEL_TYPE_DEFAULT
import com.dalvolia.indonesia.type.TypeChannel.Companion.CHANNEL_TYPE_INFOGRAPHIC
import com.dalvolia.indonesia.type.TypeChannel.Companion.CHANNEL_TYPE_PHOTO
import com.dalvolia.indonesia.type.TypeChannel.Companion.CHANNEL_TYPE_VIDEO

class TypeContent {
    /**
     * Set only by the Long constructor; buildContentPage returns null while it is null.
     */
    var content: ModelContent? = null
    /**
     * The Int constructor always sets a non-null code; the Long constructor may store null, which
     * every build method sends to its default branch.
     */
    var typeContent: Long? = null

    /**
     * typeContent is tested first, so 3 or 2 wins whatever typeChannel is; only otherwise does
     * typeChannel choose OPINION for 1, GRAPHIC for 4, or FEED. E.g. (3, 4) gives VIDEO, (null, 4)
     * gives GRAPHIC, (5, null) gives FEED.
     */
    constructor(typeContent: Int?, typeChannel: Int?) {
        this.typeContent =
            when (typeContent) {
                CHANNEL_TYPE_VIDEO -> VIDEO
                CHANNEL_TYPE_PHOTO -> PHOTO
                else -> when (typeChannel) {
                    CHANNEL_TYPE_DEFAULT -> OPINION
                    CHANNEL_TYPE_INFOGRAPHIC -> GRAPHIC
                    else -> FEED
                }
            }
    }

    /**
     * Stores both unchecked; a code the build methods do not list simply reaches their default
     * branches.
     */
    constructor(typeContent: Long?, content: ModelContent?) {
        this.typeContent = typeContent
        this.content = content
    }

    /**
     * Thirteen codes have header strings; FEED, LATEST, null and all others give
     * R.string.empty_string, so the Int constructor's FEED fallback yields an empty header.
     */
    @SuppressLint("SupportAnnotationUsage")
    fun buildTitleResource(): Int = when (typeContent) {
        VIDEO -> R.string.text_header_video
        OPINION -> R.string.text_header_opinion
        PHOTO -> R.string.text_header_photo
        GRAPHIC -> R.string.text_header_infographic
        CNBC2_BERITAUTAMA -> R.string.text_header_newlist
        CNBC2_RECOMMENDATION -> R.string.text_header_news_recomended
        CNBC2_RELATED -> R.string.text_header_news_related
        CNBC2_ANALISIS -> R.string.text_header_analysis
        CNBC2_VIDEO_POPULAR -> R.string.text_header_video_now
        FOCUS -> R.string.text_header_create_watchlist
        TOPIC -> R.string.text_search_topic_using_search
        MARKETINFO -> R.string.text_header_market_info
        MARKETFLASH -> R.string.text_header_top_news_title
        else -> R.string.empty_string
    }

    /**
     * Only VIDEO, GRAPHIC and PHOTO have icons of their own; OPINION, FEED, null and every other
     * code share ic_bar_opinion.
     */
    @SuppressLint("SupportAnnotationUsage")
    fun buildIconPath(): Int = when (typeContent) {
        VIDEO -> R.drawable.ic_bar_video
        GRAPHIC -> R.drawable.ic_bar_graphic
        PHOTO -> R.drawable.ic_bar_photo
        else -> R.drawable.ic_bar_opinion
    }

    // Names the older screens call: the section header is the title resource, the thumbnail
    // badge is the bar icon.
    fun buildSectionResource(): Int = buildTitleResource()

    fun buildThumbnailPath(): Int = buildIconPath()

    /**
     * Detail page code of [content] by the article rules (getArticleContentType); null without
     * content.
     */
    fun buildContentPage(): Long? = content?.run { toArticle(identifier ?: "", wpType, 0).getArticleContentType() }

    /**
     * All Long codes here are negative except NULL, which is 0.
     */
    companion object {
        //kode numeric content

        const val MULTI: Long = -8
        const val STREAM: Long = -6
        const val PHOTO: Long = -5 //content type photo
        const val GRAPHIC: Long = -3 //content type graphic
        const val FEED: Long = -2 //content type feed (as default)
        const val VIDEO: Long = -1 //content type video
        const val NULL: Long = 0 //content type null

        const val LATEST: Long = -10 //terakhir
        const val FOCUS: Long = -11 //fokus
        const val OPINION: Long = -9 //opini
        const val REPORT: Long = -7 //report
        const val TOPIC: Long = -14
        const val MARKETINFO: Long = -15
        const val WEB: Long = -16 //link web
        const val MARKETFLASH: Long = -17
        const val RECOMMENDATION: Long = -19 //rekomendasi
        const val VERTICAL_VIDEO: Long = -20 //video vertikal
        const val AUDIO: Long = -18 //audio
        const val CNBC2_MARKETDATA: Long = -20 //market widget
        const val CNBC2_BERITAUTAMA: Long = -21 //berita utama
        const val CNBC2_RECOMMENDATION: Long = -22 //artikel menggunakan list recomendation
        const val CNBC2_RELATED: Long = -23 //artikel menggunakan list related
        const val CNBC2_ANALISIS: Long = -24 //analisis opini
        const val CNBC2_VIDEO_POPULAR: Long = -25 //video popular
        const val CNBC2_DYNAMIC_CHANNEL_BOX = -26L

        //keyword type content path
        const val PATH_TOPIC = "topik"
        const val PATH_MARKETFLASH = "market_flash"
        const val PATH_FOCUS = "berita_utama"
        const val PATH_OPINION = "opini"
        const val PATH_PHOTO = "foto"
        const val PATH_GRAPHIC = "infografis"
        const val PATH_VIDEO = "video"
        const val PATH_LATEST = "newsfeed"
        /**
         * A Long content code, not a path keyword, and not accepted by ContentPath.
         */
        const val COLUMNIST = -13L

        //collection type to request news detail
        const val COLLECTION_RECOMMENDATION = 2
        /**
         * Positive Int codes 1–7, kept apart from the Long content codes; DetailCollection lists
         * all seven.
         */
        const val COLLECTION_RELATED = 1
        const val COLLECTION_BANNER = 3
        const val COLLECTION_NEXT_AUDIO = 4
        const val COLLECTION_OTHER_EPISODE = 5
        const val COLLECTION_YOU_MAY_LISTEN = 6
        const val COLLECTION_RECOMMENDATION_VIDEO = 7
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class BoxType

    @LongDef(NULL,VIDEO,GRAPHIC,FEED,OPINION,PHOTO)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Content

    @StringDef(PATH_FOCUS,PATH_OPINION,PATH_LATEST,PATH_GRAPHIC,PATH_PHOTO,PATH_VIDEO,PATH_MARKETFLASH,PATH_TOPIC)
    @Retention(AnnotationRetention.SOURCE)
    annotation class ContentPath

    @IntDef(COLLECTION_BANNER,COLLECTION_NEXT_AUDIO,COLLECTION_OTHER_EPISODE,COLLECTION_RECOMMENDATION,COLLECTION_RELATED,COLLECTION_YOU_MAY_LISTEN,COLLECTION_RECOMMENDATION_VIDEO)
    @Retention(AnnotationRetention.SOURCE)
    annotation class DetailCollection
}
