/*
 * Shows the about screen with the app name, a description carrying the current year, version text
 * and a close button. Holding the logo still for TIME_LONG_PRESS milliseconds vibrates for
 * TIME_VIBRATE milliseconds and copies firebaseToken to the clipboard. onCreate injects
 * repositorySettings, and onViewCreated then reads the token, picks the vibrator and attaches
 * onTouch to the logo. onTouch schedules or cancels longPressRunnable on a main-thread handler.
 */
package com.dalvolia.indonesia.feature.userlayer.dialog

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.os.VibratorManager
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.controller.ControllerApplication
import com.dalvolia.indonesia.databinding.DialogAboutBinding
import com.dalvolia.indonesia.repository.local.RepositorySettings

import java.util.Calendar

import javax.inject.Inject

class DialogAbout : DialogFragment(), View.OnTouchListener {

    companion object {
        const val CLASS_TAG: String = "Dialog About"
        const val CLIPBOARD_LABEL: String = "FCM Token & Device ID"
        const val TIME_LONG_PRESS: Int = 5000
        const val TIME_VIBRATE: Int = 200
    }

    @Inject
    lateinit var repositorySettings: RepositorySettings

    /**
     * Because the handler is bound to the main looper, longPressRunnable runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    // Long press on the logo: vibrate and copy the FCM token to the clipboard
    private val longPressRunnable: Runnable = Runnable {
        vibrator?.vibrate(TIME_VIBRATE.toLong())
        // When the fragment is detached, context is null, so no clipboard is found and nothing is
        // copied.
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        clipboard?.setPrimaryClip(ClipData.newPlainText(CLIPBOARD_LABEL, firebaseToken))
    }
    private var binding: DialogAboutBinding? = null
    internal var vibrator: Vibrator? = null
    internal var firebaseToken: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before onViewCreated reads the lateinit
        // repositorySettings, and setStyle has to come before the dialog is created.
        ControllerApplication.componentApplication.inject(this)
        setStyle(STYLE_NO_TITLE, R.style.AppCompatDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(true)
        binding = DialogAboutBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // A down event schedules the copy 5000 ms later, and a move or up event removes it. For
        // example, lifting the finger at 3 s cancels it, while holding still until 5 s lets it
        // run.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                handler.postDelayed(longPressRunnable, TIME_LONG_PRESS.toLong())
            }
        }
        if (event.action == MotionEvent.ACTION_MOVE
            || event.action == MotionEvent.ACTION_UP) {
            handler.removeCallbacks(longPressRunnable)
        }
        // Returns true so the later MOVE and UP events keep reaching this listener.
        return true
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseToken = repositorySettings.appFirebaseToken
        // On API 31 and later the vibrator comes from VibratorManager, and older releases use the
        // VIBRATOR_SERVICE system service.
        if (Build.VERSION.SDK_INT >= 31) {
            val vibratorManager = context?.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibrator = vibratorManager.defaultVibrator
        } else {
            vibrator = activity?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }

        binding!!.apply {
            // The current year is formatted into the description, and the version line is filled
            // from two literal values.
            viewAboutAppDescTextview.text = String.format(getString(R.string.view_about_app_desc), Calendar.getInstance().get(Calendar.YEAR).toString())
            viewAboutAppNameTextview.text = getString(R.string.view_about_app_name)
            viewAboutAppVersionTextview.text = String.format(getString(R.string.view_about_app_version), "2.9.2", "216")
            viewAboutActionCloseImagebutton.setOnClickListener { dismiss() }
            viewAboutAppsLogoImageview.setOnTouchListener(this@DialogAbout)
        }
    }
}
