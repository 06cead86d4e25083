/*
 * Models a recommendation request as nested data classes holding a request id, the user's uid, a
 * size, and extra filter and parent-good fields.
 */
package com.dalvolia.indonesia.model.recomendation.request

data class RecommendationRequest (
    val reqId: String,
    val user: User,
    val rec: Rec,
    val size: Int
) {
    data class User(
        val uid: String
    )
    data class Rec(
        val extra: Extra
    ) {
        /**
         * Every field defaults to an empty string, so a caller sets only the filters or
         * parent-good details it needs.
         */
        data class Extra(
            val filter_items: String = "",
            val filter_categories: String = "",

            val subsitename: String = "",
            val parent_good_id: String = "",
            val parent_good_title: String = "",
            val parent_good_tags: String = "",
            val parent_good_cate: String = ""
        )
    }
}
