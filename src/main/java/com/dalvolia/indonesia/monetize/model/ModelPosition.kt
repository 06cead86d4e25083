/*
 * Describes one ad position inside a placement: a placement name, an ad id, a template id and the
 * allowed sizes. Gson reads it from JSON and it is carried across Parcels. The three strings go in
 * the order placement, adId, templateId, followed by the size list, and reading and writing must
 * keep that order.
 */
package com.dalvolia.indonesia.monetize.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

data class ModelPosition(
        @Expose
        @SerializedName("placement")
        var placement: String?,

        @Expose
        @SerializedName("ad_id")
        var adId: String?,

        @Expose
        @SerializedName("template_id")
        var templateId: String?,

        @Expose
        @SerializedName("size")
        var size: ArrayList<ModelSize>?
) : Parcelable {
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.createTypedArrayList(ModelSize.CREATOR)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(placement)
        writeString(adId)
        writeString(templateId)
        // A null size list is written as a marker, so createTypedArrayList gives back null rather
        // than an empty list.
        writeTypedList(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModelPosition> = object : Parcelable.Creator<ModelPosition> {
            override fun createFromParcel(source: Parcel): ModelPosition =
                    ModelPosition(source)

            override fun newArray(size: Int): Array<ModelPosition?> = arrayOfNulls(size)
        }
    }
}
