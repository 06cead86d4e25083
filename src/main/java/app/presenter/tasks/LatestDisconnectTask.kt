/*
 * Disconnects the presenter's web socket manager from a coroutine and does nothing else.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionLatest

class LatestDisconnectTask(
    private val presenter: PresenterCollectionLatest
) {

    suspend fun execute() {
        presenter.webSocketManager.disconnect()
    }
}
