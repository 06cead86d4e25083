package app.home.schedule

import com.dalvolia.indonesia.feature.presenterlayer.cnbc2.PresenterChannelDetail
import com.dalvolia.indonesia.feature.viewlayer.ViewChannelDetail

/**
 * Schedule Task: Command ViewChannelDetail to display newsletter subscription popup
 */
class ShowNewsletterPopupTask(
        private val presenter: PresenterChannelDetail
) {
    fun execute() {
        // A null view layer skips the popup.
        val viewLayer: ViewChannelDetail? = presenter.viewLayer
        viewLayer?.showDialog()
    }
}
