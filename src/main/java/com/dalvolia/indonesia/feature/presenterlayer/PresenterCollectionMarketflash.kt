/*
 * Drives the market flash list screen: the three load entry points start background loads on the
 * IO dispatcher, and the internal set methods push loading, success, failure or list results to
 * the view on the main dispatcher. All coroutines run in one scope built from the base class's
 * job, so cancelling that job stops pending loads and pending view updates together. Every public
 * and internal method returns the launched Job.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import app.presenter.tasks.LoadMarketFlashCoroutine
import app.presenter.tasks.ShowFailedMarketflashLoad
import app.presenter.tasks.ShowMarketflashCollection
import app.presenter.tasks.ShowMarketflashLoading
import app.presenter.tasks.ShowMarketflashSuccess
import app.presenter.tasks.loadMarketFlashByDateCoroutine
import app.presenter.tasks.loadMarketFlashSinceLastDateCoroutine

import com.dalvolia.indonesia.feature.viewlayer.ViewCollectionMarketflash
import com.dalvolia.indonesia.injector.module.IoDispatcher
import com.dalvolia.indonesia.injector.module.MainDispatcher
import com.dalvolia.indonesia.model.marketflash.ModelListingMarketFlash
import com.dalvolia.indonesia.repository.MarketRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PresenterCollectionMarketflash @Inject constructor(
    val marketRepository: MarketRepository,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    @MainDispatcher val mainDispatcher: CoroutineDispatcher,
) :
    PresenterBase<ViewCollectionMarketflash>() {

    /**
     * Holds a formatted date string that callers read or set; no method in this class reads it.
     */
    var lastDateFormatted = ""
    private val scope = CoroutineScope(job + ioDispatcher)

    fun pageLoaded() = scope.launch { LoadMarketFlashCoroutine() }

    /**
     * Creating the view triggers the same undated load as a page load.
     */
    fun viewCreated() = pageLoaded()

    fun pageLoadedWithTime(dateFormatted: String?) =
        scope.launch { loadMarketFlashByDateCoroutine(dateFormatted) }

    fun pageLoadedWithLatestTime(lastDateFormated: String) =
        scope.launch { loadMarketFlashSinceLastDateCoroutine(lastDateFormated) }

    // The following update the view on the main dispatcher.
    internal fun setErrorStatus(errorCode: Long) =
        scope.launch(mainDispatcher) { ShowFailedMarketflashLoad(this@PresenterCollectionMarketflash, errorCode) }

    internal fun setLatestList(marketFlash: ModelListingMarketFlash) =
        scope.launch(mainDispatcher) { ShowMarketflashCollection(this@PresenterCollectionMarketflash, marketFlash) }

    internal fun setLoadingProgress() =
        scope.launch(mainDispatcher) { ShowMarketflashLoading() }

    internal fun setSuccessLoadData() =
        scope.launch(mainDispatcher) { ShowMarketflashSuccess() }
}
