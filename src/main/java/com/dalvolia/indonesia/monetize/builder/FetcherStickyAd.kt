/*
 * Places an Ad Manager banner into a given container and reveals the container only after an ad
 * has loaded. buildSticky replaces the container's children with the new view and hides it. It
 * forces match-parent width and wrap-content height, then starts the load. On success the
 * AdListener makes the container visible and calls the optional listener. Nothing is built when
 * UtilSystem.assertValue rejects the unit id.
 */
package com.dalvolia.indonesia.monetize.builder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.dalvolia.indonesia.monetize.model.ModelMonetize
import com.dalvolia.indonesia.utilities.UtilSystem
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

@StabilityInferred(parameters = 1)
class FetcherStickyAd {

    fun buildSticky(
        context: Context, container: ViewGroup,
        monetize: ModelMonetize, listener: (() -> Unit)? = null
    ) {
        try {
            if (UtilSystem.assertValue(monetize.id)) {
                val adView = AdManagerAdView(context)
                // A missing width or height becomes 0.
                adView.setAdSizes(AdSize(monetize.width ?: 0, monetize.height ?: 0))
                adView.adUnitId = monetize.id
                val emptyRequest = AdManagerAdRequest.Builder().build()
                adView.adListener = object: AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        container.visibility = View.VISIBLE
                        listener?.invoke()
                    }
                }
                container.removeAllViews()
                container.addView(adView)
                // GONE keeps the empty slot from taking space until onAdLoaded shows it.
                container.visibility = View.GONE
                container.layoutParams.apply {
                    this.width  = ViewGroup.LayoutParams.MATCH_PARENT
                    this.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    // Reassigning the same params object makes the container apply the changed
                    // layout.
                    container.layoutParams = this
                }
                adView.loadAd(emptyRequest)
            }
        } catch (e: Exception) {
            // Any exception during setup is only printed, leaving the container in whatever state
            // it had reached.
            e.printStackTrace()
        }
    }
}
