/*
 * Runs one search page: refreshes bookmarks, shows loading on the main dispatcher, fetches results
 * for the typed keyword, then applies them on main.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterSearch
import kotlinx.coroutines.withContext

suspend fun searchLoader(presenter: PresenterSearch, currentPage: Int) {
    presenter.updateBookmark()

    withContext(presenter.mainDispatcher) {
        LoadingProgressAction(presenter).run()
    }

    // A null keyword falls back to an empty one.
    val keyWord = presenter.typedKeyword ?: ""
    val searchContent = presenter.articleRepository.getSearchResult(keyWord, currentPage, "search")

    withContext(presenter.mainDispatcher) {
        searchResultUpdate(searchContent, presenter)
    }
}
