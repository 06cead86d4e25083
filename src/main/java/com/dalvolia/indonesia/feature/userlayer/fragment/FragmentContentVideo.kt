/*
 * Plays a video article inside the detail pager and renders its text around the player.
 * PresenterContentVideo drives the page through the view methods, with showContentVideo supplying
 * the stream URL that buildPlayer turns into an ExoPlayer on the inline view. The player lives
 * only while the page is visible and resumed: setUserVisibleHint, onPause and onResume release and
 * rebuild it, and resumePosition carries the place across. isFullScreenVideoShown keeps the player
 * alive while ActivitySupportPlayer is on top. Bookmarks, comments, tags, monetize slots and the
 * buy button are routed to the presenter or to other screens.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionRelatedNew
import com.dalvolia.indonesia.databinding.FragmentContentVideoBinding
import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentVideo
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityBase
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityComment2018
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityDetailContent
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityIndexTag
import com.dalvolia.indonesia.feature.userlayer.activity.ActivitySupportPlayer
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityTopikNewsList
import com.dalvolia.indonesia.feature.viewlayer.ViewContentVideo
import com.dalvolia.indonesia.model.ModelImage
import com.dalvolia.indonesia.model.content.ModelContent
import com.dalvolia.indonesia.model.item.ModelItemFeed
import com.dalvolia.indonesia.model.recomendation.response.ValueRecommendation
import com.dalvolia.indonesia.model.watchlist.watchlist_quote.ModelQuote
import com.dalvolia.indonesia.monetize.builder.FetcherStickyAd
import com.dalvolia.indonesia.monetize.model.ModelMonetize
import com.dalvolia.indonesia.repository.remote.RepositoryRemoteConfig
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import com.dalvolia.indonesia.utilities.UtilImage
import com.dalvolia.indonesia.utilities.UtilMonetize
import com.dalvolia.indonesia.utilities.UtilWebview
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper
import com.dalvolia.indonesia.utilities.extensions.openLandingPage
import com.dalvolia.indonesia.utilities.extensions.openMyInvestment
import com.dalvolia.indonesia.widget.WidgetContentHtml
import com.dalvolia.indonesia.widget.WidgetTagView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import javax.inject.Inject

/**
 * Video page of the legacy detail pager (types -1 and -6): the article's HLS stream plays inline,
 * the render button opens it fullscreen in ActivitySupportPlayer at the current position, and
 * the body, tags, related and other stories follow below as on the other content pages.
 */
class FragmentContentVideo : FragmentContentBase(), ViewContentVideo, WidgetContentHtml.ContentListener,
    WidgetTagView.CollectionTaggingListener {

    companion object {
        const val CLASS_TAG = "Fragment Content Video"

        /**
         * The content travels in the arguments under "argument_content", so a recreated fragment
         * can still read it back in onViewCreated.
         */
        fun newInstance(content: ModelContent): FragmentContentVideo {
            val fragment = FragmentContentVideo()
            val arguments = Bundle()
            arguments.putParcelable("argument_content", content)
            fragment.arguments = arguments
            return fragment
        }
    }

    @Inject lateinit var presenterContentVideo: PresenterContentVideo
    @Inject lateinit var utilAnalyticTracker: UtilAnalyticSender
    @Inject lateinit var repositoryRemoteConfig: RepositoryRemoteConfig
    @Inject lateinit var firebaseAnalyticHelper: FirebaseAnalyticHelper

    /**
     * Non-null only between onCreateView and onDestroyView; most callers use ?. so presenter
     * callbacks outside that window do nothing.
     */
    private var binding: FragmentContentVideoBinding? = null
    /**
     * Kept from onPrepareOptionsMenu for showBookmarkIndicator; before the menu is prepared, the
     * icon update is a no-op.
     */
    private var optionsMenu: Menu? = null
    /**
     * At most one player exists, since buildPlayer always releases the old one first.
     */
    private var player: ExoPlayer? = null
    /**
     * Null until showContentVideo; buildPlayer returns early while it is null.
     */
    private var videoUrl: String? = null
    /**
     * Mirrors the last setUserVisibleHint value and gates player creation and screen tracking in
     * onResume.
     */
    private var isVisibleToUser = false

    private val playerListener = object : Player.Listener {
        // STATE_READY can be reached again after buffering or seeking, so "play" may be reported
        // more than once per playback; STATE_ENDED reports "finish".
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_READY -> presenterContentVideo.notifyStateVideo("play")
                Player.STATE_ENDED -> presenterContentVideo.notifyStateVideo("finish")
                else -> Unit
            }
        }

        // Any playback failure, whatever its cause, shows the no-network text over the player.
        override fun onPlayerError(error: PlaybackException) {
            showVideoErrorMessage()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentContentVideoBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? ActivityBase)?.componentActivity?.inject(this)
        // articleType is sent as a label by sendAnalyticVideo.
        articleType = "Video"

        presenterContentVideo.attachView(this)
        binding!!.viewContentMainWidgetcontenthtml.contentListener = this
        // The render button only asks the presenter; full screen itself opens through
        // showVideoFullScreen.
        binding!!.exoRender.setOnClickListener { presenterContentVideo.fullScreenSelected() }

        contentData = arguments?.getParcelable("argument_content")
        // viewCreated runs only when content arrived in the arguments, while setContentVideo is
        // called either way.
        contentData?.let { presenterContentVideo.viewCreated(it) }
        presenterContentVideo.setContentVideo()
    }

    override fun onDestroyView() {
        // Teardown order: the presenter is detached, then the player is released while the view
        // still exists, then the binding is dropped.
        presenterContentVideo.detachView()
        releasePlayer()
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        binding?.viewContentMainWidgetcontenthtml?.pause()
        // While full screen is showing, the inline player is only paused and kept. Otherwise its
        // position is saved and it is released, so a page paused at 42,000 ms is rebuilt at 42,000
        // ms on resume; with no player the previous resumePosition is kept.
        if (isFullScreenVideoShown != true) {
            resumePosition = player?.currentPosition ?: resumePosition
            releasePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning from full screen clears the flag and rebuilds from resumePosition as captured
        // when full screen opened; the position reached in ActivitySupportPlayer is not read back
        // here.
        if (isFullScreenVideoShown == true) {
            isFullScreenVideoShown = false
            buildPlayer(resumePosition)
        } else if (isVisibleToUser && player == null) {
            buildPlayer(resumePosition)
        }
        if (isVisibleToUser) sendScreenTracking()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Only the visible page contributes the options menu.
        setHasOptionsMenu(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        // Leaving the page frees the player and pauses the body widget. Showing it builds a fresh
        // player at 0, so the video restarts rather than resuming, and sends the tag show event.
        if (!isVisibleToUser) {
            releasePlayer()
            binding?.viewContentMainWidgetcontenthtml?.pause()
        } else {
            buildPlayer(0L)
            sendShowTagByteDanceEvent()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_content, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        optionsMenu = menu
        // Storing the menu first lets later presenter callbacks such as showBookmarkIndicator
        // reach it.
        presenterContentVideo.menuPrepared()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_bookmark) presenterContentVideo.contentBookmarked()
        // Every item is reported as handled; only the bookmark item triggers an action.
        return true
    }

    /**
     * Playback position in milliseconds, as ExoPlayer reports it, carried across release and
     * rebuild.
     */
    private var resumePosition = 0L

    /**
     * Plays videoUrl inline from position; nothing happens before the stream is known.
     */
    private fun buildPlayer(position: Long) {
        val url = videoUrl ?: return
        releasePlayer()
        player = ExoPlayer.Builder(requireContext()).build().also {
            binding?.viewContentVideoPlayerview?.player = it
            it.addListener(playerListener)
            // setMediaItem takes the start position directly; playWhenReady is left at its
            // default, so prepare loads the stream without starting playback.
            it.setMediaItem(MediaItem.fromUri(url), position)
            it.prepare()
        }
    }

    private fun releasePlayer() {
        // The view lets go of the player before it is released; the field is then cleared so
        // buildPlayer and onResume see no player.
        binding?.viewContentVideoPlayerview?.player = null
        player?.release()
        player = null
    }

    // region ViewContentVideo
    override fun showContentVideo(videoURL: String) {
        videoUrl = videoURL
        // A new stream always starts from 0 and builds the player whether or not the page is
        // currently visible.
        buildPlayer(0L)
    }

    override fun showContentImageCover(imageList: ModelImage) {
        UtilImage.loadImageWithoutPlaceholder(binding?.viewContentIlustrationImageview, imageList.cover)
    }

    override fun showLiveUpdateIndicator(hasLiveUpdate: Boolean) {
        binding?.viewContentLiveIndicatorTextview?.visibility = if (hasLiveUpdate) View.VISIBLE else View.GONE
    }

    override fun showVideoMiniScreen(contentData: ModelContent?, seekPosition: Long?) {
        // A null seek position starts from 0.
        buildPlayer(seekPosition ?: 0L)
    }

    override fun showVideoFullScreen(url: String?, contentData: ModelContent?, isAutoPlay: Boolean?) {
        val intent = Intent(activity, ActivitySupportPlayer::class.java)
        intent.action = "action_video"
        intent.putExtra("argument_video", url)
        intent.putExtra("argument_title", contentData?.titles?.title)
        // The inline position is captured before pausing and passed as "argument_position"; the
        // flag set below tells onPause to keep the player and onResume to rebuild it.
        resumePosition = player?.currentPosition ?: 0L
        intent.putExtra("argument_position", resumePosition)
        intent.putExtra("id", contentData?.id)
        isFullScreenVideoShown = true
        player?.pause()
        startActivity(intent)
    }

    override fun showVideoErrorMessage() {
        binding?.exoStatus?.visibility = View.VISIBLE
        binding?.exoStatus?.setText(R.string.no_network)
    }

    override fun sendAnalyticVideo(contentData: ModelContent?, eventName: String?) {
        // A null event name is sent as an empty string; the channel id comes from the content's
        // id.
        firebaseAnalyticHelper.trackEvent("video player", eventName ?: "", "detail artikel",
            articleType.toString(), contentData?.id?.channelId)
    }
    // endregion

    // region ViewContentBase
    override fun showContentTagging(contentTagging: ArrayList<String>) {
        binding?.viewContentCollectionTaggingTagview?.addCollectionTaggingListener(this)
        binding?.viewContentCollectionTaggingTagview?.addTagCollection(contentTagging)
    }

    override fun showContentRelated(contentRelated: Collection<ModelItemFeed>) {
        // Each collection carries its own spm template string into the adapter.
        showCollection(contentRelated, binding?.viewContentRelatedContainer, binding?.viewContentCollectionRelatedRecyclerview,
            "cnbcindonesia$##\${{ nama kanal }}$##\$boxartikelterkait$##\${{ nomor urut }}")
    }

    override fun showContentOther(contentOther: Collection<ModelItemFeed>) {
        showCollection(contentOther, binding?.viewContentOtherContainer, binding?.viewContentCollectionOtherRecyclerview,
            "cnbcindonesia$##\${{ nama kanal }}$##\$boxbacajuga$##\${{ nomor urut }}")
    }

    private fun showCollection(collection: Collection<ModelItemFeed>, container: View?, list: RecyclerView?, spm: String) {
        // A new adapter is built on every call, and the container is shown even for an empty
        // collection.
        val adapter = AdapterCollectionRelatedNew(activity, spm)
        adapter.parentArticle = contentData
        adapter.collectionRelatedList.addAll(collection)
        container?.visibility = View.VISIBLE
        list?.layoutManager = LinearLayoutManager(activity)
        list?.adapter = adapter
    }

    override fun showContentTitle(contentTitle: String) {
        binding?.viewContentTitleTextview?.text = contentTitle.trim()
    }

    override fun showContentDate(contentDate: String) {
        binding?.viewContentDateTextview?.text = contentDate
    }

    override fun showContentReporter(contentReporter: String) {
        binding?.viewContentReporterTextview?.text = contentReporter
    }

    override fun showContentEditor(contentEditor: String) {
        binding?.viewContentEditorTextview?.text = contentEditor
    }

    override fun showContentSubTitle(contentSubtitle: String) {
        // A blank subtitle hides its container; the text is still set, trimmed.
        binding?.viewContentSubtitleContainer?.visibility = if (contentSubtitle.isBlank()) View.GONE else View.VISIBLE
        binding?.viewContentSubtitleTextview?.text = contentSubtitle.trim()
    }

    override fun showContentBody(contentBody: String) {
        // The body's base URL comes from remote config under "html_base_url_android".
        binding?.viewContentMainWidgetcontenthtml?.setContent(contentBody, repositoryRemoteConfig.getBaseUrl("html_base_url_android"))
    }

    override fun showCommentAction(isCommentNumberShow: Boolean, contentData: ModelContent) {
        binding?.viewContentActionCommentTextview?.visibility = if (isCommentNumberShow) View.VISIBLE else View.GONE
        // The comment screen gets the full content and "Video" as its origin.
        binding?.viewContentActionCommentTextview?.setOnClickListener {
            val intent = Intent(activity, ActivityComment2018::class.java)
            intent.action = "action_comment"
            intent.putExtra("argument_content", contentData)
            intent.putExtra("argument_content_origin", "Video")
            startActivity(intent)
        }
    }

    override fun showContentRelatedMarketData(stockData: ModelQuote?) {}

    override fun showMonetizeSpace(monetizeList: Collection<ModelMonetize>) {
        val list = ArrayList(monetizeList)
        // Each slot is looked up by name and skipped when missing; the sticky banner goes to the
        // host only when the host is an ActivityDetailContent.
        UtilMonetize.getMonetize(list, "mr_detail")?.also {
            FetcherStickyAd().buildSticky(requireActivity(), binding!!.viewMonetizeMrDetailContainer, it)
        }
        UtilMonetize.getMonetize(list, "premium_billboard")?.also {
            FetcherStickyAd().buildSticky(requireActivity(), binding!!.viewMonetizePremiBillboardContainer, it)
        }
        UtilMonetize.getMonetize(list, "StickyBanner")?.also {
            (activity as? ActivityDetailContent)?.loadStickyBanner(it)
        }
    }

    override fun showRecommendation(recommendation: ValueRecommendation) {}

    override fun hideRecommendation() {}

    override fun showContentRelatedMarketDataCode(contentCode: String) {
        // The code found in the content goes back to the presenter to load.
        presenterContentVideo.loadCode(contentCode)
    }

    override fun showBookmarkIndicator(isBookmark: Boolean) {
        optionsMenu?.findItem(R.id.menu_item_bookmark)?.setIcon(if (isBookmark) R.drawable.ic_star_white_24dp else R.drawable.ic_star_border_white_24dp)
    }

    override fun showSuccessBookmarkMessage() {
        Toast.makeText(activity, R.string.CNBC_SIGN_SAVED_CONTENT, Toast.LENGTH_SHORT).show()
    }

    override fun showSuccessUnbookmarkMessage() {
        Toast.makeText(activity, R.string.CNBC_SIGN_UNSAVED_CONTENT, Toast.LENGTH_SHORT).show()
    }

    override fun showContentTopik(contentTopik: ModelItemFeed?) {}

    override fun onTopikItemSelected(contentTopik: ModelItemFeed?) {
        val intent = Intent(activity, ActivityTopikNewsList::class.java)
        intent.putExtra("topik item", contentTopik)
        startActivity(intent)
    }
    // endregion

    // region content listeners
    override fun onContentTaggingSelected(selectedItem: String, position: Int) {
        // The tag tap is tracked with its position, then opens the tag index the same way as
        // onSearchContentSelected.
        sendClickTagByteDanceEvent(selectedItem, position)
        onSearchContentSelected(selectedItem)
    }

    override fun onExternalContentSelected(contentUrl: String) {
        // Without a context, for example after detach, nothing opens.
        context?.let { UtilWebview.showNewInAppBrowser(activity, contentUrl, it) }
    }

    override fun onInternalContentSelected(contentUrl: String) {
        val intent = Intent(activity, ActivityDetailContent::class.java)
        intent.action = "action_detail_article"
        // FLAG_ACTIVITY_NO_HISTORY keeps the opened article out of the back stack once the user
        // leaves it; it gets a one-item url list at position 0.
        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        intent.putExtra("argument_content_origin", "Baca Juga")
        intent.putStringArrayListExtra("argument_url", arrayListOf(contentUrl))
        intent.putExtra("argument_position", 0)
        startActivity(intent)
    }

    override fun onStockBuy(stock: String, marketType: WidgetContentHtml.MarketTypeEnum) {
        // There are three outcomes: with the feature off a toast shows, a logged-in user goes to
        // the investment screen for the stock, and anyone else is marked by the presenter and sent
        // to the landing page.
        if (presenterContentVideo.investmentRepository.isMyInvestmentEnable) {
            if (presenterContentVideo.accountRepository.isLogin) {
                requireContext().openMyInvestment(stock)
            } else {
                presenterContentVideo.setOpenLandingPage()
                requireContext().openLandingPage(stock)
            }
        } else {
            Toast.makeText(requireContext(), getString(R.string.investasiku_disable), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onSearchContentSelected(selectedTag: String) {
        val intent = Intent(activity, ActivityIndexTag::class.java)
        intent.action = "action_tagging"
        intent.putExtra("argument_tagging", selectedTag)
        startActivity(intent)
    }
    // endregion

    private fun sendScreenTracking() {
        contentData?.also {
            // String.format prints null parts as "null", so channel "News", id "123" and title
            // "Rally" give "News/123/Rally", and a missing title gives "News/123/null".
            utilAnalyticTracker.setScreen(String.format("%s/%s/%s", it.id?.channelName, it.id?.newsId, it.titles?.title))
            // Arrivals from a push notification also report the host intent's "id" extra to the
            // presenter.
            if (origin == "Push Notification") {
                presenterContentVideo.appOpenFromNotification(activity?.intent?.getStringExtra("id"))
            }
        }
    }
}
