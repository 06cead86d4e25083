/*
 * Parses a raw websocket payload through the collection presenter, then hands the resulting news
 * to the view on the presenter's main dispatcher.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionLatest
import kotlinx.coroutines.withContext

class ParseWebsocketData(
    private val presenter: PresenterCollectionLatest,
    private val websocketData: String
) {

    suspend fun invoke() {
        try {
            val news = presenter.parseDataFromWebSocket(websocketData)
            withContext(presenter.mainDispatcher) {
                presenter.viewLayer?.updateDataWebsocket(news)
            }
        } catch (e: Exception) {
            // Exceptions from parsing or the view update are printed and never rethrown.
            e.printStackTrace()
        }
    }

}
