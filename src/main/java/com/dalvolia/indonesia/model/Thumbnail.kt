/*
 * Carries two optional flags, small and big, which Gson reads from JSON.
 */
package com.dalvolia.indonesia.model

import com.google.gson.annotations.SerializedName

data class Thumbnail(

	@field:SerializedName("small")
	val small: Boolean? = null,

	@field:SerializedName("big")
	val big: Boolean? = null
)
