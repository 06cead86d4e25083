/*
 * Holds four optional strings that Gson reads from the JSON keys high, medium, hlscombine and low.
 * It can be passed in an Android Parcel, and equality and hashing compare all four fields by
 * value.
 */
package com.dalvolia.indonesia.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModelTelevision(
    @SerializedName("high") var high: String? = null,
    @SerializedName("medium") var medium: String? = null,
    @SerializedName("hlscombine") var hlscombine: String? = null,
    @SerializedName("low") var low: String? = null
) : Parcelable {
    /**
     * Equal only when all four fields match; two nulls count as a match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModelTelevision) return false
        if (high != other.high) return false
        if (medium != other.medium) return false
        if (hlscombine != other.hlscombine) return false
        if (low != other.low) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0. Each step multiplies by 31 before adding the next field, so equal
        // objects give equal hashes.
        var result = high?.hashCode() ?: 0
        result = 31 * result + (medium?.hashCode() ?: 0)
        result = 31 * result + (hlscombine?.hashCode() ?: 0)
        result = 31 * result + (low?.hashCode() ?: 0)
        return result
    }
}
