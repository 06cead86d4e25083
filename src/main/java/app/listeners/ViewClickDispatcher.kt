/*
 * Dispatches taps for many screens, dialogs and list holders through one listener type: the
 * integer action picks a branch, and that branch casts the untyped target to the class it expects,
 * then closes, scrolls, opens a page, logs analytics or forwards the tap to a listener held by the
 * target. Action and target must match, since a target of another type makes the cast throw
 * ClassCastException; actions 8 and 12 also accept a null target and then do nothing.
 */
package app.listeners

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.transition.TransitionManager
import com.dalvolia.indonesia.adapter.pagination.AdapterPaginationGallery
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityWatchlist
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityCuapCuan
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityCuapCuanIndex
import com.dalvolia.indonesia.feature.userlayer.dialog.DialogAbout
import com.dalvolia.indonesia.feature.userlayer.dialog.DialogNotification
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentCollectionFeed
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentHomeFeed
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentHomeMarket
import com.dalvolia.indonesia.feature.userlayer.fragment.cnbc2.FragmentDetailBottomSheet
import com.dalvolia.indonesia.holder.HolderCalculator
import com.dalvolia.indonesia.holder.HolderColumnistOther
import com.dalvolia.indonesia.holder.HolderContentBookmark
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderMarketData
import com.dalvolia.indonesia.holder.detail.HolderDetailAudio
import com.dalvolia.indonesia.holder.detail.HolderDetailCollection
import com.dalvolia.indonesia.holder.detail.HolderDetailColumnist
import com.dalvolia.indonesia.holder.detail.HolderDetailComment
import com.dalvolia.indonesia.holder.detail.HolderDetailCover
import com.dalvolia.indonesia.holder.detail.HolderDetailHighlightItem
import com.dalvolia.indonesia.holder.detail.HolderDetailHighlights
import com.dalvolia.indonesia.holder.detail.HolderDetailMoment
import com.dalvolia.indonesia.holder.detail.HolderDetailNextArticle
import com.dalvolia.indonesia.utilities.openLogin
import com.dalvolia.indonesia.utilities.visibility
import com.dalvolia.indonesia.utilities.extensions.openInAppBrowser
import com.dalvolia.indonesia.utilities.extensions.toColumnistDetail
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

/**
 * Shared click listener; [action] selects which handler runs against [target].
 */
class ViewClickDispatcher(val target: Any?, val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Codes 16 to 20, and any value above 28 or below 0, have no branch of their own and reach
        // the final next-article branch.
        when (action) {
            0 -> (target as ActivityCuapCuan).finish()
            1 -> (target as ActivityCuapCuanIndex).finish()
            2 -> (target as DialogAbout).dismiss()
            3 -> {
                // A bare cast statement smart-casts target for the rest of the block.
                target as DialogNotification
                target.utilAnalyticSender.setAction("Push Notification", "Click Close", "Popup")
                target.dismiss()
            }
            4 -> {
                target as FragmentCollectionFeed
                // This throws if the collection binding is null, and otherwise scrolls back to the
                // first item.
                target.collectionBinding!!.viewCollectionRecyclerview.smoothScrollToPosition(0)
                // If channel or its name or id is null, the argument becomes the text "null",
                // since toString is called on a nullable value.
                target.firebaseAnalyticHelper.trackEvent("fab", "tap top button", target.channel?.name.toString(),
                        "wpkanal", target.channel?.id.toString())
            }
            5 -> (target as FragmentHomeFeed).tabMenuClicked = true
            6 -> {
                target as FragmentHomeMarket
                target.firebaseAnalyticHelper.trackEvent("watchlist", "tap watchlist", "market data",
                        "watchlist")
                target.startActivity(Intent(target.context, ActivityWatchlist::class.java))
            }
            7 -> {
                target as FragmentDetailBottomSheet
                // The close-description event is sent only for non-comment sheets that have
                // content, but the sheet is dismissed in every case.
                if (!target.bottomSheetData.isComment) target.bottomSheetData.content?.let { target.analyticEventHelper?.sendCloseDescriptionEvent(it) }
                target.dismiss()
            }
            // Here target is an optional callback rather than a view holder, and a null target is
            // skipped by the safe call.
            8 -> (target as (() -> Unit)?)?.invoke()
            9 -> {
                target as HolderCalculator
                target.itemView.context.openInAppBrowser("https://www.newsportal.example/mymoney/financial-tools/kalkulator/cek-kesehatan-keuangan")
                // The browser opens before the listener is told, and it opens even when there is
                // no listener.
                target.listener?.onClickFinancialTools()
            }
            10 -> (target as HolderColumnistOther).columnistCollectionListener?.onColumnistMoreSelected()
            11 -> {
                target as HolderContentBookmark
                // A plain tap is forwarded as the long-click event, with the holder's current
                // adapter position.
                target.bookmarkListener?.onItemLongClicked(target.bindingAdapterPosition)
            }
            12 -> (target as AdapterPaginationGallery.CollectionGalleryListener?)?.onGalleryPageSelected()
            13 -> (target as CNBC2HolderMarketData).listener?.onInvestNow()
            14 -> (target as NativeCustomFormatAd).performClick("URL")
            // The target must itself be a Context, not a holder or view.
            15 -> openLogin(target as Context)
            21 -> (target as HolderDetailAudio).contentDetailListener?.onReadDescription()
            22 -> {
                target as HolderDetailCollection
                // Only collection type 2 reacts, and every other type ignores the tap.
                if (target.collectionType == 2)
                    target.contentCollectionListener?.onRecommendationSeeAll()
            }
            23 -> {
                target as HolderDetailColumnist
                target.itemView.context.toColumnistDetail(target.data.columnist)
            }
            24 -> (target as HolderDetailComment).contentDetailListener?.onCommentClick()
            25 -> {
                target as HolderDetailCover
                target.contentDetailListener?.onCoverClick(target.data)

                when {
                    // onCoverClick always fires first. Content -3 zooms with false, -5 with true,
                    // and any other value stops there. indexOf yields -1 when image is not in photos.
                    target.data.content == -3L -> target.contentDetailListener?.onZoomClick(target.data.photos.indexOf(target.data.image), false)
                    target.data.content == -5L -> target.contentDetailListener?.onZoomClick(target.data.photos.indexOf(target.data.image), true)
                }

            }
            26 -> {
                target as HolderDetailHighlightItem
                target.liveReportListener?.onLiveReportHighlightClicked(target.data, target.bindingAdapterPosition)
            }
            27 -> {
                target as HolderDetailHighlights
                target.expanded = !target.expanded

                // The sign flips the arrow animation: expanding rotates it from 90 to -90 degrees
                // over 500 ms, and collapsing rotates it from -90 to 90.
                val deg = if (target.expanded) 1f else -1f

                val anim = ObjectAnimator.ofFloat(target.binding.highlightsTitleArrow, "rotation", 90f * deg, -90f * deg)
                anim.duration = 500
                anim.start()

                // The delayed transition must begin before the visibility change below, so that
                // change is animated with the slide-in or slide-out transition.
                TransitionManager.beginDelayedTransition(target.binding.highlightsContainer,
                        if (target.expanded) target.slideIn else target.slideOut)

                target.binding.rvHighlights.visibility(target.expanded)

                // The listener receives the state after the toggle, so true means the list was
                // just expanded.
                target.liveReportListener?.onHighlightExpandCollapse(target.expanded)
            }
            28 -> {
                target as HolderDetailMoment
                target.liveReportListener?.onLiveReportShared(target.data)
            }
            else -> {
                // In this fallback branch the target must be a next-article holder, and nothing is
                // forwarded when its data has no article.
                target as HolderDetailNextArticle
                target.data.article?.let { target.contentDetailListener?.onNextArticle(it) }
            }
        }
    }

}
