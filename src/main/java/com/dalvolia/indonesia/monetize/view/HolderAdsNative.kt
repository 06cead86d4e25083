/*
 * RecyclerView row that shows either a Google NativeAd or a NativeCustomFormatAd held in a
 * ModelAds.ModelAdsNative. The two kinds use separate bindings, and whichever one is filled is
 * moved into the shared nativeContainer. If the model holds no ad content, the row collapses and a
 * FetcherContentAd load is started with the model's unit, template id and position. The listener
 * passed in receives the result, so the row shows the ad on a later bind. hideView and the expand
 * steps in bindingContent switch the container between zero size and full width.
 */
package com.dalvolia.indonesia.monetize.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dalvolia.indonesia.databinding.AdsNativeContainerBinding
import com.dalvolia.indonesia.databinding.AdsNativeContentBinding
import com.dalvolia.indonesia.databinding.AdsNativeCustomBinding
import com.dalvolia.indonesia.monetize.builder.FetcherContentAd
import com.dalvolia.indonesia.monetize.model.ModelAds
import com.dalvolia.indonesia.utilities.UtilURL
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

class HolderAdsNative(
    private val containerBinding : AdsNativeContainerBinding
    ,val contentAdListener: FetcherContentAd.ContentAdListener?
,val adBinding : AdsNativeContentBinding
,val customAdBinding : AdsNativeCustomBinding
) : HolderAdsBase(containerBinding.root) {

    /**
     * Registering these child views with the NativeAdView tells the ads SDK which views hold the
     * headline, body, media and call to action. The SDK uses these registrations for click and
     * impression handling.
     */
    init {
        adBinding.adView.headlineView = adBinding.viewContentSubtitleTextview
        adBinding.adView.bodyView = adBinding.viewAdsTitleTextview
        adBinding.adView.mediaView = adBinding.viewAdsCoverImageview
        adBinding.adView.mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
        adBinding.adView.callToActionView = adBinding.viewAdsActionCallTextview
    }

    /**
     * Fills the row from the model's ad content and picks the layout from the ad's runtime type.
     * If there is no content to show, the row hides itself and requests a load instead.
     */
    fun bindingContent(contentAd: ModelAds.ModelAdsNative?) {
        contentAd?.adsContent?.let {


            if (it is NativeAd) {
                it.headline?.let { headline ->
                    (adBinding.adView.headlineView as? TextView)?.text = headline
                }
                it.body?.let { body ->
                    (adBinding.adView.bodyView as? TextView)?.text = body
                }
               // The call-to-action text is assigned even when it is null, unlike the headline and
               // body. A recycled row therefore never keeps the previous ad's button text.
               val callToAction = it.callToAction
               (adBinding.adView.callToActionView as? TextView)?.text = callToAction
                val images = it.images
                images.firstOrNull()?.let { map ->
                    (adBinding.adView.imageView as? ImageView)?.setImageDrawable(map.drawable)
                }

                // setNativeAd runs after the asset views are filled, so it binds the ad to views
                // that already show its content.
                adBinding.adView.setNativeAd(it)
                (adBinding.adView.parent as? ViewGroup)?.removeAllViews()
                containerBinding.nativeContainer.removeAllViews()
                containerBinding.nativeContainer.addView(adBinding.adView)
                // The layout params are assigned back rather than only changed in place.
                // setLayoutParams is what makes the container lay out again at its full width and
                // wrapped height.
                val layoutParams =  containerBinding.nativeContainer.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                containerBinding.nativeContainer.layoutParams = layoutParams
                containerBinding.nativeContainer.visibility = View.VISIBLE
                adBinding.adView.visibility = View.VISIBLE
            }else if (it is NativeCustomFormatAd) {
                it.getText("SubTitle")?.let { subTitle ->
                    customAdBinding.viewContentSubtitleTextview.text = subTitle
                }
                it.getText("Headline")?.let { title ->
                    customAdBinding.viewAdsTitleTextview.text = title
                }
                it.getText("Sponsored")?.let { title ->
                    customAdBinding.viewAdsActionCallTextview.text = title
                }
                it.getImage("Image")?.let { map ->
                    customAdBinding.viewAdsCoverImageview.setImageDrawable(map.drawable)
                }
                // The action text, which is filled from the "Sponsored" asset, is hidden when
                // UtilURL.isCNBCArticle accepts the URL. If the ad has no URL asset, the
                // visibility from the previous bind stays as it was.
                it.getText("URL")?.let { url ->
                    if (UtilURL.isCNBCArticle(url.toString())){
                        customAdBinding.viewAdsActionCallTextview.visibility = View.GONE
                    }else
                    customAdBinding.viewAdsActionCallTextview.visibility = View.VISIBLE
                }
                // This check runs separately from the text assignment above it. If a recycled
                // row's ad has no subtitle, the stale subtitle text is hidden rather than shown.
                customAdBinding.viewContentSubtitleTextview.visibility =
                    if (it.getText("SubTitle") .isNullOrEmpty())
                        View.GONE else View.VISIBLE
                // Custom-format ads report their clicks through the ad itself
                customAdBinding.adCustomView.setOnClickListener { _ -> it.performClick("Image") }
                (customAdBinding.adCustomView.parent as? ViewGroup)?.removeAllViews()
                // The custom view replaces anything already in the container, including a
                // NativeAdView from an earlier bind.
                containerBinding.nativeContainer.removeAllViews()
                containerBinding.nativeContainer.addView(customAdBinding.adCustomView)
                val layoutParams =  containerBinding.nativeContainer.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                containerBinding.nativeContainer.layoutParams = layoutParams
                containerBinding.nativeContainer.visibility = View.VISIBLE
                customAdBinding.adCustomView.visibility = View.VISIBLE
            }
        } ?: run {
            // This branch is reached when contentAd or its adsContent is null, so the row stays
            // collapsed until a load completes.
            hideView()
            // Both branches start a new load. Only the second one also sets isLoaded, and it is
            // also the branch taken when contentAd itself is null.
            if (contentAd?.isLoaded == true) {
                FetcherContentAd(
                    contentAd.adsUnit,
                    contentAd.templateId,
                    contentAdListener
                ).loadAdsContent(itemView.context, contentAd.adsPosition)
            } else {
                contentAd?.isLoaded = true
                FetcherContentAd(
                    contentAd?.adsUnit,
                    contentAd?.templateId,
                    contentAdListener
                ).loadAdsContent(itemView.context, contentAd?.adsPosition)
            }
        }
    }

    /**
     * Collapses the container to zero size and hides both ad layouts. bindingContent restores the
     * size and visibility for the kind of ad it shows.
     */
    override fun hideView() {
        containerBinding.nativeContainer.visibility = View.GONE
        val layoutParams =  containerBinding.nativeContainer.layoutParams
        layoutParams.width = 0
        layoutParams.height = 0
        containerBinding.nativeContainer.layoutParams = layoutParams
        customAdBinding.adCustomView.visibility = View.GONE
        adBinding.adView.visibility = View.GONE
    }
}
