/*
 * Loads the home against TestBackend and waits until the popular tab's adapter holds six articles.
 * It then checks the first two titles and that articleNo runs from 0 to 5 in list order.
 */
package com.dalvolia.indonesia.feeds

import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentCollectionPopular
import com.dalvolia.indonesia.fragment
import com.dalvolia.indonesia.home
import com.dalvolia.indonesia.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 7: the most-popular tab lists the most read articles, most read first.
 */
@RunWith(RobolectricTestRunner::class)
class MostPopularTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun mostReadFirst() {
        val popular = home().fragment<FragmentCollectionPopular>()!!
        assertTrue(waitFor { popular.articleAdapter.articles.size == 6 })
        assertEquals(
            listOf("IHSG Dibuka Hijau, Saham Bank Jadi Penopang", "Harga Emas Antam Naik Lagi"),
            popular.articleAdapter.articles.take(2).map { it.title }
        )
        // articleNo equals the list position, so the rows' order and their numbering agree.
        assertEquals(listOf(0, 1, 2, 3, 4, 5), popular.articleAdapter.articles.map { it.articleNo })
    }
}
