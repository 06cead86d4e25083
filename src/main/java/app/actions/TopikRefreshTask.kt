/*
 * A Runnable that updates the topic list activity's adapter in one of four ways, chosen by action.
 * Actions 0 and 1 wipe the list and its paging state, 2 empties the list and sets a footer status,
 * and any other value only changes the footer.
 */
package app.actions

import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityTopikNewsList

class TopikRefreshTask(val topikListActivity: ActivityTopikNewsList, val action: Int) :
    Runnable {
    override fun run() {
        when (action) {
            0 -> {
                // Clearing metadata and calling resetLoadmore return paging to its start. The list
                // is then emptied and given a fresh ControllerRelativeTime before a full redraw.
                topikListActivity.metadata = null
                topikListActivity.controllerScroll.resetLoadmore()
                topikListActivity.adapterCollectionTopik.collectionResultList.clear()
                topikListActivity.adapterCollectionTopik.relativeTime = ControllerRelativeTime()
                topikListActivity.adapterCollectionTopik.notifyDataSetChanged()
            }

            1 -> {
                topikListActivity.metadata = null
                topikListActivity.controllerScroll.resetLoadmore()
                // Action 1 differs from 0 only in copying the activity's newsType into the adapter
                // before the reset.
                topikListActivity.adapterCollectionTopik.newsType = topikListActivity.newsType
                topikListActivity.adapterCollectionTopik.collectionResultList.clear()
                topikListActivity.adapterCollectionTopik.relativeTime = ControllerRelativeTime()
                topikListActivity.adapterCollectionTopik.notifyDataSetChanged()
            }

            2 -> {
                // Unlike 0 and 1, this leaves metadata and load-more state untouched.
                topikListActivity.adapterCollectionTopik.footerStatusCode = -18L
                topikListActivity.adapterCollectionTopik.collectionResultList.clear()
                topikListActivity.adapterCollectionTopik.notifyDataSetChanged()
            }

            else -> {
                topikListActivity.adapterCollectionTopik.footerStatusCode = -2L
                // Only the last adapter position is refreshed, since only footerStatusCode
                // changed.
                topikListActivity.adapterCollectionTopik.notifyItemChanged(topikListActivity.adapterCollectionTopik.itemCount - 1)
            }
        }
    }
}
