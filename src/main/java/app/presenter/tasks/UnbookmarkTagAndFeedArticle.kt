/*
 * Two suspending presenter extensions remove an article's bookmark, one for the tag index screen
 * and one for the collection feed, each through that presenter's own article repository.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionFeed
import com.dalvolia.indonesia.feature.presenterlayer.PresenterIndexTag
import com.dalvolia.indonesia.model.Article

/**
 * Only removes the bookmark; bookmarkList is not refreshed here.
 */
suspend fun PresenterIndexTag.UnBookmarkArticle(article: Article) {
    articleRepository.unBookmark(article)
}

internal suspend fun PresenterCollectionFeed.UnbookmarkFeedArticle(article: Article) {
    // Completes only after the repository removes the bookmark.
    this.articleRepository.unBookmark(article)
}
