/*
 * Suspends on the read scope's a() and returns its result unchanged.
 */
package datastore.okio

import androidx.datastore.core.okio.OkioReadScope

suspend fun OkioReadScope.readOkio(): Any? =
    this.a()
