/*
 * Asks the WatchlistRepository to create a watchlist, passing null as its only argument, and
 * returns its result.
 */
package app.repository.continuation

import com.dalvolia.indonesia.repository.WatchlistRepository

suspend fun CreateWatchlistContinuation(repository: WatchlistRepository) =
    repository.createWatchlist(null)
