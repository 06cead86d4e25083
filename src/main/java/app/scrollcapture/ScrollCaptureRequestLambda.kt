/*
 * Forwards a scroll capture image request to the Compose scroll capture callback and reports the
 * captured area back through a Consumer.
 */
package app.scrollcapture

import android.graphics.Rect
import android.view.ScrollCaptureSession
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.graphics.toComposeIntRect
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback
import java.util.function.Consumer

internal class ScrollCaptureRequestLambda(
    private val callback: ComposeScrollCaptureCallback,
    private val session: ScrollCaptureSession,
    private val rect: Rect,
    private val consumer: Consumer<Rect>
) {

    /**
     * Suspends until the callback returns the captured area; the consumer is called only after
     * that, once per run.
     */
    suspend fun run() {
        // The request rect goes to Compose as an IntRect and the result comes back as an
        // android.graphics.Rect.
        val result = callback.onScrollCaptureImageRequest(session, rect.toComposeIntRect())
        // If the request throws or the coroutine is cancelled, this line is not reached and the
        // consumer gets nothing.
        consumer.accept(result.toAndroidRect())
    }
}
