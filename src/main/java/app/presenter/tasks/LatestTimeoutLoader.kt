package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionLatest
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Executes disconnect task with a timeout of 1000 ms.
 * 
 * @return Result of disconnect operation or null if timeout
 */
suspend fun latestTimeoutLoader(presenterLatest: PresenterCollectionLatest): Any? {
    // After 1000 ms the task is cancelled and null is returned instead.
    return withTimeoutOrNull(1000L) {
        presenterLatest.webSocketManager.disconnect()
    }
}
