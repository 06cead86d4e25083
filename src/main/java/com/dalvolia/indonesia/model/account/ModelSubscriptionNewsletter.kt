/*
 * Gson fills this nesting from the reply, data then newsCnbc then tags. Any level absent from the
 * JSON stays null.
 */
package com.dalvolia.indonesia.model.account

import com.google.gson.annotations.SerializedName

/**
 * Newsletter list of the account server: the brand's tags, each with the user's subscription
 * status.
 */
data class ModelSubscriptionNewsletter(
    @SerializedName("data") val data: Data? = null
) {
    data class Data(
        @SerializedName("newsCnbc") val newsCnbc: NewsCnbc? = null
    ) {
        data class NewsCnbc(
            @SerializedName("tags") val tags: List<TagsItem>? = null
        ) {
            /**
             * status is null when the reply omits it, so callers must treat null apart from false.
             */
            data class TagsItem(
                @SerializedName("id") val id: String = "",
                @SerializedName("name") val name: String? = null,
                @SerializedName("status") val status: Boolean? = null
            )
        }
    }
}
