/*
 * Holds the cuap cuan index's article list and bookmarked ids. loadData hands the list to a
 * background task. bookmark and unBookmark write through the article repository on the IO scope
 * and then reread the bookmarks, each returning its Job so the caller can wait for or cancel it.
 */
package com.dalvolia.indonesia.feature.presenterlayer.cnbc2

import com.dalvolia.indonesia.feature.presenterlayer.PresenterBase
import com.dalvolia.indonesia.feature.viewlayer.cnbc2.ViewCuapCuanIndex
import com.dalvolia.indonesia.injector.module.IoDispatcher
import com.dalvolia.indonesia.injector.module.MainDispatcher
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ArticleList
import com.dalvolia.indonesia.repository.ArticleRepository

import app.home.schedule.LoadCuapBookmarkStatusTask
import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PresenterCuapCuanIndex @Inject constructor(
    internal val articleRepository: ArticleRepository,
    @IoDispatcher
    ioDispatcher: CoroutineDispatcher,
    @MainDispatcher
    internal val mainDispatcher: CoroutineDispatcher,
) : PresenterBase<ViewCuapCuanIndex>() {

    private val coroutineScope = CoroutineScope(job + ioDispatcher)
    var articleList: ArticleList? = null
    /**
     * Replaced rather than merged on every updateBookmarkList call.
     */
    var bookmarks = arrayListOf<String>()

    /**
     * articleList is set and bookmarks refreshed before the view is called, so the view can read
     * current bookmarks; articleList stays null until this coroutine runs.
     */
    fun loadData(program: ArticleList): Job {
        return coroutineScope.launch { LoadCuapBookmarkStatusTask(this@PresenterCuapCuanIndex, program).execute() }
    }

    fun bookmark(content: Article): Job {
        return coroutineScope.launch {
            // The repository write finishes before the list is reread, so the refreshed bookmarks
            // include this change.
            articleRepository.bookmark(content)
            updateBookmarkList()
        }
    }

    fun unBookmark(content: Article): Job {
        return coroutineScope.launch {
            articleRepository.unBookmark(content)
            updateBookmarkList()
        }
    }

    internal fun updateBookmarkList() {
        val bookmarkList = articleRepository.getBookmarks()
        // Empties the old list object before swapping in the repository's list, so any holder of
        // the previous reference sees it empty, not stale.
        bookmarks.clear()
        bookmarks = bookmarkList as ArrayList<String>
    }
}
