/*
 * Holds an ad size as width and height, both nullable Ints from JSON, and parcels them for
 * Android. writeValue writes a type tag before each value, so a null width or height survives the
 * trip and readValue returns it as null.
 */
package com.dalvolia.indonesia.monetize.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

data class ModelSize(
        @Expose
        @SerializedName("width")
        var width: Int?,

        @Expose
        @SerializedName("height")
        var height: Int?
) : Parcelable {
    /**
     * Width is read first and height second, matching writeToParcel.
     */
    constructor(source: Parcel) : this(
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(width)
        writeValue(height)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModelSize> = object : Parcelable.Creator<ModelSize> {
            override fun createFromParcel(source: Parcel): ModelSize =
                    ModelSize(source)

            override fun newArray(size: Int): Array<ModelSize?> = arrayOfNulls(size)
        }
    }
}
