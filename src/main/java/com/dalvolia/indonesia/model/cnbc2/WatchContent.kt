package com.dalvolia.indonesia.model.cnbc2

/**
 * Sealed, so a when over WatchContent can be exhaustive without an else branch.
 */
sealed interface WatchContent
