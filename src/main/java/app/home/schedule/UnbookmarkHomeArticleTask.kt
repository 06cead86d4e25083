package app.home.schedule

import com.dalvolia.indonesia.feature.presenterlayer.cnbc2.PresenterHomeWatch
import com.dalvolia.indonesia.model.Article
import kotlinx.coroutines.withContext

/**
 * Schedule Task: Unbookmarks an article of the Home Watch Presenter.
 */
class UnbookmarkHomeArticleTask(
        private val watch: PresenterHomeWatch,
        private val article: Article
) {

    suspend fun execute() {

        // unbookmark the article
        watch.articleRepository.unBookmark(article)

        //Update bookmark list
        watch.updateBookmarks()

        // Only the notification is switched to the main dispatcher, and only after the bookmark
        // list is refreshed.
        withContext(watch.mainDispatcher) {
            NotifyUnbookmarkAction(watch)()
        }
    }
}
