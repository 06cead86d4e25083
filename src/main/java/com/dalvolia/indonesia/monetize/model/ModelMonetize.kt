/*
 * Room entity for the monetize table, with one row per ad position, built from a Channel by the
 * companion builder.
 */
package com.dalvolia.indonesia.monetize.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "monetize")
data class ModelMonetize(
    @PrimaryKey(true) var newId: Int= 0,
    var id: String = "",
    var placement: String?,
    var width: Int?,
    var height: Int?,
    var identifier: String?,
    var template: String?
) {
    companion object {
        fun builder(ad: Channel) : List<ModelMonetize>{
            val data = mutableListOf<ModelMonetize>()
            // A null positions list yields an empty result.
            ad.positions?.forEach {
                data.add(
                    ModelMonetize(
                        id = it.adId?:"",
                        width = it.size?.firstOrNull()?.width?.toIntOrNull()?: 0,
                        height = it.size?.firstOrNull()?.height?.toIntOrNull()?: 0,
                        placement = it.positionLabel,
                        identifier = ad.profileIdentifier,
                        template = it.templateId
                    )
                )
            }
            return data
        }
    }
}
