/*
 * Holds one market flash entry that Gson fills from JSON through the @SerializedName keys,
 * together with the UI-state flags that ModelUIState requires, and is Parcelable so it can be
 * passed between Android components.
 */
package com.dalvolia.indonesia.model

import android.os.Parcelable
import com.dalvolia.indonesia.model.content.ModelContentLite
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModelMarketflash(
    @SerializedName("dtcreated")
    var dtcreated: String? = null,

    @SerializedName("intidmarketflash")
    var intidmarketflash: Int? = null,

    @SerializedName("strisi")
    var strisi: String? = null,

    @SerializedName("dtpublished")
    var dtpublished: String? = null,

    @SerializedName("strurl")
    var strurl: String? = null,

    @SerializedName("intflagonthisday")
    var intflagonthisday: String? = null,

    @SerializedName("dtpublished_timestamp")
    var dtpublished_timestamp: Long? = null,

    @SerializedName("dtcreated_timestamp")
    var dtcreated_timestamp: Long? = null,


    var imageUrlContent: String? = "",
    var captionContent: String? = "",

    var content: ModelContentLite? = null,

    override var loading: Boolean = false,

    override var position: Int? = null,
    override var isLocalDataExist: Boolean = false,

    override var hasLoaded: Boolean = false,
) : ModelUIState, Parcelable
