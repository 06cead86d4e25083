/*
 * Makes the device look rooted by installing a root manager's package name in Robolectric's
 * package manager. It then starts a plain ActivityBase and checks that the blocking dialog shows
 * and that its positive button finishes the activity.
 */
package com.dalvolia.indonesia.start

import android.content.DialogInterface
import android.content.pm.PackageInfo
import androidx.appcompat.app.AlertDialog
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.app
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityBase
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * On a device that reports root (here: a root manager app is installed), every screen shows the
 * blocking dialog, and its OK closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class RootCheckTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun rootedDeviceIsBlockedAndClosed() {
        // Installs a package under a root manager's name. No other sign of root is set up.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "eu.chainfire.supersu" })

        val activity = Robolectric.buildActivity(ActivityBase::class.java).setup().get()
        // The cast fails if the latest dialog is not an AppCompat AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // Showing the dialog does not close the screen by itself; finishing waits for the button.
        assertFalse(activity.isFinishing)

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work posted by the button click before checking that the activity is finishing.
        ShadowLooper.idleMainLooper()

        assertTrue(activity.isFinishing)
    }
}
