/*
 * Holds one breaking-news item as Gson reads it from JSON: title and description with their
 * colors, background options, a nested thumbnail, source, layout, embed and status. The @field:
 * target puts each SerializedName on the backing field, which is where Gson looks.
 */
package com.dalvolia.indonesia.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so absent keys stay null; ids, counters and
 * colors stay unparsed strings.
 */
data class BreakingNews(

	@field:SerializedName("descColor")
	val descColor: String? = null,

	@field:SerializedName("thumbnail")
	val thumbnail: Thumbnail? = null,

	@field:SerializedName("landingPage")
	val landingPage: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("source")
	val source: String? = null,

	@field:SerializedName("bgImage")
	val bgImage: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("layout")
	val layout: String? = null,

	@field:SerializedName("titleColor")
	val titleColor: String? = null,

	@field:SerializedName("bgColor")
	val bgColor: String? = null,

	@field:SerializedName("counterViews")
	val counterViews: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("sourceName")
	val sourceName: String? = null,

	@field:SerializedName("embed")
	val embed: String? = null,

	@field:SerializedName("bgOption")
	val bgOption: String? = null,

	@field:SerializedName("status")
	val status: String? = null
)
