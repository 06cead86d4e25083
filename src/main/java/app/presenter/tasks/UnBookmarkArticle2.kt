package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterIndexTag
import com.dalvolia.indonesia.model.Article

/**
 * Only removes the bookmark; bookmarkList is not refreshed here.
 */
suspend fun PresenterIndexTag.UnBookmarkArticle(article: Article) {
    articleRepository.unBookmark(article)
}
