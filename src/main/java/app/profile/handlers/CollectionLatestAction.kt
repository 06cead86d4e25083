/*
 * Click action for the latest-collection fragment, with behaviour picked by caseIndex. Index 0
 * calls showAlloPopup(false) on the hosting home activity. Any other index opens the investment
 * screen for a logged-in user and otherwise selects bottom navigation item 3, then records an
 * analytics action.
 */
package app.profile.handlers

import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationHome
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentCollectionLatest
import com.dalvolia.indonesia.utilities.extensions.openMyInvestment

class CollectionLatestAction(
    private val fragment: FragmentCollectionLatest,
    private val caseIndex: Int,
) : () -> Unit {

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                (fragment.activity as ActivityPaginationHome).showAlloPopup(false)
            }

            else -> {
                if (fragment.presenterCollectionLatest.isLogin()) {
                    val context = fragment.requireContext()
                    context.openMyInvestment()
                } else {
                    (fragment.activity as ActivityPaginationHome).onBottomNavigationSelected(3)
                }
                // The tracking runs in both login branches, and the label formats to "WP Banner".
                fragment.utilAnalyticTracker.setAction(
                    "Investasiku",
                    "Click Investasi Sekarang",
                    "WP %s".format("Banner"),
                )
            }
        }
    }
}
