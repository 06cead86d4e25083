/*
 * These helpers let the explore tests reach and drive the Explore tab. exploreTab launches to
 * home, switches tabs and waits for the Discover row to arrive from the server. The other helpers
 * read that tab's adapter and tap rows through their real views. Each lookup lays its list out
 * first, so holders for the needed positions are bound before the helper reads or clicks them.
 */
package com.dalvolia.indonesia.explore

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.cnbc2.CNBC2AdapterExplore
import com.dalvolia.indonesia.databinding.Cnbc2HolderPopularTagItemBinding
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationHome
import com.dalvolia.indonesia.feature.userlayer.fragment.cnbc2.FragmentHomeExplore
import com.dalvolia.indonesia.fragment
import com.dalvolia.indonesia.launchToHome
import com.dalvolia.indonesia.layOut
import com.dalvolia.indonesia.model.ModelChannel
import com.dalvolia.indonesia.model.cnbc2.Discover
import com.dalvolia.indonesia.model.cnbc2.PopularTags
import com.dalvolia.indonesia.nextStarted
import com.dalvolia.indonesia.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric

/** The app launched to its home screen (channels synced), switched to the Explore tab as the bottom navigation does. */
internal fun exploreTab(): Pair<ActivityPaginationHome, FragmentHomeExplore> {
    val home = launchToHome()
    // Setting the selected item runs the navigation listener, just as a tap on the tab would.
    home.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.menu_home_explore
    // The fragment exists only after the switch, so it is looked up here.
    val explore = home.fragment<FragmentHomeExplore>()!!
    // The channels (the Discover row) come from the server after the tab resumes.
    waitFor { explore.isResumed && explore.adapter().contents.any { it is Discover } }
    return home to explore
}

/** The channels of the Explore list's Discover row. */
internal fun FragmentHomeExplore.channels() = adapter().contents.filterIsInstance<Discover>().single().items

/** The Explore list's adapter, its rows bound in a tall window. */
internal fun FragmentHomeExplore.adapter(): CNBC2AdapterExplore {
    val list = requireView().findViewById<RecyclerView>(R.id.rvContent)
    // Laying out binds the rows, so nested lists such as rv_discover and tagsContainer exist.
    list.layOut()
    return list.adapter as CNBC2AdapterExplore
}

/** Taps the channel's row in the Discover row, the view its holder set the listener on. */
internal fun FragmentHomeExplore.tapChannel(channel: ModelChannel) {
    // indexOf uses the channel's equality; a channel that is not in the list gives -1, and the !!
    // below then fails.
    val index = channels().indexOf(channel)
    val rows = requireView().findViewById<RecyclerView>(R.id.rv_discover)
    rows.layOut()
    val row = rows.findViewHolderForAdapterPosition(index)!!.itemView
    // The tap must land on a visible, measured row, as a user's would.
    assertTrue(row.isShown && row.height > 0)
    row.performClick()
}

/** Taps the popular tag's chip, the card its holder set the listener on, once the tags have come. */
internal fun FragmentHomeExplore.tapTag(tag: String) {
    assertTrue(waitFor { adapter().contents.filterIsInstance<PopularTags>().single().tags.contains(tag) })
    // This call is made only for its layout, which binds the tags row so its chips exist.
    adapter()
    val tags = requireView().findViewById<ViewGroup>(R.id.tagsContainer)
    // Each child is bound to the chip layout, and the chip whose text is the tag with a leading
    // "#" is chosen.
    val chip = (0 until tags.childCount).map { Cnbc2HolderPopularTagItemBinding.bind(tags.getChildAt(it)) }
        .first { it.tag.text == "#$tag" }
    assertTrue(chip.cardTag.isShown && chip.cardTag.height > 0)
    // The click goes to the card, the view that holds the listener.
    chip.cardTag.performClick()
}

/** Builds the activity that this one started, from the intent the app made. */
internal inline fun <reified T : Activity> Activity.opened(): T =
    Robolectric.buildActivity(T::class.java, nextStarted(this)!!).setup().get()
