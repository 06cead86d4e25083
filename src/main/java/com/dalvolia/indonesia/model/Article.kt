/*
 * Defines the stored and parcelable form of a news item, and the step that merges a newly fetched
 * detail payload into it. Rows live in the articles table. A unique index over identifier, wp_type
 * and url allows one row per key, and a self-reference links related stories to their parent row.
 * updateArticle never changes the receiver; it returns a copy with the payload values, keeping the
 * row id and several old fields when the payload lacks them. Two display fields sit outside the
 * constructor, so Room, the parcel and copy all leave them out.
 */
package com.dalvolia.indonesia.model

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.dalvolia.indonesia.model.cnbc2.WatchContent
import com.dalvolia.indonesia.model.content.ModelContent
import com.dalvolia.indonesia.model.detail.BaseCollectionItem
import com.dalvolia.indonesia.model.item.CollectionItem
import com.dalvolia.indonesia.utilities.extensions.model.isImageEmpty
import java.util.UUID
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Deleting a row also deletes every row whose related_story_parent_id points at its id. SQLite
 * treats NULLs in a unique index as distinct, so two rows with the same identifier and a null
 * wp_type or url do not conflict.
 */
@Entity(
    tableName = "articles",
    indices = [Index(value = ["identifier", "wp_type", "url"], unique = true)],
    foreignKeys = [
        ForeignKey(
            entity = Article::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("related_story_parent_id"),
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.NO_ACTION,
        ),
    ],
)
/**
 * Parcelize writes only constructor properties; identifier and index have no default, so every
 * caller must supply them.
 */
@Parcelize
data class Article(
    @PrimaryKey val id: UUID = UUID.randomUUID(),
    var identifier: String,
    val comment: Int? = null,
    @ColumnInfo(name = "created_timestamp") val createdTimestamp: Long? = null,
    val created: String? = null,
    @ColumnInfo(name = "publish_timestamp") val publishTimestamp: Long? = null,
    val publish: String? = null,
    val summary: String? = null,
    @ColumnInfo(name = "type_content") val typeContent: Int? = null,
    val subtitle: String? = null,
    val title: String? = null,
    @ColumnInfo(name = "video_embed")
    val videoEmbed: String? = null,
    @ColumnInfo(name = "video_hls")
    val videoHls: String? = null,
    @ColumnInfo(name = "video_type")
    val videoType: String? = null,
    @ColumnInfo(name = "program_id")
    val programId: Int? = null,
    @ColumnInfo(name = "audio_embed")
    val audioEmbed: String? = null,
    @ColumnInfo(name = "audio_hls")
    val audioHls: String? = null,
    @ColumnInfo(name = "audio_title")
    val audioTitle: String? = null,
    @ColumnInfo(name = "content_duration")
    val contentDuration: Int? = null,
    val reporter: String? = null,
    val narasumber: String? = null,
    val penulis: String? = null,
    val host: String? = null,
    val fotografer: String? = null,
    val editor: String? = null,
    val images: List<ModelImage?>? = null,
    val data: String? = null,
    @ColumnInfo(name = "news_id")
    val newsId: Int? = null,
    @ColumnInfo(name = "nama_kanal")
    val namaKanal: String? = null,
    @ColumnInfo(name = "id_parent_master")
    val idParentMaster: Int? = null,
    @ColumnInfo(name = "id_kanal")
    val idKanal: Int? = null,
    @ColumnInfo(name = "id_sub_kanal")
    val idSubKanal: Int? = null,
    @ColumnInfo(name = "id_parent")
    val idParent: Int? = null,
    val namasubkanal: String? = null,
    val namaParent: String? = null,
    @ColumnInfo(name = "live_report")
    val liveReport: Boolean? = null,
    @ColumnInfo(name = "live_update")
    val liveUpdate: Boolean? = null,
    @ColumnInfo(name = "vertical_video")
    val verticalVideo: Boolean? = null,
    val photos: ArrayList<ModelImage>? = null,
    @ColumnInfo(name = "related_quotes")
    val relatedQuotes: String? = null,
    @ColumnInfo(name = "other_story_parent_id")
    val otherStoryParentId: UUID? = null,
    @ColumnInfo(name = "related_story_parent_id")
    val relatedStoryParentId: UUID? = null,
    val url: String? = null,
    @ColumnInfo(name = "type_channel")
    val typeChannel: Int? = null,
    val tag: String? = null,
    @ColumnInfo(name = "multiple_page")
    val multiplePage: Int? = null,
    @ColumnInfo(name = "you_may_listen_parent_id")
    val youMayListenParentId: UUID? = null,
    @ColumnInfo(name = "is_audio_story")
    val isAudioStory: Boolean? = null,
    @ColumnInfo(name = "is_topik")
    var isTopik: Boolean? = null,
    @ColumnInfo(name = "topik_id")
    var topikId: Int? = null,
    @ColumnInfo(name = "wp_type")
    val wpType: String? = null,
    @ColumnInfo(name = "title_url")
    val titleUrl: String? = null,
    val pro: String? = null,
    val kontra: String? = null,
    val columnist: ModelColumnist? = null,
    val columnists: List<ModelColumnist>? = null,
    @ColumnInfo(name = "other_columnist")
    val otherColumnists: List<ModelColumnist>? = null,
    var page: Int = 1,
    @ColumnInfo(name = "is_loaded")
    var isLoaded: Boolean = false,
    var index: Int
) : Parcelable, BaseCollectionItem, CollectionItem, WatchContent {
    // Neither a column nor parceled, so it reads 0 after a database load, a parcel round trip or a
    // copy, and callers must set it again each time.
    @IgnoredOnParcel
    @Ignore
    var articleNo: Int = 0

    // Excluded from Room and the parcel like articleNo, so it starts as null on every loaded,
    // unparceled or copied instance.
    @IgnoredOnParcel
    @Ignore
    var isBookmark: Boolean? = null

    // The same flag under the name most feed code uses.
    var bookmark: Boolean?
        get() = isBookmark
        // Without this name the setter would compile to setBookmark, the same JVM signature Kotlin
        // gives the setter of isBookmark, and the class would not compile.
        @JvmName("setBookmarkFlag")
        set(value) {
            // There is no backing field, so a write here lands in isBookmark and a read through
            // either name sees it.
            isBookmark = value
        }

    // The result's articleNo is 0 and its isBookmark is null, because copy only carries
    // constructor properties, so callers that display either must set them on the returned object.
    // Timestamp strings that are not numeric are stored as null.
    fun updateArticle(content: ModelContent): Article {

        // Jika image empty, maka akan menjadi data audio
        val isAudio = isImageEmpty(content.images)

        // Jika ada audio, durasi diambil dari durasi audio
        var duration = content.video?.duration?.toInt() ?: 0
        // The duration is 0 rather than null when the payload has neither video nor audio
        // duration; for example, video 120 with audio 90 stores 90.
        content.audio?.duration?.let {duration = it.toInt()}

        // A non-numeric video program id becomes null instead of failing; an audio program id,
        // when present, then replaces it.
        var programId = content.video?.programId?.toIntOrNull()
        content.audio?.programId?.let {programId = it.toInt()}

        // Titles, dates, authors, channel ids and summary are overwritten even with null, so a
        // payload without titles clears the stored title. topikId, images, photos, live flags,
        // quotes, typeChannel, tag and multiplePage keep their old value when the payload has
        // none. id, identifier, url, wpType, relatedStoryParentId, isTopik, columnists, page and
        // index never come from the payload, so both the primary key and the unique key stay the
        // same. The other two parent ids are cleared, and isLoaded becomes true.
        return this.copy(
            comment = content.comment,
            topikId = if (content.topik?.id != null) content.topik?.id else this.topikId,
            createdTimestamp = content.dateSet?.timestampCreated?.toLongOrNull(),
            created = content.dateSet?.created,
            publishTimestamp = content.dateSet?.timestampPublish?.toLongOrNull(),
            publish = content.dateSet?.label,
            summary = content.resume,
            typeContent = typeContent,
            subtitle = content.titles?.subtitle,
            title = content.titles?.title,
            videoEmbed = content.video?.videoEmbed,
            videoHls = content.video?.videoStreams,
            videoType = content.video?.videoType,
            programId = programId,
            audioEmbed = content.audio?.audioEmbed,
            audioHls = content.audio?.hlscombine,
            audioTitle = content.audio?.title,
            contentDuration = duration,
            reporter = content.authors?.reporter,
            narasumber = content.authors?.narasumber,
            penulis = content.authors?.penulis,
            host = content.authors?.host,
            fotografer = content.authors?.fotografer,
            editor = content.authors?.editor,
            images = if(isImageEmpty(content.images)) this.images else content.images,
            data = content.data,
            newsId = content.id?.newsId?.toIntOrNull(),
            namaKanal = content.id?.channelName,
            idParentMaster = content.id?.parentId?.toIntOrNull(),
            idKanal = content.id?.channelId?.toIntOrNull(),
            idSubKanal = content.id?.subChannelId?.toIntOrNull(),
            idParent = content.id?.channelParentId?.toIntOrNull(),
            namasubkanal = content.id?.subChannelName,
            namaParent = content.id?.channelParentName,
            liveReport = content.liveReport ?: this.liveReport,
            liveUpdate = content.liveUpdate ?: this.liveUpdate,
            verticalVideo = content.verticalVideo ?: this.verticalVideo,
            photos = if(!content.fotos.isNullOrEmpty()) content.fotos else photos,
            relatedQuotes = content.related_quotes ?: relatedQuotes,
            otherStoryParentId = null,
            url = url,
            typeChannel = content.typeChannel ?: typeChannel,
            tag = content.tag ?: tag,
            multiplePage = content.multiplePage ?: multiplePage,
            youMayListenParentId = null,
            isAudioStory = isAudio,
            wpType = wpType,
            titleUrl = content.titles?.url,
            pro = content.proKontra?.strlabel1,
            kontra = content.proKontra?.strlabel2,
            columnist = content.authors?.kolumnis,
            otherColumnists = content.authors?.otherColumnist,
            page = page,
            isLoaded = true,
            index = index
        )
    }
}
