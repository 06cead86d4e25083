/*
 * Loads bookmarked articles on the IO dispatcher and hands them to the view on the main
 * dispatcher. Deleting bookmarks runs DeleteArticlesAction and then reloads the list through the
 * same path. All work shares one scope built from the inherited job.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import app.presenter.tasks.DeleteArticlesAction

import com.dalvolia.indonesia.feature.viewlayer.ViewCollectionBookmark
import com.dalvolia.indonesia.injector.module.IoDispatcher
import com.dalvolia.indonesia.injector.module.MainDispatcher
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.repository.ArticleRepository
import com.dalvolia.indonesia.repository.local.RepositoryContent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PresenterCollectionBookmark @Inject constructor(
    internal val repositoryContent: RepositoryContent,
    internal val articleRepository: ArticleRepository,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    @MainDispatcher internal val mainDispatcher: CoroutineDispatcher
) : PresenterBase<ViewCollectionBookmark>() {

    /**
     * The scope runs on IO, so every view call below first switches to mainDispatcher.
     */
    private val coroutineScope = CoroutineScope(job + ioDispatcher)
    fun viewCreated() {
        pageLoaded()
    }

    fun pageLoaded() {
        viewLayer?.showLoadingProcess()
        coroutineScope.launch {
            val bookmarks = articleRepository.getBookmarkArticles()
            withContext(mainDispatcher) {
                // The success state is shown even for an empty list; setCollectionBookmark then
                // shows either the list or the failure code.
                setSuccessLoadData()
                setCollectionBookmark(bookmarks)
            }
        }
    }

    fun bookmarkDeleted(vararg content: Article) = coroutineScope.launch {
        // The reload starts only after delete() returns, so it reads the bookmarks as they stand
        // after the deletion.
        DeleteArticlesAction(this@PresenterCollectionBookmark, arrayOf(*content)).delete()
        withContext(mainDispatcher) {
            pageLoaded()
        }
    }

    internal fun setSuccessLoadData() = viewLayer?.showSuccessLoadData()

    internal fun setClearSelectedBookmark() = viewLayer?.clearSelectedBookmark()

    // Shows the bookmarks, or the empty state when there is none
    internal fun setCollectionBookmark(list: List<Article>?) =
        list?.firstOrNull()?.let { viewLayer?.showCollectionBookmarkList(list) }
            ?: viewLayer?.showFailedLoadData(-7L)

}
