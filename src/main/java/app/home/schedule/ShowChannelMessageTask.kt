package app.home.schedule

import com.dalvolia.indonesia.feature.presenterlayer.cnbc2.PresenterChannelDetail
import com.dalvolia.indonesia.feature.viewlayer.ViewChannelDetail

/**
 * Schedule Task: Command ViewChannelDetail to display message
 */
class ShowChannelMessageTask(
        private val presenter: PresenterChannelDetail,
        private val message: String,
) {
    fun execute() {
        // A null view layer drops the message.
        val viewLayer: ViewChannelDetail? = presenter.viewLayer
        viewLayer?.showMessage(message)
    }
}
