/*
 * Holds one content item as Gson reads it from JSON under the SerializedName keys, and as Room
 * stores it in the "content" table, where the columns of the Embedded date, id and pro/kontra
 * objects are flattened into that table. It is Parcelable, so it can be passed between Android
 * components. The derived name properties read no stored state of their own: each access builds a
 * fresh Article through toArticle and applies an extension function to it. Data therefore flows
 * from JSON into ModelContent and, on demand, into an Article, with no required call order.
 */
package com.dalvolia.indonesia.model.content

import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ModelBreakingNews
import com.dalvolia.indonesia.model.ModelColumnist
import com.dalvolia.indonesia.model.ModelImage
import com.dalvolia.indonesia.model.ModelMarketWidget
import com.dalvolia.indonesia.model.item.ModelItemFeed
import com.dalvolia.indonesia.utilities.extensions.model.getArticleType
import com.dalvolia.indonesia.utilities.extensions.model.getChannelName
import com.dalvolia.indonesia.utilities.extensions.model.getScreenName
import com.dalvolia.indonesia.utilities.extensions.model.getSubChannelName
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "content")
data class ModelContent (

    @Ignore
    var ignored:String? = null,

    @PrimaryKey(autoGenerate = true)
    @SerializedName("idContent")
    var idContent: Int? = null,

    @SerializedName("identifier")
    var identifier: String? = null,

    @SerializedName("comment")
    var comment: Int? = null,

    @SerializedName("data")
    var data: String? = null,

    @SerializedName("tag")
    var tag: String? = null,

    @SerializedName("multiplepage")
    var multiplePage: Int? = null,

    @SerializedName("resume")
    var resume: String? = null,

    @SerializedName("typechannel")
    var typeChannel: Int? = null,

    @SerializedName("type_content")
    var typeContent: Int? = null,

    @SerializedName("livereport")
    var liveReport: Boolean? = null,

    @SerializedName("liveupdate")
    var liveUpdate: Boolean? = null,

    @SerializedName("vertical_video")
    var verticalVideo: Boolean? = null,

    @SerializedName("bookmarked")
    var hasBookmarked: Boolean? = null,

    @SerializedName("url")
    var url: String? = null,

    @Embedded
    @SerializedName("dateset")
    var dateSet:ModelContentDate? = null,

    @Embedded
    @SerializedName("id")
    var id: ModelContentId? = null,

    @SerializedName("titles")
    var titles: ModelContentTitle? = null,

    @SerializedName("video")
    var video: ModelContentVideo? = null,

    @SerializedName("audio")
    var audio: ModelContentAudio? = null,

    @SerializedName("authors")
    var authors: ModelContentAuthor? = null,

    @SerializedName("fokus")
    var focus: ModelContentFocus? = null,

    @SerializedName("fotos")
    var fotos: ArrayList<ModelImage>? = arrayListOf(),

    @SerializedName("images")
    var images: ArrayList<ModelImage>? = arrayListOf(),

    @SerializedName("relatedstory")
    var relatedStories: ArrayList<ModelItemFeed>? = arrayListOf(),

    @SerializedName("otherstory")
    var otherStories: ArrayList<ModelItemFeed>? = arrayListOf(),

    @SerializedName("topik")
    var topik:ModelItemFeed? = null,

    @SerializedName("wpType")
    var wpType:String? = null,

    @SerializedName("breakingnews")
    var breakingNews:ModelBreakingNews? = null,

    @SerializedName("market_info")
    var marketInfo:ArrayList<ModelMarketWidget>? = arrayListOf(),

    @SerializedName("columnist")
    var columnist:ArrayList<ModelColumnist>? = arrayListOf(),

    @SerializedName("topikContent")
    var topikContent:ModelItemFeed? = null,

    @SerializedName("related_quotes")
    var related_quotes:String? = null,

    @SerializedName("you_may_listen")
    var youMayListen:ArrayList<ModelItemFeed>? = arrayListOf(),

    @SerializedName("prokontra")
    @Embedded
    var proKontra:ModelContentProKontra? = null,

    var isAudioStory:Boolean = false

) : Parcelable{

    // Names the older detail pager reads: the tags string and the Article naming rules.
    val keyword: String? get() = tag
    // Each read builds a whole new Article, so a loop that reads these properties repeatedly
    // repeats the full field copy every time. A null identifier is passed as an empty string and
    // the index is fixed at 0. For example, identifier null with wpType "x" yields an Article
    // whose identifier is "" and whose wpType is "x", and getArticleType then works on that
    // Article.
    val articleType: String get() = toArticle(identifier ?: "", wpType, 0).getArticleType()
    // Uses the same Article construction as articleType, so the screen name depends on the same
    // identifier, wpType and id fields.
    val screenName: String get() = toArticle(identifier ?: "", wpType, 0).getScreenName()
    // The Article's namaKanal and the id fields come from the embedded id object. When id is null,
    // those Article fields are null before getChannelName runs.
    val channelName: String get() = toArticle(identifier ?: "", wpType, 0).getChannelName()
    // This is the only name property typed nullable, so callers must handle a null result from
    // getSubChannelName.
    val subChannelName: String? get() = toArticle(identifier ?: "", wpType, 0).getSubChannelName()

    // identifier and wpType here are the parameters, not the properties with the same names:
    // they become the Article's identifier and wpType. hasBookmarked and is_focus are not
    // carried over. Numeric strings go
    // through toIntOrNull or toLongOrNull, so a value like "abc" becomes null rather than failing.
    // durAudio falls back to 0 only when neither audio nor video gives a duration.
    fun toArticle(identifier: String, wpType: String?, index: Int): Article = Article(
        identifier = identifier,
        comment = this.comment,
        createdTimestamp = this@ModelContent.dateSet?.timestampCreated?.toLongOrNull(),
        created = this@ModelContent.dateSet?.created,
        publishTimestamp = this@ModelContent.dateSet?.timestampPublish?.toLongOrNull(),
        publish = this@ModelContent.dateSet?.label,
        summary = resume,
        typeContent = typeContent,
        subtitle = this@ModelContent.titles?.subtitle,
        title = this@ModelContent.titles?.title,
        videoEmbed = this@ModelContent.video?.videoEmbed,
        videoHls = this@ModelContent.video?.videoStreams,
        videoType = this@ModelContent.video?.videoType,
        // the audio program id wins over the video one when present
        programId = this@ModelContent.audio?.programId?.toInt() ?: this@ModelContent.video?.programId?.toIntOrNull(),
        audioEmbed = this@ModelContent.audio?.audioEmbed,
        audioHls = this@ModelContent.audio?.hlscombine,
        audioTitle = this@ModelContent.audio?.title,
        // the audio duration wins over the video one when present
        contentDuration = this@ModelContent.audio?.duration?.toInt() ?: this@ModelContent.video?.duration?.toInt() ?: 0,
        reporter = this@ModelContent.authors?.reporter,
        narasumber = this@ModelContent.authors?.narasumber,
        penulis = this@ModelContent.authors?.penulis,
        host = this@ModelContent.authors?.host,
        editor = this@ModelContent.authors?.editor,
        images = this@ModelContent.images,
        data = data,
        newsId = this@ModelContent.id?.newsId?.toIntOrNull(),
        namaKanal = this@ModelContent.id?.channelName,
        idParentMaster = this@ModelContent.id?.parentId?.toIntOrNull(),
        idKanal = this@ModelContent.id?.channelId?.toIntOrNull(),
        idSubKanal =this@ModelContent.id?.subChannelId?.toIntOrNull(),
        idParent = this@ModelContent.id?.channelParentId?.toIntOrNull(),
        namasubkanal = this@ModelContent.id?.subChannelName,
        namaParent = this@ModelContent.id?.channelParentName,
        liveReport = liveReport,
        liveUpdate = liveUpdate,
        verticalVideo = verticalVideo,
        photos = this@ModelContent.fotos,
        relatedQuotes = this@ModelContent.related_quotes,
        fotografer = this@ModelContent.authors?.fotografer,
        url = url,
        typeChannel = typeChannel,
        tag = this@ModelContent.tag,
        multiplePage = multiplePage,
        wpType = wpType,
        titleUrl = this@ModelContent.titles?.url,
        pro = proKontra?.strlabel1,
        kontra = proKontra?.strlabel2,
        columnist = authors?.kolumnis,
        otherColumnists = authors?.otherColumnist,
        index = index
    )



}
