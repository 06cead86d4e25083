/*
 * Holds the columnists under the JSON key kolumnis, together with their metadata.
 */
package com.dalvolia.indonesia.model.listing

import android.annotation.SuppressLint
import android.os.Parcelable

import com.dalvolia.indonesia.model.ModelColumnist
import com.dalvolia.indonesia.model.ModelMetadata
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Both fields are var, so holders can replace items or metadata after parsing, and metadata may be
 * null.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class ModelListingColumnist(
    @SerializedName("kolumnis") var items: List<ModelColumnist>,
    @SerializedName("metadata") var metadata: ModelMetadata?,
) : Parcelable
