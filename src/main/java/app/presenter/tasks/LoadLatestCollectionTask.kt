/*
 * Fetches the latest box articles for one collection and hands a copy carrying them, with loading
 * cleared, to ContentBoxUpdater on the presenter's main dispatcher.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionLatest
import com.dalvolia.indonesia.model.item.ModelItemCollection
import com.dalvolia.indonesia.repository.ArticleRepository
import kotlinx.coroutines.withContext

/**
 * Loads latest box collections for supported sources and updates per collection content.
 */
class LoadLatestCollectionTask(
    private val latestPresenter: PresenterCollectionLatest,
    private val collection: ModelItemCollection
) {
    suspend fun run() {
        // A collection without a position is skipped, so nothing is fetched or updated.
        if (collection.position == null) return
        try {
            val type = collection.typeCollection
            // Type -21 selects BERITA_UTAMA, -24 selects ANALYSIS, and every other type falls back
            // to TOPIK.
            val source = when (type) {
                -21L -> ArticleRepository.UrlLatestPath.BERITA_UTAMA
                -24L -> ArticleRepository.UrlLatestPath.ANALYSIS
                else -> ArticleRepository.UrlLatestPath.TOPIK
            }

            val latest = latestPresenter.articleRepository.getLatestBoxArticle(source)
            // Numbers articles by list order, e.g. three fetched articles get 0, 1 and 2; a null
            // result stays null and is copied in as is.
            latest?.forEachIndexed { index, article -> article.articleNo = index }

            val updated = collection.copy(itemCollection = latest, loading = false)
            withContext(latestPresenter.mainDispatcher) {
                ContentBoxUpdater(latestPresenter, updated)
            }
        } catch (e: Exception) {
            // Failures leave the collection unchanged.
        }
    }
}
