package com.dalvolia.indonesia.explore

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.adapter.cnbc2.CNBC2AdapterCuapCuan
import com.dalvolia.indonesia.adapter.cnbc2.CNBC2AdapterCuapCuanIndex
import com.dalvolia.indonesia.app
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityChannelDetail
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityCuapCuan
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityCuapCuanIndex
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ModelChannel
import com.dalvolia.indonesia.nextStarted
import com.dalvolia.indonesia.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * CuapCuan: the programs with their episodes, and a program's index page of episodes.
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
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ActivityCuapCuan::class.java)
            .putExtra(ActivityChannelDetail.CHANNEL_KEY, ModelChannel(51, "Cuap Cuap Cuan", "ccc"))
        val programs = Robolectric.buildActivity(ActivityCuapCuan::class.java, intent).setup().get()
        val adapter = programs.findViewById<RecyclerView>(R.id.rv_cuap_cuan_content).adapter as CNBC2AdapterCuapCuan
        assertTrue(waitFor { adapter.dataWP.size == 2 })
        assertEquals(listOf("Cuap Cuap Cuan", "Squawk Box"), adapter.dataWP.map { it.title })

        val program = adapter.dataWP.first()
        programs.onSeeAllClickedWithContent(program)
        val indexIntent = nextStarted(programs)!!
        assertEquals(ActivityCuapCuanIndex::class.java.name, indexIntent.component?.className)

        val index = Robolectric.buildActivity(ActivityCuapCuanIndex::class.java, indexIntent).setup().get()
        val episodes = index.findViewById<RecyclerView>(R.id.rv_cuap_cuan_content).adapter as CNBC2AdapterCuapCuanIndex
        // A header row, then the program's episodes.
        assertTrue(waitFor { episodes.dataProgram.size == program.articles.size + 1 })
        assertEquals(program.articles.map { it.url }, episodes.dataProgram.drop(1).map { (it as Article).url })
    }
}
