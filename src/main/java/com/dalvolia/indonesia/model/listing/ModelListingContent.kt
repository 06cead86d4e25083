/*
 * Holds one listing response parsed by Gson: feed items, columnists (read from the key kolumnis),
 * metadata and pillars. Each property is nullable because Gson leaves it null when its JSON key is
 * missing.
 */
package com.dalvolia.indonesia.model.listing

import android.os.Parcelable
import com.dalvolia.indonesia.model.ModelColumnist
import com.dalvolia.indonesia.model.ModelMetadata
import com.dalvolia.indonesia.model.content.Pilar
import com.dalvolia.indonesia.model.item.ModelItemFeed
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates writeToParcel and CREATOR from all four constructor properties.
 */
@Parcelize
data class ModelListingContent(
	@SerializedName("items")
	var items: ArrayList<ModelItemFeed>?,

	@SerializedName("kolumnis")
	var columnist: ArrayList<ModelColumnist>?,

	@SerializedName("metadata")
	var metadata: ModelMetadata?,

	@SerializedName("pillar")
	var pillar: ArrayList<Pilar>?,
) : Parcelable
