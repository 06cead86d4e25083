/*
 * Fetches market detail for the article's related quotes and applies it on the main dispatcher; a
 * missing position, a missing or empty quote list, or null data ends it quietly.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentDetail
import kotlinx.coroutines.withContext

internal suspend fun PresenterContentDetail.loadQuotes() {
    val profile = marketPosition?.toInt() ?: return
    val relatedQuotes = articleContent?.relatedQuotes ?: return
    if (relatedQuotes.length <= 0) {
        return
    }
    // Commas become pipes, e.g. "A,B" gives "A|B", before the repository call.
    val quotes = relatedQuotes.replace(",", "|")
    try {
        val result = marketRepository.getMarketDetail(quotes)?.data ?: return
        withContext(mainDispatcher) { contentRecommendationUpdater(this@loadQuotes, result, profile) }
    } catch (e: Exception) {
        // Failures while loading or applying quotes are ignored
        return
    }
}
