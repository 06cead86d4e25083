package com.dalvolia.indonesia

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The README's start command (`mvn -q test -Dtest=AppStart`): launches the app as Android does, the application
 * from the manifest and then the launcher activity, against the backend replacement on loopback; follows the
 * activities it starts, writes target/start.png of the last window and prints the texts on screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val launcher = try {
            Class.forName("com.dalvolia.indonesia.feature.userlayer.activity.ActivitySupportSplash")
        } catch (e: ClassNotFoundException) {
            throw AssertionError("the launcher ActivitySupportSplash is not in the build yet (build/excluded-sources.txt)")
        }
        val backend = Backend()
        System.setProperty(Backend.PROPERTY, backend.start())
        try {
            @Suppress("UNCHECKED_CAST")
            var activity: Activity = Robolectric.buildActivity(launcher as Class<Activity>).setup().get()
            repeat(10) {
                settle()
                val next: Intent = shadowOf(activity).nextStartedActivity ?: return@repeat
                val cls = Class.forName(next.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(cls, next).setup().get()
            }
            settle()
            val root = activity.window.decorView
            val out = File("target/start.png")
            out.parentFile.mkdirs()
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screen: ${activity.javaClass.simpleName}, picture: ${out.absolutePath}")
            texts(root).forEach { println("  text: $it") }
        } finally {
            backend.stop()
        }
    }

    private fun settle() {
        repeat(20) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(100)
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
