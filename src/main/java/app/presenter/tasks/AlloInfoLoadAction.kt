/*
 * Fetches Allo info with the stored session id and shows the Allo box on the main dispatcher when
 * a response arrives; every exception is swallowed.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionLatest
import kotlinx.coroutines.withContext

class AlloInfoLoadAction(private val presenter: PresenterCollectionLatest) {
    suspend fun run() {
        // Both login and the remote-config card flag must hold, else nothing is fetched.
        if (!presenter.isLogin() || !presenter.repositoryRemoteConfig.getAlloQuickCardVisibility()) return
        try {
            val sessionId = "sessionid=" + presenter.repositorySettings.appSessionId
            val response = presenter.accountRepository.getAlloInfo(sessionId)
            withContext(presenter.mainDispatcher) {
                response?.let { showAlloBox(presenter, it) }
            }
        } catch (_: Exception) {
            // Errors are ignored
        }
    }
}
