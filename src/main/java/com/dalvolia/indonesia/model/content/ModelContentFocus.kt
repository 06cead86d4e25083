/*
 * Carries one focus entry that Gson fills from JSON, mapping keys such as "title" and "namaparent"
 * onto renamed nullable properties.
 */
package com.dalvolia.indonesia.model.content

import android.annotation.SuppressLint
import android.os.Parcelable
import com.dalvolia.indonesia.model.ModelImage
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
class ModelContentFocus(
    @SerializedName("kategori")
    var category: String?,
    @SerializedName("images")
    var image: ModelImage?,
    @SerializedName("title")
    var name: String?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("namaparent")
    var parentName: String?
) : Parcelable
