/*
 * Bookmarks one feed article through the collection feed presenter's article repository and
 * returns once that suspending call completes.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionFeed
import com.dalvolia.indonesia.model.Article

suspend fun BookmarkFeedArticle(presenter: PresenterCollectionFeed, article: Article) {
    // Runs in the caller's context; no dispatcher switch or view update follows.
    presenter.articleRepository.bookmark(article)
}
