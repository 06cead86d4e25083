/*
 * Builds the four explore sections, then switches to the presenter's main dispatcher to hand them
 * to the view through ContentDisplayer.
 */
package app.home.schedule

import com.dalvolia.indonesia.feature.presenterlayer.cnbc2.PresenterHomeExplore
import com.dalvolia.indonesia.model.cnbc2.Calculator
import com.dalvolia.indonesia.model.cnbc2.Discover
import com.dalvolia.indonesia.model.cnbc2.ExploreContent
import kotlinx.coroutines.withContext

class ExploreContentLoader(private val explorePresenter: PresenterHomeExplore) {
    suspend fun run() {
        // The order set here is passed unchanged to showContent; the hashtag and topic calls run
        // on the caller's context, before the dispatcher switch.
        val box = mutableListOf<ExploreContent>(
            Calculator(),
            explorePresenter.getPopularHashtagLocal(),
            explorePresenter.getTopic(),
            Discover(explorePresenter.categoryRepository.allChannel)
        )
        withContext(explorePresenter.mainDispatcher) {
            ContentDisplayer(explorePresenter, box).run()
        }
    }
}
