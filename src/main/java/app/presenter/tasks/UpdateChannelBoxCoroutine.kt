/*
 * Stores the channel box items in the presenter and pushes the same list to the view.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionFeed
import com.dalvolia.indonesia.model.listing.ModelContentChannelBox

suspend fun PresenterCollectionFeed.UpdateChannelBoxCoroutine(channelBoxItems: List<ModelContentChannelBox>? ) {

    // Cached here so that LoadChannelBoxCoroutine reuses it on its next alternate call.
    dataChannelBox = channelBoxItems

    viewLayer?.updateContentBoxDinamis(dataChannelBox)

}
