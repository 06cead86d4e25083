@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

// Runs the transform and freezes the resulting preferences so they can no longer be mutated.
class PreferencesFreezer(
    private val block: suspend (Preferences) -> Preferences,
) : suspend (Preferences) -> Preferences {

    /**
     * The cast throws ClassCastException if block returns something other than MutablePreferences.
     * Freezing happens after block finishes, so block can still edit the result.
     */
    override suspend operator fun invoke(preferences: Preferences): Preferences =
        block.invoke(preferences).also { (it as MutablePreferences).freeze() }
}
