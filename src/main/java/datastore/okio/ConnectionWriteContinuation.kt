/*
 * Suspends to write through the storage connection, passing null to writeScope.
 */
package datastore.okio

import androidx.datastore.core.okio.OkioStorageConnection

suspend fun OkioStorageConnection.writeConnection(): Any? =
    this.writeScope(null)
