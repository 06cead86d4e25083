/*
 * Every field is boxed and nullable, so an omitted flag is null rather than false. Callers
 * checking login or status must handle all three values.
 */
package com.dalvolia.indonesia.model.watchlist.watchlist_category

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The GraphQL "response { login status message id }" block shared by the watchlist mutations.
 */
class ModelWatchlistResponseContent {
    @SerializedName("login")
    @Expose
    var login: Boolean? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("id")
    @Expose
    var id: Int? = null
}
