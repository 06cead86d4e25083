package com.dalvolia.indonesia.detail

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.app
import com.dalvolia.indonesia.drag
import com.dalvolia.indonesia.layOut
import com.dalvolia.indonesia.nextStarted
import com.dalvolia.indonesia.tap
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationGallery
import com.dalvolia.indonesia.model.detail.ModelDetailCover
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
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.ByteArrayOutputStream
import java.time.Duration

/**
 * Job 7: a photo of the article opens the gallery on the article's photos; the gallery pages
 * through them, its thumbnails select a page, a tap on the photo toggles full screen, share sends
 * the image to a chooser, and save stores it.
 */
@RunWith(RobolectricTestRunner::class)
class GalleryTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun opensSwipesSharesAndSaves() {
        val detail = openDetail(server.articleUrl(1013))
        val photos = detail.need<ModelDetailCover>().photos
        assertEquals(3, photos.size)

        detail.rowView<ModelDetailCover>().performClick()
        val intent = shadowOf(detail).nextStartedActivity
        assertEquals(ActivityPaginationGallery::class.java.name, intent.component!!.className)
        assertEquals("action_photo_multi", intent.action)

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val gallery = Robolectric.buildActivity(ActivityPaginationGallery::class.java, intent).setup().get()
        val pager = gallery.findViewById<ViewPager2>(R.id.view_gallery_viewpager)!!
        assertEquals(photos.size, pager.adapter!!.itemCount)
        // One swipe to the left moves one photo on, and that photo spans the pager but for the gap between pages.
        val pages = pager.getChildAt(0) as RecyclerView
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, pager.currentItem)
        pager.drag(pager.width * 0.8f, pager.height / 2f, pager.width * 0.2f, pager.height / 2f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(1, pager.currentItem)
        assertTrue(pages.findViewHolderForAdapterPosition(1)!!.itemView.width > pager.width * 9 / 10)
        // The strip under it shows that photo's own description.
        assertEquals("Layar indeks di lantai bursa menunjukkan IHSG di zona hijau.", gallery.findViewById<TextView>(R.id.view_gallery_desc_textview).text.toString())
        pager.currentItem = 2
        gallery.onGalleryThumbnailSelected(1)
        assertEquals(1, pager.currentItem)

        // A tap on the photo goes full screen; a second tap comes back.
        pages.layOut()
        val photo = pages.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.view_photo_cover_imageview)
        val fullScreen = { pager.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN != 0 }
        val before = fullScreen()
        photo.performClick()
        assertTrue(fullScreen() != before)
        photo.performClick()
        assertEquals(before, fullScreen())

        // The share stores the image in MediaStore (first insert of the gallery's resolver) and sends that uri.
        val image = Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1")
        val stored = ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(image, stored)
        gallery.onOptionsItemSelected(RoboMenuItem(R.id.menu_share))
        val chooser = nextStarted(gallery)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(image, send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        assertTrue(stored.size() > 0)

        gallery.onOptionsItemSelected(RoboMenuItem(R.id.menu_download))
        assertEquals(app.getString(R.string.image_downloaded), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun sharesOnceStorageIsGranted() {
        val detail = openDetail(server.articleUrl(1013))
        detail.rowView<ModelDetailCover>().performClick()
        val gallery = Robolectric.buildActivity(ActivityPaginationGallery::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        shadowOf(app.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), ByteArrayOutputStream())
        // Up to Android 9 storage is a permission the user grants at the first share.
        val sdk = Build.VERSION.SDK_INT
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.P)
        try {
            gallery.findViewById<View>(R.id.menu_share).tap()
            val asked = shadowOf(gallery).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), asked.requestedPermissions.toList())
            shadowOf(gallery).nextStartedActivity // the system's permission dialog, where the user allows it
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            gallery.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
            assertEquals(Intent.ACTION_CHOOSER, nextStarted(gallery)?.action)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }
}
