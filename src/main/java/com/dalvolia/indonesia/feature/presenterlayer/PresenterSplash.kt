/*
 * Coordinates start-up while the splash is visible. viewCreated records the start time and
 * requests the interstitial. One IO coroutine then fetches the updater, applies the ad settings,
 * syncs the push token and finally posts routing to the main looper. Routing depends on the pause
 * flags: if the screen is paused when the sync ends, the route is held and runs on the next
 * viewResumed. The other public calls are independent one-shot jobs or plain reads and writes of
 * settings.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.imagecache.clearImageDiskCacheTask
import app.imagecache.clearImageMemoryCacheInternal
import app.presenter.tasks.SwitchRunnable
import app.presenter.tasks.SyncNotificationToken
import app.presenter.tasks.UpdateInvestmentRegex
import app.presenter.tasks.UpdateMonetizeAds
import com.dalvolia.indonesia.feature.viewlayer.ViewSplash
import com.dalvolia.indonesia.injector.module.IoDispatcher
import com.dalvolia.indonesia.model.ModelUpdater
import com.dalvolia.indonesia.monetize.builder.FetcherInterstitialAd
import com.dalvolia.indonesia.repository.AdRepository
import com.dalvolia.indonesia.repository.InvestmentRepository
import com.dalvolia.indonesia.repository.NotificationRepository
import com.dalvolia.indonesia.repository.RecommendationRepository
import com.dalvolia.indonesia.repository.local.RepositorySession
import com.dalvolia.indonesia.repository.local.RepositorySettings
import com.dalvolia.indonesia.repository.remote.RemoteApiBase
import com.dalvolia.indonesia.repository.remote.RemoteApiConnect
import com.dalvolia.indonesia.repository.remote.RepositoryRemoteConfig
import com.dalvolia.indonesia.utilities.ZipDownloader
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs the start-up syncs while the splash is shown: the updater (channels, TV streams, article
 * CSS, asset zip), the ad slots, the push token, the investment whitelist and the recommendation
 * A/B config. When the updater sync is done it routes to the walkthrough or the home, waiting for
 * the splash to be resumed if it is paused.
 */
class PresenterSplash @Inject constructor(
    internal val userRepository: RepositorySession,
    val settings: RepositorySettings,
    private val config: RepositoryRemoteConfig,
    private val base: RemoteApiBase,
    private val connect: RemoteApiConnect,
    private val ad: FetcherInterstitialAd,
    internal val investmentRepository: InvestmentRepository,
    internal val notificationRepository: NotificationRepository,
    private val recommendationRepository: RecommendationRepository,
    internal val adRepository: AdRepository,
    private val downloader: ZipDownloader,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : PresenterBase<ViewSplash>() {

    /**
     * Children of the base job, so cancelling it stops both the start-up sync and the cache
     * clearing.
     */
    private val scope = CoroutineScope(job + ioDispatcher)
    private val mainHandler = Handler(Looper.getMainLooper())

    // Start of the splash, so the interstitial can tell how long the user has waited.
    private var startTime = 0L
    /**
     * Read and written, together with isRoutePending, by viewPaused, viewResumed and the posted
     * route check.
     */
    private var isPaused = false
    private var isRoutePending = false

    fun viewCreated(activity: Activity) {
        startTime = System.currentTimeMillis()
        ad.requestInterstitialAd(activity)
        scope.launch {
            val updater = loadUpdater()
            // Runs even when the updater fetch failed; in that case it receives null.
            UpdateMonetizeAds(updater, this@PresenterSplash)
            SyncNotificationToken()
            // Posted to the main looper, so routing and the pause flags are handled on the main
            // thread.
            mainHandler.post { routeWhenResumed() }
        }
    }

    fun clearImage(context: Context) {
        // The application context is passed, so these jobs keep no reference to the calling
        // activity.
        scope.launch(block = clearImageDiskCacheTask(context.applicationContext))
        scope.launch { clearImageMemoryCacheInternal(context.applicationContext) }
    }

    fun updateRegex() {
        scope.launch {
            try {
                // A failure is printed and dropped, so it never reaches the scope.
                UpdateInvestmentRegex()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun loadRecommendationABTestingConfig() {
        recommendationRepository.loadABTestingConfig()
    }

    /**
     * Shows the interstitial only when it has arrived and the splash has been up for the time
     * remote config asks for.
     */
    fun showInterstitialAds(activity: Activity) {
        if (ad.isAdReceivedTimeEligible(System.currentTimeMillis() - startTime)) {
            ad.showInterstitialAd(activity)
        }
    }

    fun isLogin(): Boolean = userRepository.getUserSession() != null

    fun getStock(): String? = settings.openStock

    fun setStock(code: String?) {
        settings.openStock = code
    }

    fun getMarketType(): String? = settings.marketType

    fun setMarketType(type: String?) {
        settings.marketType = type
    }

    fun setOpenLandingPage() {
        settings.openLandingPage = true
    }

    fun viewPaused() {
        isPaused = true
    }

    fun viewResumed() {
        isPaused = false
        // A route held while paused runs now; otherwise resuming does nothing more here.
        if (isRoutePending) {
            routeWhenResumed()
        }
    }

    private fun routeWhenResumed() {
        // For example, if the sync ends while paused, the route is held, and the next viewResumed
        // runs it once and clears the flag.
        if (isPaused) {
            isRoutePending = true
        } else {
            isRoutePending = false
            SwitchRunnable(this, 0).run()
        }
    }

    /**
     * Fetches the updater and keeps what it carries. A failed request leaves the stored config as
     * it was and gives null.
     */
    private fun loadUpdater(): ModelUpdater? {
        // Returns null on any exception or a null body, and settings are left unchanged in that
        // case.
        val updater = try {
            base.getUpdater("android").execute().body()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: return null

        // Each setting is overwritten only when the updater carries that field, so missing fields
        // keep their stored values.
        updater.channel?.let { settings.collectionChannelList = it }
        updater.channelExtras?.let { settings.collectionChannelExtras = it }
        updater.verticalChannel?.let { settings.collectionVerticalChannelList = it }
        updater.kanalVersion?.let { settings.channelVersion = it }
        updater.televison?.let { settings.television = it }
        loadStyle(updater.cssLight)?.let { settings.themeLight = it }
        loadStyle(updater.cssDark)?.let { settings.themeDark = it }

        // For example, a stored version of 3 and an updater version of 4 with a url start a
        // download and store 4. A missing version counts as 0, and an equal or lower version skips
        // the download.
        val assetVersion = updater.assetVersion ?: 0
        val assetUrl = updater.assetUrl
        if (!assetUrl.isNullOrEmpty() && assetVersion > settings.assetVersion) {
            downloader.download(assetUrl)
            settings.assetVersion = assetVersion
        }
        return updater
    }

    private fun loadStyle(url: String?): String? {
        // An absent url, a null body or a failed request all give null, which leaves the stored
        // theme as it was.
        if (url.isNullOrEmpty()) return null
        return try {
            base.getAsset(url).execute().body()?.string()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
