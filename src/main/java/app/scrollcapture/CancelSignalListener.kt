/*
 * Runs one of four cleanups, chosen by mode, when a CancellationSignal is cancelled. The untyped
 * target is cast to the type that mode expects, so a target of another type throws
 * ClassCastException at cancel time.
 */
package app.scrollcapture

import android.os.CancellationSignal
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text.input.internal.undo.TextFieldEditUndoBehavior
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import app.location.LocationUpdateListener
import kotlinx.coroutines.Job

// mode selects what kind of target is cancelled.
internal class CancelSignalListener(private val target: Any?, private val mode: Int) :
    CancellationSignal.OnCancelListener {

    override fun onCancel() {
        // 0 cancels a Job, 1 clears a selection preview highlight, 2 resets the main buffer and
        // commits the edit, and any other value releases a location listener.
        when (mode) {
            0 -> {
                val job = target as Job
                job.cancel()
            }

            1 -> {
                // Only this branch casts to a nullable type, so only here is a null target simply
                // ignored.
                val selectionManager = target as TextFieldSelectionManager?
                selectionManager?.clearPreviewHighlight()
            }

            2 -> {
                val transformedTextFieldState = target as TransformedTextFieldState

                transformedTextFieldState.let {
                    val behavior = TextFieldEditUndoBehavior.MergeIfPossible
                    val state = it.a
                    val bufferState = state.mainBuffer
                    bufferState.changeTracker.clearChanges()
                    state.mainBuffer.clearHighlight()
                    state.commitEditAsUser(it.b, true, behavior)
                }
            }

            else -> {
                val location = target as LocationUpdateListener
                location.let {
                    // The check and set under the lock let only the first cancellation run the
                    // release steps below.
                    synchronized(it) {
                        if (it.isReleased) return
                        it.isReleased = true
                    }
                    it.callback = null
                    it.locationManager.removeUpdates(it)
                    val list = it.setICanvas
                    if (list != null) {
                        // The pending setICanvas runnable is taken off the handler before the
                        // reference is dropped.
                        it.handler.removeCallbacks(list)
                        it.setICanvas = null
                    }
                }
            }
        }
    }
}
