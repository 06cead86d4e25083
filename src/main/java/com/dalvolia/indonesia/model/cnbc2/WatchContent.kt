package com.dalvolia.indonesia.model.cnbc2

/**
 * A row of the watch screen; implemented in several packages and by plain objects.
 */
interface WatchContent
