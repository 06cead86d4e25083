/*
 * Routes a click on the profile screen to one of several behaviours chosen by the constructor's
 * integer, so a single class can serve as the listener for many views. Each branch ignores the
 * clicked view. Instead it works through the owning fragment's collaborators: its presenter,
 * analytics helpers, view binding and permission launcher. The switch branches read the switch's
 * checked state at click time. They need the toggle to have already flipped and `binding` to be
 * non-null, or `!!` throws.
 */
package app.profile.handlers

import android.Manifest
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityCollectionBookmark
import com.dalvolia.indonesia.feature.userlayer.activity.ActivitySupportBox
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentHomeProfile
import com.dalvolia.indonesia.utilities.hasNotificationPermission
import com.dalvolia.indonesia.utilities.openLogin
import com.dalvolia.indonesia.utilities.UtilSystem
import com.dalvolia.indonesia.utilities.extensions.toWatchlist

/**
 * `action` codes 0 to 7 each have their own branch. Any other value, negative ones included, falls
 * through to the market flash toggle.
 */
class ProfileClickListener (
    val profile: FragmentHomeProfile,
    val action: Int
        ): View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {

            0 -> {
                profile.requireContext().openLogin()
            }

            1 -> {
                profile.presenterHomeProfile.userLogout()
            }

            2 -> {
                profile.utilAnalyticTracker.setActionWithoutLabel("Account", "Open Click/Bookmark")
                profile.firebaseAnalyticHelper.trackEvent(
                    "bookmark",
                    "tap bookmark",
                    "profile",
                    "halamanprofil"
                )

                // The intent action string is the only thing that tells the target activity which
                // mode to open in. The same pattern opens ActivitySupportBox with
                // "action_disclaimer" below.
                val intent = Intent(profile.activity, ActivityCollectionBookmark::class.java)
                intent.action = "action_bookmark"
                profile.startActivity(intent)
            }

            3 -> {
                val intent = Intent(profile.activity, ActivitySupportBox::class.java)
                intent.action = "action_disclaimer"
                profile.startActivity(intent)
            }

            4 -> {
                profile.utilAnalyticTracker.setActionWithoutLabel("Account", "Open Click/Contact Us")
                UtilSystem.mailToRedaction(profile.activity)
            }

            5 -> {
                profile.requireContext().toWatchlist()
            }

            6 -> {
                // `appTheme` is read only after the presenter has been given the new switch state.
                // The night mode applied below therefore follows the presenter's state after this
                // click.
                profile.presenterHomeProfile.setToggleDarkMode(profile.binding!!.preference.darkModeSwitch.isChecked)
                // Once the user has used the toggle, the "new" label is switched off, and only if
                // it is currently shown.
                if (profile.presenterHomeProfile.showDarkModeNewLabel()) {
                    profile.presenterHomeProfile.setDarkModeActiveNewLabel(false)
                }

                if (profile.presenterHomeProfile.appTheme) {
                    // `setDefaultNightMode` applies app-wide, not just to this fragment, and
                    // AppCompat recreates started activities to apply it.
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }
            }

            7 -> {
                // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that, the
                // switch state is applied directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val isNotificationEnabled = profile.binding!!.preference.notificationSwitch.isChecked

                    // Turning notifications on without the runtime permission asks for it first
                    if (isNotificationEnabled && !profile.requireContext().hasNotificationPermission()) {
                        // Stores whether a rationale should be shown, keeping the previous value
                        // if the activity is gone. This path does not update the presenter. It
                        // only launches the request, and if `permissionLauncher` is null, nothing
                        // happens at all.
                        profile.isPendingAction = profile.activity?.shouldShowRequestPermissionRationale(
                            Manifest.permission.POST_NOTIFICATIONS) ?: profile.isPendingAction
                        profile.permissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
                    } else {
                        val switchNotification = profile.binding!!.preference.notificationSwitch.isChecked
                        profile.presenterHomeProfile.enableNotification(switchNotification)
                        profile.utilAnalyticTracker.setAction(
                            "Account",
                            "Push Notification",
                            if (switchNotification) "On" else "Off"
                        )
                    }
                } else {
                    // This is the same work as the API 33 branch when no permission request is
                    // needed.
                    val switchNotification = profile.binding!!.preference.notificationSwitch.isChecked
                    profile.presenterHomeProfile.enableNotification(switchNotification)
                    profile.utilAnalyticTracker.setAction(
                        "Account",
                        "Push Notification",
                        if (switchNotification) "On" else "Off"
                    )
                }
            }

            else -> {
                // The event label is built from the switch state, so a checked switch logs "tap
                // on". The event is logged before the presenter stores the new value.
                profile.firebaseAnalyticHelper.trackEvent(
                    "market flash",
                    "tap ${if (profile.binding!!.preference.marketFlashSwitch.isChecked)
                            "on" else "off"}",
                    "profile",
                    "halamanprofil"
                )
                profile.presenterHomeProfile.setMarketFlash(
                    profile.binding!!.preference.marketFlashSwitch.isChecked)
            }
        }
    }
}
