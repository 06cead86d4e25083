/*
 * Tests the recommendation and market rows and the buy action of the detail. The app is set online
 * and brought to the home first. Then remote config defaults turn recommendations on before the
 * detail is opened. The recommendation row fills asynchronously and is polled. "See all" opens the
 * home and sets openRecommendation in the settings. A video's recommendations open the chosen
 * video with DARK_MODE_KEY set. The market row's chip shows a quote's change and opens the market
 * detail. onStockBuy picks its screen by session: the home with the code for a guest,
 * ActivityMyInvestment once the test signs in.
 */
package com.dalvolia.indonesia.detail

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.component
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMarketDetail
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMyInvestment
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationHome
import com.dalvolia.indonesia.launchToHome
import com.dalvolia.indonesia.layOut
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.detail.ModelDetailMarket
import com.dalvolia.indonesia.model.detail.ModelDetailRecommendation
import com.dalvolia.indonesia.online
import com.dalvolia.indonesia.utilities.extensions.ARTICLE_KEY
import com.dalvolia.indonesia.utilities.extensions.DARK_MODE_KEY
import com.dalvolia.indonesia.waitFor
import com.dalvolia.indonesia.widget.WidgetContentHtml
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 5: with recommendations switched on in the remote config, the detail shows the ones the
 * recommendation server returns and "see all" opens them on the home screen; a video's recommended
 * videos open in the dark style; the related stock
 * quotes open the market detail; the buy link opens the investment landing page for a guest and
 * My Investment for a signed-in user.
 */
@RunWith(RobolectricTestRunner::class)
class DetailRecommendationMarketTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun recommendationsStocksAndBuy() {
        online()
        launchToHome()
        // Set as a default, so the flag holds without any remote fetch, and before the detail
        // opens so it sees the flag.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("android_rekomendasi_status" to true))
        val detail = openDetail(server.articleUrl(1001))
        // Each call pops one started intent from the article detail's queue.
        val started = { shadowOf(detail).nextStartedActivity }

        assertTrue(waitFor { detail.row<ModelDetailRecommendation>()?.items?.isNotEmpty() == true })
        detail.rowView<ModelDetailRecommendation>().findViewById<View>(R.id.show_more).performClick()
        assertEquals(ActivityPaginationHome::class.java.name, started().component!!.className)
        // The setting tells the home to show the recommendations it is opened on.
        assertTrue(component.repositorySettings().openRecommendation)

        // A video recommends videos: a tap opens one in the dark style.
        val video = openDetail(server.articleUrl(1009))
        assertTrue(waitFor { video.row<ModelDetailRecommendation>()?.items?.isNotEmpty() == true })
        // The first item is read before the tap, because tapRowItem taps index 0 by default.
        val first = video.row<ModelDetailRecommendation>()!!.items[0] as Article
        video.tapRowItem<ModelDetailRecommendation>()
        shadowOf(video).nextStartedActivity.let {
            assertEquals(first.url, it.getParcelableExtra(ARTICLE_KEY, Article::class.java)!!.url)
            // Recommended videos open in the dark style, shown by the boolean extra.
            assertTrue(it.getBooleanExtra(DARK_MODE_KEY, false))
        }

        // The related quote's chip shows its change and opens the market detail.
        assertTrue(waitFor { detail.row<ModelDetailMarket>()?.quotes?.isNotEmpty() == true })
        // The chips sit in a nested RecyclerView that has its own layout pass.
        val chips = detail.rowView<ModelDetailMarket>().findViewById<RecyclerView>(R.id.recycler_view)
        chips.layOut()
        val chip = chips.getChildAt(0)
        // The chip text is code, change, then percent in parentheses, here "USDIDR -65.0 (-0.4%)".
        assertEquals("USDIDR -65.0 (-0.4%)", chip.findViewById<TextView>(R.id.market).text.toString())
        chip.findViewById<View>(R.id.container).performClick()
        assertEquals(ActivityMarketDetail::class.java.name, started().component!!.className)

        // No session yet, so the buy link starts the home with the stock code under "code".
        detail.contentListener.onStockBuy("BBCA", WidgetContentHtml.MarketTypeEnum.STOCK)
        started().let {
            assertEquals(ActivityPaginationHome::class.java.name, it.component!!.className)
            assertEquals("BBCA", it.getStringExtra("code"))
        }
        server.login("andi")
        // The same call after signing in opens My Investment: the session is read at the time of
        // the call.
        detail.contentListener.onStockBuy("BBCA", WidgetContentHtml.MarketTypeEnum.STOCK)
        assertEquals(ActivityMyInvestment::class.java.name, started().component!!.className)
    }
}
