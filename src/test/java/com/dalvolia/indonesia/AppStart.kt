/*
 * A single Robolectric test that boots the app to its first stable screen and records it. It
 * starts the local TestBackend, marks the device online, and builds the launcher from the real
 * launch intent. It then follows each activity that finishes and hands over, using settle, until
 * one stays on screen. That window is drawn into a bitmap saved as start.png and its visible texts
 * are printed, while the finally block stops the backend on every path.
 */
package com.dalvolia.indonesia

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The README's start command (`mvn -q test -Dtest=AppStart`): launches the app as Android does, the application
 * from the manifest and then the launcher activity, against the backend replacement on loopback, for a user who has
 * been through the walkthrough; follows the activities it hands over to, writes start.png of the last window into
 * the build directory (target/) and prints the texts on screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        // The launcher is loaded by name, so the test class compiles even when the launcher source
        // is left out of the build; a missing class becomes a failure that states the reason.
        val launcher = try {
            Class.forName("com.dalvolia.indonesia.feature.userlayer.activity.ActivitySupportSplash")
        } catch (e: ClassNotFoundException) {
            throw AssertionError("the launcher ActivitySupportSplash is not in the build yet (build/excluded-sources.txt)")
        }
        // The splash keeps its window up (setKeepOnScreenCondition) by asking for frame after frame; with frames
        // that move the clock on their own, idling the looper never ends. Frames run here as the clock is moved.
        ShadowChoreographer.setPaused(true)
        // Started before any activity is built, so the app's first requests already find the
        // backend.
        val server = TestBackend()
        server.start()
        try {
            // The device has its network, as a phone does: the app's connectivity check reads it.
            online()
            // Set before the splash is built, so the value is in place when the splash starts.
            component.repositorySettings().userStep = 1
            // getLaunchIntentForPackage gives null when the manifest declares no launcher
            // activity, and the !! turns that into a failure.
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            var activity: Activity = Robolectric.buildActivity(launcher as Class<Activity>, intent).setup().get()
            // A screen that hands over finishes after starting the next; the last one is shown once its texts
            // have stopped changing.
            val end = System.currentTimeMillis() + 60_000
            // settle returns true only when the current activity finished, and the loop then
            // builds the activity it started. A false result, or a finished activity that started
            // nothing, leaves the current activity as the final screen.
            while (settle(activity, end)) {
                val next = shadowOf(activity).nextStartedActivity ?: break
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(next.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(cls, next).setup().get()
            }
            val root = activity.window.decorView
            val out = File(buildDir(), "start.png")
            out.parentFile.mkdirs()
            // coerceAtLeast(1) keeps createBitmap from rejecting a zero width or height when the
            // window never got a size.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The quality argument has no effect for PNG, which is lossless.
            out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screen: ${activity.javaClass.simpleName}, picture: ${out.absolutePath}")
            texts(root).forEach { println("  text: $it") }
        } finally {
            server.stop()
        }
    }

    /**
     * Turns the main looper, a frame at a time, until the activity finishes (true) or shows texts that stayed the
     * same for three seconds, or the time is up (false).
     */
    private fun settle(activity: Activity, end: Long): Boolean {
        var shown = emptyList<String>()
        var since = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            // Each pass moves the paused choreographer and the looper clock on by 16 ms, about one
            // frame, and runs whatever falls due.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            if (activity.isFinishing) return true
            val now = texts(activity.window.decorView)
            // Any change in the visible texts restarts the three-second window. An empty screen
            // never counts as settled, so a blank screen waits until the deadline.
            if (now != shown) {
                shown = now
                since = System.currentTimeMillis()
            } else if (now.isNotEmpty() && System.currentTimeMillis() - since > 3_000) {
                return false
            }
            // The real sleep gives background threads time to post their results back to the main
            // looper.
            Thread.sleep(50)
        }
        // A passed deadline returns false, like a settled screen, so the caller stops following.
        return false
    }

    /** The build directory (target/, or -Dbuild.dir): the parent of the directory the test classes load from. */
    private fun buildDir(): File {
        val url = javaClass.classLoader.getResource(javaClass.name.replace('.', '/') + ".class")
        // For a class loaded from a directory, the build directory is five parents up:
        // target/test-classes/com/dalvolia/indonesia/AppStart.class gives target. Otherwise it
        // falls back to target under the working directory.
        return if (url?.protocol == "file") File(url.toURI()).parentFile.parentFile.parentFile.parentFile.parentFile
        else File("target")
    }

    /**
     * Walks depth first in child order. A view that is not visible hides its whole subtree, and
     * blank texts are dropped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
