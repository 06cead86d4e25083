package com.dalvolia.indonesia.model.verticalvideo

import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.cnbc2.WatchContent

/**
 * The vertical-video strip of a feed. A new strip is loading until its videos arrive; allowRefresh
 * marks the placeholder that the feed fills on its next load.
 */
data class ModelVerticalVideo(
    val videoItems: List<Article> = emptyList(),
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val allowRefresh: Boolean = false
) : WatchContent
