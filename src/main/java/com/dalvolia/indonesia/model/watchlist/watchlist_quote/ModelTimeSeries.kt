/*
 * Gson model for one time-series entry keyed by uppercase JSON names; DATETIME stays a raw string
 * and every field is nullable, staying null when its key is absent.
 */
package com.dalvolia.indonesia.model.watchlist.watchlist_quote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelTimeSeries {
    @SerializedName("CLOSE")
    @Expose
    var close: Float? = null

    /**
     * Typed Any, so Gson fills it by its generic mapping: a JSON number becomes a Double, a string
     * a String, an object a map.
     */
    @SerializedName("CLOSEYIELD")
    @Expose
    var closeyield: Any? = null

    @SerializedName("DATETIME")
    @Expose
    var datetime: String? = null

    @SerializedName("HIGH")
    @Expose
    var high: Float? = null

    @SerializedName("LOW")
    @Expose
    var low: Float? = null

    @SerializedName("OPEN")
    @Expose
    var open: Float? = null

    /**
     * Int, so a fractional JSON value such as 1.5 makes Gson throw instead of parsing.
     */
    @SerializedName("VOLUME")
    @Expose
    var volume: Int? = null
}
