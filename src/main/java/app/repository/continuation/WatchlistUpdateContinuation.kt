/*
 * Returns the WatchlistRepository's fetchQuote result, called with both arguments null.
 */
package app.repository.continuation

import com.dalvolia.indonesia.repository.WatchlistRepository

suspend fun WatchlistUpdateContinuation(repository: WatchlistRepository) =
    repository.fetchQuote(null, null)
