/*
 * Program record mapped from JSON by Gson through the SerializedName keys and passed between
 * components as a Parcelable.
 */
package com.dalvolia.indonesia.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class ModelProgram(
    @SerializedName("subtitle")
    var subtitle: String,
        
        @SerializedName("image_story")
    var image_story: String,
    
        @SerializedName("image_cover")
    var image_cover: String,
    
        @SerializedName("program_id")
    var program_id: Int,
    
        @SerializedName("title")
    var title: String
) : Parcelable {

    /**
     * Reads must follow the property order subtitle, image_story, image_cover, program_id, title
     * used when writing; a null string read back becomes an empty string.
     */
    constructor(source: Parcel) : this(
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readInt(),
        source.readString() ?: ""
    )

    companion object CREATORS : Parcelable.Creator<ModelProgram> {

        override fun createFromParcel(parcel: Parcel): ModelProgram = ModelProgram(parcel)

        // Returns an array of the given size filled with nulls.
        override fun newArray(size: Int): Array<ModelProgram?> = arrayOfNulls(size)
    }
}
