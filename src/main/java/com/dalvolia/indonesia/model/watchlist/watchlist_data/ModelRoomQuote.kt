/*
 * Defines the Room entity for the "quote" table, which holds one row per watchlist instrument with
 * its price, yield and change figures. The companion object turns a fetched ModelQuote response
 * into a list of these rows. It also maps a numeric category id to a lowercase label.
 */
package com.dalvolia.indonesia.model.watchlist.watchlist_data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.dalvolia.indonesia.model.watchlist.watchlist_quote.ModelQuote
import com.dalvolia.indonesia.model.watchlist.watchlist_quote.ModelTimeSeries

/**
 * Each row gets its idQuote from Room on insert, because the field defaults to null and is marked
 * autoGenerate.
 */
@Entity(tableName = "quote")
data class ModelRoomQuote (

    @ColumnInfo(name = "idQuote")
    @PrimaryKey(autoGenerate = true)
    var idQuote: Int? = null,

    @ColumnInfo(name = "idCode")
    var idCode: String?,

    @ColumnInfo(name = "name_code")
    var name_code: String?,

    @ColumnInfo(name="name")
    var name: String?,

    @ColumnInfo(name="displayName")
    var displayName: String?,

    @ColumnInfo(name = "categoryId")
    var categoryId: Int?,

    @ColumnInfo(name = "cfcclose")
    var cfcclose: Double?,

    @ColumnInfo(name = "pctchng")
    var pctchng: Double?,

    @ColumnInfo(name = "cftime")
    var cftime: String?,

    @ColumnInfo(name = "cflast")
    var cflast: Double?,

    @ColumnInfo(name = "hstclsdate")
    var hstclsdate: String?,

    @ColumnInfo(name = "cfyield")
    var cfyield: Double?,

    @ColumnInfo(name = "cfnetchng")
    var cfnetchng: Double?,

    @ColumnInfo(name = "code")
    var code: String?,

    @ColumnInfo(name = "hstclose")
    var hstclose: Double?,

    @ColumnInfo(name = "hstclsyld")
    var hstclsyld: Double?,

    @ColumnInfo(name = "yldnetchg")
    var yldnetchg: Double?,

    @ColumnInfo(name = "timeseries")
    var timeSeries: List<ModelTimeSeries>

){
    companion object{
        /**
         * Builds one row per element of contentQuote.data, keeping the response order, and leaves
         * idQuote null so new keys are assigned on insert. A null data list yields an empty result
         * rather than an error.
         */
        fun builder(contentQuote: ModelQuote): ArrayList<ModelRoomQuote>{
            val roomQuote = arrayListOf<ModelRoomQuote>()
            // The field dsplyname is copied into displayName. A null timeseries becomes an empty
            // list, because the timeSeries column is declared non-null.
            contentQuote.data?.forEach { data ->

                val roomData = ModelRoomQuote(
                    idCode = data.idcode,
                    name_code = data.name_code,
                    name = data.name,
                    displayName = data.dsplyname,
                    categoryId = data.category_id,
                    cfcclose = data.cfclose,
                    pctchng = data.pctchng,
                    cftime = data.cftime,
                    cflast = data.cflast,
                    hstclsdate = data.hstclsdate,
                    cfyield = data.cfyield,
                    cfnetchng = data.cfnetchng,
                    code = data.code,
                    hstclose = data.hstclose,
                    hstclsyld = data.hstclsyld,
                    yldnetchg = data.yldnetchg,
                    timeSeries = data.timeseries?: arrayListOf()
                )

                roomQuote.add(roomData)
            }

            return roomQuote
        }

        /**
         * Only ids 1 to 5 have labels; for example 4 gives "bonds". A null id or any other value,
         * such as 0 or 6, falls to the empty string.
         */
        fun getCategoryName(categoryId: Int?): String {
            return when (categoryId) {
                1 -> "index"
                2 -> "currencies"
                3 -> "commodities"
                4 -> "bonds"
                5 -> "stocks"
                else -> ""
            }
        }
    }
}
