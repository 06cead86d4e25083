package com.dalvolia.indonesia.detail

import com.dalvolia.indonesia.model.detail.ModelDetailArticle
import com.dalvolia.indonesia.repository.local.RepositorySettings
import com.dalvolia.indonesia.start.StartBackend
import com.dalvolia.indonesia.start.app
import com.dalvolia.indonesia.start.component
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 9: the article body takes the text size of the settings and the reader style of the light
 * or dark theme in force.
 */
@RunWith(RobolectricTestRunner::class)
class DetailThemeTest {
    private val server = StartBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun bodyFollowsTextSizeAndTheme() {
        val settings = component.repositorySettings()
        component.servicePresistance().setPref(RepositorySettings.SETTINGS_THEME_LIGHT, "p{color:#111111}")
        component.servicePresistance().setPref(RepositorySettings.SETTINGS_THEME_DARK, "p{color:#eeeeee}")
        settings.fontSize = 2
        val url = server.articleUrl(1001)

        val light = openDetail(url).row<ModelDetailArticle>()!!.content
        assertTrue(light.contains("font-size:20.0px"))
        assertTrue(light.contains("p{color:#111111}"))

        settings.darkMode = true
        app.onCreate()
        val dark = openDetail(url).row<ModelDetailArticle>()!!.content
        assertTrue(dark.contains("p{color:#eeeeee}"))
    }
}
