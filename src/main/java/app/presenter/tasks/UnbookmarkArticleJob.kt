package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterTopikList
import com.dalvolia.indonesia.model.Article

/**
 * Executes unbookmark operation.
 * 
 * Steps:
 * 1. Execute unBookmark operation
 * 
 * @param article Article to unbookmark
 */
suspend fun unbookmarkArticleJob(presenterTopik: PresenterTopikList, article: Article) {
    // Runs on the caller's dispatcher; this job never touches the view.
    presenterTopik.articleRepository.unBookmark(article)
}
