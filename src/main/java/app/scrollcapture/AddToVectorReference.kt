/*
 * Passes each CaptureRequest it is invoked with into the wrapped MutableVector.
 */
package app.scrollcapture

import androidx.compose.runtime.collection.MutableVector

internal class AddToVectorReference(private val receiver: MutableVector<CaptureRequest>) :
    (CaptureRequest) -> Unit {

    override fun invoke(p1: CaptureRequest) {
        receiver.add(p1)
    }
}
