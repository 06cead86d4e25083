/*
 * Suspends on the ArticleRepository's getCuapCuanProgram call and returns its result unchanged.
 */
package app.repository.continuation

import com.dalvolia.indonesia.repository.ArticleRepository

suspend fun GetCuapCuanProgramContinuation(repository: ArticleRepository) =
    repository.getCuapCuanProgram()
