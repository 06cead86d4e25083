/*
 * Maps a JSON reply onto nested data classes through Gson, binding each property to its JSON key
 * with @SerializedName. The top level carries a status flag, a message and a Data object, which
 * groups three sections that each default to null.
 */
package com.dalvolia.indonesia.model

import com.google.gson.annotations.SerializedName

data class AlloResponse(
    @SerializedName("data")
    val data: Data,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Boolean
) {
    /**
     * A caller must null-check balance, coupon and point, because each is nullable and any of them
     * can be missing.
     */
    data class Data(
        @SerializedName("balance")
        val balance: Balance? = null,
        @SerializedName("coupon")
        val coupon: Coupon? = null,
        @SerializedName("point")
        val point: Point? = null
    ) {
        /**
         * alloBalance is a Long, so amounts beyond the Int range still fit.
         */
        data class Balance(
            @SerializedName("allo_balance")
            val alloBalance: Long,
            @SerializedName("is_active")
            val isActive: Boolean,
            @SerializedName("allo_secure_page")
            val alloSecurePage: String
        )

        data class Coupon(
            @SerializedName("total_mpc_coupon")
            val totalMpcCoupon: Int,
            @SerializedName("coupon_secure_page")
            val couponSecurePage: String
        )

        /**
         * The property order differs from Coupon, but Gson matches fields by key name, not by
         * position.
         */
        data class Point(
            @SerializedName("secure_link")
            val secureLink: String,
            @SerializedName("total_mpc_point")
            val totalMpcPoint: Int
        )
    }
}
