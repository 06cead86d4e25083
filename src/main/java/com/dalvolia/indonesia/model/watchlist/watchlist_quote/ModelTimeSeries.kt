package com.dalvolia.indonesia.model.watchlist.watchlist_quote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelTimeSeries {
    @SerializedName("CLOSE")
    @Expose
    var close: Float? = null

    /**
     * Typed Any, so Gson yields a Double for numbers, a String for text, or a map for objects.
     */
    @SerializedName("CLOSEYIELD")
    @Expose
    var closeyield: Any? = null

    @SerializedName("DATETIME")
    @Expose
    var datetime: String? = null

    /**
     * This is an Int, so a value like 101.5 makes Gson throw, while "close" accepts it as a Float.
     */
    @SerializedName("HIGH")
    @Expose
    var high: Int? = null

    @SerializedName("LOW")
    @Expose
    var low: Int? = null

    @SerializedName("OPEN")
    @Expose
    var open: Int? = null

    @SerializedName("VOLUME")
    @Expose
    var volume: Int? = null
}
