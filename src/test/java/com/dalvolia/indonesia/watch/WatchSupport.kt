/*
 * Shared Robolectric helpers for the watch tests. WatchTab opens the watch tab on a home activity
 * and exposes its list and adapter; the extension functions find, read and click Compose semantics
 * nodes and run the main looper. All waiting advances the main looper in 16 ms slices, so after
 * any action whose effect is posted or animated, callers must run frames or framesUntil.
 * composeNodes forces a measure and layout before it reads the tree, and clickLabelled and drag
 * run frames afterwards, so callers can assert straight after them.
 */
package com.dalvolia.indonesia.watch

import android.app.Activity
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.cnbc2.CNBC2AdapterWatch
import com.dalvolia.indonesia.drag
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationHome
import com.dalvolia.indonesia.feature.userlayer.fragment.cnbc2.FragmentHomeWatch
import com.dalvolia.indonesia.fragment
import com.dalvolia.indonesia.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper

/** The watch tab as the bottom navigation opens it. */
internal class WatchTab(val home: ActivityPaginationHome) {
    /**
     * Set once in init from the home activity; row() and the tests read the adapter's contents.
     */
    val fragment: FragmentHomeWatch
    val list: RecyclerView
    val adapter: CNBC2AdapterWatch

    init {
        // Selecting the bottom navigation item is what brings the watch fragment into the home
        // activity; fragment() then looks it up.
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.menu_home_watch
        fragment = home.fragment<FragmentHomeWatch>()!!
        // requireView throws if the fragment's view has not been created yet.
        list = fragment.requireView().findViewById(R.id.recyclerView)
        adapter = list.adapter as CNBC2AdapterWatch
    }

    /** The row at [position], laid out and bound, once [ready] holds for its content. */
    fun row(position: Int, ready: (Any?) -> Boolean): View {
        // contents.getOrNull gives null for a position not yet in the list, so ready sees null
        // until the data arrives.
        waitFor { ready(adapter.contents.getOrNull(position)) }
        frames()
        // A tall, window-wide list, so every row is bound (Compose rows need a bounded width).
        val width = home.window.decorView.width
        // An exact height of 20,000 px leaves room for every row, so each one is laid out and has
        // a view holder; findViewHolderForAdapterPosition returns null for rows that are not laid
        // out.
        list.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(20_000, MeasureSpec.EXACTLY))
        list.layout(0, 0, width, 20_000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}

/** Runs the main looper 16 ms at a time, so Compose frames, player ticks and posted work happen. */
internal fun frames(count: Int = 30) {
    // The default 30 steps advance the looper by 480 ms.
    repeat(count) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) }
}

/** Runs frames until the condition holds or the time is up; returns the condition. */
internal fun framesUntil(timeoutMs: Long = 10_000, condition: () -> Boolean): Boolean {
    // The deadline is wall-clock time, not looper time: each loop moves the looper 32 ms, then
    // sleeps 10 ms so background threads such as network responses can progress.
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        frames(2)
        if (condition()) return true
        Thread.sleep(10)
    }
    // One last check after the deadline, so a condition that became true during the final sleep
    // still counts.
    return condition()
}

/**
 * The Compose semantics nodes (unmerged) of the first Compose root under the view, once its
 * pending measure and layout have run: Compose lays out content that changes inside a root of
 * fixed size when the window draws, and Robolectric never draws the window.
 */
internal fun View.composeNodes(): List<SemanticsNode> {
    // Depth-first search with children in order; it returns the first Compose root found.
    fun find(v: View): ViewRootForTest? = when (v) {
        is ViewRootForTest -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    val root = find(this)!!
    root.measureAndLayoutForTest()
    val out = mutableListOf<SemanticsNode>()
    fun walk(n: SemanticsNode) { out += n; n.children.forEach { walk(it) } }
    // Pre-order walk: a parent comes before its children, so first() in clickLabelled takes the
    // earliest match in tree order.
    walk(root.semanticsOwner.unmergedRootSemanticsNode)
    return out
}

internal fun Activity.composeNodes() = window.decorView.composeNodes()

internal fun SemanticsNode.label(): String {
    // Several text entries are joined with ", ", and text and description are concatenated, so a
    // node that has both matches only their joined form.
    val text = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } ?: ""
    val desc = config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString() ?: ""
    return text + desc
}

/** Clicks the nearest clickable node at or above the first node labelled [label]. */
internal fun View.clickLabelled(label: String) {
    // first throws if no node has the label.
    var node: SemanticsNode? = composeNodes().first { it.label() == label }
    // Climbs parents until one has an OnClick action; the node!! below fails if none does.
    while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
    node!!.config[SemanticsActions.OnClick].action!!.invoke()
    frames()
}

internal fun Activity.clickLabelled(label: String) = window.decorView.clickLabelled(label)

/** A finger drag on the window from one point to another, then the frames that follow it. */
internal fun Activity.drag(x: Float, fromY: Float, toY: Float) {
    // 60 frames, about 960 ms of looper time, let the gesture's fling or page animation finish.
    window.decorView.drag(x, fromY, x, toY)
    frames(60)
}
