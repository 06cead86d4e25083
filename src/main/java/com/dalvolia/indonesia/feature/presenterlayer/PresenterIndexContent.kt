/*
 * Runs the bookmark actions for a list of articles handed in by the caller. Each public action
 * starts a coroutine on the IO dispatcher and returns its Job, so the caller can wait on it or
 * cancel it. updateBookmarks is the exception: it suspends in the caller's own coroutine instead
 * of launching one.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import app.presenter.tasks.ArticleBookmarkTask
import app.presenter.tasks.RefreshBookmarksTask
import app.presenter.tasks.UnBookmarkArticleTask
import app.presenter.tasks.updateBookmarksAction

import com.dalvolia.indonesia.feature.viewlayer.ViewCollectionContent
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
 * Shows the articles of one box ("see more") handed over by the caller, with their bookmark state.
 */
class PresenterIndexContent @Inject constructor(
    internal val articleRepository: ArticleRepository,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    @MainDispatcher internal val mainDispatcher: CoroutineDispatcher
) : PresenterBase<ViewCollectionContent>() {

    /**
     * Coroutines launched here are children of the base job, so cancelling that job stops every
     * action started by this presenter.
     */
    private val scope = CoroutineScope(job + ioDispatcher)

    /**
     * Urls of the saved articles.
     */
    var articleList: List<String> = listOf()

    fun viewCreated(list: ArrayList<Article>): Job = scope.launch { updateBookmarksAction(this@PresenterIndexContent, list) }

    fun bookmark(content: Article): Job = scope.launch { ArticleBookmarkTask(this@PresenterIndexContent, content) }

    fun unBookmark(content: Article): Job = scope.launch { UnBookmarkArticleTask(this@PresenterIndexContent, content).run() }

    suspend fun updateBookmarks() {
        RefreshBookmarksTask(this).run()
    }
}
