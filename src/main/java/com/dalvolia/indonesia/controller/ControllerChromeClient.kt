/*
 * Lets a WebView show embedded video fullscreen by laying the player view over the activity's
 * decor view and hiding the system bars, then restoring the saved UI flags and orientation when
 * the video exits. It also feeds page load progress to the window's progress feature and reports a
 * JavaScript console marker for embed playback. The listener is told before entering and before
 * leaving fullscreen. The context must be an Activity whose decor view is a FrameLayout.
 */
package com.dalvolia.indonesia.controller

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout

import com.dalvolia.indonesia.R

/**
 * Helpper class for Webview embedded video
 */
class ControllerChromeClient(
    private val context: Context,
    private val chromeClientListener: ChromeClientListener
) : WebChromeClient() {

    private var videoLoadingProgressView: View? = null
    /**
     * Non-null exactly while a fullscreen view is attached; onShowCustomView uses it to detect a
     * second request.
     */
    var customView: View? = null
        private set
    private var originalOrientation = 0
    private var originalSystemUiVisibility = 0
    private var customViewCallback: CustomViewCallback? = null

    @SuppressLint("InflateParams")
    override fun getVideoLoadingProgressView(): View? {
        if (videoLoadingProgressView == null) {
            val inflater = LayoutInflater.from(context)
            videoLoadingProgressView = inflater.inflate(R.layout.layout_loader_video, null)
        }
        return videoLoadingProgressView
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        consoleMessage?.let {
            when (it.message()) {
                "onplaying-embed-video" -> {
                    //console info from javascript, flag video embed has been played
                    chromeClientListener.onEmbedPlay()
                }
            }
        }
        // Only an exact message match triggers the listener, and the super call keeps the default
        // console handling.
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onHideCustomView() {
        chromeClientListener.onHideCustomView()
        (context as Activity).apply {
            (window.decorView as FrameLayout).removeView(customView)
            customView = null
            window.decorView.systemUiVisibility = originalSystemUiVisibility
            requestedOrientation = originalOrientation
            // Tells the WebView the view is gone only after the saved flags and orientation are
            // back.
            customViewCallback?.onCustomViewHidden()
            customViewCallback = null
        }
    }

    @Suppress("DEPRECATION")
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        (context as? Activity)?.window?.setFeatureInt(Window.FEATURE_PROGRESS, newProgress * 100)
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        // A second show request while a view is attached hides the current one instead and never
        // attaches the new view.
        if (customView != null) {
            onHideCustomView()
            return
        }
        chromeClientListener.onShowCustomView()

        customView = view
        (context as Activity).apply {
            originalSystemUiVisibility = window.decorView.systemUiVisibility
            originalOrientation = requestedOrientation
            customViewCallback = callback
            (window.decorView as FrameLayout).addView(
                customView, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    interface ChromeClientListener {
        fun onEmbedPlay()
        fun onShowCustomView()
        fun onHideCustomView()
    }
}
