/*
 * Room stores each instance as a row of rec_ab_config; the five string columns default to empty
 * strings.
 */
package com.dalvolia.indonesia.model.recomendation.response

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id at 0 lets Room generate the key on insert.
 */
@Entity(tableName = "rec_ab_config")
data class RecommendationABTestingRoom(
	var placement       : String? = "",
	var type            : String? = "",
	var url             : String? = "",
	var tracking_rec    : String? = "",
	var src             : String? = "",
	@PrimaryKey(autoGenerate = true)
	var id              : Int = 0,
)
