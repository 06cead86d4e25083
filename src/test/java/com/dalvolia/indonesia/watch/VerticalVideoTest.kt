package com.dalvolia.indonesia.watch

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import com.dalvolia.indonesia.databinding.FragmentDetailBottomSheetBinding
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.component
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityVerticalVideo
import com.dalvolia.indonesia.feature.userlayer.fragment.cnbc2.FragmentDetailBottomSheet
import com.dalvolia.indonesia.launchToHome
import com.dalvolia.indonesia.model.verticalvideo.ModelVerticalVideo
import com.dalvolia.indonesia.nextStarted
import com.dalvolia.indonesia.utilities.extensions.model.getCommentUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * Vertical video feed (issue 12 job 4), opened from the watch tab's clips row: the first-time
 * tooltip goes for good on a tap, a swipe moves the player to the next video, and the buttons act
 * on the video on screen: share shares it, comment and caption open the sheet with its comments or
 * its caption, the video plays muted until unmuted, and the toolbar's back button closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class VerticalVideoTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun tooltipSwipeButtonsAndBack() {
        val tab = WatchTab(launchToHome())
        val clips = tab.row(3) { it is ModelVerticalVideo && it.videoItems.size > 1 }
        val videos = (tab.adapter.contents[3] as ModelVerticalVideo).videoItems
        clips.clickLabelled(videos[0].title!!)
        // Frames come only as the test moves the clock: the screen has endless animations.
        ShadowChoreographer.setPaused(true)
        val screen = Robolectric.buildActivity(ActivityVerticalVideo::class.java, nextStarted(tab.home)!!).setup().get()
        frames()
        val player = screen.getPlayer()!!
        assertEquals(videos.map { it.videoHls }, (0 until player.mediaItemCount).map {
            player.getMediaItemAt(it).localConfiguration!!.uri.toString()
        })
        assertEquals(0, player.currentMediaItemIndex)

        // First visit: the tooltip covers the screen; a tap dismisses it for good.
        assertTrue(component.repositorySettings().isVerticalVideoTooltipShow)
        val root = screen.window.decorView
        val (x, y) = root.width / 2f to root.height / 2f
        screen.drag(x, y, y)
        assertFalse(component.repositorySettings().isVerticalVideoTooltipShow)

        screen.drag(x, root.height * 0.8f, root.height * 0.2f)
        assertTrue(framesUntil { player.currentMediaItemIndex == 1 })

        screen.clickLabelled("Share")
        val share = nextStarted(screen)!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val text = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.contains(videos[1].url!!))

        // Comment opens the sheet on this video's comment page; its close button takes it away.
        screen.clickLabelled("Comment")
        val comments = sheet(screen)
        assertEquals(View.VISIBLE, comments.webviewComment.visibility)
        assertEquals(View.GONE, comments.nsvDescription.visibility)
        val commentPage = (comments.webviewComment.getChildAt(0) as ViewGroup).children.filterIsInstance<WebView>().first()
        assertEquals(videos[1].getCommentUrl(), shadowOf(commentPage).lastLoadedUrl)
        comments.close.performClick()
        frames()
        assertNull(screen.supportFragmentManager.findFragmentByTag(FragmentDetailBottomSheet.TAG))

        // Caption opens the same sheet on this video's caption.
        screen.clickLabelled("Caption")
        val caption = sheet(screen)
        assertEquals(View.VISIBLE, caption.nsvDescription.visibility)
        assertEquals(View.GONE, caption.webviewComment.visibility)
        assertEquals(videos[1].title, caption.titleContent.text.toString())
        caption.close.performClick()
        frames()

        // The video plays muted until the user unmutes it; Mute silences it again.
        assertEquals(0f, player.volume)
        screen.clickLabelled("Unmute")
        assertEquals(1f, player.volume)
        screen.clickLabelled("Mute")
        assertEquals(0f, player.volume)

        // The toolbar's back button has no label: it is the screen's one node with the button role.
        screen.composeNodes().single { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun captionSheetOutlivesRebuild() {
        val tab = WatchTab(launchToHome())
        val clips = tab.row(3) { it is ModelVerticalVideo && it.videoItems.size > 1 }
        clips.clickLabelled((tab.adapter.contents[3] as ModelVerticalVideo).videoItems[0].title!!)
        ShadowChoreographer.setPaused(true)
        val controller = Robolectric.buildActivity(ActivityVerticalVideo::class.java, nextStarted(tab.home)!!).setup()
        frames()
        val root = controller.get().window.decorView
        controller.get().drag(root.width / 2f, root.height / 2f, root.height / 2f)
        controller.get().clickLabelled("Caption")
        sheet(controller.get())

        // Android ends the app in the background and rebuilds the screen, with the sheet on it, from
        // its saved state; the sheet's close button still takes it away.
        val state = Bundle()
        controller.saveInstanceState(state).pause().stop().destroy()
        val screen = Robolectric.buildActivity(ActivityVerticalVideo::class.java, controller.intent).setup(state).get()
        frames()
        assertFalse(screen.isFinishing)
        sheet(screen).close.performClick()
        frames()
        assertNull(screen.supportFragmentManager.findFragmentByTag(FragmentDetailBottomSheet.TAG))
    }

    /** The detail sheet the screen shows, once its dialog is on screen. */
    private fun sheet(screen: ActivityVerticalVideo): FragmentDetailBottomSheetBinding {
        val sheet = screen.supportFragmentManager.findFragmentByTag(FragmentDetailBottomSheet.TAG) as FragmentDetailBottomSheet
        assertTrue(sheet.requireDialog().isShowing)
        return sheet.binding!!
    }
}
