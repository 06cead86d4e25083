/*
 * Checks the Dynamic Link path from the home to the detail. The deep link carries
 * page=detailarticle and the article url as query parameters. It is serialised as DynamicLinkData
 * into the intent extra that FirebaseDynamicLinks reads, and the home is started from that intent.
 * The home must start ActivityDetailArticle with the same url and the origin "dynamic_link".
 */
package com.dalvolia.indonesia.detail

import android.content.Intent
import android.net.Uri
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.app
import com.dalvolia.indonesia.component
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationHome
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityDetailArticle
import com.dalvolia.indonesia.nextStarted
import com.dalvolia.indonesia.utilities.extensions.ARTICLE_URL_KEY
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A Firebase Dynamic Link whose deep link is `?page=detailarticle&url=…` opens that article from
 * the home. Play services hands the resolved link to the app in the intent extra that
 * FirebaseDynamicLinks.getDynamicLink(Intent) reads, so the home is started with it.
 */
@RunWith(RobolectricTestRunner::class)
class DynamicLinkTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun detailArticleLinkOpensTheArticle() {
        val url = server.articleUrl(1001)
        // appendQueryParameter encodes the article url, so its own slashes and characters survive
        // as a single parameter.
        val deepLink = Uri.parse("https://www.newsportal.example/").buildUpon()
            .appendQueryParameter("page", "detailarticle")
            .appendQueryParameter("url", url)
            .build()
        val intent = Intent(Intent.ACTION_VIEW, deepLink).setClass(app, ActivityPaginationHome::class.java)
        // The first argument is the short link and the second the deep link the home will read;
        // the remaining values are left empty.
        SafeParcelableSerializer.serializeToIntentExtra(
            DynamicLinkData("https://newsportal.example/l/a1", deepLink.toString(), 0, 0L, null, null),
            intent,
            "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA"
        )
        component.repositorySettings().userStep = 1

        val home = Robolectric.buildActivity(ActivityPaginationHome::class.java, intent).setup().get()

        // The home starts the detail itself, and nextStarted returns the first intent it started.
        val detail = nextStarted(home)!!
        assertEquals(ActivityDetailArticle::class.java.name, detail.component?.className)
        assertEquals(url, detail.getStringExtra(ARTICLE_URL_KEY))
        // The origin tells a dynamic link apart from feed and test openings.
        assertEquals("dynamic_link", detail.getStringExtra("argument_content_origin"))
    }
}
