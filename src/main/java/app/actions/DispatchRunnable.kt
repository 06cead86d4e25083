/*
 * Applies a footer status code to one of five list adapters when run. The target is cast according
 * to kind, so a kind that does not match the target's real type throws ClassCastException. A kind
 * outside 0 to 4 matches no branch and does nothing.
 */
package app.actions

import com.dalvolia.indonesia.feature.userlayer.activity.ActivityCollectionMarketflash
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityDetailColumnist
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityTopikNewsList
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentCollectionFeed
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentWatchlistContent

// kind selects which type target is and what is done with value
class DispatchRunnable(val target: Any, val value: Long,
                       val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Kind 0 is the only branch that also turns off isScrollable on its activity before it
            // updates the adapter.
            0 -> (target as ActivityCollectionMarketflash).run {
                isScrollable = false
                with(adapterCollectionMarketFlash) {
                    footerStatusCode = value
                    // Only the last position is rebound, so the other rows keep their state. Every
                    // branch ends this way.
                    notifyItemChanged(itemCount - 1)
                }
            }

            1 -> (target as ActivityDetailColumnist).adapterCollectionColumn.run {
                footerStatusCode = value
                notifyItemChanged(itemCount - 1)
            }

            2 -> (target as ActivityTopikNewsList).adapterCollectionTopik.run {
                footerStatusCode = value
                notifyItemChanged(itemCount - 1)
            }

            3 -> (target as FragmentCollectionFeed).adapterCollectionFeed.run {
                footerStatusCode = value
                notifyItemChanged(itemCount - 1)
            }

            4 -> (target as FragmentWatchlistContent).adapterCollectionExchange.run {
                footerStatusCode = value
                notifyItemChanged(itemCount - 1)
            }

        }

    }

}
