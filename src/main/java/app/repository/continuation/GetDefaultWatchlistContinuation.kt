/*
 * Suspends on the WatchlistRepository's getDefaultWatchlist call and returns its result unchanged.
 */
package app.repository.continuation

import com.dalvolia.indonesia.repository.WatchlistRepository

suspend fun GetDefaultWatchlistContinuation(repository: WatchlistRepository) =
    repository.getDefaultWatchlist()
