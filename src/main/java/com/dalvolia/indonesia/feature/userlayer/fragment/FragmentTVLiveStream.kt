/*
 * Plays the live TV stream in a fragment whose root view is the PlayerView. PresenterTVLiveStream
 * is attached from onCreate to onDestroy, so it outlives each view. viewCreated is still called
 * for every new view. The player is built in showLiveStreaming and released together with the
 * view.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.feature.presenterlayer.PresenterTVLiveStream
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityBase
import com.dalvolia.indonesia.feature.viewlayer.ViewLiveStream
import com.dalvolia.indonesia.utilities.PlayerHelper
import javax.inject.Inject

/**
 * The live TV stream on its own: the presenter picks the stream for the chosen video quality and
 * it plays here as soon as it is ready.
 */
class FragmentTVLiveStream : FragmentBase(), ViewLiveStream {

    @Inject
    lateinit var presenterTVLiveStream: PresenterTVLiveStream

    private var playerHelper: PlayerHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as ActivityBase).componentActivity?.inject(this)
        presenterTVLiveStream.attachView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_tv_live_stream, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenterTVLiveStream.viewCreated()
    }

    override fun onDestroyView() {
        // Released here rather than in onDestroy, so the player never outlives the PlayerView it
        // draws into.
        playerHelper?.releasePlayer()
        playerHelper = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenterTVLiveStream.detachView()
        super.onDestroy()
    }

    override fun showLoadingProgress() {
    }

    override fun showSuccessLoadData() {
    }

    override fun showFailedLoadData(errorCode: Int) {
    }

    override fun showLiveStreaming(dataSource: String?) {
        // Nothing plays unless the root view is a PlayerView and the presenter gave a non-empty
        // source.
        val playerView = view as? PlayerView ?: return
        if (dataSource.isNullOrEmpty()) return
        // The empty listener means no playback events are handled here; playWhenReady starts the
        // stream as soon as it has buffered.
        playerHelper = PlayerHelper(requireContext(), playerView, object : Player.Listener {}, playWhenReady = true)
        playerHelper?.setHls(dataSource, "")
    }
}
