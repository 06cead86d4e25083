/*
 * Checks that the article body HTML takes the text size and the reader style stored in settings.
 * Both styles and font size 2 are stored before any detail opens. News article 1001 must then
 * carry the light style and no dark_mode extra. Photo story 1013 must carry the dark style and
 * have dark_mode set on the intent of the activity that ends up shown.
 */
package com.dalvolia.indonesia.detail

import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.component
import com.dalvolia.indonesia.model.detail.ModelDetailArticle
import com.dalvolia.indonesia.repository.local.RepositorySettings
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 9: the article body takes the text size of the settings and the stored reader style: the
 * light one for a news article, the dark one for the kinds the detail shows dark (here a photo story),
 * which also switch the screen to its dark theme.
 */
@RunWith(RobolectricTestRunner::class)
class DetailThemeTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun bodyFollowsTextSizeAndTheme() {
        // Distinct style strings make it plain which of the two the body took.
        component.servicePresistance().setPref(RepositorySettings.SETTINGS_THEME_LIGHT, "p{color:#111111}")
        component.servicePresistance().setPref(RepositorySettings.SETTINGS_THEME_DARK, "p{color:#eeeeee}")
        // Size 2 must become "font-size:20.0px" in the body's HTML.
        component.repositorySettings().fontSize = 2

        val news = openDetail(server.articleUrl(1001))
        val light = news.need<ModelDetailArticle>().content
        assertTrue(light.contains("font-size:20.0px"))
        assertTrue(light.contains("p{color:#111111}"))
        // The dark theme is marked by a dark_mode extra on the activity's intent, absent or false
        // for news.
        assertFalse(news.intent.getBooleanExtra("dark_mode", false))

        val photo = openDetail(server.articleUrl(1013))
        assertTrue(photo.need<ModelDetailArticle>().content.contains("p{color:#eeeeee}"))
        // The photo story's activity is the one recreated in the dark style, so its own intent
        // carries the flag.
        assertTrue(photo.intent.getBooleanExtra("dark_mode", false))
    }
}
