package com.dalvolia.indonesia.detail

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationGallery
import com.dalvolia.indonesia.model.detail.ModelDetailCover
import com.dalvolia.indonesia.start.StartBackend
import com.dalvolia.indonesia.start.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

/**
 * Job 7: a photo of the article opens the gallery on that photo; the gallery pages through the
 * photos, its thumbnails select a page, and share sends the image.
 */
@RunWith(RobolectricTestRunner::class)
class GalleryTest {
    private val server = StartBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun opensSwipesAndShares() {
        val detail = openDetail(server.articleUrl(1013))
        val photos = detail.row<ModelDetailCover>()!!.photos
        assertTrue(photos.size > 1)

        detail.rowView<ModelDetailCover>().performClick()
        val intent = shadowOf(detail).nextStartedActivity
        assertEquals(ActivityPaginationGallery::class.java.name, intent.component!!.className)
        assertEquals("action_photo_multi", intent.action)

        val gallery = Robolectric.buildActivity(ActivityPaginationGallery::class.java, intent).setup().get()
        val pager = gallery.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_gallery_viewpager)!!
        assertEquals(photos.size, pager.adapter!!.count)
        gallery.onGalleryThumbnailSelected(1)
        assertEquals(1, pager.currentItem)

        gallery.onOptionsItemSelected(RoboMenuItem(R.id.menu_share))
        assertTrue(waitUntil { shadowOf(gallery).nextStartedActivity != null })
    }
}
