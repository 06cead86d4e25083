/*
 * Lets a BitmapFactoryDecoder's suspending decode be resumed through this object. On each resume,
 * invokeSuspend stores the raw result and sets the top bit of label while keeping its other bits.
 * It then restarts decoder.decode with this object as its continuation and returns either decode's
 * value or the suspended marker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.image.decode

import coil.decode.BitmapFactoryDecoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Semaphore

class BitmapDecodeContinuation(
    @JvmField val decoder: BitmapFactoryDecoder,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {

    @JvmField var stateHolder: Any? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    @JvmField var semaphore: Semaphore? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keep the raw result so that a failure is rethrown inside decode
        this.result = result.value
        this.label = label or Integer.MIN_VALUE
        return decoder::decode.startCoroutineUninterceptedOrReturn(this)
    }
}
