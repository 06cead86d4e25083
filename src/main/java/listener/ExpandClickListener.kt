/*
 * Each click reads the current orientation and requests the opposite one: landscape becomes
 * portrait, and anything else becomes landscape.
 */
package listener

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPlayerLive

/**
 * The expand text of the live player turns the screen between portrait and landscape, as the
 * rotate menu item does.
 */
class ExpandClickListener(private val activity: ActivityPlayerLive) : View.OnClickListener {
    override fun onClick(v: View) {
        // A fixed requested orientation locks the screen, so after the first click the sensor no
        // longer rotates it.
        activity.requestedOrientation =
            if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
    }
}
