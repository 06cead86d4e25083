/*
 * Drives the gallery's WidgetTouchImage with hand-built MotionEvents to check double-tap zoom,
 * drag, fling and reset. The gallery activity is built from the intent that
 * navigateToPaginationGalleryMulti starts, with two photos. Each gesture's events share the time
 * field as their down time. animate advances the main looper in 16 ms frames so the zoom and fling
 * animations progress. Positions are read from index 2 of the image matrix, the x translation. The
 * steps depend on each other: the drag and the fling need the zoom from the first double tap, and
 * the last double tap zooms back out.
 */
package com.dalvolia.indonesia.widgets

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.home
import com.dalvolia.indonesia.nextStarted
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationGallery
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ModelImage
import com.dalvolia.indonesia.repository.remote.backendUrl
import com.dalvolia.indonesia.utilities.extensions.navigateToPaginationGalleryMulti
import com.dalvolia.indonesia.waitFor
import com.dalvolia.indonesia.widget.WidgetTouchImage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Issue 13 job 1: a gallery photo zooms on double tap, pans, flings and goes back to the whole photo. */
@RunWith(RobolectricTestRunner::class)
class GalleryZoomTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    /**
     * Down time of the current gesture; every event of one gesture must share it, so it is reset
     * when each gesture starts.
     */
    private var time = SystemClock.uptimeMillis()

    private fun WidgetTouchImage.touch(action: Int, x: Float, y: Float, at: Long) {
        // A single-pointer event with no meta state; at is the event time, which drives the tap
        // timing and fling velocity.
        val event = MotionEvent.obtain(time, at, action, x, y, 0)
        dispatchTouchEvent(event)
        event.recycle()
    }

    private fun WidgetTouchImage.doubleTap(x: Float, y: Float) {
        time = SystemClock.uptimeMillis()
        touch(MotionEvent.ACTION_DOWN, x, y, time)
        // Taps of 30 ms, with the second starting 100 ms after the first, well within the
        // platform's double-tap timeout.
        touch(MotionEvent.ACTION_UP, x, y, time + 30)
        touch(MotionEvent.ACTION_DOWN, x, y, time + 100)
        touch(MotionEvent.ACTION_UP, x, y, time + 130)
        // 500 ms gives 31 frames for the zoom animation to finish.
        animate(500)
    }

    /** Lets the animation frames (zoom, fling) run for the given time. */
    private fun animate(ms: Long) {
        // Integer division drops the remainder: 300 ms runs 18 frames, 288 ms.
        repeat((ms / 16).toInt()) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        }
    }

    /**
     * All nine matrix values; index 2 is the x translation, the only one the test reads.
     */
    private val WidgetTouchImage.translation: FloatArray
        get() = FloatArray(9).also { imageMatrix.getValues(it) }

    @Test
    fun photoZoomsPansFlingsAndResets() {
        val photos = arrayListOf(
            ModelImage(story = backendUrl("https://images.example/gallery/1.jpg"), desc = "one"),
            ModelImage(story = backendUrl("https://images.example/gallery/2.jpg"), desc = "two")
        )
        val home = home()
        home.navigateToPaginationGalleryMulti(Article(identifier = "photo", title = "Gallery", photos = photos, index = 0), 0, true)
        val intent = nextStarted(home)
        // visible() attaches the window so the page and the photo get laid out.
        val gallery = Robolectric.buildActivity(ActivityPaginationGallery::class.java, intent).setup().visible().get()
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child.
        val pages = gallery.findViewById<ViewPager2>(R.id.view_gallery_viewpager).getChildAt(0) as RecyclerView
        var image: WidgetTouchImage? = null
        // The photo is final once its loading bar is gone and the window has laid the page out again
        // (frames run as the clock moves); its size is then the window's, whatever ran before.
        assertTrue(waitFor {
            // The looper is advanced inside the condition itself, one frame per check.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            val page = pages.findViewHolderForAdapterPosition(0)?.itemView
            image = page?.findViewById(R.id.view_photo_cover_imageview)
            page?.findViewById<View>(R.id.view_photo_cover_progressbar)?.visibility == View.GONE &&
                image?.drawable != null && !image!!.isLayoutRequested && image!!.width > 0
        })
        val photo = image!!
        val x = photo.width / 2f
        val y = photo.height / 2f

        // Double tap: zoomed in to the largest scale.
        photo.doubleTap(x, y)
        assertTrue(photo.isZoomed())
        // After a double tap the zoom lands exactly on maxScale.
        assertEquals(photo.maxScale, photo.currentZoom)

        // Drag: the zoomed photo moves with the finger (a quarter of the room it has to move).
        val before = photo.translation
        // A quarter of the zoomed image's overflow past the view; e.g. imageWidth 4320 and width
        // 1080 give 810 px.
        val drag = (photo.imageWidth - photo.width) / 4
        assertTrue(drag > 0)
        time = SystemClock.uptimeMillis()
        photo.touch(MotionEvent.ACTION_DOWN, x, y, time)
        // Moving left over 600 ms is slow enough to stay a drag, so translation x falls by exactly
        // drag once released.
        photo.touch(MotionEvent.ACTION_MOVE, x - drag / 2, y, time + 200)
        photo.touch(MotionEvent.ACTION_MOVE, x - drag, y, time + 400)
        photo.touch(MotionEvent.ACTION_UP, x - drag, y, time + 600)
        // The 0.5 px tolerance absorbs float rounding.
        assertEquals(before[2] - drag, photo.translation[2], 0.5f)

        // Fling: the photo goes on moving after the finger leaves.
        time = SystemClock.uptimeMillis()
        photo.touch(MotionEvent.ACTION_DOWN, x, y, time)
        // Moves 5 ms apart cover three quarters of drag in 15 ms, fast enough to fling rightward.
        photo.touch(MotionEvent.ACTION_MOVE, x + drag / 4, y, time + 5)
        photo.touch(MotionEvent.ACTION_MOVE, x + drag / 2, y, time + 10)
        photo.touch(MotionEvent.ACTION_UP, x + drag * 3 / 4, y, time + 15)
        val released = photo.translation[2]
        animate(300)
        // After 300 ms of frames the photo has kept moving right, so translation x exceeds its
        // value at release.
        assertTrue(photo.translation[2] > released)

        // Double tap again: back to the whole photo, centred.
        photo.doubleTap(x, y)
        assertFalse(photo.isZoomed())
        assertEquals(photo.minScale, photo.currentZoom)
        assertNotEquals(0f, photo.imageWidth)
        // Centred means equal margins: translation x is (width - imageWidth) / 2, e.g. 0 when the
        // image exactly fills the width.
        assertEquals((photo.width - photo.imageWidth) / 2, photo.translation[2], 0.5f)
    }
}
