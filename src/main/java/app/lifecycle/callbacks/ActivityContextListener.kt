/*
 * Runs one step when the activity's context becomes available, and kind picks which one. With 0 it
 * calls attachHost(null) on the activity's w, so the activity must be a FragmentActivity. Any
 * other kind passes the activity-result state saved under a fixed key to k.
 */
package app.lifecycle.callbacks

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.fragment.app.FragmentActivity

class ActivityContextListener(
    val activity: ComponentActivity,
    val kind: Int
) : OnContextAvailableListener {

    override fun onContextAvailable (context: Context) {
        when (kind) {
            0 -> {
                (activity as FragmentActivity).w.attachHost(null)
            }
            else -> {
                val registry = activity.savedStateRegistry
                val state = registry.consumeRestoredStateForKey("android:support:activity-result")

                // Consuming the key removes its entry, so null means nothing was saved or the
                // state was already taken; nothing is restored then.
                if (state != null) {
                    activity.k.onRestoreInstanceState(state)
                }
            }
        }
    }
}
