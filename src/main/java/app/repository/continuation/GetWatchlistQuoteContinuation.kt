/*
 * Suspends on the WatchlistRepository's getWatchlistQuote call and returns its result unchanged.
 */
package app.repository.continuation

import com.dalvolia.indonesia.repository.WatchlistRepository

suspend fun GetWatchlistQuoteContinuation(repository: WatchlistRepository) =
    repository.getWatchlistQuote()
