/*
 * Gson fills size from the "size" key; it stays null when absent.
 */
package com.dalvolia.indonesia.model.recomendation.response

import com.google.gson.annotations.SerializedName

data class Meta(
	@SerializedName("size")
	val size : Int? = null
)
