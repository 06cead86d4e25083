/*
 * One Gson-mapped question and answer pair; either text may be null.
 */
package com.dalvolia.indonesia.model.investment

import com.google.gson.annotations.SerializedName

data class FaQ(
    @SerializedName("question") val question: String? = null,
    @SerializedName("answer") val answer: String? = null
)
