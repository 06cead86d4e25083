/*
 * Gson-mapped reply carrying a nullable list of regex strings and a success flag.
 */
package com.dalvolia.indonesia.model

import com.google.gson.annotations.SerializedName

data class InvestasikuRegexResponse(

	@field:SerializedName("regex")
	val regex: List<String?>? = null,

	@field:SerializedName("success")
	val success: Boolean? = null
)
