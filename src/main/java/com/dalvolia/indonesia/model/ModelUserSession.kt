package com.dalvolia.indonesia.model

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user as the connect server returns it (token/mobile/me); kept as JSON in the
 * session preferences and sent back in the session cookie. All fields are nullable.
 */
data class ModelUserSession(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("image")
    var image: String? = null,

    @SerializedName("avatar")
    var avatar: String? = null,

    @SerializedName("first_name")
    var first_name: String? = null,

    @SerializedName("last_name")
    var last_name: String? = null,

    @SerializedName("username")
    var username: String? = null
)
