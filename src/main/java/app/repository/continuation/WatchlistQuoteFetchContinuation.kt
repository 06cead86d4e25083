/*
 * Returns the WatchlistRepository's saveQuotes result, called with all three arguments null.
 */
package app.repository.continuation

import com.dalvolia.indonesia.repository.WatchlistRepository

suspend fun WatchlistQuoteFetchContinuation(repository: WatchlistRepository) =
    repository.saveQuotes(null, null, null)
