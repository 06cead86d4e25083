package app.cache.cleanup

import coil.disk.DiskLruCache
import java.io.IOException
import okio.blackholeSink
import okio.buffer

internal class JournalCleaner(
    private val cache: DiskLruCache
) {

    /**
     * Trims the cache and rewrites the journal when required, in a synchronous manner.
     * Failures are recorded on the cache instead of being thrown.
     */
    fun clean() {
        // Both steps run under the cache's own monitor as one unit; an uninitialized or closed
        // cache is left untouched.
        synchronized(cache) {
            if (!cache.initialized || cache.closed) {
                return
            }

            try {
                cache.trimToSize()
            } catch (_: IOException) {
                cache.mostRecentTrimFailed = true
            }

            try {
                if (cache.journalRewriteRequired()) {
                    cache.writeJournal()
                }
            } catch (_: IOException) {
                cache.mostRecentRebuildFailed = true
                // After a failed rewrite, later journal writes are discarded instead of reaching
                // the failed writer.
                cache.journalWriter = blackholeSink().buffer()
            }
        }
    }
}
