/*
 * Controls when a single Ad Manager interstitial is loaded and shown, using limits from remote
 * config and the last-shown time kept in RepositorySettings. requestInterstitialAd loads an ad
 * only when ads are allowed, a unit id exists, the interval has passed and no ad is held yet.
 * showInterstitialAd displays the held ad and stores the last request time as the new timestamp.
 * The load callback sets the shared interstitialAd field and every show outcome clears it, so a
 * later request can load again. isAdReceivedTimeEligible lets splash code check that both the wait
 * and the ad are ready.
 */
package com.dalvolia.indonesia.monetize.builder

import android.app.Activity
import androidx.compose.runtime.internal.StabilityInferred
import com.dalvolia.indonesia.repository.local.RepositorySettings
import com.dalvolia.indonesia.repository.remote.RepositoryRemoteConfig
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class FetcherInterstitialAd @Inject constructor(
    val repositorySettings: RepositorySettings,
    val repositoryRemoteConfig: RepositoryRemoteConfig
) {

    var adsUnitId: String? = null
    /**
     * Updated on every requestInterstitialAd call, even when nothing loads; showInterstitialAd
     * saves this value, so the stored timestamp is the last request time, not the moment of
     * showing.
     */
    var lastRequestTime: Long = 0
    var interstitialAd: AdManagerInterstitialAd? = null

    /*
     * Whether the splash waited long enough and an interstitial ad is ready
     * ----------------------------------------------------------------------
     */
    fun isAdReceivedTimeEligible(waitTimeSplash: Long): Boolean {
        // True only if the splash waited at least the configured time and an ad is held; e.g.
        // waiting 3000 against a required 2500 still fails while interstitialAd is null.
        val requiredTime =
            repositoryRemoteConfig.getSplashWaitTime("splash_wait_time")
                .toLong()
        return waitTimeSplash >= requiredTime && this.interstitialAd != null
    }


    /**
     * Flexible Trigger to request interstitial ads (non-forced with delay interval)
     * ----------------------------------------------------------------------
     */
    fun requestInterstitialAd(activity: Activity) {
        adsUnitId = repositoryRemoteConfig.getAdsUnitId("ads_interstitial_adunitid_android")
        val isAdsAllowed = repositoryRemoteConfig.getAdsAllowed("ads_interstitial_allowed")
        val intervalTime =
            repositoryRemoteConfig.getAdsInterval("ads_interstitial_interval") * 1000
        val requiredTime =
            repositorySettings.timestampLastInterstitial + intervalTime
        lastRequestTime = System.currentTimeMillis()
        val isElapsedTimeEligible = lastRequestTime >= requiredTime

        if (isAdsAllowed && !adsUnitId.isNullOrEmpty() && isElapsedTimeEligible) {
            // An ad that is already held is kept, not replaced.
            if (interstitialAd == null) {
                val request = AdManagerAdRequest.Builder().build()
                adsUnitId?.let {
                    AdManagerInterstitialAd.load(activity, it, request, object :
                        AdManagerInterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitial: AdManagerInterstitialAd) {
                            interstitialAd = interstitial
                        }

                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            // Clearing on failure lets a later eligible request try again.
                            interstitialAd = null
                        }
                    })
                }
            }
        }
    }

    /*
     * Call to show the loaded interstitial ads
     */
    fun showInterstitialAd(activity: Activity) {
        interstitialAd?.let {
            // The callback is attached before show so that dismissal, show failure or a successful
            // show each release the ad.
            interstitialAd?.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() { interstitialAd = null }
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) { interstitialAd = null }
                    override fun onAdShowedFullScreenContent() { interstitialAd = null }
                }
            interstitialAd?.show(activity)
            repositorySettings.timestampLastInterstitial = lastRequestTime
        }
    }

}
