/*
 * Bookmarks an article from market detail, without refreshing bookmarks or notifying the view.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterMarketDetail
import com.dalvolia.indonesia.model.Article

suspend fun PresenterMarketDetail.BookmarkMarketArticle(articleToBookmark: Article) {
    articleRepository.bookmark(articleToBookmark)
}
