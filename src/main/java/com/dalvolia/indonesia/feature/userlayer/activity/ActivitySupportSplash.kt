/*
 * Shows the splash screen, sets up the presenter and routes any deep link that opens the app. The
 * system splash stays up while PresenterSplash runs its startup steps and later calls showHomePage
 * or showWalkthroughPage. A deep link carrying a non-empty market value goes to the investment
 * screen for a logged-in user, or to the landing page otherwise. Every route that leaves this
 * screen calls finish, which first asks the presenter for an interstitial ad.
 */
package com.dalvolia.indonesia.feature.userlayer.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.dalvolia.indonesia.feature.presenterlayer.PresenterSplash
import com.dalvolia.indonesia.feature.viewlayer.ViewSplash
import com.dalvolia.indonesia.repository.remote.RepositoryRemoteConfig
import com.dalvolia.indonesia.utilities.UtilURL
import com.dalvolia.indonesia.utilities.extensions.openLandingPage
import com.dalvolia.indonesia.utilities.extensions.openMyInvestment
import com.dalvolia.indonesia.widget.WidgetContentHtml
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

class ActivitySupportSplash : ActivityBase(), ViewSplash {
    companion object {
        const val CLASS_TAG = "Activity Splash"
    }

    @Inject
    lateinit var presenterSplash: PresenterSplash

    @Inject
    lateinit var repositoryRemoteConfig: RepositoryRemoteConfig

    override fun finish() {
        // Runs before super.finish, so each navigation path here (home, walkthrough, landing page)
        // passes the ad request to the presenter first.
        presenterSplash.showInterstitialAds(this)
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen library requires this call before super.onCreate.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)

        isEligibleToShowPopUp = false

        // The condition is constant true, so the splash is kept until this activity finishes or is
        // covered by the next screen.
        splashScreen.setKeepOnScreenCondition { true }

        // Injection must happen before any presenter or repository use; the lateinit fields would
        // throw if read first.
        componentActivity?.inject(this)
        FirebaseAnalytics.getInstance(this)

        // The view is attached before viewCreated, so the presenter has a target for its
        // showHomePage and showWalkthroughPage callbacks.
        presenterSplash.attachView(this)
        presenterSplash.viewCreated(this)
        presenterSplash.clearImage(this)
        presenterSplash.updateRegex()
        presenterSplash.loadRecommendationABTestingConfig()

        // The market type picks which query key is read; an empty value, or the investment
        // visibility flag being off, leaves the deep link unhandled.
        intent?.data?.let { uri ->
            val type: WidgetContentHtml.MarketTypeEnum = UtilURL.determineMarketType(uri)
            uri.getQueryParameter(UtilURL.toQueryKey(type))?.let {
                if (it.isNotEmpty() && repositoryRemoteConfig.getMyInvestmentVisibility()) {
                    presenterSplash.setStock(it)
                    presenterSplash.setMarketType(type.value)
                    if (presenterSplash.isLogin()){
                        // Reads the stored stock and market, then resets both to null before
                        // opening the investment screen.
                        val stock = presenterSplash.getStock()
                        val market = presenterSplash.getMarketType()
                        presenterSplash.setStock(null)
                        presenterSplash.setMarketType(null)

                        openMyInvestment(stock, market)
                    }else {
                        presenterSplash.setOpenLandingPage()
                        openLandingPage(it, type.value)
                        finish()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Detaches before super.onDestroy so the presenter no longer holds this view.
        presenterSplash.detachView()
        super.onDestroy()
    }

    override fun onPause() {
        presenterSplash.viewPaused()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenterSplash.viewResumed()
    }

    override fun showHomePage() {
        val intent = Intent(this, ActivityPaginationHome::class.java)
        intent.action = "action_home"
        startActivity(intent)
        finish()
    }

    override fun showWalkthroughPage() {
        val intent = Intent(this, ActivityPaginationWalkThrough::class.java)
        intent.action = "action_walktrough"
        startActivity(intent)
        finish()
    }


}
