/*
 * Reads the advertising ID from the presenter's provider on the calling coroutine and converts it
 * to a string. It then switches to the presenter's main dispatcher and delivers that string to the
 * callback.
 */
package app.presenter.tasks

import android.content.Context
import com.dalvolia.indonesia.feature.presenterlayer.PresenterHomeProfile
import kotlinx.coroutines.withContext

class FetchAdvertisingIdTask(
    private val presenter: PresenterHomeProfile,
    private val context: Context,
    private val callback: (String) -> Unit
) {

    suspend fun execute() {
        val advertisingId = presenter.advertisingIdProvider.getAdvertisingId(context).toString()
        withContext(presenter.mainDispatcher) {
            AdvertisingIdCallbackTask(callback, advertisingId).execute()
        }
    }
}
