/*
 * Watches the search box of ActivityWatchlistSearch, showing the clear button while there is text
 * and debouncing searches. Every edit that leaves more than two characters cancels the pending
 * timer and schedules a new one. As a result only the last edit within the delay runs a search
 * through the activity's presenter.
 */
package com.dalvolia.indonesia.feature.userlayer.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import java.util.Timer
import java.util.TimerTask

class SearchBoxTextWatcher(val activity: ActivityWatchlistSearch) : TextWatcher {
    var timer: Timer = Timer()
    val DELAY: Int = 1000
    override fun afterTextChanged(s: Editable) {
        val length = s.length
        if (length > 0) {
            activity.binding.viewKeywordWatchlistClear.visibility = View.VISIBLE
        } else {
            activity.binding.viewKeywordWatchlistClear.visibility = View.GONE
        }

        // Debounce: search only after typing pauses and more than two characters are entered
        if (activity.binding.viewKeywordWatchlistEdittext.text.length > 2) {
            // A cancelled Timer cannot schedule again, so a new one replaces it.
            timer.cancel()
            timer = Timer()
            timer.schedule(
                object : TimerTask() {
                    override fun run() {
                        // TimerTask runs on the timer's own thread, so views are touched on the UI
                        // thread; typing "abcd" quickly searches once, 1000 ms after the last key.
                        activity.runOnUiThread {
                            activity.adapterCollectionSearch.collectionResultList.clear()
                            activity.adapterCollectionSearch.notifyDataSetChanged()
                            activity.binding.viewLoadingSearchQuote.visibility = View.VISIBLE
                            activity.presenterSearch.resultLoaded(activity.binding.viewKeywordWatchlistEdittext.text.toString(), activity.idCategory)
                            activity.hidekeyboard()
                        }
                    }
                },
                DELAY.toLong()
            )
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // nothing to do
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // nothing to do
    }
}
