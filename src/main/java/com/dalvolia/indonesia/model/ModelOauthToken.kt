/*
 * Carries a token response read by Gson and is Parcelable. Every property is nullable.
 */
package com.dalvolia.indonesia.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The property acesstoken maps from the JSON key accessToken. The other properties use their own
 * names as keys, and expired is held as a Long.
 */
@Parcelize
data class ModelOauthToken(

	@field:SerializedName("accessToken")
	var acesstoken: String?,

	@field:SerializedName("expired")
	var expired: Long?,


	@field:SerializedName("newSessionId")
	var newSessionId: String?,

	@field:SerializedName("ngtmdc")
	var ngtmdc: String?,

	@field:SerializedName("completedc")
	var completedc: String?
) : Parcelable
