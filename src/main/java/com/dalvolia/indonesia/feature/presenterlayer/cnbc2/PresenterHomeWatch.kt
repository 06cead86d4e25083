/*
 * Runs the home watch screen. It turns the stored video-quality setting into a livestream URL. It
 * also starts bookmarking and the content, vertical-video, video and watch loads as separate
 * coroutines on the IO scope, each returning its Job. bookmarks is public state that
 * updateBookmarks replaces wholesale with the repository's current list.
 */
package com.dalvolia.indonesia.feature.presenterlayer.cnbc2

import com.dalvolia.indonesia.feature.presenterlayer.PresenterBase
import com.dalvolia.indonesia.feature.viewlayer.cnbc2.ViewHomeWatch
import com.dalvolia.indonesia.injector.module.IoDispatcher
import com.dalvolia.indonesia.injector.module.MainDispatcher
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.repository.ArticleRepository
import com.dalvolia.indonesia.repository.local.RepositorySettings

import javax.inject.Inject

import app.home.schedule.BookmarkArticle
import app.home.schedule.LoadHomeContent
import app.home.schedule.LoadHomeWatchJob
import app.home.schedule.LoadVerticalVideos
import app.home.schedule.LoadVideoArticles
import app.home.schedule.UnbookmarkHomeArticleTask

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PresenterHomeWatch @Inject constructor(
    private val repositorySettings: RepositorySettings,
    internal val articleRepository: ArticleRepository,
    @IoDispatcher
    ioDispatcher: CoroutineDispatcher,
    @MainDispatcher
    internal val mainDispatcher: CoroutineDispatcher,
) : PresenterBase <ViewHomeWatch>() {

    /**
     * Same base job plus IO dispatcher pattern as the other presenters.
     */
    private val coroutineScope = CoroutineScope(job + ioDispatcher)

    var bookmarks = listOf<String>()
    var scheduleTitle: String? = null

    /**
     * An unrecognised quality value, or a null URL for the chosen quality, gives an empty string
     * rather than null.
     */
    fun getCNBCLivestream(): String {
        val tv = repositorySettings.television

        // Video quality setting: 0 = HLS combined, 1 = high, 2 = medium, 3 = low
        return when(repositorySettings.getVideoQuality) {
            0 -> tv.hlscombine
            1 -> tv.high
            2 -> tv.medium
            3 -> tv.low
            else -> ""
        } ?: ""
    }

    /**
     * Bookmarks are refreshed first and the live row is shown. The three loads each launch their own coroutine in the
     * presenter scope, so they run side by side, may reach the view in any order, and the returned
     * Job does not wait for them.
     */
    fun loadContent(): Job {
        return coroutineScope.launch {
            LoadHomeContent()
        }
    }

    fun bookmark(content: Article): Job {
        return coroutineScope.launch {
            BookmarkArticle(content)

        }
    }

    fun unBookmark(content: Article): Job {
        return coroutineScope.launch {
            // Unlike bookmark, this passes the presenter itself to the task along with the
            // article.
            UnbookmarkHomeArticleTask(this@PresenterHomeWatch, content).execute()

        }
    }

    /**
     * The internal loaders each launch a separate coroutine, so calling several of them runs them
     * concurrently with no ordering between them.
     */
    internal fun loadVerticalVideos(): Job {
        return coroutineScope.launch {
            LoadVerticalVideos()
        }
    }

    internal fun loadVideo(): Job {
        return coroutineScope.launch {
            LoadVideoArticles()
        }
    }

    internal fun loadWatch(): Job {
        return coroutineScope.launch {
            LoadHomeWatchJob(this@PresenterHomeWatch)()
        }
    }

    /**
     * Assigns a new list reference rather than mutating the old one, so earlier readers keep the
     * old snapshot.
     */
    internal fun updateBookmarks() {
        bookmarks = articleRepository.getBookmarks()
    }
}
