/*
 * Supplies a fragment's ActivityResultRegistry as an androidx Function, and forwards Play Core
 * intent-sender requests to Fragment.startIntentSenderForResult with every argument unchanged.
 */
package app.lifecycle.callbacks

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.arch.core.util.Function
import androidx.fragment.app.Fragment
import com.google.android.play.core.common.IntentSenderForResultStarter

class FragmentActivityResultStarter(
    val fragment: Fragment
) : Function<Void?, ActivityResultRegistry>, IntentSenderForResultStarter {
    override fun apply(input: Void?): ActivityResultRegistry {
        // Uses the registry of u when u is an ActivityResultRegistryOwner; otherwise it falls back
        // to the activity's registry, and requireActivity throws IllegalStateException if the
        // fragment is not attached.
        val host = fragment.u as? ActivityResultRegistryOwner
        return host
            ?.activityResultRegistry
            ?: fragment.requireActivity().activityResultRegistry
    }

    override fun startIntentSenderForResult(
        intentSender: IntentSender,
        i: Int,
        intent: Intent?,
        i1: Int,
        i2: Int,
        i3: Int,
        bundle: Bundle?
    ) {
        val fragment = fragment
        fragment.startIntentSenderForResult(intentSender, i, intent, i1, i2, i3, bundle)
    }
}
