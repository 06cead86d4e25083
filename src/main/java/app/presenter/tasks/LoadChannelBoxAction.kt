/*
 * Picks channel box data from the presenter's cache or the repository and passes it to
 * UpdateChannelBoxAction on the main dispatcher.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionLatest
import kotlinx.coroutines.withContext

class LoadChannelBoxAction(private val presenter: PresenterCollectionLatest) {
    suspend fun run() {
        val result = if (presenter.isChannelBoxLoaded) {
            presenter.dataChannelBox
        } else {
            presenter.articleRepository.getChannelBoxDinamis(2)
        }
        // Toggled on every run, so runs alternate between fetching and reusing dataChannelBox.
        presenter.isChannelBoxLoaded = !presenter.isChannelBoxLoaded
        withContext(presenter.mainDispatcher) {
            UpdateChannelBoxAction(presenter, result).run()
        }
    }
}
