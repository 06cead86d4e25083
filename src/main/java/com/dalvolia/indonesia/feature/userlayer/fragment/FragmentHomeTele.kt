/*
 * Shows a live HLS video stream above a horizontal program list and a vertical feed list, and
 * fills them from presenter callbacks. Dependencies are injected in onCreate through the hosting
 * activity's component, and the player is built in onViewCreated, so every later lifecycle hook
 * relies on that order. The presenter pushes data through the show methods, which append rows to
 * the feed adapter, slot native ads between feed items and refresh the footer row with a status
 * code. Tapping a feed row opens the detail screen with the whole loaded list, and cast connection
 * changes swap the local player for a status overlay.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment

import com.dalvolia.indonesia.repository.remote.backendUrl
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionContent
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionProgram
import com.dalvolia.indonesia.controller.ControllerDecorationLinear
import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionFeed
import com.dalvolia.indonesia.feature.presenterlayer.PresenterHomeTele
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityBase
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityDetailContent
import com.dalvolia.indonesia.feature.viewlayer.ViewHomeLive
import com.dalvolia.indonesia.model.ModelMetadata
import com.dalvolia.indonesia.model.ModelProgram
import com.dalvolia.indonesia.model.item.ModelItemFeed
import com.dalvolia.indonesia.monetize.model.ModelAds
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import com.dalvolia.indonesia.utilities.UtilSystem
import com.dalvolia.indonesia.widget.WidgetCustomVectorableText
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.common.images.WebImage
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PlayerView
import listener.ContentScrollListener
import listener.FullscreenClickListener
import listener.LiveTitleRunnable
import listener.ProgramActionClickListener
import listener.TvListClickListener
import javax.inject.Inject
import kotlin.jvm.JvmField

class FragmentHomeTele : FragmentBase(), ViewHomeLive {
    /**
     * Each of these getters runs findViewById on every access, so they are only valid while the
     * fragment has a view; the non-null ones throw if the view or id is missing, while the
     * nullable ones return null instead.
     */
    private val view_video_flexboxlayout: View get() = requireView().findViewById<View>(R.id.view_video_flexboxlayout)!!
    private val view_content_television_scrollview: NestedScrollView get() = requireView().findViewById<NestedScrollView>(R.id.view_content_television_scrollview)!!
    private val view_content_collection_program_recyclerview: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.view_content_collection_program_recyclerview)!!
    private val view_content_action_program_textviews: View get() = requireView().findViewById<View>(R.id.view_content_action_program_textviews)!!
    private val view_content_collection_video_recyclerview: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.view_content_collection_video_recyclerview)!!
    private val view_content_action_tvlist_textviews: View get() = requireView().findViewById<View>(R.id.view_content_action_tvlist_textviews)!!
    private val view_video_player_layout: PlayerView? get() = view?.findViewById(R.id.view_video_player_layout)
    private val exo_fullscreen: View get() = requireView().findViewById<View>(R.id.exo_fullscreen)!!
    private val view_content_section_program_textviews: View get() = requireView().findViewById<View>(R.id.view_content_section_program_textviews)!!
    private val lay_status_chromecast: View? get() = view?.findViewById(R.id.lay_status_chromecast)


    /**
     * Holds both pages of feed data and ad slots; its last position is used as the footer row by
     * the loading-state methods.
     */
    internal lateinit var adapterCollectionTelevision: AdapterCollectionContent
    /**
     * Assigned only in onViewCreated and released in onDestroyView, so any access before the view
     * exists throws.
     */
    internal lateinit var exoVideoPlayer: SimpleExoPlayer
    private lateinit var adapterCollectionProgram: AdapterCollectionProgram

    /**
     * Filled by the component injection in initializePresenter, not by a constructor.
     */
    @Inject
    @JvmField
    var presenterCollectionLatest: PresenterCollectionFeed? = null
    @Inject
    lateinit var presenterHomeTele: PresenterHomeTele
    @Inject
    lateinit var utilAnalyticTracker: UtilAnalyticSender
    internal lateinit var animationDrawable: AnimationDrawable
    private var castSession: CastSession? = null
    /**
     * Persist across calls to showCollectionFeed, so ad spacing continues from one page to the
     * next instead of restarting.
     */
    private var feedItemSeen: Boolean = false
    private var feedItemCount = 0

    override fun onResume() {
        super.onResume()
        // Needs the player from onViewCreated, which always runs before onResume.
        exoVideoPlayer.playWhenReady=true
        if (UtilSystem.assertValue(exoVideoPlayer)) exoVideoPlayer.playWhenReady=true
        // Posts the title runnable so it runs after the title view has been laid out.
        view!!.findViewById<WidgetCustomVectorableText>(R.id.live_video_title_textview)!!.post(LiveTitleRunnable(this))
        UtilSystem.assertValue(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Attaches the presenter again after it was attached in onCreate, so view callbacks reach
        // this instance once the views exist.
        presenterHomeTele.attachView(this)
        view_video_flexboxlayout.viewTreeObserver.apply {
            // A ViewTreeObserver can be replaced and become dead, so the listener is added only
            // while this one is alive.
            if(isAlive) addOnGlobalLayoutListener(StickyHeaderListener(this@FragmentHomeTele))
        }
        view_content_television_scrollview.setOnScrollChangeListener(ContentScrollListener(this@FragmentHomeTele))
        view_content_television_scrollview.scrollTo(0, 100)

        val layoutProgram = LinearLayoutManager(activity)
        val layoutDecoration = ControllerDecorationLinear(activity, R.dimen.CNBC_PADDING_DEXTAR)
        layoutProgram.orientation= LinearLayoutManager.HORIZONTAL
        adapterCollectionProgram = AdapterCollectionProgram(activity)
        view_content_collection_program_recyclerview.layoutManager=layoutProgram
        view_content_collection_program_recyclerview.adapter=adapterCollectionProgram
        view_content_collection_program_recyclerview.addItemDecoration(layoutDecoration)
        view_content_action_program_textviews.setOnClickListener(ProgramActionClickListener(this))

        val layoutTelevision = LinearLayoutManager(activity)
        layoutTelevision.orientation= LinearLayoutManager.VERTICAL
        adapterCollectionTelevision = AdapterCollectionContent(activity, 9, null)
        view_content_collection_video_recyclerview.layoutManager=layoutTelevision
        view_content_collection_video_recyclerview.adapter=adapterCollectionTelevision
        // Lets the outer NestedScrollView do all scrolling, so the list lays out its rows inside
        // the scroll view instead of scrolling on its own.
        view_content_collection_video_recyclerview.isNestedScrollingEnabled=false
        adapterCollectionTelevision.interfaceContentCollection = CollectionVideoListener(this)
        view_content_action_tvlist_textviews.setOnClickListener(TvListClickListener.instance)

        view_video_player_layout?.useController = false
        exo_fullscreen.visibility=View.VISIBLE

        // Created before any cast or presenter calls below, because showLiveStreaming and the
        // lifecycle hooks use it.
        exoVideoPlayer=SimpleExoPlayer.Builder(requireContext()).build()
        view_video_player_layout?.requestFocus()
        view_video_player_layout?.player = exoVideoPlayer
        exoVideoPlayer.addListener(VideoPlayerListener(this))

        // Runs only when a cast session with a remote client exists; it then loads the stream on
        // the receiver with autoplay from position 0.
        castSession?.remoteMediaClient?.let {
            it.addListener(RemoteMediaListener(this, it))

            val metaData = MediaMetadata(MediaMetadata.MEDIA_TYPE_TV_SHOW)
            metaData.putString(
                MediaMetadata.KEY_SUBTITLE,
                getString(R.string.CNBC_TITLE_LIVE_STREAM)
            )
            metaData.putString(
                MediaMetadata.KEY_SUBTITLE,
                getString(R.string.CNBC_TITLE_CNBC_TV)
            )
            metaData.addImage(
                WebImage(
                    Uri.parse(backendUrl("https://images.example/assets/images/logo.jpg"))
                )
            )

            it.load(
                MediaInfo
                    .Builder(backendUrl("http://live.example/live/smil:stream.smil/playlist.m3u8"))
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setContentType("videos/mp4")
                    .setMetadata(metaData)
                    .build(), true, 0
            )
        }

        // Called last so the presenter only starts loading once adapters, listeners and the player
        // are all ready.
        presenterHomeTele.viewCreated()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injects fields before any lifecycle method that uses the presenter or analytics sender.
        initializePresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LAYOUT_RESOURCE, container, false!!)
    }

    override fun onDestroyView() {
        presenterHomeTele.detachView()
        // Releases the player with the view; a new one is built if the view is created again.
        exoVideoPlayer.release()
        super.onDestroyView()
    }

    override fun onPause() {
        exoVideoPlayer.playWhenReady=false
        // Requires animationDrawable to be assigned before the first pause, since the lateinit
        // throws otherwise.
        animationDrawable.stop()
        super.onPause()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // The hint can change before onViewCreated assigns the player, and reading the lateinit
        // then throws, which this catch absorbs.
        try {
            exoVideoPlayer.playWhenReady=isVisibleToUser
        } catch (ignored: Exception) {}
    }

    override fun showTelevisionLive() {
    }

    override fun showTelevisionProgram(collectionProgramList: ArrayList<ModelProgram>) {
    }

    override fun showHomeTvList(collectionProgramList: ArrayList<ModelItemFeed>, metadata: ModelMetadata) {
        // Appends rather than replaces, so repeated calls grow the list; notifyDataSetChanged
        // redraws every row.
        adapterCollectionTelevision.collectionContentList.addAll(collectionProgramList)
        adapterCollectionTelevision.notifyDataSetChanged()
    }

    override fun showCollectionFeed(collectionFeedList: Collection<Any?>, metadata: ModelMetadata) {
        // Builds the rows to insert separately so they can be added in one batch and announced as
        // a single range.
        val collectionList: MutableCollection<Any> = ArrayList()

        adapterCollectionTelevision.collectionContentList.apply {

            for (feedItem in collectionFeedList) {
                // Null entries are dropped from the inserted rows but still go through the ad
                // check below.
                feedItem?.also { collectionList.add(feedItem) }

                if (feedItem is ModelItemFeed) {
                    // The first feed item only sets the flag, so the count trails the number of
                    // feed items by one. For example, the eleventh feed item raises the count to
                    // 10 and an ad is added right after it; the next ad follows the twenty-first.
                    if (feedItemSeen) feedItemCount++ else feedItemSeen = true
                }

                // Insert a native ad slot at every tenth counted feed item
                if (feedItemCount >= 10 && feedItemCount % 10 == 0)
                    collectionList.add(feedItemCount.let {
                        // The ad takes the current count as its first argument.
                        ModelAds.ModelAdsNative(it, null, null, null, false)
                    })
            }

            // Taken before addAll so the inserted range starts at the old end of the list.
            val insertStart = size
            addAll(collectionList)
            adapterCollectionTelevision.notifyItemRangeInserted(insertStart,
                collectionList.size
            )
        }
    }

    override fun showLoadingProgress() {
        // Sets the footer status and redraws only the last adapter position, where the footer row
        // sits.
        adapterCollectionTelevision.footerStatusCode = -2L
        adapterCollectionTelevision.notifyItemChanged(adapterCollectionTelevision.itemCount.minus(1))
    }

    override fun showSuccessLoadData() {
        adapterCollectionTelevision.footerStatusCode = -6L
        // A successful load also reveals the program list and its section header.
        view_content_collection_program_recyclerview.visibility=View.VISIBLE
        view_content_section_program_textviews.visibility=View.VISIBLE
        adapterCollectionTelevision.notifyItemChanged(adapterCollectionTelevision.itemCount.minus(1))
    }

    override fun showFailedLoadData(errorCode: Int) {
        // A failed load hides the program section and passes the error code to the footer as its
        // status.
        view_content_collection_program_recyclerview.visibility=View.GONE
        view_content_section_program_textviews.visibility=View.GONE
        adapterCollectionTelevision.footerStatusCode = errorCode.toLong()
        adapterCollectionTelevision.notifyItemChanged(adapterCollectionTelevision.itemCount.minus(1))
    }

    fun initializePresenter() {
        (this.activity as ActivityBase)
            .componentActivity?.inject(this)
        presenterHomeTele.attachView(this)
    }

    override fun showLiveStreaming(dataSource: String?) {
        // The fullscreen handler is set only once a stream source is known.
        exo_fullscreen.setOnClickListener(FullscreenClickListener(this))

        val dataSourceFactory =
            DefaultDataSourceFactory(
                requireContext(),
                Util.getUserAgent(requireContext(), "newsapp")
            )

        // The string is parsed as a URI and always read as an HLS playlist through the data source
        // factory above.
        val mediaSource =
            HlsMediaSource
                .Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(Uri.parse(dataSource)))

        exoVideoPlayer.setMediaSource(mediaSource)
        exoVideoPlayer.prepare()
        // Starts playback only if the fragment is currently visible to the user;
        // setUserVisibleHint toggles it later.
        exoVideoPlayer.playWhenReady=userVisibleHint
    }

    internal fun initializeBookmarkTracker(item: ModelItemFeed, isBookmarked: Boolean) {
        // The label joins channel, id and title with slashes, and the action text depends on
        // whether the item was added or removed.
        utilAnalyticTracker.setAction(
            "Bookmark",
            if (isBookmarked) "News Feed/Add Bookmark" else "News Feed/Remove Bookmark",
            String.format("%s/%s/%s", item.namakanal, item.id, item.title)
        )
    }

    internal fun newsItemSelected(item: ModelItemFeed) {
        // The four lists are filled from the same filtered ModelItemFeed rows in the same order,
        // so one index refers to the same article in each list; ad slots and other row types are
        // left out.
        val collectionUrl = ArrayList<String?>()
        val collectionTitle = ArrayList<String?>()
        val collectionDate = ArrayList<String>()
        val collectionChannel = ArrayList<String?>()
        val intent = Intent(activity, ActivityDetailContent::class.java)

        adapterCollectionTelevision.collectionContentList.filterIsInstance<ModelItemFeed>().forEach {
            collectionUrl.add(it.url)
        }
        adapterCollectionTelevision.collectionContentList.filterIsInstance<ModelItemFeed>().forEach {
            collectionTitle.add(it.title)
        }
        adapterCollectionTelevision.collectionContentList.filterIsInstance<ModelItemFeed>().forEach {
            collectionDate.add("${it.date?.publish}, ${it.reporter}")
        }
        adapterCollectionTelevision.collectionContentList.filterIsInstance<ModelItemFeed>().forEach {
            collectionChannel.add(it.namakanal)
        }

        intent.action = "action_detail_article"
        intent.putStringArrayListExtra("argument_url", collectionUrl)
        intent.putStringArrayListExtra("argument_title", collectionTitle)
        intent.putStringArrayListExtra("argument_date", collectionDate)
        intent.putStringArrayListExtra("argument_channel", collectionChannel)
        intent.putExtra("argument_content_origin", "")
        // The position is the index of the first row whose URL equals the tapped item's URL, so
        // with duplicate URLs it points at the first match, and it is -1 when no row matches.
        intent.putExtra("argument_position", collectionUrl.indexOf(item.url))
        startActivity(intent)
    }

    internal fun onChromecastConnected(isConnected: Boolean) {
        // While casting, local playback is paused, the cast status overlay is shown and player
        // controls are hidden; on disconnect, the overlay is hidden and controls are enabled
        // again.
        if (isConnected) {
            if (UtilSystem.assertValue(exoVideoPlayer)) exoVideoPlayer.playWhenReady = false
            lay_status_chromecast?.visibility = View.VISIBLE
            view_video_player_layout?.useController = false
        } else {
            lay_status_chromecast?.visibility = View.GONE
            view_video_player_layout?.useController = true
        }
    }


    /**
     * Used by onCreateView to pick the inflated layout.
     */
    companion object {

        /**
         * This Layout Source
         */
        var LAYOUT_RESOURCE: Int = R.layout.fragment_home_tele

        /**
         * This Class Tag Identifier
         */
        var CLASS_TAG: String = "Fragment Home Tele"

    }

}
