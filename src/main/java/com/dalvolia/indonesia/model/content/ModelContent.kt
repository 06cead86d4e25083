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

    // identifier and wpType here are the parameters, not the properties with the same names:
    // identifier becomes trackerIsRecom and wpType becomes typeTemplate. The mapping ignores the
    // hasBookmarked property and always passes false, as it does for is_focus. Numeric strings go
    // through toIntOrNull or toLongOrNull, so a value like "abc" becomes null rather than failing.
    // durAudio falls back to 0 only when neither audio nor video gives a duration.
    fun toArticle(identifier: String, wpType: String?, index: Int): Article = Article(
        trackerIsRecom= identifier,
        idContent = this.comment,
        createdTime = this@ModelContent.dateSet?.timestampCreated?.toLongOrNull(),
        created = this@ModelContent.dateSet?.created,
        label = this@ModelContent.dateSet?.timestampPublish?.toLongOrNull(),
        publish = this@ModelContent.dateSet?.label,
        editTags = resume,
        typeContent = typeContent,
        subtitle = this@ModelContent.titles?.subtitle,
        title = this@ModelContent.titles?.title,
        vidUrl = this@ModelContent.video?.videoEmbed,
        vidUrlMp4_360p = this@ModelContent.video?.videoStreams,
        strVideoProgram = this@ModelContent.video?.videoType,
        idVideoProgram = null,
        // the audio program id wins over the video one when present
        idProgram = this@ModelContent.audio?.programId?.toInt() ?: this@ModelContent.video?.programId?.toIntOrNull(),
        audioUrl = this@ModelContent.audio?.audioEmbed,
        audioHlsUrl = this@ModelContent.audio?.hlscombine,
        audioTitle = this@ModelContent.audio?.title,
        // the audio duration wins over the video one when present
        durAudio = this@ModelContent.audio?.duration?.toInt() ?: this@ModelContent.video?.duration?.toInt() ?: 0,
        arrReporter = this@ModelContent.authors?.reporter,
        arrNarasumber = this@ModelContent.authors?.narasumber,
        arrPenulis = this@ModelContent.authors?.penulis,
        arrHost = this@ModelContent.authors?.host,
        arrEditor = this@ModelContent.authors?.editor,
        imagesAuthor = this@ModelContent.images,
        data = data,
        newsId = this@ModelContent.id?.newsId?.toIntOrNull(),
        channelName = this@ModelContent.id?.channelName,
        parentId = this@ModelContent.id?.parentId?.toIntOrNull(),
        channelId = this@ModelContent.id?.channelId?.toIntOrNull(),
        subId =this@ModelContent.id?.subChannelId?.toIntOrNull(),
        channelParentId = this@ModelContent.id?.channelParentId?.toIntOrNull(),
        sub_channelname = this@ModelContent.id?.subChannelName,
        parent_channelname = this@ModelContent.id?.channelParentName,
        isLiveReport = liveReport,
        isLiveUpdate = liveUpdate,
        isVerticalVideo = verticalVideo,
        arrGallery = this@ModelContent.fotos,
        strImagePortal = null,
        strInfografis = this@ModelContent.related_quotes,
        fotographer = this@ModelContent.authors?.fotografer,
        url = url,
        typeChannel = typeChannel,
        tagEvent = this@ModelContent.tag,
        isMultiplePage = multiplePage,
        is_focus = false,
        hasBookmarked = false,
        shareUrl= null,
        typeTemplate = wpType,
        urlContent = this@ModelContent.titles?.url,
        strlabel1 = proKontra?.strlabel1,
        strlabel2 = proKontra?.strlabel2,
        arrColumnist = authors?.kolumnis,
        program_title = null,
        otherColumnist = authors?.otherColumnist,
        position = index
    )



}
