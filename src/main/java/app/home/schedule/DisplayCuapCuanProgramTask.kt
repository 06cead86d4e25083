package app.home.schedule

import com.dalvolia.indonesia.feature.presenterlayer.cnbc2.PresenterCuapCuanIndex
import com.dalvolia.indonesia.model.Article

/**
 * Schedule Task: Call view layer to display cuap cuan program articles
 */
class DisplayCuapCuanProgramTask(
        private val presenter: PresenterCuapCuanIndex,
        private val programs: List<Article>
) {
    /**
     * This touches the view, so call it on the main dispatcher; a null view drops the list.
     */
    fun execute() {
        val viewLayer = presenter.viewLayer
        viewLayer?.displayCuapCuanProgram(programs)
    }
}
