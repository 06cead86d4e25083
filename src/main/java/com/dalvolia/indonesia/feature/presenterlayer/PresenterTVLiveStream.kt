/*
 * Chooses the live stream address from the quality setting and the stored television data. The
 * view is shown the loading state first and the success state last.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import com.dalvolia.indonesia.feature.viewlayer.ViewLiveStream
import com.dalvolia.indonesia.repository.RepositorySession
import com.dalvolia.indonesia.repository.RepositorySettings
import com.dalvolia.indonesia.repository.remote.backendUrl
import com.dalvolia.indonesia.utilities.UtilSystem
import javax.inject.Inject

/**
 * Starts the live TV stream at the video quality chosen in the settings.
 */
class PresenterTVLiveStream @Inject constructor(repositorySession: RepositorySession, repositorySettings: RepositorySettings)
    : PresenterBase<ViewLiveStream>() {

    var session: RepositorySession = repositorySession
    var settings: RepositorySettings = repositorySettings

    /**
     * Quality 0 uses the fixed stream URL, 1 high, 2 medium and 3 low, as the TV tab does.
     */
    fun viewCreated() {
        // With no view attached, nothing is shown, not even the loading state.
        if (!isViewAttach()) return
        viewLayer?.showLoadingProgress()
        val data = settings.television
        // Missing television data stops here with the failure state, even though quality 0 would
        // not need that data.
        if (!UtilSystem.assertValue(data)) {
            viewLayer?.showFailedLoadData(-5)
            return
        }
        // Values outside 0 to 3 match no branch and go straight to the success call.
        when (settings.getVideoQuality) {
            0 -> viewLayer?.showLiveStreaming(backendUrl("http://live.example/live/smil:stream.smil/playlist.m3u8"))
            1 -> viewLayer?.showLiveStreaming(data?.high)
            2 -> viewLayer?.showLiveStreaming(data?.medium)
            3 -> viewLayer?.showLiveStreaming(data?.low)
        }
        viewLayer?.showSuccessLoadData()
    }
}
