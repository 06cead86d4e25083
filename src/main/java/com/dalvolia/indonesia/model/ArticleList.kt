/*
 * Bundles one page of listing data into a Parcelable object: a required mutable list of articles
 * plus optional metadata, columnists, pillars, market widgets, schedules, analysis and headline
 * lists, a topic, a title, an id and an error message.
 */
package com.dalvolia.indonesia.model

import android.os.Parcel
import android.os.Parcelable

import com.dalvolia.indonesia.model.content.Pilar
import com.dalvolia.indonesia.model.listing.ModelListingTopik
import com.dalvolia.indonesia.model.listing.Schedule

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading from these constructor properties, so every
 * property type must be one Parcelize can handle.
 */
@Parcelize
data class ArticleList(
    val articles: MutableList<Article>,
    val metadata: ModelMetadata? = null,
    val columnist: MutableList<ModelColumnist>? = null,
    val pillar : MutableList<Pilar>? = null,
    val error: String? = null,
    val title: String? = null,
    val id: Int? = null,
    val marketData: List<ModelMarketWidget>? = null,
    val marketFlash: List<ModelMarketflash>? = null,
    val schedule: List<Schedule>? = null,
    val analisis: List<Article>? = null,
    val beritaUtama: List<Article>? = null,
    val topic: ModelListingTopik? = null,
) : Parcelable
