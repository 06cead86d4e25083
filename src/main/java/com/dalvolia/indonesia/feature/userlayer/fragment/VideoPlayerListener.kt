/*
 * Toggles FragmentHomeTele's full-screen button from the player's state, looking it up by id on
 * each event and doing nothing once the view is gone.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment

import android.view.View
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player

/**
 * Shows the full-screen button of the TV tab's live player only while the stream can play.
 */
class VideoPlayerListener(private val fragment: FragmentHomeTele) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        // Idle hides the button; buffering, ready and ended all show it.
        fragment.view?.findViewById<View>(com.dalvolia.indonesia.R.id.exo_fullscreen)?.visibility =
            if (playbackState == Player.STATE_IDLE) View.GONE else View.VISIBLE
    }

    override fun onPlayerError(error: PlaybackException) {
        // An error hides it until a later state change shows it again.
        fragment.view?.findViewById<View>(com.dalvolia.indonesia.R.id.exo_fullscreen)?.visibility = View.GONE
    }
}
