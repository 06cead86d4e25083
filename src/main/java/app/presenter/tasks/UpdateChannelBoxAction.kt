/*
 * Stores the channel box list on the presenter and pushes it to the view, if attached.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionLatest
import com.dalvolia.indonesia.model.listing.ModelContentChannelBox

class UpdateChannelBoxAction(
    private val presenter: PresenterCollectionLatest,
    private val channelBox: List<ModelContentChannelBox>?
) {
    suspend fun run() {
        // A null list throws NullPointerException here, before the view is touched.
        presenter.dataChannelBox = channelBox!!
        presenter.viewLayer?.updateContentBoxDinamis(presenter.dataChannelBox)
    }
}
