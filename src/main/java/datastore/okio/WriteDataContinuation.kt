/*
 * Suspends on writeData with a null argument and returns its result.
 */
package datastore.okio

import androidx.datastore.core.okio.OkioWriteScope

suspend fun OkioWriteScope.writeDataStraight(): Any? =
    this.writeData(null)
