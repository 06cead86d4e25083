/*
 * Room entity for the news_content table, keyed by url. Gson SerializedName keys map it to JSON,
 * and it moves between Android components as a Parcelable. The date, id and title objects are
 * flattened into this table's columns through @Embedded. The parcel constructor and writeToParcel
 * must handle the fields in exactly the same order, and CREATOR connects the two for Android's
 * unmarshalling.
 */
package com.dalvolia.indonesia.model.room

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.dalvolia.indonesia.model.ModelImage
import com.dalvolia.indonesia.model.content.ModelContentAuthor
import com.dalvolia.indonesia.model.content.ModelContentDate
import com.dalvolia.indonesia.model.content.ModelContentFocus
import com.dalvolia.indonesia.model.content.ModelContentId
import com.dalvolia.indonesia.model.content.ModelContentTitle
import com.dalvolia.indonesia.model.content.ModelContentVideo
import com.dalvolia.indonesia.model.item.ModelItemFeed
import com.google.gson.annotations.SerializedName

@Entity(tableName = "news_content")
data class ModelRoomListingContent(@Ignore var ignored: String? = null) : Parcelable {

    @SerializedName("news_id")
    var news_id: Int? = null

    @SerializedName("identifier")
    var identifier: Int? = null

    @SerializedName("comment")
    var comment: Int? = null

    @SerializedName("data")
    var data: String? = null

    @SerializedName("tag")
    var keyword: String? = null

    @SerializedName("multiplepage")
    var multiplePage: Int? = null

    @SerializedName("resume")
    var resume: String? = null

    @SerializedName("typechannel")
    var typeChannel: Int? = null

    @SerializedName("type_content")
    var typeContent: Int? = null

    @SerializedName("livereport")
    var liveReport: Boolean? = null

    @SerializedName("liveupdate")
    var liveUpdate: Boolean? = null

    @SerializedName("bookmarked")
    var hasBookmarked: Boolean? = null

    /**
     * Primary key of the table. Its non-null Kotlin type makes the column NOT NULL, so each stored
     * row needs a url value.
     */
    @SerializedName("url")
    @PrimaryKey
    var url: String = ""

    /**
     * Without a prefix, the embedded class's fields become columns under their own names. They
     * must not collide with each other or with this class's columns.
     */
    @SerializedName("dateset")
    @Embedded
    var dateSet: ModelContentDate? = null

    @SerializedName("id")
    @Embedded
    var id: ModelContentId? = null

    @SerializedName("titles")
    @Embedded
    var title: ModelContentTitle? = null

    @SerializedName("video")
    var video: ModelContentVideo? = null

    @SerializedName("authors")
    var authors: ModelContentAuthor? = null

    @SerializedName("fokus")
    var focus: ModelContentFocus? = null

    @SerializedName("topik")
    var topik: ModelItemFeed? = null

    /**
     * These lists start empty but are nullable. Gson can still set them to null when the JSON key
     * is null.
     */
    @SerializedName("fotos")
    var fotos: ArrayList<ModelImage>? = arrayListOf()

    @SerializedName("images")
    var images: ArrayList<ModelImage>? = arrayListOf()

    @SerializedName("relatedstory")
    var relatedStories: ArrayList<ModelItemFeed>? = arrayListOf()

    @SerializedName("otherstory")
    var otherStories: ArrayList<ModelItemFeed>? = arrayListOf()

    // Reads the fields in the same order as writeToParcel writes them
    constructor(parcel: Parcel) : this(parcel.readString()) {
        // readValue reads the type tag that writeValue wrote. as? turns a written null into null
        // instead of 0 or false.
        news_id = parcel.readValue(Int::class.java.classLoader) as? Int
        identifier = parcel.readValue(Int::class.java.classLoader) as? Int
        comment = parcel.readValue(Int::class.java.classLoader) as? Int
        data = parcel.readString()
        keyword = parcel.readString()
        multiplePage = parcel.readValue(Int::class.java.classLoader) as? Int
        resume = parcel.readString()
        typeChannel = parcel.readValue(Int::class.java.classLoader) as? Int
        typeContent = parcel.readValue(Int::class.java.classLoader) as? Int
        liveReport = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        liveUpdate = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        hasBookmarked = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        // A null string read back falls back to the field's declared default, so url stays
        // non-null.
        url = parcel.readString() ?: ""
        // readParcelable reads the class name that writeParcelable stored first and returns null
        // when a null was written.
        dateSet = parcel.readParcelable(ModelContentDate::class.java.classLoader)
        id = parcel.readParcelable(ModelContentId::class.java.classLoader)
        title = parcel.readParcelable(ModelContentTitle::class.java.classLoader)
        video = parcel.readParcelable(ModelContentVideo::class.java.classLoader)
        authors = parcel.readParcelable(ModelContentAuthor::class.java.classLoader)
        focus = parcel.readParcelable(ModelContentFocus::class.java.classLoader)
        topik = parcel.readParcelable(ModelItemFeed::class.java.classLoader)
        // Each list is rebuilt as a fresh ArrayList. A list written as null arrives as an empty
        // list, not null.
        fotos = arrayListOf<ModelImage>().also { parcel.readList(it, ModelImage::class.java.classLoader) }
        images = arrayListOf<ModelImage>().also { parcel.readList(it, ModelImage::class.java.classLoader) }
        relatedStories = arrayListOf<ModelItemFeed>().also { parcel.readList(it, ModelItemFeed::class.java.classLoader) }
        otherStories = arrayListOf<ModelItemFeed>().also { parcel.readList(it, ModelItemFeed::class.java.classLoader) }
    }

    /**
     * Adding a field means writing it here and reading it in the parcel constructor at the same
     * position. Any mismatch shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This is written first because the secondary constructor passes the first readString into
        // the primary constructor.
        parcel.writeString(ignored)
        parcel.writeValue(news_id)
        parcel.writeValue(identifier)
        parcel.writeValue(comment)
        parcel.writeString(data)
        parcel.writeString(keyword)
        parcel.writeValue(multiplePage)
        parcel.writeString(resume)
        parcel.writeValue(typeChannel)
        parcel.writeValue(typeContent)
        parcel.writeValue(liveReport)
        parcel.writeValue(liveUpdate)
        parcel.writeValue(hasBookmarked)
        parcel.writeString(url)
        // writeParcelable requires these nested types to implement Parcelable, and it accepts null
        // values.
        parcel.writeParcelable(dateSet, flags)
        parcel.writeParcelable(id, flags)
        parcel.writeParcelable(title, flags)
        parcel.writeParcelable(video, flags)
        parcel.writeParcelable(authors, flags)
        parcel.writeParcelable(focus, flags)
        parcel.writeParcelable(topik, flags)
        // writeList writes each element with writeValue, so ModelImage and ModelItemFeed elements
        // must be types that Parcel can write.
        parcel.writeList(fotos)
        parcel.writeList(images)
        parcel.writeList(relatedStories)
        parcel.writeList(otherStories)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
     * rebuild the object.
     */
    companion object CREATOR : Parcelable.Creator<ModelRoomListingContent> {
        override fun createFromParcel(parcel: Parcel): ModelRoomListingContent {
            return ModelRoomListingContent(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, for Android to fill when it
         * unmarshals arrays of this type.
         */
        override fun newArray(size: Int): Array<ModelRoomListingContent?> {
            return arrayOfNulls(size)
        }
    }

}
