package com.dalvolia.indonesia.feature.presenterlayer.cnbc2

import com.dalvolia.indonesia.feature.presenterlayer.PresenterBase
import com.dalvolia.indonesia.feature.viewlayer.cnbc2.ViewHomeWatch
import com.dalvolia.indonesia.injector.module.IoDispatcher
import com.dalvolia.indonesia.injector.module.MainDispatcher
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.repository.ArticleRepository
import com.dalvolia.indonesia.repository.local.RepositorySettings

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PresenterHomeWatch @Inject constructor(
    private val repositorySettings: RepositorySettings,
    internal val articleRepository: ArticleRepository,
    @IoDispatcher
    ioDispatcher: CoroutineDispatcher,
    @MainDispatcher
    internal val mainDispatcher: CoroutineDispatcher,
) : PresenterBase <ViewHomeWatch>() {

    private val coroutineScope = CoroutineScope(job + ioDispatcher)

    var bookmarks = listOf<String>()
    var scheduleTitle: String? = null

    /**
     * An unlisted quality value or a missing URL for the chosen quality both give an empty string.
     */
    fun getCNBCLivestream(): String {
        val tv = repositorySettings.getTelevision()

        // Video quality setting: 0 = HLS combined, 1 = high, 2 = medium, 3 = low
        return when(repositorySettings.getGetVideoQuality()) {
            0 -> tv.hlscombine
            1 -> tv.high
            2 -> tv.medium
            3 -> tv.low
            else -> ""
        } ?: ""
    }

    /**
     * Bookmarks are refreshed first. The three loads each launch their own coroutine in the
     * presenter scope, so they run side by side, may reach the view in any order, and the returned
     * Job does not wait for them.
     */
    fun loadContent(): Job {
        return coroutineScope.launch {
            updateBookmarks()
            loadWatch()
            loadVideo()
            loadVerticalVideos()
        }
    }

    /**
     * Bookmarks are re-read after the change so they match the repository.
     */
    fun bookmark(content: Article): Job {
        return coroutineScope.launch {
            articleRepository.bookmark(content)
            updateBookmarks()

        }
    }

    fun unBookmark(content: Article): Job {
        return coroutineScope.launch {
            articleRepository.unBookmark(content)
            updateBookmarks()

        }
    }

    internal fun loadVerticalVideos(): Job {
        return coroutineScope.launch {
            val videos = articleRepository.getVerticalVideos()
            withContext(mainDispatcher) { viewLayer?.showVerticalVideos(videos) }
        }
    }

    internal fun loadVideo(): Job {
        return coroutineScope.launch {
            val videos = articleRepository.getVideos()
            withContext(mainDispatcher) { viewLayer?.showVideos(videos) }
        }
    }

    internal fun loadWatch(): Job {
        return coroutineScope.launch {
            val watch = articleRepository.getWatch()
            withContext(mainDispatcher) { viewLayer?.showWatch(watch) }
        }
    }

    internal fun updateBookmarks() {
        // The list is replaced with a new one rather than edited in place.
        bookmarks = articleRepository.getBookmarks()
    }
}
