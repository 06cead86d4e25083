/*
 * Handles a date picked in a DatePickerDialog for the market flash list. It stores the date in the
 * shared calendar, shows it as dd/MM/yyyy and logs analytics. It then clears the list and asks the
 * presenter to load that date. The calendar is held by reference, so it still holds the picked
 * date after the callback returns.
 */
package app.actions

import android.app.DatePickerDialog
import android.view.View
import android.widget.DatePicker

import com.dalvolia.indonesia.feature.userlayer.activity.ActivityCollectionMarketflash

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class MarketFlashDateListener(
    val calendar: Calendar,
    val activity: ActivityCollectionMarketflash
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        calendar[Calendar.YEAR] = year
        // The picker's month is zero-based, as Calendar.MONTH is, so it is stored without
        // adjustment.
        calendar[Calendar.MONTH] = month
        calendar[Calendar.DAY_OF_MONTH] = day
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        activity.run {
            binding.selectedDate.text = (simpleDateFormat.format(calendar.time))
            utilAnalyticTracker.run {
                setAction("Market Flash", "Pilih Tanggal", binding.selectedDate.text.toString())
            }
            this.isScrollable = false
            binding.todayLayout.visibility = View.VISIBLE
            // Old entries are removed before the new page is requested, so results for the picked
            // date are not mixed with earlier ones.
            adapterCollectionMarketFlash.collectionMarketFlash.clear()
            adapterCollectionMarketFlash.notifyDataSetChanged()
            presenterCollectionMarketflash.pageLoadedWithTime(binding.selectedDate.text.toString())

            trackScreen(null, false)
            firebaseAnalyticHelper.trackEvent(
                "market flash",
                String.format("tap tanggal %s", simpleDateFormat.format(calendar.time)),
                "index market flash",
                "marketflash",
                null,
                null
            )
        }
    }
}
