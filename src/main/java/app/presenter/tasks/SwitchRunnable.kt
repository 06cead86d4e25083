package app.presenter.tasks

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Trace
import android.os.VibrationEffect
import android.view.MotionEvent
import android.view.View

import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.NetworkTypeObserver
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver
import androidx.media3.exoplayer.audio.DefaultAudioSink

import app.profile.handlers.SwitchedCallback

import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.model.layer.CompositionLayer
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
import java.util.concurrent.Semaphore

import okio.Source

import runnables.TaskResultRunnable
import textinput.InputCommand
import callbacks.InvokeCallback
import androidx.core.app.n_2
import androidx.core.app.o_2

/**
 * Runs one of many unrelated tasks chosen by caseIndex. target must be the type cast for that
 * case, or a ClassCastException is thrown; any index above 28 goes to the else branch.
 */
class SwitchRunnable(val target: Any?, val caseIndex: Int) : Runnable {
    override fun run() {
        when(caseIndex) {
            0 -> {
                var split = target as PresenterSplash
                val userStep = split.settings.userStep
                // 0 opens the walkthrough, 1 opens home, and any other step does nothing.
                if (userStep != 0) {
                    if (userStep == 1) {
                        split.viewLayer?.showHomePage()
                    }
                } else {
                    split.viewLayer?.showWalkthroughPage()
                }
            }
            1 -> (target as ActivityEditQuote).adapterCollectionEditQuote.run {
                // Only the last row is rebound after the footer status changes to -2.
                setFooterStatusCode(-2)
                notifyItemChanged(itemCount-1)
            }
            2 -> {
                target as ActivityMarketDetail
                with(ActivityMarketDetail) {
                    // Load-more is reset before the list is emptied, and the whole adapter is
                    // refreshed because every row is removed.
                    target.controllerScroll.resetLoadmore()
                    with(target.adapterCollectionRelated) {
                        collectionRelatedList.clear()
                        relativeTime = ControllerRelativeTime()
                        notifyDataSetChanged()
                    }
                }
            }
            3 -> (target as ActivityWatchlistManage).adapterCollectionWatchlist.run {
                setFooterStatusCode(-2)
                notifyItemChanged(itemCount-1)
            }
            4 -> (target as DialogAbout).run {
                // One 200 ms pulse at the default amplitude (-1); skipped when there is no
                // vibrator.
                vibrator?.vibrate(VibrationEffect.createOneShot(200,-1))
                val clipboard: ClipboardManager? = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager

                // The "newsfeed" key is shown as "wp" and null values add nothing. For example,
                // "newsfeed" mapped to "model2" gives "\nrec_wp_int_2", while any value without
                // "model" gives "\nrec_<key>_ext".
                val recSources = RecommendationRepository.recommendationSources.map { Pair(if (it.key == "newsfeed") "wp" else it.key, it.value) }.fold("") { acc, (key, value) ->
                    acc.plus(
                        if (value == null) ""
                        else if (value.contains("model")) "\nrec_${key}_int_${value.last().toString().lowercase(Locale.ROOT)}"
                        else "\nrec_${key}_ext")
                }

                val clip = ClipData.newPlainText(
                    "FCM Token & Device ID",
                    "Token FCM:\n${firebaseToken}\n\nDevice ID:\n${DetikTracker.getDeviceID()}".plus("\n\nRecommendation sources:").plus(recSources)
                )
                // Nothing is copied when there is no context or no clipboard service.
                clipboard?.setPrimaryClip(clip)
            }
            5 -> (target as FragmentCollectionFeed).adapterCollectionFeed.run {
                setFooterStatusCode(-2)
                notifyItemChanged(itemCount-1)
            }
            6 -> (target as FragmentCollectionLatest).adapterCollectionLatest.run {
                setFooterStatusCode(-2)
                notifyItemChanged(itemCount-1)
            }
            7 -> (target as FragmentHomeProfile).run {
                vibrator?.vibrate(VibrationEffect.createOneShot(200,-1))
                val aplicationContext = context?.applicationContext
                if (aplicationContext != null) {
                    // Only the application context is handed on; nothing happens once the fragment
                    // has no context.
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
                setFooterStatusCode(-2)
                notifyItemChanged(itemCount-1)
            }
            10 -> (target as HolderTopikInfo).binding.run {
                val isTextOverflowing = summary.isTruncated()
                // The toggle stays visible while the summary is expanded (maxLines not 4) so it
                // can collapse again, even if the text no longer overflows.
                showMore.visibility = if (isTextOverflowing || summary.maxLines != 4) View.VISIBLE else View.GONE
                showMore.text = if (summary.maxLines == 4) "show more" else "show less"
            }
            11 -> (target as TextInputServiceAndroid).run {
                n = null

                var hideKeyboard: Boolean? = null
                var showKeyboard: Boolean? = null
                val commands = m
                val size = commands.size
                if (size > 0) {
                    // Coalesce the queued commands into the final state (the order IS important.)
                    val content = commands.content
                    // Later commands override earlier ones. StartInput and StopInput set both
                    // flags, while Show/HideKeyboard are ignored after a StopInput. For example,
                    // [StartInput, HideKeyboard] restarts input and then hides the keyboard, and
                    // [StopInput, ShowKeyboard] hides the keyboard and then restarts input.
                    for (i in 0 until size) {
                        when (content[i] as InputCommand) {
                            InputCommand.StartInput -> {
                                hideKeyboard = true
                                showKeyboard = true
                            }
                            InputCommand.StopInput -> {
                                hideKeyboard = false
                                showKeyboard = false
                            }
                            InputCommand.ShowKeyboard -> if (hideKeyboard != false) showKeyboard = true
                            InputCommand.HideKeyboard -> if (hideKeyboard != false) showKeyboard = false
                        }
                    }
                }
                // The queue is emptied before acting, so each command is applied once.
                commands.clear()
                if(hideKeyboard == true) {
                    b.restartInput()
                }

                if (showKeyboard != null) {
                    if(showKeyboard) {
                        b.showSoftInput()
                    } else {
                        b.hideSoftInput()
                    }
                }

                if (hideKeyboard == false) {
                    b.restartInput()
                }
            }
            12 -> (target as InvokeCallback).invoke()
            13 -> (target as androidx.media3.common.util.e_2).run {
                (a.get() as NetworkTypeObserver.Listener?)?.onNetworkTypeChanged(c.networkType)
            }
            14 -> Utils.closeQuietly(target as JsonReader)
            15 -> Utils.closeQuietly(target as Source)
            16 -> Utils.closeQuietly(target as InputStream)
            17 -> {
                target as LottieDrawable
                val drawable: LottieDrawable = target
                val canvasSemaphore: Semaphore = drawable.Q
                val compositionLayer: CompositionLayer? = drawable.r
                // A null layer returns before the semaphore is touched, so no release happens
                // without an acquire.
                if (compositionLayer == null) return
                try {
                    canvasSemaphore.acquire()
                    compositionLayer.setProgress(drawable.b_2.animatedValueAbsolute)
                } catch (ignored: InterruptedException) {
                } finally {
                    canvasSemaphore.release()
                }
            }
            18 -> (target as LottieTask<*>).a()
            19 -> RippleHostView.a(target as RippleHostView)
            20 -> {
                target as AndroidComposeView
                target.run {
                    this.v0 = false
                    // Throws NullPointerException if no event is held, and IllegalStateException
                    // if the held event is not a hover exit.
                    val event = this.p0_3!!
                    if (event.actionMasked == MotionEvent.ACTION_HOVER_EXIT) {
                        n(event)
                    } else {
                        error("The ACTION_HOVER_EXIT event was not cleared.")
                    }
                }
            }
            // Layout is measured before the semantics check so the check sees current bounds. Each
            // trace section is closed in finally even if the call throws.
            21 -> {
                target as AndroidComposeViewAccessibilityDelegateCompat
                Trace.beginSection("measureAndLayout")
                try {
                    target.d.measureAndLayout()
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    target.c()
                } finally {
                    Trace.endSection()
                }
                // The flag is cleared only after both steps succeed; an exception leaves it set.
                target.K = false
            }
            22 -> {
                target as Activity

                // A finishing activity is left alone.
                if (!target.isFinishing) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // Reuse platform recreate() logic
                        target.recreate()
                    } else {
                        // On prior platforms, use reflection to recreate it
                        var sUsingFallbackRecreate = true
                        run recreateRunnable@{
                            // On API 26 and 27 the relaunch goes through relaunchMethod, so
                            // without it the reflective path is abandoned.
                            val postVersion = (Build.VERSION.SDK_INT == 26 ||
                                    Build.VERSION.SDK_INT == 27)
                            val relaunchMethod = o_2.f
                            if (postVersion && relaunchMethod == null) {
                                return@recreateRunnable
                            }
                            // Returning early or throwing leaves sUsingFallbackRecreate true, so
                            // the public recreate() below still runs.
                            if (o_2.e == null && o_2.d == null) {
                                return@recreateRunnable
                            }
                            try {
                                val token = o_2.c.get(target)
                                    ?: return@recreateRunnable
                                val thread = o_2.b.get(target)
                                    ?: return@recreateRunnable
                                val app = target.application
                                val callbacks = n_2(target)
                                // Callbacks are registered before the relaunch. The second task,
                                // carrying app and callbacks, is posted in finally so it runs even
                                // if the relaunch throws.
                                app.registerActivityLifecycleCallbacks(callbacks)
                                val h = o_2.g
                                h.post(TaskResultRunnable(16, callbacks, token))
                                try {
                                    if (postVersion) {
                                        relaunchMethod.invoke(thread, token, null, null, 0, false, null, null, false, false)
                                    } else {
                                        target.recreate()
                                    }
                                } finally {
                                    h.post(TaskResultRunnable(17, app, callbacks))
                                }
                                sUsingFallbackRecreate = false
                            } catch (t: Throwable) {
                            }
                        }
                        // Fall back to the public API's way of recreating.
                        if (sUsingFallbackRecreate) {
                            target.recreate()
                        }
                    }
                }
            }
            23 -> (target as ProcessLifecycleOwner).run {
                dispatchPauseIfNeeded()
                // Pause is dispatched before stop.
                dispatchStopIfNeeded()
            }
            24 -> (target as androidx.media3.common.audio.b).run {
                if (c.d) {
                    a.onAudioBecomingNoisy()
                }
            }
            25 -> (target as AudioCapabilitiesReceiver).c()
            26 -> (target as ListenerSet<Any?>).run {
                // The event is sent only on the set's own thread; on any other thread it is
                // dropped.
                if (isRunningOnCorrectThread) {
                    sendEvent(androidx.media3.common.r_2(6) as ListenerSet.Event<Any?>)
                }
            }
            27 -> (target as DefaultAudioSink).run {
                // Reported once d0 reaches 300000, then reset to 0 so the next report needs the
                // full amount again.
                if (d0 >= 300000L) {
                    q.onSilenceSkipped()
                    d0 = 0L
                }
            }
            28 -> (target as androidx.media3.exoplayer.mediacodec.g_2).run {
                synchronized(a) {
                    if (!m) {
                        // The count changes only under lock a and only while m is false. Reaching
                        // exactly 0 calls a(), while dropping below 0 stores an
                        // IllegalStateException in n instead. The nested synchronized on the same
                        // lock is reentrant.
                        val count = --l
                        if (count <= 0L) {
                            if (count < 0L) {
                                val error = IllegalStateException()
                                synchronized(a) {
                                    n = error
                                }
                            } else {
                                a()
                            }
                        }
                    }
                }
            }
            else -> (target as androidx.media3.exoplayer.offline.m_2).a()
        }
    }
}
