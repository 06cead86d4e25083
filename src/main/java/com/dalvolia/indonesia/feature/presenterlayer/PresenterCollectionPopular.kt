/*
 * Backs the most popular article list: loading, bookmarking and unbookmarking each launch a task
 * on the IO dispatcher and hand it this presenter, so the task reaches the view and repository
 * through it. The coroutines share one scope tied to the base class's job, so cancelling that job
 * cancels any running task.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import app.presenter.tasks.PopularBookmarkTask
import app.presenter.tasks.UnbookmarkArticleAction
import app.presenter.tasks.loadMostPopularJob

import com.dalvolia.indonesia.feature.viewlayer.ViewMostPopular
import com.dalvolia.indonesia.injector.module.IoDispatcher
import com.dalvolia.indonesia.injector.module.MainDispatcher
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.repository.ArticleRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PresenterCollectionPopular @Inject constructor(
    val articleRepository: ArticleRepository,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    @MainDispatcher val mainDispatcher: CoroutineDispatcher,
) :
        PresenterBase<ViewMostPopular>() {

    /**
     * Launches use the IO dispatcher by default, and nothing in this class switches to the main
     * dispatcher.
     */
    private val scope = CoroutineScope(job + ioDispatcher)

    fun loadArticles() = scope.launch { loadMostPopularJob(this@PresenterCollectionPopular) }

    fun bookmark(content: Article) = scope.launch { PopularBookmarkTask(this@PresenterCollectionPopular, content).execute() }

    fun unBookmark(content: Article) = scope.launch { UnbookmarkArticleAction(this@PresenterCollectionPopular, content).run() }
}
