/*
 * Checks the home activity's shell: toolbar menu items that start other screens, the bottom
 * navigation that replaces the fragment in home_container, the two-step back press, and a
 * navigation item that depends on remote config. A TestBackend is started before each test and
 * stopped after it, so the home's requests have a server to reach.
 */
package com.dalvolia.indonesia.start

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.app
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityCollectionMarketflash
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityCollectionSearch
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationHome
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentHomeFeed
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentHomeMarket
import com.dalvolia.indonesia.feature.userlayer.fragment.cnbc2.FragmentHomeExplore
import com.dalvolia.indonesia.feature.userlayer.fragment.cnbc2.FragmentHomeWatch
import com.dalvolia.indonesia.home
import com.dalvolia.indonesia.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The home shell: the toolbar opens search and market flash, the bottom navigation swaps its tabs,
 * back returns to the feed and then leaves on the second press; the investment tab is there only
 * while remote config switches it on.
 */
@RunWith(RobolectricTestRunner::class)
class HomeShellTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    /**
     * Polls for up to 5 000 ms until the fragment in home_container is an instance of the given
     * class. isInstance also accepts subclasses and is false while the container is empty.
     */
    private fun shows(home: ActivityPaginationHome, tab: Class<*>): Boolean = waitFor(5_000) {
        tab.isInstance(home.supportFragmentManager.findFragmentById(R.id.home_container))
    }

    @Test
    fun toolbarAndBottomNavigationAndBackTwice() {
        val home = home()
        val nav = home.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        assertTrue(shows(home, FragmentHomeFeed::class.java))

        shadowOf(home).clickMenuItem(R.id.menu_search)
        // nextStartedActivity pops the intent started by the menu click, so each click is checked
        // before the next one is made.
        assertEquals(ActivityCollectionSearch::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
        shadowOf(home).clickMenuItem(R.id.menu_market)
        assertEquals(ActivityCollectionMarketflash::class.java.name, shadowOf(home).nextStartedActivity.component?.className)

        // Setting selectedItemId selects the item as a tap would, so the shell swaps the fragment
        // without a click event.
        nav.selectedItemId = R.id.menu_market
        assertTrue(shows(home, FragmentHomeMarket::class.java))
        nav.selectedItemId = R.id.menu_home_explore
        assertTrue(shows(home, FragmentHomeExplore::class.java))
        nav.selectedItemId = R.id.menu_home_watch
        assertTrue(shows(home, FragmentHomeWatch::class.java))

        // From a tab other than the feed, the first back press returns to the feed instead of
        // leaving.
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(shows(home, FragmentHomeFeed::class.java))
        // On the feed, one back press only shows the press-back-twice toast and keeps the activity
        // open. The following press finishes it.
        home.onBackPressedDispatcher.onBackPressed()
        assertEquals(app.getString(R.string.press_back_twice_text), ShadowToast.getTextOfLatestToast())
        assertFalse(home.isFinishing)
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun investmentTabFollowsRemoteConfig() {
        // With the default remote config, the investment item is in the menu.
        assertNotNull(home().findViewById<BottomNavigationView>(R.id.bottom_navigation_view).menu.findItem(R.id.menu_investment))

        // This sets a default, not a fetched value. The home built next reads it when creating its
        // menu, so that home must lack the item.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("myinvestment_android" to false))

        assertNull(home().findViewById<BottomNavigationView>(R.id.bottom_navigation_view).menu.findItem(R.id.menu_investment))
    }
}
