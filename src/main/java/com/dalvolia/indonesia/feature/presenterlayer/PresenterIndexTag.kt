/*
 * Loads a tag's articles page by page and keeps their bookmark flags in line with the saved urls.
 * viewCreated stores the tag, restarts the numbering and asks for page 1; later pages go through
 * getNewsList directly. Loading and bookmark actions run as IO coroutines that each return a Job,
 * while the error and loading calls go straight to the view.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import app.presenter.tasks.LoadBookmarks
import app.presenter.tasks.LoadTagSearch
import app.presenter.tasks.UnBookmarkArticle
import app.presenter.tasks.bookmarkTagArticleAction
import com.dalvolia.indonesia.feature.viewlayer.ViewCollectionTagging
import com.dalvolia.indonesia.injector.module.IoDispatcher
import com.dalvolia.indonesia.injector.module.MainDispatcher
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.repository.ArticleRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Loads the articles of one tag page by page, with their bookmark state.
 */
class PresenterIndexTag @Inject constructor(
    val articleRepository: ArticleRepository,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    @MainDispatcher val mainDispatcher: CoroutineDispatcher
) : PresenterBase<ViewCollectionTagging>() {

    private val scope = CoroutineScope(job + ioDispatcher)

    var tag: String? = null

    /**
     * Running number given to the loaded articles; it goes on across pages.
     */
    var articleIndex: Int = 0

    /**
     * Urls of the saved articles.
     */
    var bookmarkList: List<String> = listOf()

    fun viewCreated(tagging: String) {
        tag = tagging
        // Reset before page 1, so a new tag's numbering starts from zero instead of carrying on
        // from the previous tag.
        articleIndex = 0
        getNewsList(1)
    }

    fun getNewsList(page: Int): Job = scope.launch {
        LoadBookmarks()
        LoadTagSearch(this@PresenterIndexTag, page)()
    }

    fun bookmark(article: Article): Job = scope.launch { bookmarkTagArticleAction(this@PresenterIndexTag, article) }

    fun unBookmark(article: Article): Job = scope.launch { UnBookmarkArticle(article) }

    // marks every article whose url is among the bookmarked urls
    fun setBookmarkContent(articles: List<Article>): List<Article> {
        // Changes the given objects in place and returns the same list. For example, bookmarkList
        // [a] with articles a and b sets true for a and false for b. Each lookup scans the whole
        // list.
        articles.forEach { it.isBookmark = bookmarkList.contains(it.url) }
        return articles
    }

    fun setErrorStatus() = viewLayer?.showFailedLoadData(-3)

    fun setLoadingProgress() = viewLayer?.showLoadingProcess()
}
