/*
 * Pushes an updated popular-tags model to the presenter's view, doing nothing while no view is
 * attached.
 */
package app.home.schedule

import com.dalvolia.indonesia.feature.presenterlayer.cnbc2.PresenterHomeExplore
import com.dalvolia.indonesia.model.cnbc2.PopularTags

class PopularTagsUpdater(private val explorePresenter: PresenterHomeExplore, private val tags: PopularTags) {
    fun run() {
        explorePresenter.viewLayer?.updateContentPopularTags(tags)
    }
}
