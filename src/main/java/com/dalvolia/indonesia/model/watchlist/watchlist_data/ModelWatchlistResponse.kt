/*
 * Gson reads a reply's id, login flag and message into this class. Because id is typed Any, Gson
 * fills it with whatever JSON type arrives.
 */
package com.dalvolia.indonesia.model.watchlist.watchlist_data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelWatchlistResponse {
    @Expose
    @SerializedName("id")
    var id: Any? = null

    @Expose
    @SerializedName("login")
    var login: Boolean? = null

    @Expose
    @SerializedName("message")
    var message: String? = null
}
