/*
 * Backs the recommendation list and holds state that the launched tasks can read and update: the
 * page number, the last known network status and the bookmarked URLs. Each public action starts a
 * task on the IO dispatcher and passes this presenter in. loadRecommendationWithNetworkCallback
 * starts a collector rather than calling run on a task. The scope is tied to the base class's job,
 * so cancelling that job stops every running task.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import app.presenter.tasks.BookmarkArticleAction
import app.presenter.tasks.LoadRecommendationsTask
import app.presenter.tasks.RecommendationStatusCollector
import app.presenter.tasks.UnBookmarkRecommendationTask

import com.dalvolia.indonesia.feature.viewlayer.ViewIndexRecommendation
import com.dalvolia.indonesia.injector.module.IoDispatcher
import com.dalvolia.indonesia.injector.module.MainDispatcher
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.repository.ArticleRepository
import com.dalvolia.indonesia.repository.RecommendationRepository
import com.dalvolia.indonesia.utilities.NetworkConnectivityHelper

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PresenterCollectionRecommendation @Inject constructor(
        val recommendationRepository: RecommendationRepository,
        val articleRepository: ArticleRepository,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
        @MainDispatcher val mainDispatcher: CoroutineDispatcher,
) :
        PresenterBase<ViewIndexRecommendation>() {
        var pageNumber = 0
        val scope = CoroutineScope(job + ioDispatcher)

        /**
         * Starts as Unavailable until something assigns a new status.
         */
        var networkStatus = NetworkConnectivityHelper.Status.Unavailable
        var bookmarks = ArrayList<String>()

        fun loadRecommendationWithNetworkCallback() = scope.launch { RecommendationStatusCollector(this@PresenterCollectionRecommendation) }

        fun loadRecommendations() = scope.launch { LoadRecommendationsTask(this@PresenterCollectionRecommendation).run() }

        fun bookmark(content: Article) = scope.launch { BookmarkArticleAction(this@PresenterCollectionRecommendation, content).run() }

        fun unBookmark(content: Article) = scope.launch { UnBookmarkRecommendationTask(this@PresenterCollectionRecommendation, content).run() }

        /**
         * Replaces the cached bookmark URLs with the repository's list. The cast requires that
         * list to be an ArrayList at run time, or a ClassCastException is thrown. The clear call
         * empties the previously held list before the field is pointed at the new one.
         */
        internal fun updateBookmarkList() {
                val bookmarkUrls = articleRepository.bookmarks
                bookmarks.clear()
                bookmarks = bookmarkUrls as ArrayList<String>
        }
}
