/*
 * Suspends on the WatchlistRepository's getWatchlist call and returns its result unchanged.
 */
package app.repository.continuation

import com.dalvolia.indonesia.repository.WatchlistRepository

suspend fun GetWatchlistContinuation(repository: WatchlistRepository) =
    repository.getWatchlist()
