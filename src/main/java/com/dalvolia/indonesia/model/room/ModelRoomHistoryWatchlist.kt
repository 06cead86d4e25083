package com.dalvolia.indonesia.model.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One searched quote in the watchlist search history. timestamp holds epoch seconds as text.
 */
@Entity(tableName = "history_watchlist")
data class ModelRoomHistoryWatchlist(
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = "id") var id: Int? = null,
        @ColumnInfo(name = "code") var code: String? = null,
        @ColumnInfo(name = "category_id") var category_id: String? = null,
        @ColumnInfo(name = "name") var name: String? = null,
        @ColumnInfo(name = "timestamp") var timestamp: String? = null
)
