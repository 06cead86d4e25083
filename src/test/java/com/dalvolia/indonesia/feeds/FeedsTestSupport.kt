/*
 * Shared helpers that let the feed tests reach the latest tab's fragment, its article rows, and
 * the bound view of any row by position.
 */
package com.dalvolia.indonesia.feeds

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationHome
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentCollectionLatest
import com.dalvolia.indonesia.fragment
import com.dalvolia.indonesia.model.Article

/** The latest tab of the home feed. */
internal fun ActivityPaginationHome.latest(): FragmentCollectionLatest = fragment()!!

/** The article rows of the latest tab. */
internal fun FragmentCollectionLatest.articles(): List<Article> =
    adapterCollectionLatest.collectionLatestList.filterIsInstance<Article>()

/** The row at position as the feed shows it, scrolled to on a phone-sized screen and laid out. */
internal fun FragmentCollectionLatest.rowView(position: Int): View? {
    val list = requireView().findViewById<RecyclerView>(R.id.viewCollectionRecyclerview)
    list.scrollToPosition(position)
    // Measuring exactly at 1080 by 1920 and laying out by hand makes the list bind the rows around
    // the scrolled-to position now, without waiting for a layout pass;
    // findViewHolderForAdapterPosition only sees holders that are bound.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 1920)
    // This returns null when no holder is bound at that position after the layout.
    return list.findViewHolderForAdapterPosition(position)?.itemView
}
