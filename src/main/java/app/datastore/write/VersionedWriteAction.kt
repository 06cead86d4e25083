/*
 * Runs as the write-scope callback of a DataStore write. It bumps the coordinator's version,
 * stores it in the caller's IntRef so the caller can read it after the write, writes the value,
 * and can also seed the cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.datastore.write

import androidx.datastore.core.Data
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.WriteScope
import kotlin.jvm.internal.Ref

/** Takes a new version, writes the data and, if asked, refreshes the in-memory cache. */
class VersionedWriteAction(
    private val version: Ref.IntRef,
    private val dataStore: DataStoreImpl<Any?>,
    private val dataToWrite: Any?,
    private val updateCache: Boolean
) : suspend (WriteScope<Any?>) -> Unit {

    override suspend fun invoke(transformWriteScope: WriteScope<Any?>) {
        val currentVersion = dataStore.coordinator.incrementAndGetVersion()
        version.element = currentVersion
        transformWriteScope.writeData(dataToWrite)
        if (this.updateCache) {
            // A null value hashes to 0, and the cached entry carries the version taken above.
            dataStore.inMemoryCache.tryUpdate(Data(dataToWrite, dataToWrite?.hashCode() ?: 0, version.element))
        }
    }
}
