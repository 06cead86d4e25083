/*
 * Bookmarks one article from the columnist screen, suspending until the presenter's article
 * repository returns from the bookmark call.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterColumnist
import com.dalvolia.indonesia.model.Article

/**
 * Only hands the article to the columnist presenter's article repository.
 */
suspend fun bookmarkColumnistArticle(columnist: PresenterColumnist, article: Article) {
    columnist.articleRepository.bookmark(article)
}
