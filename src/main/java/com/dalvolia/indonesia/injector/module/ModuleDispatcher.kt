/*
 * Provides three CoroutineDispatcher bindings of one type that differ only by qualifier
 * annotation, so every injection site must name one.
 */
package com.dalvolia.indonesia.injector.module

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Hands the coroutine dispatchers to presenters and repositories under their qualifiers.
 */
@Module
object ModuleDispatcher {

    /**
     * For blocking disk and network work.
     */
    @IoDispatcher
    @Provides
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @MainDispatcher
    @Provides
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    @DefaultDispatcher
    @Provides
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default
}
