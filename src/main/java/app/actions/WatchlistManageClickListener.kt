/*
 * Handles the two buttons of the watchlist-manage screen. Action 0 just closes it. Any other
 * action acts as save or cancel. It then sets an ActivityPaginationHome intent as an OK result,
 * with a "change" extra that tells the caller whether the order changed, and finishes.
 */
package app.actions

import android.app.Activity
import android.content.Intent
import android.view.View
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationHome
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityWatchlistManage

class WatchlistManageClickListener(
    val activity: ActivityWatchlistManage,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                activity.finish()
            }
            else -> {

                val binding = activity.binding
                // The save button's label is compared with the cancel string case-insensitively,
                // and the cancel event is logged only when they match.
                if(binding.viewWatchlistManageSave.text.toString().equals(activity.getString(R.string.cancel),true)){
                    activity.firebaseAnalyticHelper.trackEventWatchlist("manage watchlist","tap cancel",
                        "watchlist","watchlist")
                }
                if (activity.isMoved) {
                    try {
                        // Any exception from showing the progress dialog is swallowed, so saving
                        // the order still runs.
                        activity.mAlertDialog = activity.builderProgress?.show()
                    }catch (ignore:Exception){

                    }

                    // Save the new order; if that fails, return to the caller right away
                    try {
                        // If updatePosition returns normally, nothing here sets a result or
                        // finishes the activity.
                        activity.presenterWatchlistManage.updatePosition(activity.adapterCollectionWatchlist.collectionWatchlist)
                    } catch (unused: Exception) {
                        if (activity.isMoved) {
                            val intent = Intent(activity, ActivityPaginationHome::class.java)
                            intent.putExtra("change", "1")
                            // The "change" extra is "1" when the order was edited and "0"
                            // otherwise.
                            activity.setResult(Activity.RESULT_OK, intent)
                            activity.finish()
                        } else {
                            val intent2 = Intent(activity, ActivityPaginationHome::class.java)
                            intent2.putExtra("change", "0")
                            activity.setResult(Activity.RESULT_OK, intent2)
                            activity.finish()
                        }
                    }
                } else if (activity.isMoved) {
                    val intent3 = Intent(activity, ActivityPaginationHome::class.java)
                    intent3.putExtra("change", "1")
                    activity.setResult(Activity.RESULT_OK, intent3)
                    activity.finish()
                } else {
                    // With no reorder the result reports "0", so the caller can treat the list as
                    // unchanged.
                    val intent4 = Intent(activity, ActivityPaginationHome::class.java)
                    intent4.putExtra("change", "0")
                    activity.setResult(Activity.RESULT_OK, intent4)
                    activity.finish()
                }
            }
        }
    }
}
