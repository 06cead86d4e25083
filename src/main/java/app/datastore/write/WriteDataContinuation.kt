@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.datastore.write

import androidx.datastore.core.DataStoreImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/** Saved state of a suspended [DataStoreImpl.writeData] call. */
class WriteDataContinuation(
    private val dataStore: DataStoreImpl<Any?>,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    /**
     * Stays null until something assigns it; nothing in this class reads or sets it.
     */
    var version: Ref.IntRef? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keeps the resumed result so the re-entered writeData call can read it.
        this.result = result
        // Sets the top bit and keeps the saved step in the lower bits.
        this.label = this.label or Int.MIN_VALUE
        // Re-enters writeData with this continuation so it resumes from the saved label.
        val writeData = dataStore::writeData as (Any?, Boolean, Continuation<Any?>) -> Any?
        return writeData(null, false, this)
    }
}
