/*
 * Fetches popular hashtags and, on the main dispatcher, hands PopularTagsUpdater a copy of the
 * tags model holding them with loading cleared.
 */
package app.home.schedule

import com.dalvolia.indonesia.feature.presenterlayer.cnbc2.PresenterHomeExplore
import com.dalvolia.indonesia.model.cnbc2.PopularTags
import kotlinx.coroutines.withContext

class PopularTagsLoader(private val presenter: PresenterHomeExplore, private val tags: PopularTags) {
    suspend fun run() {
        // Tags without a position are not loaded.
        if (tags.position == null) return
        val popularHashtag = try {
            presenter.articleRepository.getPopularHashtag()
        } catch (e: Exception) {
            // Fetch failures are dropped, and nothing is passed to the view.
            return
        }
        try {
            val popularTags = tags.copy(
                tags = popularHashtag,
                loading = false
            )
            withContext(presenter.mainDispatcher) {
                PopularTagsUpdater(presenter, popularTags).run()
            }
        } catch (e: Exception) {
            return
        }
    }
}
