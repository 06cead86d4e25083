/*
 * Holds an account's nullable email, which Gson maps from the JSON key email.
 */
package com.dalvolia.indonesia.model.watchlist.watchlist_data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelWatchlistAkun {

    @SerializedName("email")
    @Expose
    var email : String? = null
}
