/*
 * Counts the repository's bookmarks on the calling coroutine. It then shows that count through the
 * presenter on the main dispatcher.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterHomeProfile
import kotlinx.coroutines.withContext

class ProfileBookmarkCountTask(
    private val presenter: PresenterHomeProfile
) {

    suspend fun execute() {
        val count = presenter.articleRepository.bookmarks.size
        withContext(presenter.mainDispatcher) {
            presenter.ShowBookmarkCount(count)
        }
    }
}
