package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionLatest

class UpdateChannelBoxAction(
    private val presenter: PresenterCollectionLatest,
    private val channelBox: List<*>?
) {
    suspend fun run() {
        // A null list throws here before any view update; the view receives the stored list.
        presenter.dataChannelBox = channelBox!!
        presenter.viewLayer?.updateContentBoxDinamis(presenter.dataChannelBox)
    }
}
