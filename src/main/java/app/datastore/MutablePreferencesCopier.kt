/*
 * Makes a mutable copy of the given preferences, runs the block on that copy and returns it.
 */
package app.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class MutablePreferencesCopier(
    private val block: suspend MutablePreferences.() -> Unit,
) : suspend Preferences.() -> MutablePreferences {

    override suspend operator fun invoke(preferences: Preferences): MutablePreferences =
        preferences.toMutablePreferences().apply { block.invoke(this) }
}
