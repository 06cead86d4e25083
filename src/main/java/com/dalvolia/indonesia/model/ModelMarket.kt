/*
 * Describes one market category by integer IDs and turns its name resource into a fixed news
 * label.
 */
package com.dalvolia.indonesia.model

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.dalvolia.indonesia.R
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
@StabilityInferred(parameters = 0)
data class ModelMarket(
    @SerializedName("id") var id: Int,
    @SerializedName("name") var name : Int,
    @SerializedName("icon") var icon : Int
) : Parcelable {
    /**
     * Recomputed on each read; name equal to R.string.bond gives "bond news", and any other ID
     * gives "".
     */
    val newsLabel:String
        get() = when(name) {
            R.string.stock -> "stock news"
            R.string.bond -> "bond news"
            R.string.currency -> "currency news"
            R.string.commodities -> "commodity news"
            else -> ""
        }
}
