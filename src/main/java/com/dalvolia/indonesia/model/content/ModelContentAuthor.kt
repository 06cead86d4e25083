/*
 * Holds the author credits of a content item, read by Gson from JSON keys that are partly
 * Indonesian words, and made Parcelable through @Parcelize.
 */
package com.dalvolia.indonesia.model.content

import android.os.Parcelable
import com.dalvolia.indonesia.model.ModelColumnist
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The fields are mutable, nullable and have no defaults. Most roles are plain strings, but
 * "kolumnis" maps to one ModelColumnist and "kolumnis_lain" maps to a list of them, held in
 * otherColumnist.
 */
@Parcelize
data class ModelContentAuthor(
        @SerializedName("editor")
        var editor: String?,
        @SerializedName("penulis")
        var penulis: String?,
        @SerializedName("reporter")
        var reporter: String?,
        @SerializedName("fotografer")
        var fotografer: String?,
        @SerializedName("narasumber")
        var narasumber: String?,
        @SerializedName("host")
        var host: String?,
        @SerializedName("kolumnis")
        var kolumnis: ModelColumnist?,
        @SerializedName("kolumnis_lain")
        var otherColumnist: ArrayList<ModelColumnist>?
): Parcelable
