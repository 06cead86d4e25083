package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionPopular
import kotlinx.coroutines.withContext

/**
 * Executes most popular articles loading.
 * 
 * Steps:
 * 1. Load most popular articles from repository
 * 2. Set articleNo to each article for ordering
 * 3. Update view
 * 4. Handle errors silently
 */
suspend fun loadMostPopularJob(presenterPopular: PresenterCollectionPopular) {
    withContext(presenterPopular.mainDispatcher) {
        PopularShowLoadingTask(presenterPopular).execute()
    }
    
    try {
        val articles = presenterPopular.articleRepository.getMostPopular()
        // articleNo follows the repository's list order: the first article gets 0, the second 1.
        articles.forEachIndexed { index, article ->
            article.articleNo = index
        }
        
        withContext(presenterPopular.mainDispatcher) {
            PopularUpdateArticlesTask(presenterPopular, articles).execute()
        }
    } catch (e: Exception) {
        // Silent fail
    }
    
    // Reached after success or a caught exception, so the loading state is hidden either way.
    withContext(presenterPopular.mainDispatcher) {
        PopularHideLoadingTask(presenterPopular).execute()
    }
}
