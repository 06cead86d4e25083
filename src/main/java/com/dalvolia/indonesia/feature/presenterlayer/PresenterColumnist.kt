/*
 * Shows one columnist's profile and article list with bookmark marks. viewCreated keeps the
 * columnist and, if it is non-null, launches a bookmark load and an article fetch as separate IO
 * coroutines, with no ordering between them. The internal set methods forward results to the view
 * on the calling thread, without switching dispatcher.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import app.presenter.tasks.bookmarkColumnistArticle
import app.presenter.tasks.FetchColumnistDetail
import app.presenter.tasks.LoadBookmarks
import app.presenter.tasks.UnBookmarkArticle

import com.dalvolia.indonesia.feature.viewlayer.ViewColumnist
import com.dalvolia.indonesia.injector.module.IoDispatcher
import com.dalvolia.indonesia.injector.module.MainDispatcher
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ModelChannel
import com.dalvolia.indonesia.model.ModelColumnist
import com.dalvolia.indonesia.model.ModelMetadata
import com.dalvolia.indonesia.repository.ArticleRepository
import com.dalvolia.indonesia.repository.CategoryRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PresenterColumnist @Inject constructor(
        val articleRepository: ArticleRepository,
        val categoryRepository: CategoryRepository,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
        @MainDispatcher val mainDispatcher: CoroutineDispatcher,
) :
        PresenterBase<ViewColumnist>() {

    private val scope = CoroutineScope(job + ioDispatcher)
    var columnist: ModelColumnist? = null
    var bookmarkUrls: List<String> = emptyList()

    /**
     * A null columnist is still stored, but nothing is loaded or shown.
     */
    fun viewCreated(columnist: ModelColumnist?) {
        this.columnist = columnist
        columnist?.let {
            scope.launch { LoadBookmarks(this@PresenterColumnist)() }
            viewLayer?.showColumnistInfo(it)
            getNewsList()
        }
    }

    fun getNewsList() = scope.launch { FetchColumnistDetail(this@PresenterColumnist)() }

    fun bookmark(article: Article) =
            scope.launch { bookmarkColumnistArticle(this@PresenterColumnist, article) }

    fun unBookmark(article: Article) =
            scope.launch { UnBookmarkArticle(this@PresenterColumnist, article)() }

    fun getOpinionChannel(): ModelChannel? = categoryRepository.opinionChannel

    /**
     * An empty list is reported as a failure with code -5. Otherwise each article's flag is
     * overwritten from bookmarkUrls as they stand at this moment. For example, with bookmarkUrls
     * [a] and articles a and b, a is marked and b is cleared. Nothing happens if no view is
     * attached.
     */
    internal fun setColumnistArticle(articles: List<Article>, metadata: ModelMetadata) {
        if (articles.isEmpty()) {
            viewLayer?.showFailedLoadData(-5L)
        } else {
            viewLayer?.showSuccessLoadData()
            viewLayer?.let { view ->
                // Mark articles whose URL is already bookmarked
                articles.forEach { it.isBookmark = bookmarkUrls.contains(it.url) }
                view.showColumnistContent(articles, metadata)
            }
        }
    }

    internal fun setFailedLoadData(errorCode: Long) = viewLayer?.showFailedLoadData(errorCode)

    internal fun setLoadingProcess() = viewLayer?.showLoadingProcess()
}
