/*
 * One click listener class serves several taps on a watchlist content fragment, and the action
 * code fixed at construction decides what a tap does.
 */
package app.profile.handlers

import android.content.Intent
import android.view.View
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityEditQuote
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityWatchlistSearch
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentWatchlistContent

/**
 * Taps on a watchlist page: 0, 1 and 4 add a stock (watchlist search), 2 and 5 edit the stocks,
 * 3 retries the load after a failure.
 */
class FragmentClickListener(
    val fragment: FragmentWatchlistContent,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            // Only add-stock taps are tracked, and that happens before the search screen opens.
            0, 1, 4 -> {
                fragment.trackAddStockTap()
                val intent = Intent(fragment.activity, ActivityWatchlistSearch::class.java)
                intent.putExtra("idCategory", fragment.idCategory)
                intent.putExtra("nameCategory", fragment.nameCategory)
                fragment.startActivity(intent)
            }

            // Edit taps pass the same two extras to the quote editing screen.
            2, 5 -> {
                val intent = Intent(fragment.activity, ActivityEditQuote::class.java)
                intent.putExtra("idCategory", fragment.idCategory)
                intent.putExtra("nameCategory", fragment.nameCategory)
                fragment.startActivity(intent)
            }

            else -> {
                // Every code not listed above reaches this branch, not only 3, so an unknown
                // action also reloads the data.
                fragment.reloadData()
            }
        }
    }
}
