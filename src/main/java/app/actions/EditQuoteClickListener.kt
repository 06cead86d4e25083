/*
 * Handles the buttons on the quote-editing screen. Actions other than 0 also send an analytics
 * event. When the order was changed, they show a progress dialog before asking the presenter to
 * save the adapter's quote list.
 */
package app.actions

import android.view.View
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityEditQuote

class EditQuoteClickListener(
    private val activity: ActivityEditQuote,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Action 0 closes the screen; any other action saves the new order if it was changed
        when (action) {
            0 -> activity.finish()
            else -> {
                activity.firebaseAnalyticHelper.trackEvent(
                    "edit watchlist",
                    "tap cancel",
                    "watchlist",
                    "watchlist"
                )

                if (activity.isMoved) {
                    try {
                        // A failure to show the progress dialog is ignored, so the save still
                        // runs.
                        activity.mAlertDialog = activity.builderProgress?.show()
                    } catch (_: Exception) {
                    }

                    try {
                        activity.utilAnalyticTracker?.setActionWithoutLabel("Watchlist", "Save")
                        activity.presenterEditQuote.updatePosition(activity.adapterCollectionEditQuote.collectionQuote)
                    } catch (e: Exception) {
                        // If tracking or the save call throws, the screen closes without saving.
                        // On success this listener leaves the screen open.
                        activity.finish()
                    }
                } else {
                    activity.finish()
                }
            }
        }
    }
}
