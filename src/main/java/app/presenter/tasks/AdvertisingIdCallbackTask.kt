/*
 * Passes an advertising ID string, fixed at construction, to a callback.
 */
package app.presenter.tasks

class AdvertisingIdCallbackTask(
    private val callback: (String) -> Unit,
    private val advertisingId: String
) {

    suspend fun execute() {
        callback(advertisingId)
    }
}
