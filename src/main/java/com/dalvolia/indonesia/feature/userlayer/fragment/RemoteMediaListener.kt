/*
 * Forwards each status update of the cast media client to FragmentHomeTele, passing whether a
 * media session is active; the other callbacks are ignored.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment

import com.google.android.gms.cast.framework.media.RemoteMediaClient

/**
 * Follows the cast device: while it has the stream loaded the local player pauses and the cast
 * status shows.
 */
class RemoteMediaListener(
    private val fragment: FragmentHomeTele,
    private val client: RemoteMediaClient
) : RemoteMediaClient.Listener {
    override fun onStatusUpdated() {
        // Runs on every status change, so onChromecastConnected may get the same value many times
        // in a row.
        fragment.onChromecastConnected(client.hasMediaSession())
    }

    override fun onMetadataUpdated() {}
    override fun onQueueStatusUpdated() {}
    override fun onPreloadStatusUpdated() {}
    override fun onSendingRemoteMediaRequest() {}
    override fun onAdBreakStatusUpdated() {}
}
