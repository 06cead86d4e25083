/*
 * Handles the confirm tap in the delete-watchlist dialog. It logs analytics when a tracker exists
 * and records the confirmation. It then asks the presenter to delete, passing the watchlist's id,
 * list position and name, the adapter's current watchlist count, and the activity's current id and
 * name. The dialog is closed only after the presenter call returns.
 */
package app.actions

import android.app.AlertDialog
import android.view.View
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityWatchlistManage

class WatchlistDeleteClickListener(
    val activity: ActivityWatchlistManage,
    val watchlistId: String,
    val position: Int,
    val watchlistName: String,
    val dialog: AlertDialog,
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.utilAnalyticTracker?.let {
            it.setAction("Watchlist","Hapus","Manage Watchlist")
        }
        activity.trackConfirmationDelete("tap hapus")
        activity.presenterWatchlistManage.deleteWatchlist(watchlistId,
                activity.adapterCollectionWatchlist.collectionWatchlist.size,
                position,
                watchlistName, activity.idWatchlist, activity.nameWatchlist
            )
        dialog.dismiss()
    }
}
