/*
 * Gson model of one channel: its profile fields plus a list of Position entries, which
 * ModelMonetize.builder turns into one row per entry.
 */
package com.dalvolia.indonesia.monetize.model

import com.google.gson.annotations.SerializedName

data class Channel(
    @SerializedName("profile_identifier"  ) val profileIdentifier : String?           = null,
    @SerializedName("profile_name"        ) val profileName       : String?           = null,
    @SerializedName("profile_label"       ) val profileLabel      : String?           = null,
    @SerializedName("positions"           ) val positions         : List<Position>?   = null
)
