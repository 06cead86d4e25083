/*
 * Click listener for the market flash collection screen that runs one of four actions chosen by
 * caseId. It can open a date picker seeded from the shown date or from the activity's stored day,
 * month and year. It can reset the screen to today's items and reload the first page, or call the
 * activity's refresh. It can also scroll the list to the top and schedule InitializeCollectionTask
 * a second later. All the state it reads and resets lives on the activity passed in.
 */
package app.actions

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityCollectionMarketflash
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityCollectionMarketflash.InitializeCollectionTask
import java.util.Calendar
import java.util.Timer

class MarketflashClickListener : View.OnClickListener {
    val activity: ActivityCollectionMarketflash
    val caseId: Int

    constructor(
        activity: ActivityCollectionMarketflash,
        caseId: Int
    ) {
        this.caseId = caseId
        this.activity = activity
    }

    override fun onClick(view: View) {
        when (caseId) {
            0 -> {
                var mDay: Int
                var mMonth: Int
                var mYear: Int
                when {
                    // A chosen date is shown as day/month/year
                    activity.binding.selectedDate.text != activity.resources.getString(R.string.text_marketflash) -> {
                        // The text must split into three numeric parts, otherwise indexing or
                        // toInt throws. The month is lowered by one because DatePickerDialog
                        // months start at zero, so a shown 4 becomes 3.
                        val date = activity.binding.selectedDate.text.toString().split("/")
                        mDay = date[0].toInt()
                        mMonth = date[1].toInt() - 1
                        mYear = date[2].toInt()
                    }
                    else -> {
                        mMonth = activity.month
                        mYear = activity.year
                        mDay = activity.day
                    }
                }
                // The calendar goes to MarketFlashDateListener, which the dialog calls with the
                // date the user picks.
                val calendar = Calendar.getInstance()
                val datePickerDialog = DatePickerDialog(
                    activity,
                    MarketFlashDateListener(
                        calendar,
                        activity
                    ), mYear, mMonth, mDay
                )
                datePickerDialog.show()
                // The buttons are fetched only after show, because the dialog creates them then
                // and getButton returns null before that.
                datePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                        .setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.colorPrimaryDark))
                datePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                        .setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.colorPrimaryDark))
            }
            1 -> {
                activity.utilAnalyticTracker.setAction("Market Flash", "Hari Ini", "Index")
                activity.firebaseAnalyticHelper
                        .trackEvent("market flash", "tap hari ini", "index market flash", "marketflash", null, null)
                // Restoring the placeholder text makes the next date picker open on the activity's
                // stored day instead of parsing a shown date.
                activity.binding.todayLayout.setVisibility(View.GONE)
                activity.binding.selectedDate.setText(activity.resources.getString(R.string.text_marketflash))
                activity.isScrollable = true
                activity.adapterCollectionMarketFlash.collectionMarketFlash.clear()
                activity.adapterCollectionMarketFlash.notifyDataSetChanged()
                // The timestamp is zeroed together with the cleared list before pageLoaded fetches
                // the first page again.
                activity.latestTimestamp = 0L
                activity.presenterCollectionMarketflash.pageLoaded()
                activity.trackScreen(null, false)
            }
            2 -> activity.onRefresh()
            else -> {
                activity.firebaseAnalyticHelper
                        .trackEvent("fab", "tap top button", "index market flash", "marketflash", null, null)
                (activity.binding.viewCollectionRecyclerview.layoutManager as LinearLayoutManager)
                        .scrollToPosition(0)
                Timer().cancel()
                // The task runs on this new Timer's own thread one second after the scroll, not on
                // the main thread.
                Timer().schedule(InitializeCollectionTask(activity), 1000L)
            }
        }
    }

}
