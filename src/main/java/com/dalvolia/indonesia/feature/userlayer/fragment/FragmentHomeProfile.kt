/*
 * Shows the signed-in user or a login prompt, the bookmark count and the preference switches, and
 * sends every tap to a numbered ProfileClickListener that points back at this fragment.
 * PresenterHomeProfile is attached once the view exists and is asked to refresh on each resume. It
 * pushes state back through the ViewHomeProfile show methods, which write into the binding only
 * while it is non-null. Permission and activity results come back through ProfileResultCallback. A
 * long press on the version label fires longPressRunnable through a main-thread Handler. Injection
 * in onAttach must finish before onViewCreated, which reads the presenter.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment

import android.annotation.SuppressLint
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
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.presenter.tasks.SwitchRunnable
import app.profile.handlers.ProfileClickListener
import app.profile.handlers.ProfileResultCallback
import com.dalvolia.indonesia.databinding.FragmentHomeProfileBinding
import com.dalvolia.indonesia.feature.presenterlayer.PresenterHomeProfile
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityBase
import com.dalvolia.indonesia.feature.viewlayer.ViewHomeProfile
import com.dalvolia.indonesia.model.ModelUserSession
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper
import javax.inject.Inject

/**
 * Profile and settings: login or logout, bookmarks, watchlist, the dark-mode, push and
 * market-flash switches, disclaimer and contact. Holding the app version for five seconds copies
 * the push token, device id and advertising id.
 */
class FragmentHomeProfile : FragmentBase(), ViewHomeProfile {

    /**
     * Supplies session, settings and bookmark state; attached in onViewCreated and detached in
     * onDestroyView, so it holds this view only while the layout exists.
     */
    @Inject
    lateinit var presenterHomeProfile: PresenterHomeProfile

    @Inject
    lateinit var utilAnalyticTracker: UtilAnalyticSender

    @Inject
    lateinit var firebaseAnalyticHelper: FirebaseAnalyticHelper

    /**
     * Non-null from onCreateView to onDestroyView; the show methods go through binding?. so a
     * presenter call arriving after the view is gone does nothing.
     */
    var binding: FragmentHomeProfileBinding? = null

    // Whether the rationale was due before the permission request, so a denial right after can be
    // told apart from a permanent one.
    var isPendingAction = false
    var vibrator: Vibrator? = null
    /**
     * Copied from the settings repository once per view creation, so a later token change shows
     * only after the view is recreated.
     */
    var firebaseToken: String? = null

    /**
     * Registered in the field initialiser because registerForActivityResult must be called before
     * the fragment is created; this launcher hands results to ProfileResultCallback with code 1
     * and the one below uses code 0, so one callback class serves both.
     */
    var permissionLauncher: ActivityResultLauncher<String>? =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            ProfileResultCallback(this, 1).onActivityResult(it)
        }

    var activityLauncher: ActivityResultLauncher<android.content.Intent>? =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            ProfileResultCallback(this, 0).onActivityResult(it)
        }

    /**
     * Bound to the main looper so the delayed runnable runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val longPressRunnable = SwitchRunnable(this, 7)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as ActivityBase).componentActivity?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeProfileBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenterHomeProfile.attachView(this)
        firebaseToken = presenterHomeProfile.repositorySettings.appFirebaseToken
        // API 31 and later take the default vibrator from VibratorManager; older releases use the
        // deprecated single vibrator service.
        vibrator = if (Build.VERSION.SDK_INT >= 31) {
            (requireContext().getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }

        binding!!.apply {
            // Each view gets its own ProfileClickListener, told apart only by the integer, so the
            // numbers must stay distinct.
            actionLogin.setOnClickListener(ProfileClickListener(this@FragmentHomeProfile, 0))
            setting.logoutContainer.setOnClickListener(ProfileClickListener(this@FragmentHomeProfile, 1))
            setting.actionBookmark.setOnClickListener(ProfileClickListener(this@FragmentHomeProfile, 2))
            preference.privacyPolicy.setOnClickListener(ProfileClickListener(this@FragmentHomeProfile, 3))
            preference.actionContact.setOnClickListener(ProfileClickListener(this@FragmentHomeProfile, 4))
            preference.watchlistContainer.setOnClickListener(ProfileClickListener(this@FragmentHomeProfile, 5))
            preference.darkModeSwitch.setOnClickListener(ProfileClickListener(this@FragmentHomeProfile, 6))
            preference.notificationSwitch.setOnClickListener(ProfileClickListener(this@FragmentHomeProfile, 7))
            preference.marketFlashSwitch.setOnClickListener(ProfileClickListener(this@FragmentHomeProfile, 8))
            appVersion.text = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
            appVersion.setOnTouchListener { _, event ->
                when (event.action) {
                    // A press schedules the runnable 5000 ms ahead; any move or release before
                    // then removes it, so the finger must stay still for the whole time.
                    MotionEvent.ACTION_DOWN -> handler.postDelayed(longPressRunnable, 5000)
                    MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> handler.removeCallbacks(longPressRunnable)
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Read again on each return, so a login, logout or bookmark change elsewhere shows here.
        presenterHomeProfile.viewCreated()
        utilAnalyticTracker.setScreen("Account")
        firebaseAnalyticHelper.trackScreenView("Account")
    }

    override fun onDestroyView() {
        // Drops a hold still pending, so the runnable cannot fire after the layout is torn down.
        handler.removeCallbacks(longPressRunnable)
        presenterHomeProfile.detachView()
        binding = null
        super.onDestroyView()
    }

    override fun showUserInfo(userSession: ModelUserSession?) {
        binding?.apply {
            // Shows name, or username when name is null, e.g. name null and username u123 shows
            // u123; a null session leaves the text empty.
            profileName.text = userSession?.name ?: userSession?.username
            actionLogin.visibility = View.GONE
            setting.logoutContainer.visibility = View.VISIBLE
        }
    }

    override fun showEmptySession() {
        binding?.apply {
            // The reverse of showUserInfo: clears the name, brings back the login button and hides
            // logout.
            profileName.text = ""
            actionLogin.visibility = View.VISIBLE
            setting.logoutContainer.visibility = View.GONE
        }
    }

    override fun showUserLogoutToast() {
        Toast.makeText(requireContext(), "Anda telah keluar", Toast.LENGTH_SHORT).show()
    }

    override fun showChangedSettingsToast() {
        Toast.makeText(requireContext(), "Pengaturan disimpan", Toast.LENGTH_SHORT).show()
    }

    override fun showNotifChecked(notification: Boolean) {
        binding?.preference?.notificationSwitch?.isChecked = notification
    }

    override fun showDarkModeChecked(value: Boolean) {
        binding?.preference?.darkModeSwitch?.isChecked = value
    }

    override fun showDarkModeNewLabel(value: Boolean) {
        binding?.preference?.darkModeNewLabel?.visibility = if (value) View.VISIBLE else View.GONE
    }

    override fun showBookmarkCount(bookmarkCount: Int) {
        binding?.setting?.bookmarkCount?.text = bookmarkCount.toString()
    }

    override fun showMarketFlashChecked(value: Boolean) {
        binding?.preference?.marketFlashSwitch?.isChecked = value
    }

    override fun showNotificationSwitch(enableNotification: Boolean) {
        // Hides the notification switch entirely rather than just unchecking it.
        binding?.preference?.notificationSwitch?.visibility = if (enableNotification) View.VISIBLE else View.GONE
    }
}
