package com.dalvolia.indonesia.feature.presenterlayer

import app.presenter.tasks.LoadMarketFlashByDateCoroutine
import app.presenter.tasks.LoadMarketFlashCoroutine
import app.presenter.tasks.LoadMarketFlashSinceLastDateCoroutine
import tasks.ShowMarketFlashErrorTask
import tasks.ShowMarketFlashListTask
import tasks.ShowMarketFlashLoadingTask
import tasks.ShowMarketFlashSuccessTask

import com.dalvolia.indonesia.feature.viewlayer.ViewCollectionMarketflash
import com.dalvolia.indonesia.injector.module.IoDispatcher
import com.dalvolia.indonesia.injector.module.MainDispatcher
import com.dalvolia.indonesia.model.marketflash.ModelListingMarketFlash
import com.dalvolia.indonesia.repository.MarketRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Presenter for the market flash list. Loads run on the IO dispatcher, and view updates are posted
 * to mainDispatcher.
 */
class PresenterCollectionMarketflash @Inject constructor(
    val marketRepository: MarketRepository,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    @MainDispatcher val mainDispatcher: CoroutineDispatcher,
) :
    PresenterBase<ViewCollectionMarketflash>() {

    var lastDateFormatted = ""
    /**
     * Built on the base `job`, so cancelling that job cancels every load and view update launched
     * here. With no dispatcher given, work defaults to the IO dispatcher.
     */
    private val scope = CoroutineScope(job + ioDispatcher)

    fun pageLoaded() = scope.launch(block = LoadMarketFlashCoroutine(this))

    /**
     * Same as pageLoaded() and returns the same Job.
     */
    fun viewCreated() = pageLoaded()

    /**
     * A null dateFormatted is passed through to the task unchanged.
     */
    fun pageLoadedWithTime(dateFormatted: String?) =
        scope.launch(block = LoadMarketFlashByDateCoroutine(this, dateFormatted))

    /**
     * Each call launches a separate coroutine, so overlapping calls are not serialized here.
     */
    fun pageLoadedWithLatestTime(lastDateFormated: String) =
        scope.launch(block = LoadMarketFlashSinceLastDateCoroutine(this, lastDateFormated))

    // The following update the view on the main dispatcher.
    internal fun setErrorStatus(errorCode: Long) =
        scope.launch(mainDispatcher, block = ShowMarketFlashErrorTask(this, errorCode))

    internal fun setLatestList(marketFlash: ModelListingMarketFlash) =
        scope.launch(mainDispatcher, block = ShowMarketFlashListTask(this, marketFlash))

    internal fun setLoadingProgress() =
        scope.launch(mainDispatcher, block = ShowMarketFlashLoadingTask(this))

    internal fun setSuccessLoadData() =
        scope.launch(mainDispatcher, block = ShowMarketFlashSuccessTask(this))
}
