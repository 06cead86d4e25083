/*
 * Gson-mapped body of token, application, device and notif_id; token is typed Any, so Gson writes
 * whatever runtime type it holds.
 */
package com.dalvolia.indonesia.model

import com.google.gson.annotations.SerializedName

data class ModelBodyVerifyToken(

    @field:SerializedName("token") val token: Any? = null,

    @field:SerializedName("application") val application: String? = null,

    @field:SerializedName("device") val device: String? = null,

    @field:SerializedName("notif_id") val notifId: String? = null
)
