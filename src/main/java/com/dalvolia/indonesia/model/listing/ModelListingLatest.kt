/*
 * Holds a listing response of feed items and metadata, read by Gson from matching JSON keys;
 * either may be null.
 */
package com.dalvolia.indonesia.model.listing

import android.os.Parcelable
import com.dalvolia.indonesia.model.ModelMetadata
import com.dalvolia.indonesia.model.item.ModelItemFeed
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from both properties.
 */
@Parcelize
data class ModelListingLatest(
	@SerializedName("items")
	var items: ArrayList<ModelItemFeed>?,

	@SerializedName("metadata")
	var metadata: ModelMetadata?
) : Parcelable
