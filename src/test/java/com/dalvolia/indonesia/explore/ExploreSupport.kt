package com.dalvolia.indonesia.explore

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.cnbc2.CNBC2AdapterExplore
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationHome
import com.dalvolia.indonesia.feature.userlayer.fragment.cnbc2.FragmentHomeExplore
import com.dalvolia.indonesia.fragment
import com.dalvolia.indonesia.launchToHome
import com.dalvolia.indonesia.layOut
import com.dalvolia.indonesia.model.cnbc2.Discover
import com.dalvolia.indonesia.nextStarted
import com.dalvolia.indonesia.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Robolectric

/** The app launched to its home screen (channels synced), switched to the Explore tab as the bottom navigation does. */
internal fun exploreTab(): Pair<ActivityPaginationHome, FragmentHomeExplore> {
    val home = launchToHome()
    home.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.menu_home_explore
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
    list.layOut()
    return list.adapter as CNBC2AdapterExplore
}

/** Builds the activity that this one started, from the intent the app made. */
internal inline fun <reified T : Activity> Activity.opened(): T =
    Robolectric.buildActivity(T::class.java, nextStarted(this)!!).setup().get()
