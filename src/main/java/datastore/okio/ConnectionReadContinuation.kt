/*
 * Suspends to read through the storage connection, passing null to readScope.
 */
package datastore.okio

import androidx.datastore.core.okio.OkioStorageConnection

suspend fun OkioStorageConnection.readConnection(): Any? =
    this.readScope(null)
