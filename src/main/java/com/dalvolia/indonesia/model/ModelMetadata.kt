/*
 * Holds paging details that Gson reads from the JSON keys total, limit, page, total_page and
 * last_date. It is Parcelable so it can be passed between Android components.
 */
package com.dalvolia.indonesia.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * isFromLocal and isFromOnRefresh have no SerializedName and default to false. lastdate defaults
 * to null.
 */
@Parcelize
data class ModelMetadata(

	@field:SerializedName("total")
	var total: Int,

	@field:SerializedName("limit")
	var limit: Int,

	@field:SerializedName("page")
	var page: Int,

	@field:SerializedName("total_page")
	var totalPage: Int,

	@field:SerializedName("last_date")
	var lastdate: String? = null,

	var isFromLocal : Boolean = false,

	var isFromOnRefresh : Boolean = false,
) : Parcelable
