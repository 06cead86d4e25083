/*
 * Shows a dark-themed Watch page as one RecyclerView list: a live stream row, slots for the
 * schedule, a popular collection and vertical videos, then appended articles. The presenter drives
 * the list. showLiveTv resets it to four entries and records each slot's index. showSchedule,
 * showPopular and showVerticalVideo later replace their slot in place, and showItem appends
 * articles after whatever is already there. Two listener objects given to the adapter turn row
 * events into navigation, bookmark calls to the presenter and analytic events. One PlayerHelper is
 * created on the first live-row bind, then released on pause and rebuilt on resume.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment.cnbc2

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.Toast
import androidx.appcompat.view.ContextThemeWrapper
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.ClickDispatcher
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.cnbc2.CNBC2AdapterWatch
import com.dalvolia.indonesia.databinding.FragmentHomeWatchBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceWatchPage
import com.dalvolia.indonesia.feature.interfacelayer.VerticalVideoListener
import com.dalvolia.indonesia.feature.presenterlayer.cnbc2.PresenterHomeWatch
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityBase
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityIndex
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentBase
import com.dalvolia.indonesia.feature.viewlayer.cnbc2.ViewHomeWatch
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ArticleList
import com.dalvolia.indonesia.model.cnbc2.ModelWatchLive
import com.dalvolia.indonesia.model.cnbc2.WatchContent
import com.dalvolia.indonesia.model.item.ModelItemCollection
import com.dalvolia.indonesia.model.listing.Schedule
import com.dalvolia.indonesia.model.verticalvideo.ModelVerticalVideo
import com.dalvolia.indonesia.type.TypeStatusBar
import com.dalvolia.indonesia.utilities.PlayerHelper
import com.dalvolia.indonesia.utilities.analytic.AnalyticEventHelper
import com.dalvolia.indonesia.utilities.extensions.getQuoteURL
import com.dalvolia.indonesia.utilities.extensions.shareArticle
import com.dalvolia.indonesia.utilities.extensions.toArticleDetail
import com.dalvolia.indonesia.utilities.extensions.toMarketDetail
import com.dalvolia.indonesia.utilities.extensions.toVideoVertical
import com.dalvolia.indonesia.utilities.extensions.toWebViewPage
import javax.inject.Inject

class FragmentHomeWatch : FragmentBase(), ViewHomeWatch {

    /**
     * Filled in onAttach, so it must not be touched before the fragment is attached.
     */
    @Inject
    lateinit var presenter: PresenterHomeWatch

    @Inject
    lateinit var analyticEventHelper: AnalyticEventHelper

    /**
     * Null before onCreateView and after onDestroyView; the `!!` uses appear only between those
     * two calls.
     */
    private var binding: FragmentHomeWatchBinding? = null
    /**
     * Stays null until the live row is first bound; onDestroyView does not clear it, so it
     * persists across view recreations.
     */
    private var playerHelper: PlayerHelper? = null
    /**
     * Set by showLiveTv to 1, with popularIndex 2 and verticalVideoIndex 3; null means no live
     * layout has been built yet.
     */
    private var scheduleIndex: Int? = null
    /**
     * Created with the fragment rather than the view, so its contents list persists when the view
     * is destroyed and recreated.
     */
    private val adapter = CNBC2AdapterWatch()
    private var popularIndex: Int? = null
    private var verticalVideoIndex: Int? = null

    companion object {
        @JvmStatic
        fun newInstance(): FragmentHomeWatch {
            return FragmentHomeWatch()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as ActivityBase).componentActivity?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeWatchBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching here keeps presenter results from reaching the view after binding has been
        // cleared.
        presenter.detachView()
        binding = null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through the cloned inflater pick up the dark theme overlay on top of the
        // host theme.
        val contextThemeWrapper = ContextThemeWrapper(
            requireContext(),
            R.style.ThemeOverlay_CNBC_Dark
        )
        return inflater.cloneInContext(contextThemeWrapper)
    }

    override fun onPause() {
        super.onPause()
        // Paired with rebuildPlayer in onResume; the same helper instance is reused, so the player
        // exists only while the fragment is resumed.
        playerHelper?.releasePlayer()
    }

    override fun onResume() {
        super.onResume()
        playerHelper?.rebuildPlayer()
        // Sent on every resume, including on return from another screen.
        analyticEventHelper.sendPageView("Watch")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before loadContent so that the presenter's show callbacks have a view to call.
        presenter.attachView(this)
        (activity as ActivityBase).typeStatusBar = TypeStatusBar.DARK
        (activity as ActivityBase).setupStatusBarsSdk35()
        // The two listener properties are declared further down, but property initializers run at
        // construction, so both are set by the time this runs.
        adapter.apply {
            this.listener = contentListener
            this.verticalVideoListener = this@FragmentHomeWatch.verticalVideoListener
        }
        binding!!.recyclerView.apply {
            this.layoutManager = LinearLayoutManager(requireContext())
            this.adapter = this@FragmentHomeWatch.adapter
        }
        // Results arrive through showLiveTv, showSchedule, showPopular, showVerticalVideo and
        // showItem.
        presenter.loadContent()
    }

    override fun showItem(items: List<Article>) {
        // Appends after existing entries: with the four showLiveTv entries and 10 items, start is
        // 4 and positions 4 to 13 are inserted; an empty list inserts nothing.
        val start = adapter.contents.size
        adapter.contents.addAll(items)
        adapter.notifyItemRangeInserted(start, items.size)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showLiveTv(hls: String) {
        // Clears everything, including articles appended earlier, then adds the live row and three
        // empty WatchContent placeholders whose indexes are 1, 2 and 3.
        adapter.contents.clear()
        adapter.contents.add(ModelWatchLive(hls))
        adapter.contents.add(object : WatchContent {})
        scheduleIndex = adapter.contents.size - 1
        adapter.contents.add(object : WatchContent {})
        popularIndex = adapter.contents.size - 1
        adapter.contents.add(object : WatchContent {})
        verticalVideoIndex = adapter.contents.size - 1
        adapter.notifyDataSetChanged()
    }

    override fun showPopular(popular: ModelItemCollection) {
        // If showLiveTv has not run, the index is null and the collection is dropped rather than
        // queued; the size check covers a list that was emptied after the index was set.
        popularIndex?.takeIf { adapter.contents.size > it }?.let { index ->
            adapter.contents[index] = popular
            adapter.notifyItemChanged(index)
        }
    }

    override fun showSchedule(schedule: Schedule) {
        // Same slot rule as showPopular: data is dropped when no live layout exists yet.
        scheduleIndex?.takeIf { adapter.contents.size > it }?.let { index ->
            adapter.contents[index] = schedule
            adapter.notifyItemChanged(index)
        }
    }

    override fun showSuccessBookmarkMessage() {
        Toast.makeText(
            requireContext(),
            R.string.toast_article_saved,
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun showSuccessUnBookmarkMessage() {
        Toast.makeText(
            requireContext(),
            R.string.toast_article_unsaved,
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun showVerticalVideo(data: ModelVerticalVideo) {
        // Same slot rule as showPopular, applied to the vertical video slot.
        verticalVideoIndex?.takeIf { adapter.contents.size > it }?.let { index ->
            adapter.contents[index] = data
            adapter.notifyItemChanged(index)
        }
    }

    private val contentListener = object : InterfaceWatchPage {

        override fun onBindLiveTv(playerView: PlayerView, hls: String) {
            // Only the first bind creates the helper and sets the stream. Later binds just move
            // output to the new PlayerView and keep the stream set the first time.
            if (this@FragmentHomeWatch.playerHelper == null) {
                this@FragmentHomeWatch.playerHelper =
                    PlayerHelper(
                        context = this@FragmentHomeWatch.requireContext(),
                        localPlayerView = playerView,
                        playerListener = object : Player.Listener {
                            override fun onPlayWhenReadyChanged(
                                playWhenReady: Boolean,
                                reason: Int
                            ) {
                                super.onPlayWhenReadyChanged(playWhenReady, reason)
                            }
                        },
                        playWhenReady = true
                    )
                this@FragmentHomeWatch.playerHelper?.setHls(
                    hls = hls,
                    title = ""
                )
            } else {
                this@FragmentHomeWatch.playerHelper?.updatePlayerView(playerView)
            }
            // The `!!` makes binding throw if the player layout has no exo_play button; tapping it
            // opens the stream address through toWebViewPage.
            playerView.findViewById<ImageButton>(R.id.exo_play)!!
                .setOnClickListener {
                    this@FragmentHomeWatch.requireContext()
                        .toWebViewPage(hls)
                }
            // The fullscreen button hands the stream to the fullscreen live player.
            playerView.findViewById<View>(R.id.fullscreen)!!
                .setOnClickListener(ClickDispatcher(ClickDispatcher.K_FRAGMENT_HOME_WATCH_OPEN_ARTICLE, this@FragmentHomeWatch, hls))
        }

        override fun onCollectionContentSelected(
            content: Article?,
            typeContent: Long?,
            position: Int
        ) {
            // The popular-click event is sent only for a non-null article.
            content?.let {
                analyticEventHelper.sendVideoPopularClickEvent(
                    content,
                    position
                )
            }
        }

        override fun onContentBookmarked(content: Article, position: Int, boxType: Long?) {
            presenter.bookmark(content)
        }

        override fun onContentSelected(
            content: Article,
            isUsingDarkTheme: Boolean,
            collectionType: Int?
        ) {
            // The position counts Article entries only, so the live row and slot entries are
            // skipped. The clicked article is matched by url, and null urls become empty strings.
            val listUrl = adapter.contents.filterIsInstance<Article>().map { it.url.orEmpty() }
            // If the clicked article is the third Article in the list, index is 2 and the event
            // reports 3; a null url on the clicked article matches nothing, so no event is sent.
            val index = listUrl.indexOf(content.url)
            if (index >= 0) {
                analyticEventHelper.sendVideoClickEvent(
                    content,
                    index + 1
                )
            }
            // Navigation happens whether or not the analytic event was sent.
            this@FragmentHomeWatch.requireContext()
                .toArticleDetail(
                    content,
                    true
                )
        }

        override fun onContentShared(content: Article, boxType: Long?) {
            this@FragmentHomeWatch.requireContext()
                .shareArticle(content)
        }

        override fun onContentShowed(position: Int, content: Article, typeContent: Long?) {
        }

        override fun onContentUnBookmarked(content: Article, position: Int) {
            presenter.unBookmark(content)
        }

        override fun onRecommendationSeeAll() {
        }

        override fun onRelatedStockClicked(stock: String) {
            this@FragmentHomeWatch.requireContext().toMarketDetail(
                stock.getQuoteURL()
            )
        }

        override fun onSeeAllClicked(typeContent: Long, content: ArrayList<Article>?) {
        }

        override fun onSeeAllClickedWithContent(program: ArticleList) {
        }
    }

    private val verticalVideoListener = object : VerticalVideoListener {
        override fun onBindVerticalVideo() {

        }

        override fun onClickItemVideo(
            items: List<Article>,
            position: Int
        ) {
            // items[position] requires position to be inside items; the vertical player opens
            // before the event is sent.
            requireContext().toVideoVertical(
                articles = items,
                position = position
            )
            analyticEventHelper.sendEventVerticalVideo(
                items[position].title?.lowercase(),
                "klik thumbnail video",
                "wp"
            )
        }

        override fun onClickMoreVideo() {
            // The more-videos link opens ActivityIndex and then sends its analytic event.
            startActivity(Intent(requireContext(), ActivityIndex::class.java))
            analyticEventHelper.sendEventVerticalVideo(
                "video vertikal",
                "klik more videos",
                "wp"
            )
        }
    }
}
