/*
 * Defines the Room row for the child table and expands one watchlist category's child list into
 * rows tied to that category. Each row stores the parent category id as text in idCategory, so the
 * link to a watchlist row is kept by value; the entity declares no foreign key.
 */
package com.dalvolia.indonesia.model.watchlist.watchlist_data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "child")
data class ModelRoomWatchlistChild(
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = "idChild") var idWatchlist: Int? = null,

        @ColumnInfo(name = "idCategory") var idCategory: String?,

        @ColumnInfo(name = "id") var id: String?,

        @ColumnInfo(name = "idKanal") var idKanal: Int?,

        @ColumnInfo(name = "appid") var appId: Int?,

        @ColumnInfo(name = "prefix") var prefix: String? ,

        @ColumnInfo(name = "nameDetail") var nameDetail: String?,

        @ColumnInfo(name = "created_date") var created_date: String? ,

        @ColumnInfo(name = "updated_date") var updated_date: String?,

        @ColumnInfo(name = "sort") var sort: Int?
) {
    companion object
    {
        // An absent child list yields an empty list. Child fields are copied unchanged, nulls
        // included.
        fun builder(contentWatchlist: ModelWatchlistContentData) : ArrayList<ModelRoomWatchlistChild> {
            val list: ArrayList<ModelRoomWatchlistChild> = arrayListOf()
            val child = contentWatchlist.child
            child?.let {
                for (item in it){
                    list.add(
                            ModelRoomWatchlistChild(
                                    idCategory = contentWatchlist.id.toString(),
                                    id = item.id,
                                    idKanal = item.idKanal,
                                    appId = item.appid,
                                    prefix = item.prefix,
                                    nameDetail = item.nameDetail,
                                    created_date = item.createdDate,
                                    updated_date = item.updatedDate,
                                    sort = item.sort
                            )
                    )
                }
            }
            return list
        }
    }
}
