/*
 * Presenter for a topic article list. Bookmark, unbookmark and page loads each start a task on one
 * coroutine scope and hand that task this presenter. Error and loading states go to the attached
 * view, if there is one. viewCreated shows an interstitial ad for the given activity.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import android.app.Activity
import app.presenter.tasks.TopikBookmarkTask
import app.presenter.tasks.TopikLoadTask
import app.presenter.tasks.unbookmarkArticleJob
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityTopikNewsList
import com.dalvolia.indonesia.feature.viewlayer.ViewTopikList
import com.dalvolia.indonesia.injector.module.IoDispatcher
import com.dalvolia.indonesia.injector.module.MainDispatcher
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.monetize.builder.FetcherInterstitialAd
import com.dalvolia.indonesia.repository.ArticleRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PresenterTopikList @Inject constructor(
        private val interstitialAd: FetcherInterstitialAd,
        internal val articleRepository: ArticleRepository,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
        @MainDispatcher internal val mainDispatcher: CoroutineDispatcher

) : PresenterBase<ViewTopikList>() {
    /**
     * The inherited job plus the IO dispatcher means every launch below runs off the main thread
     * as a child of that job, so cancelling the job cancels them.
     */
    private val scope = CoroutineScope(job + ioDispatcher)
    var topikItem: Article? = null


    /**
     * Set by a caller that wants the next load to keep the footer as it is.
     */
    var skipErrorStatus: Boolean = false

    fun bookmark(content: Article): Job = scope.launch { TopikBookmarkTask(this@PresenterTopikList, content).execute() }

    fun getNewsListNew(page:Int,filter: ActivityTopikNewsList.TopikNewsType): Job {
        // The task is built before the launch, so the filter and page are fixed when the call is
        // made.
        val loader = TopikLoadTask(this, filter, page)
        return scope.launch { loader.execute() }
    }

    fun unBookmark(content: Article): Job = scope.launch { unbookmarkArticleJob(this@PresenterTopikList, content) }

    /**
     * With no view attached, this does nothing and returns null.
     */
    fun setErrorStatus() = viewLayer?.showFailedLoadData(-3)

    fun setLoadingProgress() = viewLayer?.showLoadingProcess()

    fun viewCreated(activity: Activity) {
        interstitialAd.showInterstitialAd(activity)
    }

    private val ready: Boolean = true


}
