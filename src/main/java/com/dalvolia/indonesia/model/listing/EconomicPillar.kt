/*
 * Wraps a plain list of Pilar, with no Gson or Parcelable annotations.
 */
package com.dalvolia.indonesia.model.listing

import com.dalvolia.indonesia.model.content.Pilar

data class EconomicPillar(
    val items: List<Pilar>
)
