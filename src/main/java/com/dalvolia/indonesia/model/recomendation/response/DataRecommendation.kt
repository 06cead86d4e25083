/*
 * Holds one recommended article as Gson parses it from JSON and as it is cached in the rec_cached
 * Room table, with the Extra fields stored inline in the same row. The derived newsId and url feed
 * two converters that map the same fields into the app's feed and article models, formatting the
 * numeric publish time and adjusting the image URL along the way.
 */
package com.dalvolia.indonesia.model.recomendation.response

import android.webkit.URLUtil
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ModelDate
import com.dalvolia.indonesia.model.ModelImage
import com.dalvolia.indonesia.model.item.ModelItemFeed
import com.dalvolia.indonesia.utilities.extensions.addImageQuality
import com.dalvolia.indonesia.utilities.extensions.formatArticleDate
import com.google.gson.annotations.SerializedName

/**
 * dbID is the only primary key and defaults to an empty string, so rows that keep the default
 * share one key.
 */
@Entity(tableName = "rec_cached")
data class DataRecommendation(
    @SerializedName("idStr")
    var idStr: String? = null,

    @Embedded
    @SerializedName("extra")
    var extra: Extra? = null,

    @SerializedName("rank")
    var rank: Int? = null,

    @SerializedName("id")
    var id: Long? = null,

    @SerializedName("transData")
    var transData: String? = null,

    @SerializedName("has_bookmark")
    var hasBookmark: Boolean = false,

    @PrimaryKey
    var dbID : String = ""
) {
    /**
     * Removes the fixed source prefix wherever it occurs in idStr and parses what is left, so the
     * prefix followed by 123 gives 123, while a null idStr or a non-numeric remainder gives null.
     */
    val newsId get() = idStr?.replace("cnbcindonesia_", "")?.toIntOrNull()
    
    // Relative article paths are prefixed with the site host.
    val url get() :String? {
        val cacheUrl = extra?.articleUrl
        // isValidUrl is false for a relative path, so "/news/1" becomes the fixed host prefix
        // followed by "/news/1".
        return if (URLUtil.isValidUrl(cacheUrl)) {
            cacheUrl
        } else {
            "https://news.example${cacheUrl}"
        }
    }
    /**
     * The feed form the older detail pager bookmarks, with the same fields as toArticle.
     */
    fun toModelItemFeed() = ModelItemFeed(
        isTopik = false,
        id = newsId,
        title = extra?.title,
        url = this@DataRecommendation.url,
        reporter = extra?.reporter,
        summary = extra?.resume,
        hasBookmarked = hasBookmark,
        images = ModelImage(cover = extra?.imageUrl?.addImageQuality()),
        date = ModelDate(
            publish = extra?.pubTime?.toLongOrNull()?.formatArticleDate(),
            created = extra?.pubTime?.toLongOrNull()?.formatArticleDate(),
            publishTimestamp = extra?.pubTime,
            createdTimeStamp = extra?.pubTime
        ),
        tag = extra?.tags
    )

    /**
     * The four date fields are filled only when pubTime is a numeric string and are otherwise
     * null; index is passed through unchanged.
     */
    fun toArticle(index :Int) = Article(
        identifier = "rec",
        createdTimestamp = extra?.pubTime?.toLongOrNull(),
        created = extra?.pubTime?.toLongOrNull()?.formatArticleDate(),
        publishTimestamp = extra?.pubTime?.toLongOrNull(),
        publish = extra?.pubTime?.toLongOrNull()?.formatArticleDate(),
        summary = extra?.resume,
        title = extra?.title,
        reporter = extra?.reporter,
        images = listOf(ModelImage(
            cover = extra?.imageUrl?.addImageQuality()
        )),
        newsId = newsId,
        url = this@DataRecommendation.url,
        tag = extra?.tags,
        index = index
    ).apply {
        // The bookmark flag is set after the Article is built, not passed in with the other
        // values.
        isBookmark = hasBookmark
    }
}
