/*
 * Records screen views and analytics events into a local database, stamps each with session bounds
 * kept in preferences, and schedules a background job to upload what was stored. init must run
 * first: it fills the lateinit context, name and host fields and creates the storage managers, and
 * until then events are neither stored nor stamped. sendView builds a Screen and passes it to
 * startScreen, which first closes any open screen through endCurrentScreen. When a session has
 * expired, startScreen or saveEvent sets isSessionExpired, and endCurrentScreen turns that flag
 * into an upload job and clears it.
 */
package com.pelsatra.detik_analytics.api

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.provider.Settings

import androidx.annotation.VisibleForTesting

import com.pelsatra.detik_analytics.api.model.DetikAnalyticsEvent
import com.pelsatra.detik_analytics.api.model.DetikAnalyticsEventOld
import com.pelsatra.detik_analytics.api.model.DetikAnalyticsModelBase
import com.pelsatra.detik_analytics.api.model.Screen
import com.pelsatra.detik_analytics.api.service.JobTrackerService
import com.pelsatra.detik_analytics.internal.storage.DaDbManager
import com.pelsatra.detik_analytics.internal.storage.PrefManager

import java.time.Clock

object DetikTracker {
    /**
     * The screen currently open; non-null means a view has started and has not yet been ended and
     * stored.
     */
    internal var mScreen: Screen? = null
        private set

    /**
     * Set when a new session replaced an expired one, and cleared once endCurrentScreen has acted
     * on it or saveEvent has finished.
     */
    internal var isSessionExpired = false
        private set

    internal lateinit var appName: String
        private set
    internal lateinit var appContext: Context
        private set
    internal lateinit var domainHost: String
        private set

    private var jobScheduler: JobScheduler? = null
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal var mPrefManager: PrefManager? = null
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal var mDbManager: DaDbManager? = null

    internal var logInterceptor: DALoggingInterceptor? = null
    internal var sessionLength: Int = 600

    @JvmStatic
    @JvmOverloads
    fun init(
        context: Context,
        appName: String,
        domainHost: String,
        sessionLength: Int = 600,
        logInterceptor: DALoggingInterceptor? = null
    ) {
        this.appContext = context
        this.appName = appName
        this.domainHost = domainHost
        this.sessionLength = sessionLength
        this.logInterceptor = logInterceptor

        // Managers are created only on the first init, so later init calls keep whatever instances
        // are already assigned to these fields.
        if (mPrefManager == null) {
            mPrefManager = PrefManager.getInstance(context)
        }

        if (mDbManager == null) {
            mDbManager = DaDbManager.getInstance(context)
        }
    }

    @JvmStatic
    fun sendEvent(event: DetikAnalyticsEvent): Unit? {
        // saveEvent stamps the session bounds and, if the session rolled over, ends and restarts
        // the open screen before the event is stored.
        val currentEvent = event.saveEvent()

        mDbManager?.addEventToCollection(currentEvent)

        // Returns null when no interceptor is set.
        return logInterceptor?.sendEvent("EVENT NEW", currentEvent)
    }

    @JvmStatic
    fun sendEvent(event: DetikAnalyticsEventOld): Unit? {
        val currentEvent = event.saveEvent()

        mDbManager?.addEventOldToCollection(currentEvent)

        return logInterceptor?.sendEvent("EVENT OLD", currentEvent)
    }

    internal fun startScreen(screen: Screen?) {
        mPrefManager?.let {
            val now = System.currentTimeMillis()

            // An end of 0 means no session has been recorded yet, so one starts now; an expired
            // session also restarts but raises the flag, while a live session keeps its bounds.
            if (it.getEndSession() == 0L) {
                it.setStartEndSession(now)
            } else if (it.isSessionExpired(now)){
                it.setStartEndSession(now)
                isSessionExpired = true
            }

            // The previous screen is closed first so it gets its endView and is stored; after a
            // rollover this also schedules the upload.
            if (mScreen != null) {
                endCurrentScreen()
            }

            // A null screen leaves mScreen null, and the safe calls below then skip the session
            // stamps.
            mScreen = screen?.apply {
                startView = now
            }
            mScreen?.sessionStart = it.getStartSession()
            mScreen?.sessionEnd = it.getEndSession()

            logInterceptor?.sendEvent("START SCREEN", mScreen)
        }
    }

    @JvmStatic
    fun forcePushDataToServer() {
        try {
            // Unlike endCurrentScreen, this path logs no END SCREEN, and it schedules job 1
            // whether or not the session expired.
            mScreen?.apply {
                endView = System.currentTimeMillis()
                mDbManager?.addScreenToCollection(this)
            }
            mScreen = null
            isSessionExpired = false

            scheduleTrackerJob(true)
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun forceTrackerToEndView() {
        if (mScreen != null) {
            endCurrentScreen()
        }

        mScreen = null
        isSessionExpired = false
    }

    @JvmStatic
    fun getDeviceID() : String {
        return mPrefManager?.let {
            // For example, an app named "My App" gives "MyApp.<ANDROID_ID>.<epoch seconds>". The
            // value is built on each call but stored only when none is saved, so later calls
            // return the stored ID, and before init the result is "".
            val newDeviceID = "${appName.replace(" ", "")}.${getDeviceVendorID()}.${Clock.systemDefaultZone().millis() / 1000}"
            if (it.getDeviceId().isEmpty()) {
                it.setDeviceID(newDeviceID)
                newDeviceID
            } else { it.getDeviceId() }
        } ?: ""
    }

    /**
     * Returns the device's ANDROID_ID, or an empty string if it is unavailable.
     * */
    @JvmStatic
    internal fun getDeviceVendorID() :String {
        return Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    @JvmStatic
    fun sendView(
        screenView: String? = null,
        dtmdt: String? = null,
        createdDate: Long? = null,
        publishedDate: Long? = null,
        dtmp: String? = null,
        articleId: String? = null,
        kanalId: String? = null,
        tokenPushNotification: String? = null,
        customPageType: String? = null,
        customPageNumber: Int? = null,
        customPageSize: Int? = null,
        detikConnectId: String? = null,
        accType: String? = null,
        keywords: String? = null
    ) {
        val newScreen = Screen().apply {
            this.screenView = screenView
            this.dtmdt = dtmdt
            this.dtmp = dtmp
            this.articleId = articleId
            this.kanalId = kanalId
            this.tokenPushNotification = tokenPushNotification
            this.detikConnectId = detikConnectId
            this.accType = accType
            this.keywords = keywords

            // The dates overwrite the Screen's own values only when they are given.
            createdDate?.let { this.createdDate = it }
            publishedDate?.let { this.publishedDate = it }

            // Page number and size are copied only together with a non-empty page type, so on
            // their own they are dropped.
            if (!customPageType.isNullOrEmpty()) {
                this.customPageType = customPageType
                this.customPageSize = customPageSize
                this.customPageNumber = customPageNumber
            }
        }
        startScreen(newScreen)
    }

    internal fun endCurrentScreen() {
        try {
            mScreen?.apply {
                endView = System.currentTimeMillis()
                mDbManager?.addScreenToCollection(this)
                logInterceptor?.sendEvent("END SCREEN", this)
            }

            // Uploads are scheduled only on a session rollover, so ordinary screen changes just
            // store locally.
            if (isSessionExpired) {
                scheduleTrackerJob(false)
            }

            mScreen = null
            isSessionExpired = false
        } catch (e: Exception) {
        }
    }

    internal fun scheduleTrackerJob(withNetworkAvailability: Boolean) {
        try {
            // Before init, reading appContext throws, and the exception is caught and printed
            // below.
            jobScheduler = appContext.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            // Job id 1 is used for forced pushes and 0 for rollovers. Scheduling an id again
            // replaces the pending job with that id, and the job waits for any network connection.
            val builder = JobInfo.Builder(
                if (withNetworkAvailability) 1 else 0,
                ComponentName(appContext.packageName, JobTrackerService::class.java.name)
            ).apply {
                setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            }
            jobScheduler?.schedule(builder.build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun <T: DetikAnalyticsModelBase> T.saveEvent() : T {
        mPrefManager?.let {
            val now = System.currentTimeMillis()

            if (it.getEndSession() == 0L) {
                it.setStartEndSession(now)
            } else if (it.isSessionExpired(now)) {
                it.setStartEndSession(now)
                isSessionExpired = true
            }

            // On rollover the open screen is stored and an upload is scheduled, then the same
            // Screen object restarts with a new startView so the view continues in the new
            // session.
            if (isSessionExpired) {
                val tempScreen = mScreen
                endCurrentScreen()

                tempScreen?.let { screen ->
                    startScreen(screen)
                }
            }

            this.sessionStart = it.getStartSession()
            this.sessionEnd = it.getEndSession()
            // Cleared here so that a later endCurrentScreen does not schedule a second upload for
            // the same rollover.
            isSessionExpired = false
        }

        return this
    }
}
