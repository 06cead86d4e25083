/*
 * Bookmarks an article through the topic presenter's repository, with no view update and no
 * dispatcher switch.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterTopikList
import com.dalvolia.indonesia.model.Article

class TopikBookmarkTask(
    private val presenter: PresenterTopikList,
    private val article: Article
) {

    suspend fun execute() {
        presenter.articleRepository.bookmark(article)
    }
}
