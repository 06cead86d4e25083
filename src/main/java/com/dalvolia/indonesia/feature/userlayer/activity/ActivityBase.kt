/*
 * Base activity that injects its dependencies, shows a push-notification popup three seconds after
 * start when allowed, warns and closes on rooted devices, and colors the system bars. onCreate
 * injects before onStart reads the presenter, and it styles the bars from the open status-bar
 * properties, so subclasses must set those first. On SDK 35 and up with edge mode on, it draws its
 * own status bar background sized from window insets. Lower SDKs, or edge mode off, set the window
 * status bar color instead.
 */
package com.dalvolia.indonesia.feature.userlayer.activity

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.controller.ControllerApplication
import com.dalvolia.indonesia.controller.NewRelativeTime
import com.dalvolia.indonesia.feature.presenterlayer.PresenterActivityBase
import com.dalvolia.indonesia.feature.userlayer.dialog.DialogNotification
import com.dalvolia.indonesia.feature.viewlayer.ViewActivityBase
import com.dalvolia.indonesia.injector.component.ComponentActivity
import com.dalvolia.indonesia.injector.component.DaggerComponentActivity
import com.dalvolia.indonesia.injector.module.ModuleActivity
import com.dalvolia.indonesia.injector.module.ModuleDispatcher
import com.dalvolia.indonesia.type.TypeStatusBar
import com.dalvolia.indonesia.utilities.SecurityHelper
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import com.pelsatra.detik_analytics.api.DetikTracker

import javax.inject.Inject

open class ActivityBase : AppCompatActivity(), ViewActivityBase {

    /**
     * Kept so onDestroy can dismiss a warning dialog that is still showing.
     */
    private var alertDialog: AlertDialog? = null
    open var isHomePage = false

    // Falls back to a freshly built component while none has been set
    var componentActivity: ComponentActivity? = null
        get() = field ?: DaggerComponentActivity.builder()
            .componentApplication(ControllerApplication.componentApplication)
            .moduleActivity(ModuleActivity(this))
            .moduleDispatcher(ModuleDispatcher)
            .build()

    @Inject
    lateinit var presenterActivityBase: PresenterActivityBase

    @Inject
    lateinit var utilAnalyticSender: UtilAnalyticSender

    private val dialogNotification: DialogNotification = DialogNotification.newInstance()

    var isEligibleToShowPopUp = true
    open var isOptEdgeEnable = true
    open var statusBarColorRes = R.color.white_10
    open var isAppearanceLight = true
    open var typeStatusBar = TypeStatusBar.DEFAULT

    /**
     * Fires once, 3000 ms after start; ticks do nothing. onPause cancels it, so the popup only
     * shows if the activity stays in the foreground for the full three seconds.
     */
    private final val timer = object : CountDownTimer(3000, 1000) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            // Skips showing when the dialog is already attached, since the same instance is reused
            // on every start.
            if (!dialogNotification.isAdded) {
                utilAnalyticSender.setAction(
                    category = "Push Notification",
                    action = "Show Popup",
                    label = "Popup"
                )
                dialogNotification.show(supportFragmentManager, "Dialog Notification")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before onStart, which reads the lateinit presenter.
        componentActivity?.inject(this)
        setupStatusBarsSdk35()
        if (SecurityHelper.isDeviceRooted(this)) {
            openDialogWarning(getString(R.string.text_root_detected) + " " + getString(R.string.text_root_message))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        alertDialog?.dismiss()
    }

    override fun onPause() {
        super.onPause()
        DetikTracker.forcePushDataToServer()
        timer.cancel()
    }

    override fun onResume() {
        super.onResume()
        NewRelativeTime.setAbsoluteTime()
    }

    override fun onStart() {
        super.onStart()
        // Both the local flag and the presenter must agree before the timer starts.
        if (isEligibleToShowPopUp) {
            if (presenterActivityBase.isEligibleToPopup(this)) {
                timer.start()
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so the only way out is OK, which finishes the activity.
     */
    open fun openDialogWarning(message: String) {
        val builder = AlertDialog.Builder(this, R.style.MyDialogTheme)
            .setTitle(getString(R.string.exception_title))
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(getString(R.string.ok)) { _, _ -> finish() }
        alertDialog = builder.create()
        alertDialog?.show()
    }

    fun setupStatusBarsSdk35() {

        val uiMode = resources.configuration.uiMode
        // Only the night bits of uiMode are compared; YES maps to true, and every other value maps
        // to false.
        val isDarkMode = when (uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> true
            Configuration.UI_MODE_NIGHT_NO -> false
            Configuration.UI_MODE_NIGHT_UNDEFINED -> false
            else -> false
        }

        // Whatever statusBarColorRes and isAppearanceLight held before are replaced here. Only the
        // default branch follows night mode: with night mode on, isAppearanceLight is false, so
        // the system draws light icons on the white background.
        when(typeStatusBar){
            TypeStatusBar.YELLOW -> {
                statusBarColorRes = R.color.yellow_10
                isAppearanceLight = true
            }
            TypeStatusBar.DARK -> {
                statusBarColorRes = R.color.rich_black_10
                isAppearanceLight = false
            }
            TypeStatusBar.FULLSCREEN_MEDIA -> {
                statusBarColorRes = R.color.black_20
                isAppearanceLight = false
            }
            else -> {
                statusBarColorRes = R.color.white_10
                isAppearanceLight = !isDarkMode
            }
        }

        // Edge path: the system does not paint behind the status bar here, so a plain view is
        // added to the decor view to act as its background.
        if (isOptEdgeEnable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {

            val mainContainer = findViewById<ViewGroup>(android.R.id.content) ?: return
            val decorView = window.decorView as ViewGroup

            val statusBarBG = View(this).apply {
                setBackgroundColor(ContextCompat.getColor(context, statusBarColorRes))
                // Starts with zero height and only gets its real height from the insets listeners.
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    0,
                    Gravity.TOP
                )
            }
            decorView.addView(statusBarBG)

            // Stretch the status bar background to the status bar inset
            ViewCompat.setOnApplyWindowInsetsListener(statusBarBG) { view, insets ->
                val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                view.layoutParams = view.layoutParams.apply { height = statusBars.top }
                insets
            }

            val fakeNavbar = findViewById<View>(R.id.view_fake_navbar)
            // Keep the content clear of the system bars
            ViewCompat.setOnApplyWindowInsetsListener(mainContainer) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                statusBarBG.layoutParams = statusBarBG.layoutParams.apply { height = systemBars.top }
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, 0)
                fakeNavbar?.let { navbar ->
                    navbar.layoutParams = navbar.layoutParams.apply { height = systemBars.bottom }
                }
                insets
            }

            // Triggers an inset dispatch so both listeners run at least once.
            ViewCompat.requestApplyInsets(mainContainer)

            val insetsController = WindowCompat.getInsetsController(window, mainContainer).apply {
                // A true value asks for dark icons, which suit light backgrounds, on both the
                // status bar and the navigation bar.
                isAppearanceLightStatusBars = isAppearanceLight
                isAppearanceLightNavigationBars = isAppearanceLight
            }
        } else {
            // Non-edge path: sets the window's status bar color directly, with no views added and
            // no inset handling.
            val statusBarColor = ContextCompat.getColor(this, statusBarColorRes)
            window.statusBarColor = statusBarColor
            val insetsController =
                WindowCompat.getInsetsController(window, window.decorView).apply {
                    isAppearanceLightStatusBars = isAppearanceLight
                    isAppearanceLightNavigationBars = isAppearanceLight
                }
        }
    }
}
