/*
 * Feeds a RecyclerView with a mixed list of articles, content collections, market widgets, ads,
 * promo banners and vertical videos, with one status footer always placed after the last element.
 * getItemViewType maps each element's runtime class, and for some elements a numeric field, to one
 * of the companion's view-type codes. onCreateViewHolder turns a code into a holder wired with
 * whichever listener fields are set at that moment. onBindViewHolder reads the holder's code,
 * casts the element at that position and binds it. Article-style holders and the investment banner
 * get a show and a click tracker event before binding and are told to track right after.
 */
package com.dalvolia.indonesia.adapter.collection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import app.ui.config.PropsConfigurator
import com.dalvolia.indonesia.adapter.cnbc2.CNBC2AdapterMarketDataItem
import com.dalvolia.indonesia.databinding.AdsBannerContentBinding
import com.dalvolia.indonesia.databinding.AdsNativeContainerBinding
import com.dalvolia.indonesia.databinding.AdsNativeContentBinding
import com.dalvolia.indonesia.databinding.AdsNativeCustomBinding
import com.dalvolia.indonesia.databinding.Cnbc2HolderArticleHorizontalAudioBinding
import com.dalvolia.indonesia.databinding.Cnbc2HolderArticleHorizontalColumnistBinding
import com.dalvolia.indonesia.databinding.Cnbc2HolderArticleHorizontalNormalBinding
import com.dalvolia.indonesia.databinding.Cnbc2HolderArticleVerticalBinding
import com.dalvolia.indonesia.databinding.Cnbc2HolderContentCollectionBinding
import com.dalvolia.indonesia.databinding.Cnbc2HolderHeadlineBinding
import com.dalvolia.indonesia.databinding.Cnbc2HolderHeadlineNavBinding
import com.dalvolia.indonesia.databinding.Cnbc2HolderMarketdataBinding
import com.dalvolia.indonesia.databinding.Cnbc2HolderMarketflashBinding
import com.dalvolia.indonesia.databinding.Cnbc2HolderWatchlistBinding
import com.dalvolia.indonesia.databinding.HolderAlloBannerBinding
import com.dalvolia.indonesia.databinding.HolderAlloBoxBinding
import com.dalvolia.indonesia.databinding.HolderInvestmentBannerBinding
import com.dalvolia.indonesia.databinding.HolderParentChannelBoxBinding
import com.dalvolia.indonesia.databinding.HolderStatusFooterBinding
import com.dalvolia.indonesia.feature.interfacelayer.AlloBoxListener
import com.dalvolia.indonesia.feature.interfacelayer.CNBC2InterfaceWatchlist
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceHomeCollection
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceMarketflashSelected
import com.dalvolia.indonesia.feature.interfacelayer.VerticalVideoListener
import com.dalvolia.indonesia.holder.HolderAlloBanner
import com.dalvolia.indonesia.holder.HolderAlloBox
import com.dalvolia.indonesia.holder.HolderStatusFooter
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderArticleHorizontalAudio
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderArticleHorizontalColumnist
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderArticleHorizontalNormal
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderArticleVertical
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderContentCollection
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderHeadline
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderHeadlineNav
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderMarketData
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderMarketFlash
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderWatchlist
import com.dalvolia.indonesia.holder.cnbc2.HolderParentChannelBox
import com.dalvolia.indonesia.holder.investment.HolderInvestmentBanner
import com.dalvolia.indonesia.holder.verticalvideo.HolderVerticalVideo
import com.dalvolia.indonesia.model.AlloBanner
import com.dalvolia.indonesia.model.AlloResponse
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ModelMarketflash
import com.dalvolia.indonesia.model.cnbc2.ModelCNBC2WPHeadlineNav
import com.dalvolia.indonesia.model.cnbc2.ModelCNBC2Watchlist
import com.dalvolia.indonesia.model.investment.InvestmentBanner
import com.dalvolia.indonesia.model.item.ModelItemCollection
import com.dalvolia.indonesia.model.listing.ModelContentChannelBox
import com.dalvolia.indonesia.model.verticalvideo.ModelVerticalVideo
import com.dalvolia.indonesia.monetize.builder.FetcherBannerAd
import com.dalvolia.indonesia.monetize.builder.FetcherContentAd
import com.dalvolia.indonesia.monetize.model.ModelAds
import com.dalvolia.indonesia.monetize.view.HolderAdsBanner
import com.dalvolia.indonesia.monetize.view.HolderAdsNative
import com.dalvolia.indonesia.utilities.DataRangersHelper
import com.dalvolia.indonesia.utilities.DataRangersHelper.ByteDanceTrackerEvent
import com.dalvolia.indonesia.utilities.extensions.model.getItemType

/**
 * Holds the list, the footer status and every listener field as public mutable state, so the
 * hosting screen fills these in and the adapter only reads them while creating and binding rows.
 */
class AdapterCollectionLatest : AdapterWithByteDanceTracker(){

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder; each code must be distinct, because RecyclerView recycles holders by this
     * number alone.
     */
    companion object {
        /**
         * Zero is the footer code; onCreateViewHolder has no branch for it and builds the footer
         * in its else branch.
         */
        const val ITEM_TYPE_FOOTER_STATUS = 0
        const val ITEM_TYPE_ARTICLE_FEED = 6
        const val ITEM_TYPE_INVESTMENT_BANNER = 18
        const val ITEM_TYPE_CNBC2_MARKET_DATA = 19
        const val ITEM_TYPE_CNBC2_MARKETFLASH = 20
        const val ITEM_TYPE_CNBC2_HEADLINE = 21
        const val ITEM_TYPE_CNBC2_HEADLINE_NAV = 22
        const val ITEM_TYPE_CNBC2_BERITA_UTAMA = 23
        const val ITEM_TYPE_CNBC2_PHOTO = 24
        const val ITEM_TYPE_CNBC2_VIDEO = 25
        const val ITEM_TYPE_CNBC2_FEED_RELATED_STOCKS = 26
        const val ITEM_TYPE_CNBC2_WATCHLIST = 27

        const val ITEM_TYPE_NATIVE = 28
        const val ITEM_TYPE_BANNER = 29
        const val ITEM_TYPE_CNBC2_ANALISIS = 30
        const val ITEM_TYPE_CNBC2_CUAP_CUAN = 31
        const val ITEM_TYPE_CNBC2_OPINION = 32
        const val ITEM_TYPE_CNBC2_GRAPHIC = 33
        const val ITEM_TYPE_CNBC2_CHANNEL_BOX = 34
        const val ITEM_TYPE_VERTICAL_VIDEO = 35

        /**
         * Passed as the channel argument of every article tracker event built in onBindViewHolder.
         */
        const val HOME_CHANNEL_NAME = "Home"
        const val CUAP_CUAN_CHANNEL_NAME = "namaparent"
        /**
         * The Allo and investment banner codes (15, 16 and 18) are also written as bare literals
         * in both onBindViewHolder and onCreateViewHolder, so changing a value here alone would
         * split creation from binding.
         */
        const val ITEM_TYPE_ALLO_BOX = 15
        const val ITEM_TYPE_ALLO_BANNER = 16
    }

    /**
     * Elements are read by position and tested only by type, so any class without a branch in
     * getItemViewType ends up on the article path; a caller that replaces or mutates this list has
     * to notify the adapter itself.
     */
    var collectionLatestList = ArrayList<Any>()
    /**
     * Handed unchanged to HolderStatusFooter.bindingContent each time the footer row binds; the
     * adapter gives it no meaning of its own.
     */
    var footerStatusCode = -1L
    /**
     * Passed into most article, collection and market-data holders at creation, so a value
     * assigned after those holders exist does not reach them.
     */
    var interfaceHomeCollection: InterfaceHomeCollection? = null
    var interfaceMarketflashSelected: InterfaceMarketflashSelected? = null
    /**
     * Native and banner ad listeners are captured when their holders are built, in the same way as
     * interfaceHomeCollection.
     */
    var interfaceContentAd: FetcherContentAd.ContentAdListener? = null
    var interfaceBannerAd: FetcherBannerAd.BannerAdListener? = null
    /**
     * Unlike the constructor-held listeners, alloBoxListener and alloBannerListener are read on
     * every bind, so a new value takes effect the next time the row binds.
     */
    var alloBoxListener : AlloBoxListener? = null
    var alloBannerListener : Function0<Unit>? = null
    /**
     * Captured once by HolderInvestmentBanner at creation.
     */
    var investmentBannerListener : Function0<Unit>? = null

    /**
     * Read on every bind of a vertical-video row, which also calls its onBindVerticalVideo hook.
     */
    var verticalVideoListener: VerticalVideoListener? = null

    var cnbc2MarketDataListener: CNBC2AdapterMarketDataItem.Listener? = null
    var cnbc2MarketFlashListener: CNBC2HolderMarketFlash.Listener? = null
    var cnbc2HeadlineNavListener: CNBC2HolderHeadlineNav.Listener? = null

    var cnbc2InterfaceWatchlist:CNBC2InterfaceWatchlist ? = null

    var isRefreshed = false
    /**
     * Backing field for isVisible; nullable because the overridden property type is Boolean?.
     */
    private var visible: Boolean? = false
    /**
     * Backing list for initialByteDanceEvents; the setter replaces the reference instead of
     * copying into it.
     */
    private var byteDanceEvents: ArrayList<ByteDanceTrackerEvent> = arrayListOf()


    override var isVisible: Boolean?
        get() = visible
        set(value) { visible = value }

    override var initialByteDanceEvents: ArrayList<ByteDanceTrackerEvent>
        get() = byteDanceEvents
        set(value) { byteDanceEvents = value }

    /**
     * Sends every stored initial event in list order, but only when the list has content, so
     * calling this before data arrives sends nothing and leaves the events queued.
     */
    override fun startInitialByteDanceTracking() {
        if (collectionLatestList.isNotEmpty()) {
            // Events are not removed after sending, so calling this twice sends each event twice
            // unless clear() runs in between.
            for (event in initialByteDanceEvents) {
                DataRangersHelper.sendByteDanceTracker(event)
            }
        }
    }


    /**
     * Empties both the content and the pending initial events so a reload starts fresh; it does
     * not notify RecyclerView, so the caller has to trigger a refresh for the screen to match.
     */
    fun clear() {
        collectionLatestList.clear()
        initialByteDanceEvents.clear()
    }


    /**
     * Adds one slot for the footer, so 5 elements give 6 rows with the footer at position 5, and
     * an empty list still gives 1 row that holds only the footer.
     */
    override fun getItemCount(): Int{
        val itemCount = if (collectionLatestList.isNotEmpty()) collectionLatestList.size + 1
        else 1

        return itemCount
    }

    override fun getItemViewType(position: Int): Int {
        // The last row is always the footer; every other position is below
        // collectionLatestList.size, so the list read that follows stays in range.
        if (itemCount - 1 == position) {
            return ITEM_TYPE_FOOTER_STATUS
        }else{
            val item = collectionLatestList[position]

            // Type checks run in a fixed order and the first match wins, so a new model class
            // needs its check placed before the article fallback at the end.
            if (item is AlloResponse) return ITEM_TYPE_ALLO_BOX
            else if (item is AlloBanner) return ITEM_TYPE_ALLO_BANNER
            else if (item is InvestmentBanner) return ITEM_TYPE_INVESTMENT_BANNER


            // A collection's view type depends only on typeCollection: -20 selects the market-data
            // code, -24 the analysis code, and any other value, null included, gives the
            // berita-utama code.
            if (item is ModelItemCollection) {
                item?.let{
                    return when (item.typeCollection) {
                        -20L -> {
                            ITEM_TYPE_CNBC2_MARKET_DATA
                        }
                        -24L -> {
                            ITEM_TYPE_CNBC2_ANALISIS
                        }
                        else -> ITEM_TYPE_CNBC2_BERITA_UTAMA
                    }
                }
            }

            if (item is ModelCNBC2WPHeadlineNav){
                return ITEM_TYPE_CNBC2_HEADLINE_NAV
            }

            if (item is ModelMarketflash){
                return ITEM_TYPE_CNBC2_MARKETFLASH
            }

            if (item is ModelAds.ModelAdsNative){
                return ITEM_TYPE_NATIVE
            }

            if (item is ModelAds.ModelAdsBanner){
                return ITEM_TYPE_BANNER
            }

            if (item is ModelCNBC2Watchlist){
                return ITEM_TYPE_CNBC2_WATCHLIST
            }

            if (item is ModelContentChannelBox){
                return ITEM_TYPE_CNBC2_CHANNEL_BOX
            }
            if (item is ModelVerticalVideo){
                return ITEM_TYPE_VERTICAL_VIDEO
            }

            // Reached only by elements that matched no class above; a non-Article element becomes
            // null here and falls through to the feed type, because getItemType on null matches
            // none of the listed values.
            var article = item as? Article

            // The first article in the list is shown as the headline
            var typeHeadline = 0
            // Linear scan on every call for the index of the first Article; when no Article
            // exists, typeHeadline keeps its default of 0, so an unmatched element at position 0
            // would also get the headline code.
            for (i in collectionLatestList.indices) {
                if (collectionLatestList[i] is Article) {
                    typeHeadline = i
                    break
                }
            }

            // Branch order matters: with [Marketflash, Article A, Article B], position 1 becomes
            // the headline even if A is a Cuap Cuap Cuan article, and only B goes on to the later
            // checks.
            return when {
                typeHeadline == position -> {
                    ITEM_TYPE_CNBC2_HEADLINE
                }
                // Matches the parent channel name exactly and case-sensitively, and takes priority
                // over related quotes and the item-type split.
                article?.namaParent == "Cuap Cuap Cuan" -> {
                    ITEM_TYPE_CNBC2_CUAP_CUAN
                }
                // Any non-empty relatedQuotes list selects the related-stocks layout, whatever the
                // article's item type is.
                !article?.relatedQuotes.isNullOrEmpty() ->{
                    ITEM_TYPE_CNBC2_FEED_RELATED_STOCKS
                }
                else -> {
                    // The remaining articles are split by the getItemType extension value: -5, -1,
                    // -3 and -9 pick the photo, video, graphic and opinion codes, and any other
                    // value, including null, gives the plain horizontal feed row.
                    when(article?.getItemType()){
                        -5L ->{
                            ITEM_TYPE_CNBC2_PHOTO
                        }
                        -1L ->{
                            ITEM_TYPE_CNBC2_VIDEO
                        }
                        -3L ->{
                            ITEM_TYPE_CNBC2_GRAPHIC
                        }
                        -9L ->{
                            ITEM_TYPE_CNBC2_OPINION
                        }
                        else ->{
                            ITEM_TYPE_ARTICLE_FEED
                        }
                    }
                }
            }

        }
    }

    /**
     * Binds by the holder's own view type instead of recomputing it; each branch uses safe casts,
     * so a holder or element of an unexpected class is skipped instead of crashing, except in the
     * watchlist and Allo box branches.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemType = holder.itemViewType
        // The footer position lies one past the list, so Unit stands in as the element there and
        // every safe cast on it yields null.
        val itemData = if (collectionLatestList.size > position) collectionLatestList[position]
        else Unit

        when(holder.itemViewType){
            ITEM_TYPE_FOOTER_STATUS ->{
                (holder  as? HolderStatusFooter)?.bindingContent(footerStatusCode)
            }
            // Plain feed row: when the element is an Article, show and click events are built from
            // its articleNo, newsId and url; then the holder is bound and trackByteDance is
            // called, in the same three-step order used by the other article branches.
            ITEM_TYPE_ARTICLE_FEED ->{

                (itemData as? Article)?.let { article ->
                    val articleABT = article.articleNo

                    (holder as? CNBC2HolderArticleHorizontalNormal)?.initByteDanceTracker(
                        articleNo = articleABT,
                        byteDanceShowTracker = ByteDanceTrackerEvent(
                            "show",
                            "apps\$##\${{ nama kanal }}\$##\$nhl\$##\${{ nomor urut }}",
                            articleABT,
                            HOME_CHANNEL_NAME,
                            article.newsId,
                            null,
                            article.newsId.toString(),
                            articleUrl = article.url
                        ),
                        byteDanceClickTracker = ByteDanceTrackerEvent(
                            "click",
                            "apps\$##\${{ nama kanal }}\$##\$nhl\$##\${{ nomor urut }}",
                            articleABT,
                            HOME_CHANNEL_NAME,
                            article.newsId,
                            null,
                            articleUrl = article.url
                        )
                    )
                }


                (holder as? CNBC2HolderArticleHorizontalNormal)?.bind(
                    content = itemData as? Article,
                    isTrackable = true
                )

                (holder as? CNBC2HolderArticleHorizontalNormal)?.let {
                    it.trackByteDance()
                }
            }

            // Binds the collection whose typeCollection was -20; a null result from the cast is
            // passed through to the holder.
            ITEM_TYPE_CNBC2_MARKET_DATA ->{
                (holder as? CNBC2HolderMarketData)?.bind(
                    data = itemData as? ModelItemCollection
                )
            }

            ITEM_TYPE_CNBC2_MARKETFLASH ->{
                (holder as? CNBC2HolderMarketFlash)?.bind(
                    data = itemData as? ModelMarketflash
                )
            }
            // The headline uses a fixed position value of 0 instead of the article's own
            // articleNo, and builds its events even when the cast fails.
            ITEM_TYPE_CNBC2_HEADLINE ->{

                // Kept nullable; if the cast fails, article?.newsId.toString() below produces the
                // text "null", because Kotlin's toString works on a null receiver.
                val article = itemData as? Article
                val articleABT = 0

                (holder as? CNBC2HolderHeadline)?.initByteDanceTracker(
                    articleNo = articleABT,
                    byteDanceShowTracker = ByteDanceTrackerEvent(
                        "show",
                        "apps\$##\${{ nama kanal }}\$##\$headline\$##\${{ nomor urut }}",
                        articleABT,
                        HOME_CHANNEL_NAME,
                        article?.newsId,
                        null,
                        article?.newsId.toString(),
                        articleUrl = article?.url
                    ),
                    byteDanceClickTracker = ByteDanceTrackerEvent(
                        "click",
                        "apps\$##\${{ nama kanal }}\$##\$headline\$##\${{ nomor urut }}",
                        articleABT,
                        HOME_CHANNEL_NAME,
                        article?.newsId,
                        null,
                        articleUrl = article?.url
                    )
                )

                (holder  as? CNBC2HolderHeadline)?.bind(
                    data = article
                )

                (holder as? CNBC2HolderHeadline)?.let {
                    it.trackByteDance()
                }
            }
            // Binds the headline-nav element with the callback captured when the holder was
            // created.
            ITEM_TYPE_CNBC2_HEADLINE_NAV ->{
                (holder as? CNBC2HolderHeadlineNav)?.bind(
                    data = itemData as? ModelCNBC2WPHeadlineNav
                )
            }
            // Four view types share one vertical holder class for binding; they differ only in the
            // constructor arguments chosen in onCreateViewHolder, so RecyclerView keeps them in
            // separate recycle pools.
            ITEM_TYPE_CNBC2_PHOTO,
            ITEM_TYPE_CNBC2_VIDEO,
            ITEM_TYPE_CNBC2_FEED_RELATED_STOCKS,
            ITEM_TYPE_CNBC2_GRAPHIC->{

                (itemData as? Article)?.let { article ->
                    val articleABT = article.articleNo

                    (holder as? CNBC2HolderArticleVertical)?.initByteDanceTracker(
                        articleNo = articleABT,
                        byteDanceShowTracker = ByteDanceTrackerEvent(
                            "show",
                            "apps\$##\${{ nama kanal }}\$##\$nhl\$##\${{ nomor urut }}",
                            articleABT,
                            HOME_CHANNEL_NAME,
                            article.newsId,
                            null,
                            article.newsId.toString(),
                            articleUrl = article.url
                        ),
                        byteDanceClickTracker = ByteDanceTrackerEvent(
                            "click",
                            "apps\$##\${{ nama kanal }}\$##\$nhl\$##\${{ nomor urut }}",
                            articleABT,
                            HOME_CHANNEL_NAME,
                            article.newsId,
                            null,
                            articleUrl = article.url
                        )
                    )
                }

                (holder  as? CNBC2HolderArticleVertical)?.bind(
                    content = itemData as? Article
                )

                (holder as? CNBC2HolderArticleVertical)?.let {
                    it.trackByteDance()
                }
            }
            // Audio-style horizontal row for Cuap Cuap Cuan articles, with the same event layout
            // and tracker order as the plain feed row.
            ITEM_TYPE_CNBC2_CUAP_CUAN ->{

                (itemData as? Article)?.let { article ->
                    val articleABT = article.articleNo

                    (holder as? CNBC2HolderArticleHorizontalAudio)?.initByteDanceTracker(
                        articleNo = articleABT,
                        byteDanceShowTracker = ByteDanceTrackerEvent(
                            "show",
                            "apps\$##\${{ nama kanal }}\$##\$nhl\$##\${{ nomor urut }}",
                            articleABT,
                            HOME_CHANNEL_NAME,
                            article.newsId,
                            null,
                            article.newsId.toString(),
                            articleUrl = article.url
                        ),
                        byteDanceClickTracker = ByteDanceTrackerEvent(
                            "click",
                            "apps\$##\${{ nama kanal }}\$##\$nhl\$##\${{ nomor urut }}",
                            articleABT,
                            HOME_CHANNEL_NAME,
                            article.newsId,
                            null,
                            articleUrl = article.url
                        )
                    )
                }

                (holder  as? CNBC2HolderArticleHorizontalAudio)?.bind(
                    content = itemData as? Article
                )

                (holder as? CNBC2HolderArticleHorizontalAudio)?.let {
                    it.trackByteDance()
                }
            }
            // Columnist row for articles whose item type is -9, wired like the other article rows.
            ITEM_TYPE_CNBC2_OPINION ->{
                (itemData as? Article)?.let { article ->
                    val articleABT = article.articleNo

                    (holder as? CNBC2HolderArticleHorizontalColumnist)?.initByteDanceTracker(
                        articleNo = articleABT,
                        byteDanceShowTracker = ByteDanceTrackerEvent(
                            "show",
                            "apps\$##\${{ nama kanal }}\$##\$nhl\$##\${{ nomor urut }}",
                            articleABT,
                            HOME_CHANNEL_NAME,
                            article.newsId,
                            null,
                            article.newsId.toString(),
                            articleUrl = article.url
                        ),
                        byteDanceClickTracker = ByteDanceTrackerEvent(
                            "click",
                            "apps\$##\${{ nama kanal }}\$##\$nhl\$##\${{ nomor urut }}",
                            articleABT,
                            HOME_CHANNEL_NAME,
                            article.newsId,
                            null,
                            articleUrl = article.url
                        )
                    )
                }


                (holder  as? CNBC2HolderArticleHorizontalColumnist)?.bind(
                    content = itemData as? Article
                )

                (holder as? CNBC2HolderArticleHorizontalColumnist)?.let {
                    it.trackByteDance()
                }
            }
            // Both collection codes bind the same way; the two holder kinds differ only in the
            // constant and PropsConfigurator value passed at creation.
            ITEM_TYPE_CNBC2_BERITA_UTAMA,
            ITEM_TYPE_CNBC2_ANALISIS->{
                (holder as? CNBC2HolderContentCollection)?.bind(
                    data = itemData as? ModelItemCollection
                )
            }
            // A hard cast, safe only because getItemViewType returns this code for
            // ModelCNBC2Watchlist elements alone; any other element here would throw
            // ClassCastException.
            ITEM_TYPE_CNBC2_WATCHLIST ->{
                (holder as? CNBC2HolderWatchlist)?.bind(
                    data = itemData as ModelCNBC2Watchlist
                )
            }

            ITEM_TYPE_NATIVE ->{
                (holder as? HolderAdsNative)?.bindingContent(
                    itemData as? ModelAds.ModelAdsNative
                )
            }

            // The adapter position is passed on along with the banner model; nothing is bound when
            // the element is not a banner.
            ITEM_TYPE_BANNER ->{
                (itemData as? ModelAds.ModelAdsBanner)?.let {
                    (holder as? HolderAdsBanner)?.setAdsContent(
                        adsBanner = it,
                        position = position
                    )
                }
            }

            // A null or mismatched element leaves the recycled holder showing whatever it bound
            // before.
            ITEM_TYPE_CNBC2_CHANNEL_BOX -> {
                val data = itemData as? ModelContentChannelBox

                if (data != null) {
                    (holder as? HolderParentChannelBox)?.bind(data = data)
                }
            }

            // Literal 16 is ITEM_TYPE_ALLO_BANNER; the row binds only the click callback and takes
            // no element data.
            16 -> {
                (holder as? HolderAlloBanner)?.bindData(this@AdapterCollectionLatest.alloBannerListener)
            }

            // Literal 15 is ITEM_TYPE_ALLO_BOX; the hard cast relies on getItemViewType returning
            // 15 only for AlloResponse elements.
            15 -> {
                (holder as? HolderAlloBox)?.bindData(itemData as AlloResponse, alloBoxListener)

            }

            // Literal 18 is ITEM_TYPE_INVESTMENT_BANNER; its events carry no article number,
            // channel, news id or url, the show event carries a fixed label, and the tracker is
            // set up, then bound, then fired, as with the articles.
            18 -> {
                (itemData as? InvestmentBanner)?.let {
                    (holder as? HolderInvestmentBanner)?.initByteDanceTracker(
                        articleNo = null,
                        byteDanceShowTracker = ByteDanceTrackerEvent(
                            "show",
                            "apps\$##\$investasiku\$##\$wpbanner\$##\$investasisekarang",
                            null,
                            null,
                            null,
                            null,
                            "investment banner",
                            articleUrl = null
                        ),
                        byteDanceClickTracker = ByteDanceTrackerEvent(
                            "click",
                            "apps\$##\$investasiku\$##\$wpbanner\$##\$investasisekarang",
                            null,
                            null,
                            null,
                            null,
                            articleUrl = null
                        )
                    )

                    (holder as? HolderInvestmentBanner)?.bind()

                    (holder as? HolderInvestmentBanner)?.let {
                        it.trackByteDance()
                    }
                }

            }

            // Binds the video with the current listener and then notifies that same listener, so
            // the hook runs on every bind, recycled rows included.
            ITEM_TYPE_VERTICAL_VIDEO -> {
                val data = itemData as? ModelVerticalVideo
                if (data != null) {
                    (holder as? HolderVerticalVideo)?.bind(data, verticalVideoListener)
                    verticalVideoListener?.onBindVerticalVideo()
                }
            }
        }
    }

    /**
     * Builds the holder for a view type and hands it the listener fields as they stand right now;
     * changing one of those fields later does not reach holders that already exist.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when(viewType){
            // The second constructor argument is passed as null; the home collection interface
            // receives this row's events.
            ITEM_TYPE_ARTICLE_FEED ->{
                CNBC2HolderArticleHorizontalNormal(
                    Cnbc2HolderArticleHorizontalNormalBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ), null, interfaceHomeCollection
                )
            }
            // Gets two listeners: the market-data item listener, and interfaceHomeCollection as
            // listenerOnLoad.
            ITEM_TYPE_CNBC2_MARKET_DATA ->{
                CNBC2HolderMarketData(
                    binding = Cnbc2HolderMarketdataBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    listener = cnbc2MarketDataListener,
                    listenerOnLoad = interfaceHomeCollection
                )
            }
            ITEM_TYPE_CNBC2_MARKETFLASH ->{
                CNBC2HolderMarketFlash(
                    binding = Cnbc2HolderMarketflashBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    listener = cnbc2MarketFlashListener
                )
            }
            ITEM_TYPE_CNBC2_HEADLINE ->{
                CNBC2HolderHeadline(
                    binding = Cnbc2HolderHeadlineBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    context = parent.context,
                    interfaceContent = interfaceHomeCollection
                )
            }
            ITEM_TYPE_CNBC2_HEADLINE_NAV ->{
                CNBC2HolderHeadlineNav(
                    binding = Cnbc2HolderHeadlineNavBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    callback = cnbc2HeadlineNavListener
                )
            }
            // Built with -21 and PropsConfigurator(24), while ITEM_TYPE_CNBC2_ANALISIS below uses
            // -24 and 25; these pairs are the only difference between the two collection rows.
            ITEM_TYPE_CNBC2_BERITA_UTAMA ->{
                CNBC2HolderContentCollection(
                    Cnbc2HolderContentCollectionBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    -21L,
                    interfaceHomeCollection
                ) { PropsConfigurator(24).invoke(it) }
            }
            ITEM_TYPE_CNBC2_WATCHLIST ->{
                CNBC2HolderWatchlist(
                    binding = Cnbc2HolderWatchlistBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    watchlistInterface = cnbc2InterfaceWatchlist
                )
            }

            // Inflates three bindings, a container plus standard and custom content layouts, and
            // hands all of them to one holder.
            ITEM_TYPE_NATIVE ->{
                HolderAdsNative(
                    containerBinding = AdsNativeContainerBinding.inflate(inflater, parent, false),
                    contentAdListener = interfaceContentAd,
                    adBinding =  AdsNativeContentBinding.inflate(inflater, parent, false),
                    customAdBinding = AdsNativeCustomBinding.inflate(inflater, parent, false)
                )
            }
            ITEM_TYPE_BANNER ->{
                HolderAdsBanner(
                    binding = AdsBannerContentBinding.inflate(inflater, parent, false),
                    contentAdListener = interfaceBannerAd
                )
            }

            // Photo, video, related-stocks and graphic rows share CNBC2HolderArticleVertical and
            // differ only in the type constant (-5, -1, -2, -3) and the PropsConfigurator number
            // (26, 27, 23, 28) given here.
            ITEM_TYPE_CNBC2_PHOTO ->{
                CNBC2HolderArticleVertical(
                    Cnbc2HolderArticleVerticalBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    interfaceHomeCollection,
                    -5L,
                    null
                ) { PropsConfigurator(26).invoke(this) }
            }
            ITEM_TYPE_CNBC2_VIDEO ->{
                CNBC2HolderArticleVertical(
                    Cnbc2HolderArticleVerticalBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    interfaceHomeCollection,
                    -1L,
                    null
                ) { PropsConfigurator(27).invoke(this) }
            }
            // Created with -2 even though getItemViewType chooses this code from relatedQuotes and
            // not from getItemType.
            ITEM_TYPE_CNBC2_FEED_RELATED_STOCKS ->{
                CNBC2HolderArticleVertical(
                    Cnbc2HolderArticleVerticalBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    interfaceHomeCollection,
                    -2L,
                    null
                ) { PropsConfigurator(23).invoke(this) }
            }
            // The Cuap Cuap Cuan and opinion rows get only the home collection interface, passed
            // by name as interfaceContent.
            ITEM_TYPE_CNBC2_CUAP_CUAN ->{
                CNBC2HolderArticleHorizontalAudio(
                    Cnbc2HolderArticleHorizontalAudioBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ), interfaceContent = interfaceHomeCollection
                )
            }
            ITEM_TYPE_CNBC2_OPINION ->{
                CNBC2HolderArticleHorizontalColumnist(
                    Cnbc2HolderArticleHorizontalColumnistBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ), interfaceContent = interfaceHomeCollection
                )
            }
            ITEM_TYPE_CNBC2_ANALISIS ->{
                CNBC2HolderContentCollection(
                    Cnbc2HolderContentCollectionBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    -24L,
                    interfaceHomeCollection
                ) { PropsConfigurator(25).invoke(it) }
            }

            // Graphic row: the same vertical holder, built with -3 and PropsConfigurator(28).
            ITEM_TYPE_CNBC2_GRAPHIC ->{
                CNBC2HolderArticleVertical(
                    Cnbc2HolderArticleVerticalBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    interfaceHomeCollection,
                    -3L,
                    null
                ) { PropsConfigurator(28).invoke(this) }
            }

            // Uses the shared inflater and the home collection interface as its listener.
            ITEM_TYPE_CNBC2_CHANNEL_BOX -> {
                HolderParentChannelBox(
                    binding = HolderParentChannelBoxBinding.inflate(inflater, parent, false),
                    listener = interfaceHomeCollection
                )
            }

            // No XML layout is inflated here; the ComposeView is created in code, so it needs
            // explicit layout params to span the list's width and wrap its content height.
            ITEM_TYPE_VERTICAL_VIDEO -> {
                HolderVerticalVideo(
                    composeView = ComposeView(parent.context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    },
                )
            }

            // Literals 15, 16 and 18 must stay equal to the Allo box, Allo banner and investment
            // banner constants that getItemViewType returns.
            15 -> {
                HolderAlloBox(
                    binding = HolderAlloBoxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            16 -> {
                HolderAlloBanner(
                    binding = HolderAlloBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            18 -> {
                HolderInvestmentBanner(
                    binding = HolderInvestmentBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    listener = investmentBannerListener
                )
            }

            else -> {
                // Catches ITEM_TYPE_FOOTER_STATUS and any code without a branch above, so an
                // unmatched view type is shown as a footer instead of failing.
                HolderStatusFooter(
                    binding = HolderStatusFooterBinding.inflate(inflater, parent, false)
                )
            }
        }

    }

}
