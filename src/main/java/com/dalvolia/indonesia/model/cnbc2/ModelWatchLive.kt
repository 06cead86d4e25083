/*
 * Wraps a single hls string as one watch-screen row.
 */
package com.dalvolia.indonesia.model.cnbc2

data class ModelWatchLive(
    val hls: String
): WatchContent
