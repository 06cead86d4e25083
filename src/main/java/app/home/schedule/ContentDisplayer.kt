/*
 * Passes a prepared list of explore contents to the presenter's view, doing nothing while no view
 * is attached.
 */
package app.home.schedule

import com.dalvolia.indonesia.feature.presenterlayer.cnbc2.PresenterHomeExplore
import com.dalvolia.indonesia.model.cnbc2.ExploreContent

class ContentDisplayer(private val explorePresenter: PresenterHomeExplore, private val contents: List<ExploreContent>) {
    fun run() {
        explorePresenter.viewLayer?.showContent(contents)
    }
}
