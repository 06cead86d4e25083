/*
 * Suspends on the WatchlistRepository's getWatchlistLocal call and returns its result unchanged.
 */
package app.repository.continuation

import com.dalvolia.indonesia.repository.WatchlistRepository

suspend fun GetLocalWatchlistContinuation(repository: WatchlistRepository) =
    repository.getWatchlistLocal()
