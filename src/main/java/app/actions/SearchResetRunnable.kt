package app.actions

import com.dalvolia.indonesia.controller.ControllerRelativeTime

import com.dalvolia.indonesia.feature.userlayer.activity.ActivityCollectionSearch

class SearchResetRunnable(val activity: ActivityCollectionSearch, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> activity.adapterCollectionSearch.run {
                footerStatusCode = -2L
                // Updates only the footer, which is the last row.
                notifyItemChanged(itemCount - 1)
            }

            1 -> activity.run {
                // Paging metadata and load-more state are reset with the results, so the next
                // search starts fresh.
                metadata = null
                controllerScroll.resetLoadmore()
                with(adapterCollectionSearch) {
                    collectionResultList.clear()
                    // A new ControllerRelativeTime replaces the old one along with the cleared
                    // results.
                    relativeTime = ControllerRelativeTime()
                    notifyDataSetChanged()
                }
            }

            // switches the list back to the search history
            else -> activity.adapterCollectionSearch.run {
                headerStatusCode = -14L
                footerStatusCode = -8L
                collectionHistory.clear()
                notifyDataSetChanged()
            }
        }
    }

}
