/*
 * Models an ad placement, an identifier plus a list of positions, that Gson fills from JSON and
 * Android can pass between components as a Parcelable. writeToParcel and the Parcel constructor
 * must keep the same field order: the position list first and the identifier second.
 */
package com.dalvolia.indonesia.monetize.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

data class ModelPlacement(
        @Expose
        @SerializedName("position")
        var position: ArrayList<ModelPosition>?,

        @Expose
        @SerializedName("identifier")
        var identifier: String?
) : Parcelable {
    constructor(source: Parcel) : this(
            source.createTypedArrayList(ModelPosition.CREATOR),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeTypedList(position)
        writeString(identifier)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android looks up by name when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ModelPlacement> = object : Parcelable.Creator<ModelPlacement> {
            override fun createFromParcel(source: Parcel): ModelPlacement =
                    ModelPlacement(source)

            override fun newArray(size: Int): Array<ModelPlacement?> = arrayOfNulls(size)

        }
    }
}
