/*
 * Runnable run against the market flash activity. With caseId 0 it marks the adapter footer with
 * status -2 and redraws the last row. Any other id empties the list and reloads it in the mode
 * that the activity's flags select.
 */
package app.actions

import com.dalvolia.indonesia.feature.userlayer.activity.ActivityCollectionMarketflash

class MarketflashLoadRunnable : Runnable {
    val activity: ActivityCollectionMarketflash
    val caseId: Int

    constructor(
        activity: ActivityCollectionMarketflash,
        caseId: Int
    ) {
        this.caseId = caseId
        this.activity = activity
    }

    override fun run() {
        when (caseId) {
            0 -> {
                activity.adapterCollectionMarketFlash.footerStatusCode = -2L
                activity.adapterCollectionMarketFlash.notifyItemChanged(
                    activity.adapterCollectionMarketFlash.itemCount -
                            1
                )
            }
            else -> {
                activity.adapterCollectionMarketFlash.collectionMarketFlash.clear()
                activity.adapterCollectionMarketFlash.notifyDataSetChanged()
                // If isScrollable is set, the plain first page loads. Otherwise, while data isn't
                // finished, the selected date's text is used and scrolling stays off; once it is
                // finished, both flags reset and the plain page loads again.
                when {
                    activity.isScrollable -> activity.presenterCollectionMarketflash.pageLoaded()
                    !activity.isDataFinished -> {
                        activity.presenterCollectionMarketflash.pageLoadedWithTime(activity.binding.selectedDate.text.toString())
                        activity.isScrollable = false
                    }
                    else -> {
                        activity.isScrollable = true
                        activity.isDataFinished = false
                        activity.presenterCollectionMarketflash.pageLoaded()
                    }
                }
            }
        }
    }

}
