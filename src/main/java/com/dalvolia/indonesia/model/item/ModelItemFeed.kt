/*
 * Holds one feed entry as it arrives from the server JSON and turns it into an Article for
 * display. Gson fills the annotated properties from their wire keys, and Parcelable lets the whole
 * entry be passed between Android components. The class also serves as a watch item and a
 * collection item through the interfaces it implements. toArticle is the single path out: it
 * copies the parsed fields and adds the caller's context, such as parent ids, position and page.
 */
package com.dalvolia.indonesia.model.item

import android.os.Parcelable

import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ModelColumnist
import com.dalvolia.indonesia.model.ModelDate
import com.dalvolia.indonesia.model.ModelImage
import com.dalvolia.indonesia.model.cnbc2.WatchContent
import com.dalvolia.indonesia.model.content.ModelContentVideo
import com.dalvolia.indonesia.model.detail.BaseCollectionItem
import com.google.gson.annotations.SerializedName

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Most fields are nullable because any key may be missing from a response. The entry id is read
 * from "idnews" or, failing that, from "id". Fields without an annotation, such as isTopik,
 * topikId, wpType and position, are matched by their own names if present. Otherwise they are set
 * by the caller.
 */
@Parcelize
data class ModelItemFeed(
    var articleNo: Int? = null,
    var establishedItemViewType: Int? = null,
    var isTopik: Boolean,
    var topikId: String? = null,
    var wpType: String? = null,

    @SerializedName(
        value = "idnews",
        alternate = ["id"],
    )
    var id: Int? = null,
    @SerializedName("namakanal")
    var namakanal: String? = null,
    @SerializedName("subtitle")
    var subtitle: String? = null,
    @SerializedName("parentkanal")
    var parentkanal: Int? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("namasubkanal")
    var namasubkanal: String? = null,
    @SerializedName("reporter")
    var reporter: String? = null,
    @SerializedName("fotografer")
    var fotografer: String? = null,
    @SerializedName("penulis")
    var penulis: String? = null,
    @SerializedName("summary")
    var summary: String? = null,
    @SerializedName("editor")
    var editor: String? = null,
    @SerializedName("bookmarked")
    var hasBookmarked: Boolean? = null,
    @SerializedName("type_content")
    var typeContent: Int? = null,
    @SerializedName("typechannel")
    var typeChannel: Int? = null,
    @SerializedName("namaparent")
    var namaparent: String? = null,

    @SerializedName("kolumnis")
    var columnist: String? = null,
    @SerializedName("kolumnis_image")
    var columnistAvatar: String? = null,
    @SerializedName("images")
    var images: ModelImage? = null,
    @SerializedName("fotos")
    var photos: ArrayList<ModelImage>? = arrayListOf(),
    @SerializedName("liveupdate")
    var liveUpdate: Boolean? = null,
    @SerializedName("videos")
    var video: ModelContentVideo? = null,
    @SerializedName("date")
    var date: ModelDate? = null,
    @SerializedName("related_quotes")
    var relatedQuotes: String? = null,
    @SerializedName("duration")
    val duration: Int? = null,
    @SerializedName("idkanal")
    val idkanal: Int? = null,
    @SerializedName("idparentcnbc")
    val idParent: Int? = null,
    @SerializedName("hlscombine")
    val hlscombine:String? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("tag")
    val tag: String? = null,
    var position: Int? =null
    ) : Parcelable, WatchContent, BaseCollectionItem, CollectionItem {

    // The wpType and isTopik parameters shadow the properties of the same name. The Article always
    // gets the values passed in here, never this object's own fields. The index argument becomes
    // the Article's index, and page defaults to 1.
    fun toArticle(
        identifier: String,
        wpType: String?,
        otherStoryParentId: UUID? = null,
        relatedStoryParentId: UUID? = null,
        youMayListenParentId: UUID? = null,
        index: Int,
        isTopik: Boolean,
        page: Int = 1,
    ): Article {
        // The date strings are parsed with toLongOrNull, so "1700000000" becomes 1700000000L,
        // while a blank, non-numeric or missing date becomes null rather than throwing. videoHls
        // takes the video's stream first and falls back to hlscombine only when there is no video
        // object or its stream is null. programId is parsed the same lenient way, so "42" becomes
        // 42 and "abc" becomes null. The single images object is wrapped into a one-element list,
        // or left null when absent. A ModelColumnist is always built, even when both its name and
        // image are null, so readers of Article must check the inner fields rather than the
        // columnist itself.
        return Article(
            identifier = identifier,
            createdTimestamp = this.date?.createdTimeStamp?.toLongOrNull(),
            created = this.date?.created,
            publishTimestamp = this.date?.publishTimestamp?.toLongOrNull(),
            publish = this.date?.publish,
            summary = this.summary,
            typeContent = this.typeContent,
            subtitle = this.subtitle,
            title = this.title,
            videoEmbed = video?.videoEmbed,
            videoHls = video?.videoStreams ?: this.hlscombine,
            videoType = video?.videoType,
            programId = video?.programId?.toIntOrNull(),
            contentDuration = this.duration,
            reporter = this.reporter,
            penulis = this.penulis,
            fotografer = this.fotografer,
            editor = this.editor,
            images = this.images?.let { listOf(it) },
            data = this.content,
            newsId = this.id,
            namaKanal = this.namakanal,
            idParentMaster = this.parentkanal,
            idKanal = this.idkanal,
            idParent = this.idParent,
            namasubkanal = this.namasubkanal,
            namaParent = this.namaparent,
            liveUpdate = this.liveUpdate,
            photos = this.photos,
            relatedQuotes = this.relatedQuotes,
            otherStoryParentId = otherStoryParentId,
            relatedStoryParentId = relatedStoryParentId,
            url = this.url,
            typeChannel = this.typeChannel,
            tag = this.tag,
            youMayListenParentId = youMayListenParentId,
            isTopik = isTopik,
            // a topic entry uses its own id as the topic id
            topikId = if (isTopik) this.id else null,
            wpType = wpType,
            columnist = ModelColumnist(name = this.columnist, image = this.columnistAvatar),
            page = page,
            index = index
        )

    }



}
