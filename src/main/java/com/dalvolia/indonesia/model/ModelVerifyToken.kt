/*
 * Holds a token-verification response that Gson fills from JSON, binding each key to a field by
 * @SerializedName.
 */
package com.dalvolia.indonesia.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so keys missing from the JSON stay null. dcSession
 * and user are Any?, so they take whatever JSON shape arrives.
 */
data class ModelVerifyToken(

	@field:SerializedName("dc_session")
	val dcSession: Any? = null,

	@field:SerializedName("uv")
	val uv: String? = null,

	@field:SerializedName("application")
	val application: String? = null,

	@field:SerializedName("session")
	val session: String? = null,

	@field:SerializedName("created_date")
	val createdDate: String? = null,

	@field:SerializedName("device")
	val device: Int? = null,

	@field:SerializedName("user")
	val user: Any? = null,

	@field:SerializedName("token")
	val token: String? = null,

	@field:SerializedName("status")
	val status: Boolean? = null
)
