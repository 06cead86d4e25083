/*
 * Shows one news article as a scrolling list of detail items, or as a web page, and routes every
 * tap, media event and menu action on that screen to the injected presenter, the navigation
 * extensions and the analytics helpers. onCreate picks the theme, injects dependencies, attaches
 * to the presenter and hands it the article from the intent, or else its URL. The presenter then
 * drives the screen back through the ViewContentDetail methods such as showItems, updateContent,
 * the loading states and the bookmark callbacks. Taps inside list items arrive through
 * contentListener, while a PlayerHelper plays audio or video and its Player.Listener feeds play,
 * pause, resume, finish and progress analytics. Playback analytics share state: playStartTime and
 * playedSeconds accumulate listening time, and the progress flags let each milestone fire once.
 */
package com.dalvolia.indonesia.feature.userlayer.activity.cnbc2

import app.dispatch.CallbackDispatcher
import app.actions.ArticleLambda
import app.dispatch.IntentParcelableHelper
import app.listeners.ArticleDetailClickListener
import app.listeners.BottomSheetModeSetter

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.AdapterDetail
import com.dalvolia.indonesia.databinding.ActivityDetailArticleBinding
import com.dalvolia.indonesia.feature.interfacelayer.ContentDetailListener
import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentDetail
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityBase
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationHome
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityTopikNewsList
import com.dalvolia.indonesia.feature.userlayer.fragment.cnbc2.FragmentDetailBottomSheet
import com.dalvolia.indonesia.feature.viewlayer.ViewContentDetail
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ArticleList
import com.dalvolia.indonesia.model.ModelEvent
import com.dalvolia.indonesia.model.detail.DetailArticleData
import com.dalvolia.indonesia.model.detail.ModelDetailArticle
import com.dalvolia.indonesia.model.detail.ModelDetailCover
import com.dalvolia.indonesia.model.detail.ModelDetailRecommendation
import com.dalvolia.indonesia.model.detail.ModelDetailRelated
import com.dalvolia.indonesia.model.detail.ModelDetailTag
import com.dalvolia.indonesia.model.detail.ModelDetailYouMayListen
import com.dalvolia.indonesia.monetize.builder.FetcherInterstitialAd
import com.dalvolia.indonesia.monetize.builder.FetcherStickyAd
import com.dalvolia.indonesia.monetize.model.ModelMonetize
import com.dalvolia.indonesia.type.TypeStatusBar
import com.dalvolia.indonesia.utilities.DataRangersHelper
import com.dalvolia.indonesia.utilities.PlayerHelper
import com.dalvolia.indonesia.utilities.UtilURL
import com.dalvolia.indonesia.utilities.smoothSnapToPosition
import com.dalvolia.indonesia.utilities.analytic.AnalyticEventHelper
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper
import com.dalvolia.indonesia.utilities.extensions.getQuoteURL
import com.dalvolia.indonesia.utilities.extensions.navigateToPaginationGalleryMulti
import com.dalvolia.indonesia.utilities.extensions.openInAppBrowser
import com.dalvolia.indonesia.utilities.extensions.openLandingPage
import com.dalvolia.indonesia.utilities.extensions.openMyInvestment
import com.dalvolia.indonesia.utilities.extensions.openRecommendationIndex
import com.dalvolia.indonesia.utilities.extensions.shareArticle
import com.dalvolia.indonesia.utilities.extensions.shareMoment
import com.dalvolia.indonesia.utilities.extensions.toArticleDetail
import com.dalvolia.indonesia.utilities.extensions.toCommentPage
import com.dalvolia.indonesia.utilities.extensions.toIndexTag
import com.dalvolia.indonesia.utilities.extensions.toMarketDetail
import com.dalvolia.indonesia.utilities.extensions.toNewDetail
import com.dalvolia.indonesia.utilities.extensions.toVideoVertical
import com.dalvolia.indonesia.utilities.extensions.toVisibility
import com.dalvolia.indonesia.utilities.extensions.model.getArticleContentType
import com.dalvolia.indonesia.utilities.extensions.model.getChannelName
import com.dalvolia.indonesia.widget.WidgetContentHtml

import java.net.URLDecoder
import java.util.ArrayList
import java.util.regex.Pattern

import javax.inject.Inject

/**
 * Implements ViewContentDetail so the presenter can push items, loading state, bookmark state,
 * media, pagination and theme changes back into this screen.
 */
class ActivityDetailArticle : ActivityBase(), ViewContentDetail {

    lateinit var binding: ActivityDetailArticleBinding
    /**
     * Built lazily on first use, which in this class comes after the inject call in onCreate, so
     * analyticEventHelper is already set when the sheet is created. The one instance serves both
     * the description mode and the comment mode, which are switched through setBottomSheetData
     * before each show.
     */
    private val detailBottomSheet: FragmentDetailBottomSheet by lazy {
        FragmentDetailBottomSheet(analyticEventHelper)
    }
    /**
     * Assigned in onCreate before any presenter callback can arrive; showItems and both
     * updateContent overloads read and replace its data list directly.
     */
    lateinit var adapterDetail: AdapterDetail
    /**
     * Used only by trackAudioVideoChecker in this class, so removeCallbacksAndMessages(null) in
     * that runnable clears nothing but the one-second milestone loop.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Carries the updateProgressAction polling runnable, kept apart from mainHandler so stopping
     * one loop does not cancel the other.
     */
    internal val progressHandler = Handler(Looper.getMainLooper())
    /**
     * Captured in onCreateOptionsMenu; until then it is null and showBookmarkIndicator quietly
     * does nothing.
     */
    var menu: Menu? = null
    /**
     * Created either by onBindAudio for inline audio or by showVideo for the top player. onStop
     * releases its player and onStart rebuilds it.
     */
    var playerHelper: PlayerHelper? = null
    /**
     * Read from the intent in onCreate. The value "Push Notification" switches on
     * notification-open analytics and the push flag passed to screen tracking.
     */
    var origin: String? = null
    /**
     * Wall-clock start of the current play span in whole seconds, set when playback is requested
     * and cleared by updatePlayingTime.
     */
    var playStartTime: Long? = null
    /**
     * Seconds played so far across pauses. A non-null value makes the next play request count as a
     * resume, and sendPlayingTime sets it back to null when media ends.
     */
    var playedSeconds: Long? = null
    /**
     * Mirrors the player's play-when-ready flag so trackAudioVideoChecker knows whether to keep
     * rescheduling itself.
     */
    var playWhenReady: Boolean = false
    /**
     * These four flags make each progress milestone event fire at most once; nothing in this class
     * resets them, so they hold for the life of the activity instance.
     */
    var progress75Tracked: Boolean = false
    var progress50Tracked: Boolean = false
    var progress25Tracked: Boolean = false
    var progress3SecTracked: Boolean = false
    /**
     * Set once when playback first reaches STATE_ENDED so the finish event is not sent again if
     * the player ends a second time.
     */
    var mediaFinished: Boolean = false
    @Inject lateinit var analyticEventHelper: AnalyticEventHelper
    /**
     * Playback position in milliseconds to restore in onStart; it is applied once and then
     * cleared.
     */
    var resumePosition: Long? = null
    var webView: WebView? = null
    @Inject lateinit var firebaseAnalyticHelper: FirebaseAnalyticHelper
    var contentHtml: WidgetContentHtml? = null
    internal var updateProgressAction: Runnable? = null
    @Inject lateinit var interstitialAd: FetcherInterstitialAd
    /**
     * True when the system configuration is in night mode. getTheme uses it to avoid applying the
     * dark style on top of an already dark app theme.
     */
    var isAppDarkTheme: Boolean = false
    var isScrollingUp: Boolean = false
    var isScrolling: Boolean = false
    var isInitialLaunch: Boolean = false
    var isFirstContentTracked: Boolean = false
    var playbackStarted: Boolean = false
    @Inject lateinit var presenter: PresenterContentDetail

    /**
     * Whether this screen renders dark. It comes from the "dark_mode" extra, falling back to
     * isAppDarkTheme, and it drives the logo, status bar, menu tints and getTheme.
     */
    internal var usingDarkTheme = false

    /**
     * Registered as a property initializer so it exists before the activity starts. On return
     * from the fullscreen player it keeps the position and progress marks the player reports, and
     * it re-sends the bookmark click with the current bookmark state, marked as from the detail
     * screen.
     */
    internal val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            CallbackDispatcher(this, 7).onActivityResult(result)
            val content = presenter.articleContent
            if (content != null) {
                trackBookmark(content, content.isBookmark == true, true)
            }
        }

    /**
     * Set as the adapter's listener in onCreate and also called from webViewClient, so links
     * tapped inside the web page take the same navigation path as taps in the native list.
     */
    val contentListener = object : ContentDetailListener {
        override fun onBindAudio(playerView: PlayerView, hls: String) {
            // The first call builds the player for the given view and wires the custom seek
            // buttons. Every later call only moves the existing player onto the new PlayerView, so
            // the stream is not reloaded when the audio item's view is bound again.
            if (playerHelper == null) {
                val rewindButton = playerView.findViewById<ImageView>(R.id.exo_rew)
                val forwardButton = playerView.findViewById<ImageView>(R.id.exo_ffwd)
                playerHelper = PlayerHelper(
                    this@ActivityDetailArticle,
                    playerView,
                    playerListener,
                    true
                )
                playerHelper?.setHls(hls, "")
                // The layout's rewind and forward buttons are rebound to this activity's own seek
                // methods, which step 15 seconds and also send the audio seek analytics.
                rewindButton?.setOnClickListener {
                    rewind()
                }
                forwardButton?.setOnClickListener {
                    fastForward()
                }
                return
            }
            playerHelper?.updatePlayerView(playerView)
        }

        override fun onCommentClick() {
            val content = presenter.articleContent
            if (content != null) {
                // Type -1 opens the bottom sheet in mode 1 (comments) instead of the comment page.
                // onReadDescription uses 0.
                if (content.getArticleContentType() == -1L) {
                    detailBottomSheet.setBottomSheetData(BottomSheetModeSetter(1))
                    detailBottomSheet.showSafely(
                        supportFragmentManager,
                        "FragmentDetailBottomSheet"
                    )
                    analyticEventHelper.sendCommentClickEvent(content)
                } else {
                    toCommentPage(content, "Feed")
                    analyticEventHelper.sendCommentEvent(content)
                }
            }
        }

        // Only the presenter is called here; unlike onDetailBookmarked, no bookmark-count
        // analytics are sent for items in the list.
        override fun onContentBookmarked(content: Article, position: Int, boxType: Long?) {
            presenter.bookmark(content)
        }

        override fun onContentDetailShowed(position: Int?, spm: String, content: Article?) {
            // Only three groups of spm keys produce a show event, and any other spm value is
            // ignored. The see-all event always reports position 0 and carries the current
            // article's id.
            when {
                spm == SPM_FOOTER_MENUTERKAIT -> {
                    val menuTerkaitFooter =
                        DataRangersHelper.ByteDanceTrackerEvent(
                            "show",
                            spm,
                            position,
                            presenter.articleContent?.getChannelName(),
                            articleUrl = presenter.articleContent?.url
                        )
                    DataRangersHelper.sendByteDanceTracker(menuTerkaitFooter)
                }
                spm == SPM_LIHATSEMUA_DETAILARTICLE -> {
                    val lihatSemua =
                        DataRangersHelper.ByteDanceTrackerEvent(
                            "show",
                            spm,
                            0,
                            presenter.articleContent?.getChannelName(),
                            null,
                            presenter.articleContent?.newsId,
                            articleUrl = presenter.articleContent?.url
                        )
                    DataRangersHelper.sendByteDanceTracker(lihatSemua)
                }
                // The related-box and recommendation-box events describe the shown item itself, so
                // they take its news id and URL, while the channel name and second id still come
                // from the article being read.
                spm == SPM_FOOTER_TEASEREKONOMIHARI || spm == SPM_FOOTER_MENUREKOMENDASI -> {
                    val teaseEkonomiFooter =
                        DataRangersHelper.ByteDanceTrackerEvent(
                            "show",
                            spm,
                            position,
                            presenter.articleContent?.getChannelName(),
                            content?.newsId,
                            presenter.articleContent?.newsId,
                            content?.newsId.toString(),
                            articleUrl = content?.url
                        )
                    DataRangersHelper.sendByteDanceTracker(teaseEkonomiFooter)
                }
            }
        }

        override fun onContentSelected(
            content: Article,
            isUsingDarkTheme: Boolean,
            collectionType: Int?
        ) {
            // With a null collectionType both lists stay empty, so the next detail screen opens
            // without a neighbour list and no click analytics are sent.
            var collectionUrls = arrayListOf<String>()
            var collectionTitles = arrayListOf<String>()

            // The lists are read from the matching block in the adapter. For example, with related
            // URLs [a, b, c] and a tap on b, indexOf gives 1 and trackArticleClick reports
            // position 2; a URL not in the block gives -1 and is reported as position 0.
            collectionType?.let { type ->
                collectionUrls = ArrayList(
                    getCollectionItems(type).map { it.url ?: "" }
                )
                collectionTitles =
                    ArrayList(
                        getCollectionItems(type).map { it.title ?: "" }
                    )
                trackArticleClick(
                    type,
                    collectionUrls.indexOf(content.url),
                    content
                )
            }

            // Navigation happens first for every tap; the collection-specific analytics below only
            // run while the presenter still holds the current article.
            toArticleDetail(
                content,
                isUsingDarkTheme,
                collectionUrls,
                collectionTitles
            )

            val articleContent = presenter.articleContent
            if (articleContent != null) {
                when (collectionType) {
                    4 -> analyticEventHelper.sendNextAudioClickEvent(articleContent)
                    5 -> analyticEventHelper.sendOtherEpisodeClickEvent(articleContent)
                    // The URL list here keeps null entries so indexes line up with the items. The
                    // reported position is 1-based, and an item that is not found is reported as
                    // 0.
                    6 -> {
                        val position =
                            getCollectionItems(6)
                                .map { it.url }
                                .indexOf(content.url.toString()) + 1
                        analyticEventHelper.sendYouMayListenClickEvent(articleContent, position)
                    }
                }
            }
        }

        override fun onContentShared(content: Article, boxType: Long?) {
            analyticEventHelper.sendShareEvent(content)
            shareArticle(content)
        }

        override fun onContentShowed(position: Int, content: Article, typeContent: Long?) {
        }

        // Navigation to the tag index always happens; the analytics call needs both a loaded
        // article and a tag block in the adapter.
        override fun onContentTaggingSelected(keyword: String, i: Int) {
            toIndexTag(keyword)
            // Position is looked up in the first tag block only. A keyword missing from that block
            // gives -1, sent as position 0, and no tag block at all gives null, which skips the
            // event.
            val position = adapterDetail.data.filterIsInstance<ModelDetailTag>().firstOrNull()
                ?.tags?.indexOf(keyword)

            val content = presenter.articleContent

            if (content != null && position != null) {
                analyticEventHelper.sendTagClickEvent(content, keyword, position + 1)
            }
        }

        override fun onContentUnBookmarked(content: Article, position: Int) {
            presenter.unBookmark(content)
        }

        override fun onCoverClick(cover: ModelDetailCover) {
        }

        // The count sent is the number of bookmarks the presenter holds plus one, taken before the
        // presenter call; for example, 4 saved bookmarks send 5. onDetailUnBookmarked sends 3 in
        // the same case.
        override fun onDetailBookmarked() {
            val content = presenter.articleContent
            if (content != null) {
                val analyticsBookmark = presenter.bookmarks.size + 1
                analyticEventHelper.sendBookmarkToggleEvent(analyticsBookmark, content)
                presenter.bookmark(content)
            }
        }

        override fun onDetailUnBookmarked() {
            val content = presenter.articleContent
            if (content != null) {
                val analyticsBookmark = presenter.bookmarks.size - 1
                analyticEventHelper.sendBookmarkToggleEvent(analyticsBookmark, content)
                presenter.unBookmark(content)
            }
        }

        override fun onExternalContentSelected(contentUrl: String) {
            openInAppBrowser(contentUrl)
        }

        override fun onHighlightExpandCollapse(isExpanded: Boolean) {
            val content = presenter.articleContent
            if (content != null) {
                analyticEventHelper.sendHighlightExpandCollapseEvent(content, isExpanded)
            }
        }

        // Links inside the article body open a new detail screen tagged with the "article_content"
        // origin.
        override fun onInternalContentSelected(contentUrl: String) {
            toNewDetail(
                contentUrl,
                origin = "article_content"
            )
        }

        override fun onLiveReportHighlightClicked(data: ModelEvent, index: Int) {
            // When the tapped event is not in the adapter list the method returns before
            // scrolling, so no analytics are sent either. The index sent is 1-based.
            val scrollPosition = adapterDetail.data.indexOf(data).takeIf { it != -1 } ?: return
            binding.rvContentDetail.smoothSnapToPosition(scrollPosition)
            val content = presenter.articleContent
            if (content != null) {
                analyticEventHelper.sendLiveReportHighlightClickedEvent(content, data, index + 1)
            }
        }

        override fun onLiveReportShared(data: ModelEvent) {
            val content = presenter.articleContent
            if (content != null) {
                shareMoment(content, data)
            }
        }

        override fun onMarketClicked(code: String) {
            analyticEventHelper.sendMarketClickedEvent(code)

            // The market code is turned into a quote URL, and the "%s" placeholders in the label
            // string are passed to toMarketDetail unformatted.
            val marketUrl = code.getQuoteURL()
            toMarketDetail(
                marketUrl,
                "Market Data/%s/%s"
            )
        }

        // The next-article event is sent only when the article's URL is in urlList and titleList
        // is long enough to hold a title at that index; for example, with 3 URLs, 2 titles and a
        // match at index 2, the event is skipped. Navigation passes copies of both lists in every
        // case.
        override fun onNextArticle(article: Article) {
            val content = presenter.articleContent
            if (content != null) {
                val index = presenter.urlList.indexOf(article.url)
                if (index >= 0 && presenter.titleList.size > index) {
                    analyticEventHelper.sendNexArticleClickEvent(content, presenter.titleList[index])
                }
            }

            toArticleDetail(
                article,
                urlList = ArrayList(presenter.urlList),
                titleList = ArrayList(presenter.titleList)
            )
        }

        // Mode 0 shows the description content; the data for it is supplied beforehand through
        // setDescription.
        override fun onReadDescription() {
            detailBottomSheet.setBottomSheetData(BottomSheetModeSetter(0))
            detailBottomSheet.showSafely(
                supportFragmentManager,
                "FragmentDetailBottomSheet"
            )
            val content = presenter.articleContent
            if (content != null) {
                analyticEventHelper.sendReadDescClickEvent(content)
            }
        }

        // The presenter is told before the recommendation index opens; the analytics event follows
        // only if an article is loaded.
        override fun onRecommendationSeeAll() {
            presenter.openAllRecommendation()
            openRecommendationIndex()
            val content = presenter.articleContent
            if (content != null) {
                analyticEventHelper.sendRecommendationSeeAllEvent(content)
            }
        }

        override fun onRelatedStockClicked(stock: String) {
        }

        override fun onSearchContentSelected(keyword: String) {
            toIndexTag(keyword)
        }

        override fun onSeeAllClicked(typeContent: Long, content: ArrayList<Article>?) {
        }

        override fun onSeeAllClickedWithContent(program: ArticleList) {
        }

        // There are three outcomes: a logged-in user with investment enabled goes to the
        // investment screen, a logged-out user goes to the landing page after the presenter is
        // told, and with investment disabled only a short toast is shown.
        override fun onStockBuy(code: String, marketType: WidgetContentHtml.MarketTypeEnum) {
            if (presenter.isInvestmentEnable) {
                if (presenter.isLogin) {
                    openMyInvestment(code, marketType.value)
                    return
                }
                presenter.setOpenLandingPage()
                openLandingPage(code, marketType.value)
                return
            }
            Toast.makeText(
                this@ActivityDetailArticle,
                getString(com.dalvolia.indonesia.R.string.feature_unavailable_message),
                Toast.LENGTH_SHORT
            ).show()
        }

        override fun onTopikItemSelected(content: Article?) {
            val article = presenter.articleContent
            if (article != null) {
                analyticEventHelper.sendTopikSelectedEvent(article)
            }
            val topikIntent = ActivityTopikNewsList()
            val intent = Intent(this@ActivityDetailArticle, topikIntent::class.java)
            // The tapped item, which may be null, travels under the "topik item" extra that the
            // topic list screen reads.
            intent.putExtra("topik item", content)
            startActivity(intent)
        }

        override fun onZoomClick(position: Int, isMultiPhoto: Boolean) {
            // The gallery opens even when the presenter has no article, since the nullable content
            // is passed on as is; only the analytics call needs a non-null article.
            navigateToPaginationGalleryMulti(presenter.articleContent, position, isMultiPhoto)
            val content = presenter.articleContent
            if (content != null) {
                analyticEventHelper.sendZoomClickEvent(content)
            }
        }
    }

    /**
     * Exposes the screen's chosen theme through the ViewContentDetail interface so the presenter
     * can read it.
     */
    override val isUsingDarkTheme: Boolean
        get() = usingDarkTheme

    val playerListener = object : Player.Listener {
        // READY starts the progress polling and ENDED closes the playing-time span and sends
        // finish analytics. Every other state, such as buffering or idle, stops the polling.
        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            when (playbackState) {
                Player.STATE_READY -> {
                    startProgressUpdate()
                }
                Player.STATE_ENDED -> {
                    // sendPlayingTime runs first so the final span is added to playedSeconds and
                    // reported, and only then is the counter reset for the next session.
                    sendPlayingTime()
                    startProgressUpdate()
                    if (!playbackStarted) {
                        playbackStarted = true
                    }
                    if (!mediaFinished) {
                        mediaFinished = true
                        // Content type -18 takes the audio finish event and -1 the video finish
                        // event; other types send nothing.
                        presenter.articleContent?.let { content ->
                            if (content.getArticleContentType() == -18L) {
                                analyticEventHelper.sendAudioFinish(content)
                            }
                            if (content.getArticleContentType() == -1L) {
                                analyticEventHelper.sendVideoFinish(content)
                            }
                        }
                    }
                }
                else -> {
                    stopProgressUpdate()
                }
            }
        }
        // A play request starts the one-second milestone checker, stamps playStartTime and sends
        // resume if time was already counted, or play otherwise. A pause adds the elapsed span to
        // playedSeconds before sending the pause event.
        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            super.onPlayWhenReadyChanged(playWhenReady, reason)
            this@ActivityDetailArticle.playWhenReady = playWhenReady
            if (playWhenReady) {
                trackAudioVideoChecker.run()
                playStartTime = System.currentTimeMillis() / 1000

                if (playedSeconds != null) {
                    sendResumeEvent()
                } else {
                    sendPlayEvent()
                }
            } else {
                updatePlayingTime()
                sendPauseEvent()
            }
        }
        // For content type -18 the play/pause icon is refreshed after every batch of player
        // events, so it follows state changes that are not triggered by the button itself.
        override fun onEvents(player: Player, events: Player.Events) {
            presenter.articleContent?.let { content ->
                if (content.getArticleContentType() == -18L) {
                    updatePlayPauseButton(playerHelper?.localPlayerView)
                }
            }
        }
    }

    /**
     * Runs once a second on mainHandler while playWhenReady is true, checking milestones each
     * time. When playback is no longer requested it clears mainHandler instead of rescheduling,
     * which ends the loop.
     */
    var trackAudioVideoChecker: Runnable =
        object : Runnable {
            override fun run() {
                if (playWhenReady) {
                    trackAudioVideo()
                    mainHandler.postDelayed(this, 1000)
                } else {
                    mainHandler.removeCallbacksAndMessages(null)
                }
            }
        }

    /**
     * An index at or past the end of the adapter list is ignored, so an update that arrives after
     * the list has shrunk changes nothing.
     */
    override fun updateContent(
        content: ModelDetailArticle,
        index: Int,
        scroll: Boolean
    ) {
        if (adapterDetail.data.size > index) {
            adapterDetail.data[index] = content
            if (scroll) {
                binding.rvContentDetail.scrollToPosition(index)
            }
            adapterDetail.notifyItemChanged(index)
            if (scroll) {
                binding.rvContentDetail.scrollToPosition(index)
            }
        }
    }

    /**
     * Same bounds rule as the other overload. When the replaced item is the article body, the
     * screen view is tracked again with the presenter's current page and a flag that is true only
     * for the "Push Notification" origin.
     */
    override fun updateContent(
        content: DetailArticleData,
        index: Int,
        scroll: Boolean
    ) {
        if (adapterDetail.data.size > index) {
            adapterDetail.data[index] = content
            adapterDetail.notifyItemChanged(index)
            if (scroll) {
                binding.rvContentDetail.scrollToPosition(index)
            }
            if (content is ModelDetailArticle) {
                presenter.articleContent?.let {
                    firebaseAnalyticHelper.trackScreenDetail(
                        it,
                        presenter.currentPage,
                        origin == "Push Notification"
                    )
                }
            }
        }
    }

    /**
     * Starts an endless rotation on the loading container; setLoadingFinish or setLoadingFailed
     * clears it.
     */
    override fun setLoading() {
        val animation =
            AnimationUtils.loadAnimation(
                this,
                R.anim.rotate_indefinitely
            )
        binding.looading.viewContentLoadingContainer.startAnimation(animation)
    }

    override fun setLoadingFinish() {
        binding.looading.viewContentLoadingContainer.visibility = View.GONE
        binding.looading.viewContentLoadingContainer.clearAnimation()
        if (binding.looading.viewContentLoadingContainer.animation?.isInitialized == true) {
            binding.looading.viewContentLoadingContainer.clearAnimation()
        }
    }

    /**
     * On failure the action container becomes visible and the spinner animation stops, but the
     * loading container itself is not hidden here.
     */
    override fun setLoadingFailed() {
        binding.looading.viewContentActionContainer.visibility = View.VISIBLE
        binding.looading.viewContentLoadingContainer.clearAnimation()
        if (binding.looading.viewContentLoadingContainer.animation?.isInitialized == true) {
            binding.looading.viewContentLoadingContainer.clearAnimation()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showItems(data: ArrayList<DetailArticleData>, shouldTrack: Boolean) {
        if (shouldTrack) {
            trackScreenDetailView()
            if (origin == "Push Notification") {
                analyticEventHelper.sendOpenNotificationEvent(
                    presenter.articleContent?.url.toString(),
                    presenter.articleContent?.getArticleContentType() == -7L
                )
            }
        }

        adapterDetail.data = data
        adapterDetail.notifyDataSetChanged()
        presenter.updateRecommendation()
        presenter.updateRelatedMarket()
    }

    /**
     * Maps a collection type to the articles of the first matching block: 1 for related, 2 for
     * recommendation and 6 for you-may-listen. Non-Article entries are dropped, and any other type
     * or a missing block gives an empty list.
     */
    private fun getCollectionItems(type: Int): List<Article> {
        return when (type) {
            1 -> {
                val items =
                    (
                        adapterDetail
                            .data
                            .find { it is ModelDetailRelated }
                            as? ModelDetailRelated
                        )
                        ?.items
                items?.filterIsInstance<Article>() ?: emptyList()
            }
            2 -> {
                val items =
                    (
                        adapterDetail.data.find { it is ModelDetailRecommendation }
                            as? ModelDetailRecommendation
                        )
                        ?.items
                items?.filterIsInstance<Article>() ?: emptyList()
            }
            6 -> {
                val items = (
                    adapterDetail
                        .data
                        .find {
                            it is ModelDetailYouMayListen
                        } as?
                        ModelDetailYouMayListen
                    )
                    ?.items
                items?.filterIsInstance<Article>() ?: emptyList()
            }
            else -> emptyList()
        }
    }

    /**
     * Only types 1 and 2 send click events, and positions become 1-based through plus(1); the
     * tapped item's title is sent as the destination.
     */
    private fun trackArticleClick(type: Int, indexOf: Int, content: Article) {
        presenter.articleContent?.let { articleContent ->
            when (type) {
                1 -> {
                    analyticEventHelper.sendRelatedArticleClickEvent(
                        content = articleContent,
                        position = indexOf.plus(1),
                        destination = content.title,
                        itemFeed = content
                    )
                }
                2 -> {
                    analyticEventHelper.sendRecommendationClickEvent(
                        content = articleContent,
                        position = indexOf.plus(1),
                        destination = content.title,
                        itemFeed = content
                    )
                }
            }
        }
    }

    /**
     * Turns the top of the screen into a video player. The action bar is hidden, a new
     * PlayerHelper is created for the stream, and the back button, the jump chips and the minimize
     * button are wired up.
     */
    override fun showVideo(hls: String) {
        supportActionBar?.hide()
        binding.back.visibility = View.VISIBLE
        binding.playerView.visibility = View.VISIBLE
        val helper = PlayerHelper(
            this@ActivityDetailArticle,
            binding.playerView,
            playerListener,
            true
        )
        playerHelper = helper
        helper.setHls(hls, "")
        binding.playerView.findViewById<View>(R.id.fullscreen)?.setOnClickListener(ArticleDetailClickListener(this, 4))
        // The back button closes the player view and pauses playback, while the player itself
        // stays in playerHelper.
        binding.back.setOnClickListener {
            binding.playerView.visibility = View.GONE
            binding.back.visibility = View.GONE
            supportActionBar?.show()
            playerHelper?.player?.pause()
        }
        // On each scroll the chip bar is shown once the first visible item is at or beyond
        // tagPosition, or from the first item when that is null. A chip is highlighted only while
        // its section is the first visible item. For example, with tagPosition 5 and
        // recommendationPosition 7, scrolling to item 7 shows the bar and highlights the
        // recommendation chip.
        binding.rvContentDetail.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            val lm = binding.rvContentDetail.layoutManager as LinearLayoutManager
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisibleItemPos = lm.findFirstVisibleItemPosition()
                val isVisible = firstVisibleItemPos >= (presenter.tagPosition ?: 0)
                binding.chipContainer.visibility = isVisible.toVisibility()
                presenter.recommendationPosition?.let {
                    setChipColor(binding.recommendationChip, it.toInt() == firstVisibleItemPos)
                }
                presenter.relatedArticlePosition?.let {
                    setChipColor(binding.relatedChip, it.toInt() == firstVisibleItemPos)
                }
            }
        })
        // Each chip scrolls smoothly to its section; it does nothing while the presenter has no
        // position for that section.
        binding.recommendationChip.setOnClickListener {
            presenter.recommendationPosition?.toInt()?.let { position ->
                binding.rvContentDetail.smoothSnapToPosition(position)
            }
        }
        binding.relatedChip.setOnClickListener {
            presenter.relatedArticlePosition?.toInt()?.let { position ->
                binding.rvContentDetail.smoothSnapToPosition(position)
            }
        }
        // Minimize detaches the player from the view and hides the player area instead of pausing
        // it, then shows the action bar again.
        binding.playerView.findViewById<ImageButton>(R.id.iv_close_vid)
            ?.setOnClickListener {
                presenter.articleContent?.let { it1 ->
                    analyticEventHelper.sendMinimizeVideoEvent(
                        it1
                    )
                }
                this@ActivityDetailArticle.supportActionBar?.show()
                binding.playerView.player = null
                binding.playerView.visibility = View.GONE
                binding.back.visibility = View.GONE
            }
    }

    /**
     * Seeks 15,000 ms ahead of the current position, for example from 40,000 to 55,000, and sends
     * the fast-forward event when an article is loaded.
     */
    internal fun fastForward() {
        playerHelper?.player?.let { player ->
            player.seekTo(player.currentPosition + 15000)
        }
        presenter.articleContent?.let {
            analyticEventHelper.sendAudioFastForward(it)
        }
    }

    /**
     * Seeks 15,000 ms back from the current position and sends the rewind event when an article is
     * loaded.
     */
    internal fun rewind() {
        playerHelper?.player?.let { player ->
            player.seekTo(player.currentPosition - 15000)
        }
        presenter.articleContent?.let {
            analyticEventHelper.sendAudioRewind(it)
        }
    }

    /**
     * Content type -18 sends the audio pause event and -1 the video one; the play and resume
     * helpers below follow the same mapping.
     */
    private fun sendPauseEvent() {
        presenter.articleContent?.let {
            if (it.getArticleContentType() == -18L) {
                analyticEventHelper.sendPauseEventAudio(
                    it
                )
            }
            if (it.getArticleContentType() == -1L) {
                analyticEventHelper.sendPauseEventVideo(
                    it
                )
            }
        }
    }

    private fun sendPlayEvent() {
        presenter.articleContent?.let {
            if (it.getArticleContentType() == -18L) {
                analyticEventHelper.sendPlayEventAudio(
                    it
                )
            }
            if (it.getArticleContentType() == -1L) {
                analyticEventHelper.sendPlayEventVideo(
                    it
                )
            }
        }
    }

    /**
     * Closes any open span first, and then reports the total only for content type -18.
     * playedSeconds is cleared in every case, so the next play request counts as a fresh play
     * instead of a resume.
     */
    private fun sendPlayingTime() {
        updatePlayingTime()
        playedSeconds?.run {
            presenter.articleContent?.let {
                if (it.getArticleContentType() == -18L) {
                    analyticEventHelper.sendAudioPlayingTime(this, it)
                }
            }
        }
        playedSeconds = null
    }

    private fun sendResumeEvent() {
        presenter.articleContent?.let {
            if (it.getArticleContentType() == -18L) {
                analyticEventHelper.sendAudioResumeEvent(
                    it
                )
            }
            if (it.getArticleContentType() == -1L) {
                analyticEventHelper.sendVideoResumeEvent(
                    it
                )
            }
        }
    }

    /**
     * The selected chip gets the interactive blue background and every other chip the normal chip
     * colour.
     */
    private fun setChipColor(
        chip: LinearLayout,
        isSelected: Boolean
    ) {
        val color = if (isSelected) R.color.blue_interactive else R.color.chip_normal
        chip.setBackgroundColor(resources.getColor(color, null))
    }

    /**
     * Registered in onCreate. When this screen is the only one in its task, the home screen is
     * started with the "action_home" action before finishing, so back does not leave the app.
     */
    val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isTaskRoot) {
                val intent = Intent(applicationContext, ActivityPaginationHome::class.java)
                intent.action = "action_home"
                startActivity(intent)
            }
            finish()
        }
    }

    /**
     * A new runnable replaces updateProgressAction on every call, and it captures the player as it
     * was at that moment; stopProgressUpdate and onDestroy can only remove the latest one.
     */
    private fun startProgressUpdate() {
        val player = playerHelper?.player
        updateProgressAction = Runnable {
            // Keep polling while the media is playing
            if (player?.isPlaying == true) {
                updateProgressAction?.let { progressHandler.postDelayed(it, 1000) }
            }
        }
        progressHandler.post(updateProgressAction!!)
    }

    private fun stopProgressUpdate() {
        updateProgressAction?.let { progressHandler.removeCallbacks(it) }
    }

    /**
     * Progress is worked out as 100 × position ÷ duration. For example, at 45,000 ms of 60,000 ms
     * the result is 75. Because the when takes only the first matching branch, a seek straight
     * past 75% records 75 but never 50 or 25, and 75 is also held back while the position equals
     * the duration.
     */
    private fun trackAudioVideo() {
        playerHelper?.player?.let { player ->
            val currentPosition = player.currentPosition
            val videoPosition: Long = 100 * currentPosition
            when {
                videoPosition / player.duration.toInt() >= 75 -> {
                    if (!progress75Tracked && currentPosition != player.duration) {
                        progress75Tracked = true
                        trackProgress(75)
                    }
                }
                videoPosition / player.duration.toInt() >= 50 -> {
                    if (!progress50Tracked) {
                        progress50Tracked = true
                        trackProgress(50)
                    }
                }
                videoPosition / player.duration.toInt() >= 25 -> {
                    if (!progress25Tracked) {
                        progress25Tracked = true
                        trackProgress(25)
                    }
                }
            }
            // Separately from the percentages, passing 3,000 ms sends a three-second event once:
            // the audio variant for type -18 and the video variant for type -1.
            if (currentPosition > 3000) {
                // check if video played first 3 sec
                if (!progress3SecTracked) {
                    progress3SecTracked = true
                    presenter.articleContent?.let {
                        if (it.getArticleContentType() == -18L) {
                            analyticEventHelper.trackAudioProgressInSecond(3, it)
                        } else if (it.getArticleContentType() == -1L) {
                            analyticEventHelper.trackVideoProgressInSecond(3, it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds the time since playStartTime to playedSeconds. For example, a start at 100 s, a stop at
     * 130 s and 20 s already counted give 50. playStartTime is then cleared, so a second call
     * without a new play request adds nothing.
     */
    fun updatePlayingTime() {
        playStartTime?.run {
            val playStopTime = System.currentTimeMillis() / 1000
            playedSeconds =
                if (playedSeconds != null) {
                    (playStopTime - this) + playedSeconds!!
                } else {
                    playStopTime - this
                }
        }
        playStartTime = null
    }

    /**
     * The current page is sent only for content type -8; for every other type takeIf yields null.
     */
    fun trackScreenDetailView() {
        presenter.articleContent?.let {
            analyticEventHelper.sendScreenDetailView(
                it,
                origin,
                presenter.currentPage.takeIf {
                    presenter.articleContent?.getArticleContentType() == -8L
                }
            )
        }
    }

    /**
     * Percent milestones go to the audio tracker for type -18 and the video tracker for type -1;
     * other types send nothing.
     */
    fun trackProgress(percentage: Int) {
        presenter.articleContent?.let {
            if (it.getArticleContentType() == -18L) {
                analyticEventHelper.trackAudioProgress(percentage, it)
            } else if (it.getArticleContentType() == -1L) {
                analyticEventHelper.trackVideoProgress(percentage, it)
            }
        }
    }

    /**
     * Util.shouldShowPlayButton decides the icon: true shows play and false shows pause. Nothing
     * changes without a player view or a playerHelper.
     */
    fun updatePlayPauseButton(playerView: PlayerView?) {
        if (playerView != null) {
            val playPauseButton = playerView.findViewById<ImageButton>(R.id.exo_play_pause)
            val playDrawable = ContextCompat.getDrawable(this, R.drawable.ic_play)
            val pauseDrawable = ContextCompat.getDrawable(this, R.drawable.ic_pause)
            playerHelper?.let {
                playPauseButton?.setImageDrawable(
                    if (!Util.shouldShowPlayButton(it.player)) pauseDrawable else playDrawable
                )
            }
        }
    }

    override fun getResource(): Resources = this.resources

    /**
     * The dark style is layered on only when this screen wants dark and the app theme is not
     * already dark. Because the framework reads the theme while the activity is being created,
     * usingDarkTheme and isAppDarkTheme are set in onCreate before super.onCreate.
     */
    override fun getTheme(): Resources.Theme {
        return super.getTheme().apply {
            if (usingDarkTheme && !isAppDarkTheme) {
                applyStyle(com.dalvolia.indonesia.R.style.Theme_CNBC_Dark, true)
            }
        }
    }

    /**
     * A theme change is applied by writing the new flag, the article and any neighbour lists back
     * into this activity's intent and recreating it, so the new onCreate reads them as if freshly
     * launched. Calling with the current theme does nothing.
     */
    override fun updateTheme(isDarkTheme: Boolean) {
        if (usingDarkTheme != isDarkTheme) {
            intent.putExtra("dark_mode", isDarkTheme)
            intent.putExtra("article", presenter.articleContent)
            if (presenter.urlList.isNotEmpty()) {
                intent.putExtra("url_list", ArrayList(presenter.urlList))
                intent.putExtra("title_list", ArrayList(presenter.titleList))
            }
            recreate()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun loadArticleWebView(url: String) {
        binding.rvContentDetail.visibility = View.GONE
        try {
            if (webView == null) {
                webView = WebView(this).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                }
                binding.webviewContainer.addView(webView)
            }
            binding.webviewContainer.visibility = View.VISIBLE

            webView?.apply {
                val webViewUserAgent = settings.userAgentString
                val updatedUserAgent = "$webViewUserAgent $CNBC_USER_AGENT_STRING"
                clearCache(true)
                settings.userAgentString = updatedUserAgent
                settings.javaScriptEnabled = true
                settings.javaScriptCanOpenWindowsAutomatically = true
                webViewClient = this@ActivityDetailArticle.webViewClient
                loadUrl(url)
            }
        } catch (e: Exception) {
            binding.webviewContainer.visibility = View.GONE
        }
    }

    /**
     * A new sticky-ad fetcher is built on every call and fills the sticky banner view from the
     * given monetize model.
     */
    override fun loadStickyBanner(modelMonetize: ModelMonetize) {
        val fetcher = FetcherStickyAd()
        fetcher.buildSticky(
            this@ActivityDetailArticle,
            binding.stickyBanner,
            modelMonetize
        )
    }

    val webViewClient = object : WebViewClient() {
        // Checks run in a fixed order. An article URL opens natively, a URL with a query parameter
        // becomes a tag search, a partner market URL becomes a stock buy when its code parameter
        // exists, and anything else goes to UtilURL.checkContentUrl. Every request with a URL is
        // taken over by returning true, so the WebView itself never navigates; only a request
        // without a URL falls through to the default.
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            request?.url?.let {
                val p = Pattern.compile(QUERY_ALPHABETICAL_SEARCH)
                val m = p.matcher(it.toString())
                when {
                    UtilURL.isCNBCArticle(it.toString()) -> {
                        this@ActivityDetailArticle.contentListener.onInternalContentSelected(it.toString())
                    }
                    // The lookbehind pattern takes the query value up to the next ampersand or the
                    // end; for example "search?query=abc%20d&x=1" gives "abc%20d", which is
                    // URL-decoded to "abc d".
                    m.find() -> {
                        this@ActivityDetailArticle.contentListener.onSearchContentSelected(
                            URLDecoder.decode(m.group(), "utf-8")
                        )
                    }
                    UtilURL.isValidPartnerUrl(it) -> {
                        val marketType = UtilURL.determineMarketType(it)
                        val code = it.getQueryParameter(UtilURL.toQueryKey(marketType))
                        if (code != null) {
                            this@ActivityDetailArticle.contentListener.onStockBuy(code, marketType)
                        }
                    }
                    else -> {
                        UtilURL.checkContentUrl(this@ActivityDetailArticle, it.toString())
                    }
                }
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    /**
     * Theme flags must be known before super.onCreate because getTheme depends on them. Injection
     * and presenter.attachView must come before the adapter and intent handling, since those call
     * into the presenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Check if application was set to night theme
        val nightModeFlags =
            resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        isAppDarkTheme =
            when (nightModeFlags) {
                Configuration.UI_MODE_NIGHT_YES -> true
                Configuration.UI_MODE_NIGHT_NO -> false
                Configuration.UI_MODE_NIGHT_UNDEFINED -> false
                else -> false
            }
        // Check if detail should use dark theme
        // Falls back to the application theme when no argument is given
        usingDarkTheme =
            intent.getBooleanExtra("dark_mode", isAppDarkTheme)
        super.onCreate(savedInstanceState)

        binding = ActivityDetailArticleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        val logo =
            ContextCompat.getDrawable(
                this,

                if (usingDarkTheme) {
                    R.drawable.logo_header_dark
                } else {
                    R.drawable.logo_header_light
                }
            )
        binding.toolbar.logo = logo

        if (usingDarkTheme) {
            typeStatusBar = TypeStatusBar.DARK
            setupStatusBarsSdk35()
        }

        // The spinner starts before injection and before any load is requested; the presenter
        // later ends it through setLoadingFinish or setLoadingFailed.
        setLoading()

        this.componentActivity?.inject(this)

        presenter.attachView(this)

        contentHtml = WidgetContentHtml(this)
        adapterDetail =
            AdapterDetail(contentHtml).apply {
                listener = contentListener
            }
        this.binding.rvContentDetail.layoutManager =
            LinearLayoutManager(this)
        this.binding.rvContentDetail.adapter = adapterDetail

        // Try to get url_list and title_list from intent extras
        intent.getStringArrayListExtra("url_list")?.let {
            presenter.urlList = it
        }
        intent.getStringArrayListExtra("title_list")?.let {
            presenter.titleList = it
        }

        origin = intent.getStringExtra("argument_content_origin")

        // From Android 13 the article is read through the typed helper; older versions use the
        // deprecated untyped getter and cast, which yields null for a missing or different parcel.
        val content: Article? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                IntentParcelableHelper.getParcelableArticle(intent)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("article") as? Article
            }

        // Try to set content into view
        if (content == null || presenter.viewCreated(content) == null) {
            // Fall back to loading the content by its url
            val url = intent.getStringExtra("article_url")
            if (url != null) {
                origin?.let {
                    presenter.viewCreated(url, it)
                }
            }
        }
        // A "notifid" extra means the screen was opened from a notification, and its id is passed
        // to the presenter.
        val appOpenFromNotifId: String? = intent.getStringExtra("notifid")
        if (appOpenFromNotifId != null) {
            presenter.appOpenFromNotification(appOpenFromNotifId)
        }
        binding.next.setOnClickListener(ArticleDetailClickListener(this, 5))
        binding.prev.setOnClickListener(ArticleDetailClickListener(this, 0))

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * The page counter card is shown and the arrows are hidden at the ends. For example, page 1 of
     * 3 hides prev and shows next, and page 1 of 1 hides both.
     */
    override fun showPagination(page: Int, totalPage: Int) {
        binding.cardMultiplePage.visibility = View.VISIBLE
        binding.pageNumber.text = String.format(
            getString(com.dalvolia.indonesia.R.string.page_carousel_multi),
            page,
            totalPage
        )
        binding.prev.visibility =
            when (page) {
                1 -> View.GONE
                else -> View.VISIBLE
            }
        binding.next.visibility =
            when (page) {
                totalPage -> View.GONE
                else -> View.VISIBLE
            }
    }

    /**
     * Rebuilds the player released in onStop. A pending resumePosition is applied once, a minimize
     * event is sent, and the position is cleared so later starts do not seek again.
     */
    override fun onStart() {
        super.onStart()
        playerHelper?.rebuildPlayer()
        resumePosition?.let {
            playerHelper?.player?.seekTo(it)
            presenter.articleContent?.let { it1 ->
                analyticEventHelper.sendMinimizeVideoEvent(
                    it1
                )
            }
            resumePosition = null
        }
    }

    /**
     * Releases the player and pauses the adapter's article and video-story listeners whenever the
     * screen is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        playerHelper?.releasePlayer()
        adapterDetail.articleListener?.onPause()
        adapterDetail.videoStoryListener?.onPauseVideoStory()
    }

    /**
     * Home goes through the back dispatcher so it shares onBackPressedCallback's task-root
     * handling. The bookmark item sends the predicted count first, for example 6 saved and already
     * bookmarked gives 5, and then toggles by the article's current flag. The result always comes
     * from super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
            }
            R.id.menu_fv ->
                presenter.articleContent?.let {
                    val isBookmark = it.isBookmark == true
                    val marketflashData = presenter.bookmarks.size
                    val analyticsBookmark =
                        if (isBookmark) {
                            marketflashData - 1
                        } else {
                            marketflashData + 1
                        }
                    analyticEventHelper.sendBookmarkToggleEvent(analyticsBookmark, it)
                    // Use flag as value
                    if (it.isBookmark == true) {
                        presenter.unBookmark(it)
                    } else {
                        presenter.bookmark(it)
                    }
                }
            R.id.menu_share ->
                presenter.articleContent?.let {
                    shareArticle(it)
                    analyticEventHelper.sendShareEvent(it)
                }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The WebView is removed from its container before it is destroyed and the field is cleared.
     * The progress callback is removed after super.onDestroy.
     */
    override fun onDestroy() {
        webView?.let {
            binding.webviewContainer.removeView(it)
            it.destroy()
            webView = null
        }
        if (contentHtml != null) {
            contentHtml = null
        }
        super.onDestroy()
        updateProgressAction?.let { progressHandler.removeCallbacks(it) }
    }

    /**
     * In dark mode the bookmark and share icons are tinted white with SRC_IN. The menu is stored
     * so showBookmarkIndicator can update the bookmark icon later.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.menu_detail, menu)
        if (usingDarkTheme) {
            val items = listOf(menu?.findItem(R.id.menu_fv), menu?.findItem(R.id.menu_share))
            for (item in items) {
                val drawable = item?.icon
                drawable?.colorFilter =
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        ContextCompat.getColor(this, R.color.white_default),
                        BlendModeCompat.SRC_IN
                    )
                item?.icon = drawable
            }
        }
        this.menu = menu
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Every resume, including the first, sends a screen view and asks for an interstitial ad.
     */
    override fun onResume() {
        super.onResume()
        trackScreenDetailView()
        interstitialAd.requestInterstitialAd(this)
    }

    override fun onPause() {
        super.onPause()
        adapterDetail.videoStoryListener?.onPauseVideoStory()
    }

    /**
     * Called by the presenter and by activityLauncher after the fullscreen player returns; it
     * sends the bookmark click with the given state and detail flag.
     */
    override fun trackBookmark(
        content: Article,
        isBookmark: Boolean,
        isDetail: Boolean
    ) {
        analyticEventHelper.sendBookmarkClickEvent(isBookmark, isDetail, content)
    }

    override fun showSuccessBookmarkMessage() {
        Toast.makeText(
            this,
            R.string.detailnews_title_saved,
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun showSuccessUnBookmarkMessage() {
        Toast.makeText(
            this,
            R.string.detailnews_title_removed,
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * The bookmark icon is swapped to its on or off drawable and then tinted white in dark mode or
     * medium-emphasis black otherwise, because the new drawable arrives without the tint set in
     * onCreateOptionsMenu.
     */
    override fun showBookmarkIndicator(bookmarkIndicator: Boolean) {
        menu?.findItem(R.id.menu_fv)?.apply {
            setIcon(if (bookmarkIndicator) R.drawable.ic_fv_on else R.drawable.ic_fv_off)
            val drawable = icon
            drawable?.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    ContextCompat.getColor(
                        this@ActivityDetailArticle,
                        if (usingDarkTheme) R.color.white_default else R.color.black_light_medium_emphasis
                    ),
                    BlendModeCompat.SRC_IN
                )
            setIcon(drawable)
        }
    }

    /**
     * The current article opens in the vertical video screen as a one-item list starting at index
     * 0, and this screen finishes.
     */
    override fun showVerticalVideo() {
        presenter.articleContent?.let {
            toVideoVertical(listOf(it), 0)
        }
        finish()
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun hideCustomView() {
        adapterDetail.articleListener?.onHideCustomView()
    }

    /**
     * The sheet receives a block that runs ArticleLambda with the description text, the base URL
     * and this activity against the sheet itself; onReadDescription shows it later.
     */
    override fun setDescription(content: String, baseUrl: String) {
        detailBottomSheet.setBottomSheetData { ArticleLambda(content, baseUrl, this@ActivityDetailArticle).invoke(this) }
    }

    /**
     * Same pattern as setDescription, but with the article, base URL and the value 2 for the
     * sheet's comment content; onCommentClick shows it for content type -1.
     */
    override fun setComment(content: Article?, baseUrl: String) {
        detailBottomSheet.setBottomSheetData { ArticleLambda(this@ActivityDetailArticle, content, baseUrl, 2).invoke(this) }
    }

    override fun showInterstitialAds() {
        interstitialAd.showInterstitialAd(this)
    }

    companion object {
        /**
         * Appended to the WebView's default user agent in loadArticleWebView, separated by a
         * space.
         */
        private const val CNBC_USER_AGENT_STRING = "detiknetwork/cnbc/android 2.9.2"
        /**
         * Lookbehind and lookahead leave only the query value in the match, so m.group() needs no
         * trimming.
         */
        private const val QUERY_ALPHABETICAL_SEARCH = "(?<=query=).*?(?=&|$)"
        /**
         * The spm keys compared in onContentDetailShowed. The escaped dollar signs keep the text
         * literal, so Kotlin does not treat the brace placeholders as string templates.
         */
        private const val SPM_FOOTER_MENUTERKAIT = "apps\$##\${{ nama kanal }}\$##\$newstag\$##\${{ nomor urut }}"
        private const val SPM_FOOTER_TEASEREKONOMIHARI = "apps\$##\${{ nama kanal }}\$##\$boxartikelterkait\$##\${{ nomor urut }}"
        private const val SPM_FOOTER_MENUREKOMENDASI = "apps\$##\${{ nama kanal }}\$##\$boxrekomendasidetail\$##\${{ nomor urut }}"
        private const val SPM_LIHATSEMUA_DETAILARTICLE = "apps\$##\$lihatsemua\$##\$detailarticle"
    }
}
