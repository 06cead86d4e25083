/*
 * Takes the URI of the item the fragment's player has loaded and starts ActivityPlayerLive with
 * the action action_live, the URI and the live-stream title as extras.
 */
package listener

import android.content.Intent
import android.view.View
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPlayerLive
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentHomeTele

/**
 * Opens the live stream that plays in the TV tab in the full-screen live player.
 */
class FullscreenClickListener(private val fragment: FragmentHomeTele) : View.OnClickListener {
    override fun onClick(v: View) {
        // With no current item, or an item without a local configuration or URI, the click does
        // nothing.
        val stream = fragment.exoVideoPlayer.currentMediaItem?.localConfiguration?.uri?.toString() ?: return
        val intent = Intent(fragment.requireContext(), ActivityPlayerLive::class.java)
        intent.action = "action_live"
        intent.putExtra("argument_video", stream)
        // The title is read from the fragment's resources, so it follows the app's current locale.
        intent.putExtra("argument_title", fragment.getString(R.string.CNBC_TITLE_LIVE_STREAM))
        fragment.startActivity(intent)
    }
}
