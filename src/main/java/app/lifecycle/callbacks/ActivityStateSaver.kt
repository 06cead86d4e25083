/*
 * Builds the Bundle that a SavedStateRegistry asks this provider for, and kind decides how owner
 * is read. 0 loops on FragmentActivity.b, sends ON_STOP to x and returns an empty bundle. 1 and 3
 * delegate, 2 converts a Compose registry's saved lists, and any other kind lets the activity's k
 * fill a new bundle. owner must be the type its kind casts to, or a ClassCastException is thrown.
 */
package app.lifecycle.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.savedstate.SavedStateRegistry

class ActivityStateSaver(
    val owner: Any,
    val kind: Int
) : SavedStateRegistry.SavedStateProvider {

    override fun saveState(): Bundle {
        val savedBundle = when (kind) {
            0 -> (owner as FragmentActivity).run {
                // The empty body means b is called again and again until it returns false.
                while (FragmentActivity.b(supportFragmentManager, Lifecycle.State.CREATED)) {}
                x.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                Bundle()
            }

            1 -> (owner as SavedStateSource).run {
                saveStateBundle()
            }

            2 -> {
                val bundle = Bundle()
                for ((key, value) in (owner as SaveableStateRegistry).performSave()) {
                    // putParcelableArrayList takes only ArrayList, so other lists are copied
                    // first; the Parcelable cast is unchecked, so the items are not verified here.
                    val list = if (value is ArrayList<*>) value else ArrayList(value)
                    @Suppress("UNCHECKED_CAST")
                    bundle.putParcelableArrayList(key, list as ArrayList<Parcelable>)
                }
                bundle
            }

            3 -> SavedStateHandle.a(owner as SavedStateHandle)

            else -> (owner as ComponentActivity).run {
                val bundle = Bundle()
                k.onSaveInstanceState(bundle)
                bundle
            }
        }
        return savedBundle
    }
}
