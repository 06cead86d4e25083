/*
 * Reacts to Play Core install-state updates for the home activity. Once the update has finished
 * downloading, it shows a snackbar offering a restart and then detaches the activity's install
 * listener.
 */
package app.actions

import android.view.View
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationHome
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

class AppUpdateInstallListener(val homeActivity: ActivityPaginationHome) :
    InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADING) {
            val bytesDownloaded = state.bytesDownloaded()
            val totalBytesToDownload = state.totalBytesToDownload()
        }
        // Only the DOWNLOADED status is acted on. LENGTH_INDEFINITE keeps the snackbar on screen
        // until the user acts on it or it is dismissed.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            val rootView = homeActivity.findViewById<View>(R.id.drawer_wrapper)
            Snackbar.make(rootView!!, "New app is ready", Snackbar.LENGTH_INDEFINITE)
                    .setAction("Restart", AppUpdateClickListener(homeActivity, 0)).show()
            // After this, the activity's listener receives no further state updates.
            homeActivity.appUpdateManager?.unregisterListener(homeActivity.installStateListener)
        }
    }
}
