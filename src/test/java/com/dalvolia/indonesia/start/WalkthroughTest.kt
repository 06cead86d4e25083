/*
 * Drives the walkthrough through its binding's next and skip buttons. Each step checks the pager
 * position, the skip button's visibility and whether userStep has changed. The steps build on each
 * other: the first next moves off the first slide, skip jumps to the last slide, and the next
 * press after that leaves for the home.
 */
package com.dalvolia.indonesia.start

import android.content.Intent
import android.view.View
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.app
import com.dalvolia.indonesia.component
import com.dalvolia.indonesia.tap
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationHome
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationWalkThrough
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The walkthrough the splash opens on a first run: next and skip move through the slides, and
 * finishing marks the step done and opens the home.
 */
@RunWith(RobolectricTestRunner::class)
class WalkthroughTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun nextSkipAndFinishOpenTheHome() {
        val intent = Intent(app, ActivityPaginationWalkThrough::class.java).setAction("action_walktrough")
        val walkthrough = Robolectric.buildActivity(ActivityPaginationWalkThrough::class.java, intent).setup().get()
        val binding = walkthrough.binding
        // Skip is hidden on the first slide.
        assertEquals(View.INVISIBLE, binding.skip.visibility)

        binding.next.tap()
        assertEquals(1, binding.viewSlideViewpager.currentItem)
        // Skip appears once the pager is past the first slide.
        assertEquals(View.VISIBLE, binding.skip.visibility)

        binding.skip.tap()
        // Skip jumps to the last slide, index MAX_SLIDE_ITEM - 1, and hides itself there. userStep
        // stays 0, because only finishing the walkthrough marks it done.
        assertEquals(ActivityPaginationWalkThrough.MAX_SLIDE_ITEM - 1, binding.viewSlideViewpager.currentItem)
        assertEquals(View.INVISIBLE, binding.skip.visibility)
        assertEquals(0, component.repositorySettings().userStep)

        // Next on the last slide finishes the walkthrough: it sets userStep to 1, starts the home
        // with the action_home action and finishes itself.
        binding.next.tap()
        val next = shadowOf(walkthrough).nextStartedActivity
        assertEquals(ActivityPaginationHome::class.java.name, next.component?.className)
        assertEquals("action_home", next.action)
        assertEquals(1, component.repositorySettings().userStep)
        assertTrue(walkthrough.isFinishing)
    }
}
