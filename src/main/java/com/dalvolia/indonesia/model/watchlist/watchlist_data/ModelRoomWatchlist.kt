/*
 * Defines the Room row for the watchlist table and turns a fetched watchlist content object into
 * rows, one per category item. The builder flattens each item into a row and leaves idWatchlist
 * null, so Room generates the key on insert.
 */
package com.dalvolia.indonesia.model.watchlist.watchlist_data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "watchlist")
data class ModelRoomWatchlist(
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = "idWatchlist") var idWatchlist: Int? = null,

        @ColumnInfo(name = "id") var id: Int?,

        @ColumnInfo(name = "name_kategori") var name_kategori: String?,

        @ColumnInfo(name = "created_date") var created_date: String?,

        @ColumnInfo(name = "updated_date") var updated_date: String?,

        @ColumnInfo(name = "akun_id") var akun_id: Int?,

        @ColumnInfo(name = "sort") var sort: Int?,

        @ColumnInfo(name = "total_watchlist") var totalWatchlist: Int
) {
    companion object {
        /**
         * Returns an empty list when data is null. Null name and date strings become empty
         * strings, while id, akun_id and sort keep their nulls.
         */
        fun builder(contentWatchlist: ModelWatchlistContent) : ArrayList<ModelRoomWatchlist> {
            val list: ArrayList<ModelRoomWatchlist> = arrayListOf()
            val data = contentWatchlist.data
            data?.let {
                for (item in it){
                    // totalWatchlist counts the item's child entries, so three children give 3 and
                    // a null child list gives 0.
                    list.add(ModelRoomWatchlist(
                            id = item.id,
                            name_kategori = item.nameKategori ?: "",
                            created_date = item.createdDate ?: "",
                            updated_date = item.updatedDate ?: "",
                            akun_id = item.akunId,
                            sort = item.sort,
                            totalWatchlist = item.child?.size ?: 0
                    ))
                }
            }
            return list
        }
    }
}
