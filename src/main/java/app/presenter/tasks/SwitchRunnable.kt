/*
 * Runs small UI updates and cleanup jobs as a Runnable. The constructor binds a target object and
 * a case number, and run() casts the target to the type its case expects and then acts on it.
 * Several cases share one pattern: they set an adapter's footer status to -2 and redraw only the
 * last row. Two cases reset a scroll controller and empty a related-items list. The others copy
 * diagnostic text to the clipboard, toggle a "show more" label, or close a stream.
 */
package app.presenter.tasks

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.VibrationEffect
import android.view.View


import app.profile.handlers.SwitchedCallback

import com.airbnb.lottie.parser.moshi.JsonReader
import com.airbnb.lottie.utils.Utils
import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.feature.presenterlayer.PresenterSplash
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityEditQuote
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMarketDetail
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityWatchlistManage
import com.dalvolia.indonesia.feature.userlayer.dialog.DialogAbout
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentCollectionFeed
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentCollectionLatest
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentHomeProfile
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentMarketWebList
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentWatchlistContent
import com.dalvolia.indonesia.holder.HolderTopikInfo
import com.dalvolia.indonesia.repository.RecommendationRepository
import com.dalvolia.indonesia.utilities.extensions.isTruncated
import com.pelsatra.detik_analytics.api.DetikTracker

import java.io.InputStream
import java.util.Locale

import okio.Source


/**
 * Runs one of many unrelated tasks chosen by caseIndex. target must be the type cast for that
 * case, or a ClassCastException is thrown; an index with no branch does nothing.
 */
class SwitchRunnable(val target: Any?, val caseIndex: Int) : Runnable {
    override fun run() {
        when(caseIndex) {
            0 -> {
                var split = target as PresenterSplash
                val userStep = split.settings.userStep
                // A userStep of 0 opens the walkthrough and 1 opens the home page; any other
                // value, or a null viewLayer, shows nothing.
                if (userStep != 0) {
                    if (userStep == 1) {
                        split.viewLayer?.showHomePage()
                    }
                } else {
                    split.viewLayer?.showWalkthroughPage()
                }
            }
            1 -> (target as ActivityEditQuote).adapterCollectionEditQuote.run {
                // The footer sits at the last adapter position, so only itemCount-1 is redrawn
                // rather than the whole list.
                footerStatusCode = -2
                notifyItemChanged(itemCount-1)
            }
            2 -> {
                target as ActivityMarketDetail
                with(ActivityMarketDetail) {
                    // Load-more is reset together with clearing the list, so paging starts over. A
                    // fresh ControllerRelativeTime replaces the old one, and notifyDataSetChanged
                    // is used because every row was removed.
                    target.controllerScroll.resetLoadmore()
                    with(target.adapterCollectionRelated) {
                        collectionRelatedList.clear()
                        relativeTime = ControllerRelativeTime()
                        notifyDataSetChanged()
                    }
                }
            }
            3 -> (target as ActivityWatchlistManage).adapterCollectionWatchlist.run {
                footerStatusCode = -2
                notifyItemChanged(itemCount-1)
            }
            4 -> (target as DialogAbout).run {
                // Vibrates for 200 ms; -1 is VibrationEffect.DEFAULT_AMPLITUDE.
                vibrator?.vibrate(VibrationEffect.createOneShot(200,-1))
                val clipboard: ClipboardManager? = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager

                // Each source becomes one line, and the key "newsfeed" is written as "wp". For
                // example, {newsfeed="modelB", x="abc", y=null} gives "\nrec_wp_int_b\nrec_x_ext":
                // a value containing "model" adds its last character in lowercase, other values
                // get "_ext", and null values add nothing.
                val recSources = RecommendationRepository.getRecommendationSources().map { Pair(if (it.key == "newsfeed") "wp" else it.key, it.value) }.fold("") { acc, (key, value) ->
                    acc.plus(
                        if (value == null) ""
                        else if (value.contains("model")) "\nrec_${key}_int_${value.last().toString().lowercase(Locale.ROOT)}"
                        else "\nrec_${key}_ext")
                }

                // The body holds the token, then the device ID, then the source lines under their
                // own heading, with blank lines between the sections.
                val clip = ClipData.newPlainText(
                    "FCM Token & Device ID",
                    "Token FCM:\n${firebaseToken}\n\nDevice ID:\n${DetikTracker.getDeviceID()}".plus("\n\nRecommendation sources:").plus(recSources)
                )
                // When the dialog has no context, clipboard is null and nothing is copied,
                // although the vibration has already happened.
                clipboard?.setPrimaryClip(clip)
            }
            5 -> (target as FragmentCollectionFeed).adapterCollectionFeed.run {
                footerStatusCode = -2
                notifyItemChanged(itemCount-1)
            }
            6 -> (target as FragmentCollectionLatest).adapterCollectionLatest.run {
                footerStatusCode = -2
                notifyItemChanged(itemCount-1)
            }
            7 -> (target as FragmentHomeProfile).run {
                vibrator?.vibrate(VibrationEffect.createOneShot(200,-1))
                // Without a context no lookup is made. Otherwise this fragment and case 0 are
                // bound into the SwitchedCallback passed to the presenter.
                val aplicationContext = context?.applicationContext
                if (aplicationContext != null) {
                    presenterHomeProfile.getAdvertisingIdForClipboard(aplicationContext, SwitchedCallback(this, 0))
                }
            }
            8 -> {
                target as FragmentMarketWebList
                with(FragmentMarketWebList.Companion) {
                    target.controllerScroll.resetLoadmore()
                    with(target.adapterCollectionRelated) {
                        collectionRelatedList.clear()
                        relativeTime = ControllerRelativeTime()
                        notifyDataSetChanged()
                    }
                }
            }
            9 -> (target as FragmentWatchlistContent).adapterCollectionExchange.run {
                footerStatusCode = -2
                notifyItemChanged(itemCount-1)
            }
            10 -> (target as HolderTopikInfo).binding.run {
                val isTextOverflowing = summary.isTruncated()
                // maxLines of 4 means collapsed. Collapsed and truncated gives a visible "show
                // more"; collapsed and not truncated hides the button; any other maxLines keeps it
                // visible as "show less".
                showMore.visibility = if (isTextOverflowing || summary.maxLines != 4) View.VISIBLE else View.GONE
                showMore.text = if (summary.maxLines == 4) "show more" else "show less"
            }
            // Cases 14 to 16 each cast the target so the matching closeQuietly overload is called
            // for that stream type.
            14 -> Utils.closeQuietly(target as JsonReader)
            15 -> Utils.closeQuietly(target as Source)
            16 -> Utils.closeQuietly(target as InputStream)
        }
    }
}
