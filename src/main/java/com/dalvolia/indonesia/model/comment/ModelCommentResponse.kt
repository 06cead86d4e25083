package com.dalvolia.indonesia.model.comment

import com.google.gson.annotations.SerializedName

/**
 * Answer to posting, liking or reporting a comment; errorFlag 0 means success.
 */
data class ModelCommentResponse(
    @SerializedName("error_flag") var errorFlag: Int? = null,
    @SerializedName("error_message") var errorMessage: String? = null
)
