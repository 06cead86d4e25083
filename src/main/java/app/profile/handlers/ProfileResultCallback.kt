/*
 * Receives activity results for the profile fragment, with caseIndex deciding how to read the
 * result. Index 0 expects an ActivityResult and checks notification permission again: if it is
 * granted, notifications are enabled and tracked, and if not, the notification switch is turned
 * back off. Any other index expects the Boolean from a permission request. A denial with no
 * pending action and no rationale to show opens the app's notification settings and shows a toast.
 */
package app.profile.handlers

import android.Manifest
import android.content.Intent
import android.provider.Settings
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentHomeProfile
import com.dalvolia.indonesia.utilities.hasNotificationPermission

class ProfileResultCallback(
    private val fragment: FragmentHomeProfile,
    private val caseIndex: Int,
) : ActivityResultCallback<Any> {

    override fun onActivityResult(result: Any) {
        when (caseIndex) {
            0 -> {
                // The cast only checks the type; the result's contents are never read, and the
                // permission is queried afresh instead.
                result as ActivityResult
                if (fragment.requireContext().hasNotificationPermission()) {
                    fragment.presenterHomeProfile.enableNotification(true)
                    fragment.utilAnalyticTracker.setAction(
                        "Account",
                        "Push Notification",
                        "On",
                    )
                } else {
                    // binding!! throws if the fragment's view binding is already null.
                    fragment.binding!!.preference.notificationSwitch.isChecked = false
                }
            }

            else -> {
                with(fragment) {
                    // Permission denied permanently: send the user to the app's notification settings
                    if (!(result as Boolean) && !isPendingAction &&
                        activity?.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) == false
                    ) {
                        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                            .also { intent -> activityLauncher?.launch(intent) }
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.string_false_access_notification),
                            Toast.LENGTH_SHORT,
                        ).show()
                    }
                }
            }
        }
    }
}
