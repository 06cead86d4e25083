/*
 * Alternates between fetching the channel box and reusing the cached list, then hands the result
 * to UpdateChannelBoxCoroutine on the main dispatcher.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionFeed
import kotlinx.coroutines.withContext

suspend fun PresenterCollectionFeed.LoadChannelBoxCoroutine() {
    val dataResult = if(isChannelBoxLoaded){
        dataChannelBox
    } else {
        // A null channelId yields null data, which is still passed on; a non-numeric id makes
        // toInt throw.
        channelId?.toInt()?.let { articleRepository.getChannelBoxDinamis(it) }
    }
    // The flag flips on every call, so fetch and reuse alternate.
    isChannelBoxLoaded = !isChannelBoxLoaded
    withContext(mainDispatcher) {
        UpdateChannelBoxCoroutine(dataResult)
    }
}
