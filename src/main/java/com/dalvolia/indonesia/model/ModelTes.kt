/*
 * Room row of table "tes" keyed by a string id; builder makes one row per placement position.
 */
package com.dalvolia.indonesia.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dalvolia.indonesia.monetize.model.ModelPlacement

@Entity(tableName = "tes")
data class ModelTes(
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: String = ""
) {
    companion object {

        fun builder(placement: ModelPlacement): ArrayList<ModelTes> {
            val arrayList = ArrayList<ModelTes>()

            // A null position list yields an empty list, and a null adId becomes an empty id.
            placement.position?.forEach {
                arrayList.add(ModelTes(it.adId ?: ""))
            }

            return arrayList
        }
    }
}
