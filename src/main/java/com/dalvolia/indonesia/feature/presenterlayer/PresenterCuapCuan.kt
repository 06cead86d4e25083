/*
 * Backs the Cuap Cuan program screen: loadData starts the program load on the IO dispatcher in a
 * scope tied to the base class's job, and the channel property exposes the repository's channel
 * for callers.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import app.presenter.tasks.LoadCuapCuanProgramCoroutine

import com.dalvolia.indonesia.feature.viewlayer.cnbc2.ViewCuapCuan
import com.dalvolia.indonesia.injector.module.IoDispatcher
import com.dalvolia.indonesia.injector.module.MainDispatcher
import com.dalvolia.indonesia.model.ModelChannel
import com.dalvolia.indonesia.repository.ArticleRepository
import com.dalvolia.indonesia.repository.CategoryRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PresenterCuapCuan @Inject constructor(
    val articleRepository: ArticleRepository,
    val categoryRepository: CategoryRepository,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    @MainDispatcher val mainDispatcher: CoroutineDispatcher,
) : PresenterBase<ViewCuapCuan>() {

    private val scope = CoroutineScope(job + ioDispatcher)

    fun loadData() = scope.launch { LoadCuapCuanProgramCoroutine() }

    /**
     * Read from the repository on every access, not cached here, and may be null.
     */
    val channel: ModelChannel?
        get() = categoryRepository.cuapCuapCuanChannel
}
