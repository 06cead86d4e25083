/*
 * Backs the latest-news screen: it launches loader tasks in a coroutine scope and turns each page
 * of articles into one mixed list of rows for the view. The rows are articles, header collections,
 * ad slots, a watchlist row, a video row and channel boxes. getMappingContent reads and advances
 * counters that persist across pages, and clearPosition resets most of them. A refresh must
 * therefore call clearPosition before mapping the first page, or no header rows are produced. The
 * loaders receive this presenter and work through its internal repositories and fields.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import app.presenter.tasks.AlloInfoLoadAction
import app.presenter.tasks.ArticleDetailLoader
import app.presenter.tasks.CreateWatchlistAction
import app.presenter.tasks.LatestBookmarkTask
import app.presenter.tasks.LoadBookmarksCoroutine
import app.presenter.tasks.LoadChannelBoxAction
import app.presenter.tasks.LoadLatestCollectionTask
import app.presenter.tasks.LoadLocalNewsfeedTask
import app.presenter.tasks.LoadMarketInfo
import app.presenter.tasks.LoadNewsfeed
import app.presenter.tasks.LoadVerticalVideos
import app.presenter.tasks.LoadWatchlist
import app.presenter.tasks.LoadWatchlistQuotes
import app.presenter.tasks.ParseWebsocketData
import app.presenter.tasks.UnbookmarkArticleCoroutine
import app.presenter.tasks.WatchlistQuoteInsert
import app.presenter.tasks.connectWebSocketLatest
import app.presenter.tasks.latestConnectionCollector
import app.presenter.tasks.latestMessageCollector
import app.presenter.tasks.loadMarketFlashAction
import app.presenter.tasks.monetizePlacementLoader
import app.presenter.tasks.reconnectWebSocket
import app.presenter.tasks.removeWatchlistQuote

import androidx.annotation.VisibleForTesting

import com.dalvolia.indonesia.feature.viewlayer.ViewLatest
import com.dalvolia.indonesia.injector.module.IoDispatcher
import com.dalvolia.indonesia.injector.module.MainDispatcher
import com.dalvolia.indonesia.model.AlloBanner
import com.dalvolia.indonesia.model.AlloResponse
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.BreakingNews
import com.dalvolia.indonesia.model.ModelChannel
import com.dalvolia.indonesia.model.ModelMarketWP
import com.dalvolia.indonesia.model.ModelMarketflash
import com.dalvolia.indonesia.model.cnbc2.ModelCNBC2WPHeadlineNav
import com.dalvolia.indonesia.model.cnbc2.ModelCNBC2Watchlist
import com.dalvolia.indonesia.model.item.ModelItemCollection
import com.dalvolia.indonesia.model.listing.ModelContentChannelBox
import com.dalvolia.indonesia.model.verticalvideo.ModelVerticalVideo
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomQuote
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelWatchlistContentData
import com.dalvolia.indonesia.monetize.model.ModelAds
import com.dalvolia.indonesia.monetize.model.ModelMonetize
import com.dalvolia.indonesia.repository.AccountRepository
import com.dalvolia.indonesia.repository.ArticleRepository
import com.dalvolia.indonesia.repository.CategoryRepository
import com.dalvolia.indonesia.repository.MarketRepository
import com.dalvolia.indonesia.repository.WatchlistRepository
import com.dalvolia.indonesia.repository.local.RepositoryContent
import com.dalvolia.indonesia.repository.local.RepositorySession
import com.dalvolia.indonesia.repository.local.RepositorySettings
import com.dalvolia.indonesia.repository.remote.RepositoryRemoteConfig
import com.dalvolia.indonesia.repository.remote.WebSocketManager
import com.dalvolia.indonesia.utilities.UtilMonetize
import com.google.gson.Gson

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Every loader is launched in scope, which uses the injected IO dispatcher. ioDispatcher is only a
 * constructor parameter and serves only to build scope. The repositories and mainDispatcher are
 * internal, so same-module code handed this presenter can reach them.
 */
class PresenterCollectionLatest @Inject constructor(
    internal val repositoryContent: RepositoryContent,
    internal val repositorySession: RepositorySession,
    internal val repositorySettings: RepositorySettings,
    internal val repositoryRemoteConfig: RepositoryRemoteConfig,
    internal val accountRepository: AccountRepository,
    internal val watchlistRepository: WatchlistRepository,
    internal val categoryRepository: CategoryRepository,
    internal val marketRepository: MarketRepository,
    internal val articleRepository: ArticleRepository,
    internal val webSocketManager: WebSocketManager,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    @MainDispatcher internal val mainDispatcher: CoroutineDispatcher,
) : PresenterBase<ViewLatest>() {

    companion object{
        /**
         * Converted to defaultChannelId, so viewCreated asks for ad placements with the identifier
         * string "2".
         */
        const val LATEST_ID_KANAL = 2
        /**
         * These constants are articleIndex values where channel boxes go, in list order. Only the
         * entry at channelBoxPosition is checked, so the list must ascend: an entry lower than the
         * one before it would already be passed, and that box and every later one would never
         * appear.
         */
        const val CHANNEL_BOX_POSTION_ONE = 7
        const val CHANNEL_BOX_POSTION_TWO = 11
        const val CHANNEL_BOX_POSTION_THREE = 19
        const val CHANNEL_BOX_POSTION_FOUR = 23
        const val CHANNEL_BOX_POSTION_FIVE = 27
        const val CHANNEL_BOX_POSTION_SIX = 31
        const val CHANNEL_BOX_POSTION_SEVEN = 35
    }
    /**
     * Each launch here runs on the IO dispatcher as a child of job, which is what lets cancelJob
     * stop them all at once.
     */
    internal val scope = CoroutineScope(job + ioDispatcher)
    /**
     * Counts articles mapped since the last clearPosition, across every page, and decides which
     * extra rows follow each article.
     */
    var articleIndex = 0
        private set
    /**
     * Read only by refreshMarketFlashIndicator, and clearPosition leaves it alone.
     */
    internal var marketFlashIndex = 0
    /**
     * Set during the first page to the index the first article will take, which is the slot after
     * the market-data collection rather than the collection itself.
     */
    var marketDataPosition: Int? = null
        private set
    /**
     * Both hold the index of their row within the batch that contained it. clearPosition resets
     * verticalVideoPosition but not watchlistPosition, which keeps its old value until
     * articleIndex 4 is mapped again.
     */
    internal var watchlistPosition: Int? = null
    internal var verticalVideoPosition: Int? = null
    var dataChannelBox: List<ModelContentChannelBox>? = null
    var channelBoxPosition = 1
    /**
     * Matched against each article's url while mapping, so only articles mapped after this list
     * changes pick up the new bookmark state.
     */
    var bookmarkUrl: List<String> = mutableListOf()
        internal set
    private val defaultChannelId: Long = LATEST_ID_KANAL.toLong()
    private val channelBoxPositions = listOf<Int>(
            CHANNEL_BOX_POSTION_ONE, CHANNEL_BOX_POSTION_TWO, CHANNEL_BOX_POSTION_THREE, CHANNEL_BOX_POSTION_FOUR,
            CHANNEL_BOX_POSTION_FIVE, CHANNEL_BOX_POSTION_SIX, CHANNEL_BOX_POSTION_SEVEN
    )
    /**
     * Counts newsfeed ad slots and is never reset, so only the second slot since creation asks for
     * "newsfeed2" and every other asks for "newsfeed1".
     */
    private var newsfeedAdCounter = 0
    var isChannelBoxLoaded: Boolean = false
    var isNewsfeedLoaded: Boolean = false
    /**
     * This same instance is put into the list at articleIndex 6, and clearPosition swaps in a
     * fresh one with allowRefresh set.
     */
    internal var verticalVideo: ModelVerticalVideo = ModelVerticalVideo(allowRefresh = true)
    /**
     * Lags articleIndex because it only increments from the second article on. Articles 0 and 1
     * both get articleNo 0, article 2 gets 1, and article 3 gets 2.
     */
    private var articleNumber = 0
    public var collectionMonetizeList: List<ModelMonetize> = listOf()
    /**
     * One shared instance, added to the first page when the remote config flag allows it.
     */
    internal val alloQuickCard = AlloResponse(AlloResponse.Data(), "", false)
    val indexByteDance get() = articleNumber

    val cuapCuanChannel get() = categoryRepository.getChannelById(78)
    val researchChannel get() = categoryRepository.getChannelById(127)
    /**
     * A null result means the placement is absent from collectionMonetizeList at mapping time, and
     * the ad row is then skipped.
     */
    private fun findMonetize(placement: String): ModelMonetize? {
        return UtilMonetize.getMonetize(collectionMonetizeList, placement)
    }

    /**
     * clearPosition runs first so page 1 maps from articleIndex 0 and gets its header rows. Each
     * launch returns at once, so these loads can overlap instead of running in sequence.
     */
    fun viewCreated() {
        clearPosition()
        updateBookmarkList()
        placementAdsLoaded(defaultChannelId.toString())
        scope.launch { LoadLocalNewsfeedTask(this@PresenterCollectionLatest).run() }
        getNewsfeed(null, 1)
        getAlloInfo()
        connectWebSocket()
    }

    fun getAlloInfo() = scope.launch { AlloInfoLoadAction(this@PresenterCollectionLatest).run() }
    fun isLogin() = repositorySession.getUserSession() != null
    /**
     * Leaves marketFlashIndex, watchlistPosition, newsfeedAdCounter, isNewsfeedLoaded,
     * dataChannelBox and bookmarkUrl untouched.
     */
    fun clearPosition() {
        articleIndex = 0
        marketDataPosition = null
        verticalVideoPosition = null
        verticalVideo = ModelVerticalVideo(allowRefresh = true)
        articleNumber = 0
        channelBoxPosition = 1
        isChannelBoxLoaded = false
    }

    fun isOnline() = false //dummy function

    /**
     * Only -1, -3 and -14 map to repository channels; any other value gets a new empty
     * ModelChannel.
     */
    fun getChannel(type: Long) = when (type) {
        -1L -> categoryRepository.videoChannel
        -3L -> categoryRepository.graphicChannel
        -14L -> categoryRepository.topicChannel
        else -> ModelChannel()
    }

    fun getChannelBoxDinamis() {
        scope.launch { LoadChannelBoxAction(this@PresenterCollectionLatest).run() }
    }

    fun bookmark(content: Article) = scope.launch { LatestBookmarkTask(this@PresenterCollectionLatest, content).execute() }
    fun unBookmark(content: Article) = scope.launch { UnbookmarkArticleCoroutine(content) }

    /**
     * Returns the Job so the caller can cancel or await the load.
     */
    fun getContentLite(url: String, position: Int): Job{
        return scope.launch { ArticleDetailLoader(this@PresenterCollectionLatest, url, position) }
    }

    fun showWatchlistDialog(code: ModelRoomQuote):Job{
        return scope.launch { LoadWatchlistQuotes(this@PresenterCollectionLatest, code) }
    }

    /**
     * Mapping the same articles twice gives different rows because the counters advance. For
     * example, take a first page of three articles with no ads, the quick card off and a null nav.
     * The market flash goes at 0, the market collection at 1, article 0 at 2, the main-news
     * collection at 3, article 1 at 4, article 2 at 5 and the analysis collection at 6. An empty
     * list returns empty and changes no counter.
     */
    @VisibleForTesting
    public fun getMappingContent(
        articles: List<Article> = mutableListOf(),
        beritaUtama: List<Article>? = listOf(),
        cnbc2MarketData: List<ModelMarketWP>? = listOf(),
        cnbC2WPHeadlineNav: ModelCNBC2WPHeadlineNav? = null,
        analisis: List<Article>? = listOf(),
        updateMarketTime: String? = null
    ): ArrayList<Any> {
        val mappedData = arrayListOf<Any>()
        // The articleIndex == 0 blocks run only for the first article after clearPosition, so the
        // header rows appear once per refresh, not once per page. position is mappedData.size,
        // which is an index inside this batch only.
        articles.forEach { item ->
            if (articleIndex == 0) mappedData.add(ModelMarketflash(loading = true, position = mappedData.size))
            // isLocalDataExist is true only when the list is non-null and non-empty; the same rule
            // holds for the other collections.
            if (articleIndex==0) mappedData.add(ModelItemCollection(-20L, cnbc2MarketData, null,
                updateMarketTime = updateMarketTime, loading = true, position = mappedData.size, isLocalDataExist = cnbc2MarketData?.isNotEmpty() == true))
            if (articleIndex==0) marketDataPosition = mappedData.size
            // This writes straight onto the passed Article objects, so the caller's instances are
            // changed as well.
            item.bookmark = bookmarkUrl.contains(item.url)
            item.articleNo = articleNumber
            if (articleIndex >= 1) articleNumber++
            mappedData.add(item)
            if(repositoryRemoteConfig.getAlloQuickCardVisibility()){
                if(articleIndex == 0){
                    mappedData.add(alloQuickCard)
                }
            }
            // Inside run, this is the ModelMonetize, so the whole placement goes into the banner;
            // the native ads below take only its id and template.
            if(articleIndex ==0){ findMonetize("premiumbillboard")?.run {
                val monetizeData = ModelAds.ModelAdsBanner(mappedData.size, null, this, false)
                mappedData.add(monetizeData)
            } }
            if (cnbC2WPHeadlineNav!=null && articleIndex ==0) mappedData.add(cnbC2WPHeadlineNav)
            if (articleIndex==0) mappedData.add(ModelItemCollection(-21L, beritaUtama, null, loading = true, position = mappedData.size,
                isLocalDataExist = beritaUtama?.isNotEmpty()==true))
            if (articleIndex==1){
                findMonetize("newsfeed_advertorial1")?.run {
                    val model = ModelAds.ModelAdsNative(mappedData.size, id, template, null, false)
                    mappedData.add(model)
                }

            }
            if (articleIndex ==2){
                findMonetize("staticbanner1")?.run {
                    val model = ModelAds.ModelAdsBanner(mappedData.size, null, this, false)
                    mappedData.add(model)
                }

            }
            if (articleIndex ==2) mappedData.add(ModelItemCollection(-24L, analisis, null, loading = true, position = mappedData.size,
                isLocalDataExist = analisis?.isNotEmpty()==true))
            if (articleIndex ==3){
                findMonetize("newsfeed_advertorial2")?.run {
                    val model = ModelAds.ModelAdsNative(mappedData.size, id, template, null, false)
                    mappedData.add(model)
                }
            }
            // add returns a Boolean, so apply only serves as a block here. mappedData.size - 1 is
            // the index of the watchlist row just added. getWatchlist is then launched once for
            // each refresh that reaches article 4.
            if (articleIndex ==4) { mappedData.add(ModelCNBC2Watchlist()).apply {
                watchlistPosition = mappedData.size - 1
            }
                getWatchlist() }
            if (articleIndex ==6){ mappedData.add(verticalVideo).apply { verticalVideoPosition = mappedData.size - 1 } }
            if (articleIndex ==8){
                findMonetize("staticbanner2")?.run {
                    val model = ModelAds.ModelAdsBanner(mappedData.size, null, this, false)
                    mappedData.add(model)
                }

            }
            // At article 8 this banner follows the staticbanner2 ad when both are present.
            if (repositoryRemoteConfig.getAlloBannerVisibility()) {
                if (articleIndex==8)mappedData.add(AlloBanner())
            }
            // channelBoxPosition is a 1-based index into channelBoxPositions. Once it passes 7, no
            // more boxes are added. For example, at articleIndex 7 a box gets idPosition 1 and
            // the counter becomes 2, so the next match is articleIndex 11.
            val channelBox = if (channelBoxPositions.size >= channelBoxPosition && channelBoxPositions[channelBoxPosition-1]==articleIndex)
                ModelContentChannelBox(loading = true, idPosition = channelBoxPosition++)
            else null
            if (channelBox!=null) mappedData.add(channelBox)
            // This fires at articleIndex 11, 21, 31 and so on. At 11 the channel box is added
            // first, because that check runs above. The counter increments before the lookup, so a
            // missing placement still uses up a slot.
            if ((articleIndex%10)==1&&articleIndex>10) {
                val monetize = if (++newsfeedAdCounter == 2) findMonetize("newsfeed2") else findMonetize("newsfeed1")
                if (monetize!=null) {
                    val monetizeModel = ModelAds.ModelAdsNative(mappedData.size, monetize.id, monetize.template, null, false)
                    mappedData.add(monetizeModel)
                }

            }

            if (articleIndex ==14){
                findMonetize("staticbanner3")?.run {
                    val model = ModelAds.ModelAdsBanner(mappedData.size, null, this, false)
                    mappedData.add(model)
                }
            }
            if (articleIndex ==18){
                findMonetize("staticbanner4")?.run {
                    val model = ModelAds.ModelAdsBanner(mappedData.size, null, this, false)
                    mappedData.add(model)
                }
            }
            // Every check above sees the value before this increment.
            articleIndex++
        }
        return mappedData
    }
    fun insertQuote(code : String, watchlist : ModelWatchlistContentData?): Job{
        return scope.launch { WatchlistQuoteInsert(this@PresenterCollectionLatest, watchlist, code).insert() }
    }

    fun insertQuoteToNewWatchlist(code : String,
                                  watchlistName : String): Job {
        return scope.launch { CreateWatchlistAction(this@PresenterCollectionLatest, watchlistName, code).run() }
    }

    fun removeQuote(data : ModelRoomQuote, watchlist : ModelWatchlistContentData?):Job{
        return scope.launch { removeWatchlistQuote(watchlist, data, this@PresenterCollectionLatest) }
    }

    /**
     * Also launched from getMappingContent, so it can run while mapping continues.
     */
    fun getWatchlist(): Job {
        return scope.launch { LoadWatchlist() }
    }

    fun getMarketInfo(data: ModelItemCollection): Job = scope.launch { LoadMarketInfo(this@PresenterCollectionLatest, data)() }

    /**
     * Runs on the caller's thread, not in scope. With no view attached, the safe call skips the
     * repository lookup as well.
     */
    fun refreshMarketFlashIndicator() {
        viewLayer?.updateMarketFlashIndicator(marketRepository.isNewMarketFlash(marketFlashIndex))
    }

    fun getMarketFlash(data: ModelMarketflash): Job = scope.launch { loadMarketFlashAction(this@PresenterCollectionLatest, data) }
    fun getVerticalVideo() = scope.launch { LoadVerticalVideos() }

    fun getLatestBoxArticle(article: ModelItemCollection): Job = scope.launch { LoadLatestCollectionTask(this@PresenterCollectionLatest, article).run() }

    /**
     * A null date is passed on as an empty string, and isFromOnRefresh defaults to false.
     */
    fun getNewsfeed(date: String?, page: Int, isFromOnRefresh: Boolean = false): Job = scope.launch { LoadNewsfeed(this@PresenterCollectionLatest, date ?: "", page, isFromOnRefresh)() }
    /**
     * Each of these methods launches a new coroutine per call, and none checks whether an earlier
     * one is still running.
     */
    fun connectWebSocket() {
        scope.launch { connectWebSocketLatest(this@PresenterCollectionLatest) }
    }

    fun reConnectWebSocket(){
        scope.launch { reconnectWebSocket() }
    }

    internal fun handleSocketMessage(message: String) {
        scope.launch { ParseWebsocketData(this@PresenterCollectionLatest, message).invoke() }
    }

    internal fun observeWebSocketConnection() {
        scope.launch { latestConnectionCollector(this@PresenterCollectionLatest) }
    }

    internal fun observeWebSocketMessages() {
        scope.launch { latestMessageCollector(this@PresenterCollectionLatest) }
    }

    // Falls back to an empty BreakingNews when the payload can't be parsed
    internal fun parseDataFromWebSocket(data: String): BreakingNews {
        return try {
            // Gson returns null for blank input, and the !! turns that into an exception, so it
            // ends in the same empty BreakingNews as malformed JSON.
            Gson().fromJson(data, BreakingNews::class.java)!!
        } catch (e: Exception) {
            BreakingNews()
        }
    }

    /**
     * Cancels every child without waiting for it: called on the main thread, a join would wait for
     * children that are queued to resume on that same thread. The finally still cancels the
     * children if cancelling throws. Only the children are cancelled, so job stays active and scope
     * can launch again.
     */
    fun cancelJob() {
        try {
           job.children.forEach { it.cancel() }
        } catch (e: Exception) {
            e.printStackTrace()
        }finally {
            job.cancelChildren()
        }
    }

    /**
     * The launched load may still be running when mapping reads bookmarkUrl.
     */
    fun updateBookmarkList(): Job = scope.launch { LoadBookmarksCoroutine() }

    fun placementAdsLoaded(identifier:String): Job = scope.launch { monetizePlacementLoader(this@PresenterCollectionLatest, identifier) }
}
