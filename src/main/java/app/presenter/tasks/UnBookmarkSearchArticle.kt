/*
 * Removes one article's bookmark through the search presenter's article repository; as a plain
 * function, it runs on the calling thread.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterSearch
import com.dalvolia.indonesia.model.Article

fun unBookmarkSearchArticle(presenter: PresenterSearch, item: Article) {
    // Only the repository changes here; the view is not refreshed.
    presenter.articleRepository.unBookmark(item)
}
