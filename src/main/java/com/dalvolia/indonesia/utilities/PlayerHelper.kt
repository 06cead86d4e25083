/*
 * Wraps an ExoPlayer that streams one HLS URL, with a title, into a PlayerView. setHls stores the
 * URL and title and builds the player. The player getter, pause and updatePlayerView need setHls
 * first, because localPlayer is lateinit and throws before it is set. releasePlayer detaches and
 * releases the player, and rebuildPlayer builds a new one from the stored URL; both do nothing
 * while the URL is empty.
 */
package com.dalvolia.indonesia.utilities

import android.content.Context
import android.net.Uri
import androidx.annotation.OptIn
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.PlayerView

@OptIn(UnstableApi::class)
class PlayerHelper (
    private val context: Context,
    var localPlayerView: PlayerView,
    private val playerListener: Player.Listener,
    private val playWhenReady: Boolean = false,
    private val incrementForward: Long = 10000L,
    private val incrementBackward: Long = 10000L
) {
    private var hls = ""
    private var title = ""

    private lateinit var localPlayer: ExoPlayer

    val player: ExoPlayer
        get() = localPlayer

    /**
     * Built once and shared by every player this helper creates, so all HTTP requests carry
     * UtilWebview's media user agent.
     */
    private val httpDataSourceFactory = DefaultHttpDataSource.Factory()
        .setUserAgent(UtilWebview.getMediaUserAgent())

    private fun initializePlayer() {
        val factory =
            DefaultMediaSourceFactory(httpDataSourceFactory)

        // The seek increments are in milliseconds; the default 10000 means 10 seconds.
        localPlayer = ExoPlayer.Builder(context)
            .setMediaSourceFactory(factory)
            .setSeekBackIncrementMs(incrementBackward)
            .setSeekForwardIncrementMs(incrementForward)
            .build()

        localPlayerView.player = localPlayer

        localPlayer.addListener(playerListener)

        val mediaItem = MediaItem.Builder()
            .setUri(Uri.parse(hls))
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setTitle(title)
                    .build()
            )
            .setMimeType(MimeTypes.APPLICATION_M3U8)
            .build()

        mediaItem?.let {

            localPlayer.setMediaItem(it)
            localPlayer.prepare()
            // Defaults to false, so playback waits for the user unless the caller asks otherwise.
            localPlayer.playWhenReady = playWhenReady //auto play when ready
        }

    }

    fun pause() {
        localPlayer.pause()
    }

    fun rebuildPlayer(){
        // An empty URL means no media has been set.
        if (hls != ""){
            initializePlayer()
        }
    }

    fun releasePlayer() {
        if (hls != "") {
            localPlayerView.player = null
            localPlayer.release()
        }
    }

    fun setHls(hls: String, title: String) {
        this.hls = hls
        this.title = title
        initializePlayer()
    }

    fun updatePlayerView(playerView: PlayerView) {
        this.localPlayerView = playerView
        // Moves the current player onto the new view; setHls must have run first.
        playerView.player = this.localPlayer
    }


}
