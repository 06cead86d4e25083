/*
 * The test takes channel 78 from Explore into ActivityCuapCuan and waits for its two programs. It
 * then opens the first program's index through the see-all callback. The index list starts with
 * one header row followed by the program's episodes. The test checks that the first episode's row,
 * play button and share button each start an intent carrying that episode's URL.
 */
package com.dalvolia.indonesia.explore

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.adapter.cnbc2.CNBC2AdapterCuapCuan
import com.dalvolia.indonesia.adapter.cnbc2.CNBC2AdapterCuapCuanIndex
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityCuapCuan
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityCuapCuanIndex
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.layOut
import com.dalvolia.indonesia.nextStarted
import com.dalvolia.indonesia.utilities.extensions.ARTICLE_KEY
import com.dalvolia.indonesia.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * CuapCuan, opened from its channel on Explore: the programs with their episodes, and a
 * program's index page of episodes, each of which opens, plays and shares its article.
 */
@RunWith(RobolectricTestRunner::class)
class CuapCuanTest {
    private val server = TestBackend()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun programsAndAProgramsEpisodes() {
        val (home, explore) = exploreTab()
        // Channel 78 has its own screen.
        val channel = explore.channels().first { it.id == 78 }
        explore.tapChannel(channel)
        val programs = home.opened<ActivityCuapCuan>()
        val adapter = programs.findViewById<RecyclerView>(R.id.rv_cuap_cuan_content).adapter as CNBC2AdapterCuapCuan
        // dataWP holds the programs, and exactly two are expected.
        assertTrue(waitFor { adapter.dataWP.size == 2 })
        assertEquals(listOf("Cuap Cuap Cuan", "Squawk Box"), adapter.dataWP.map { it.title })

        val program = adapter.dataWP.first()
        // The see-all callback is called with the program directly, not through a tap.
        programs.onSeeAllClickedWithContent(program)
        val index = programs.opened<ActivityCuapCuanIndex>()
        val episodes = index.findViewById<RecyclerView>(R.id.rv_cuap_cuan_content).adapter as CNBC2AdapterCuapCuanIndex
        // A header row, then the program's episodes.
        assertTrue(waitFor { episodes.dataProgram.size == program.articles.size + 1 })
        // After dropping the header, the episodes must follow the program's article order.
        assertEquals(program.articles.map { it.url }, episodes.dataProgram.drop(1).map { (it as Article).url })

        // An episode opens from its row and from its play button; its share button shares it.
        val rows = index.findViewById<RecyclerView>(R.id.rv_cuap_cuan_content)
        rows.layOut()
        // Position 1 is the first episode, since position 0 is the header.
        val episode = rows.findViewHolderForAdapterPosition(1)!!.itemView
        val first = program.articles.first().url
        episode.performClick()
        assertEquals(first, nextStarted(index)!!.getParcelableExtra<Article>(ARTICLE_KEY)?.url)
        episode.findViewById<View>(R.id.imgPlay).performClick()
        // The play button starts the same kind of intent as the row, with the same Article.
        assertEquals(first, nextStarted(index)!!.getParcelableExtra<Article>(ARTICLE_KEY)?.url)
        episode.findViewById<View>(R.id.img_share).performClick()
        // The share text, taken from the wrapped EXTRA_INTENT, must contain the episode's URL.
        val shared = nextStarted(index)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains(first!!))
    }
}
