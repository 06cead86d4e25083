package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionFeed

suspend fun PresenterCollectionFeed.UpdateChannelBoxCoroutine(channelBoxItems: List<Any>? ) {

    // Stores the items, even null; the next load call reuses them instead of fetching.
    dataChannelBox = channelBoxItems

    viewLayer?.updateContentBoxDinamis(dataChannelBox)

}
