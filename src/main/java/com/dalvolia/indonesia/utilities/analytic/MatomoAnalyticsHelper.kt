/*
 * Holds one lazily created Matomo tracker and sends event and screen-view hits through it, with
 * optional maps of Int dimension ids to values such as those MatomoCustomDimensionBuilder.build
 * returns. init must run first: until it sets tracker, trackEvent and trackScreen find null and
 * drop every hit without error. The two getCustomDimensionKanalId overloads build a dash-joined id
 * string for use as a dimension value. The constants are the category, action, name, page-type and
 * screen strings passed to the tracking methods.
 */
package com.dalvolia.indonesia.utilities.analytic

import android.content.Context
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ModelChannel
import org.matomo.sdk.Matomo
import org.matomo.sdk.Tracker
import org.matomo.sdk.TrackerBuilder
import org.matomo.sdk.extra.TrackHelper

object MatomoAnalyticsHelper {
    /**
     * Endpoint and site id are fixed at compile time and read only by init, so changing either
     * changes where every later hit is sent.
     */
    private const val BASE_URL = "https://tracker.example/matomo.php"
    private const val SITE_ID = 29

    /**
     * Null until init runs; init checks it so it builds only once, and the tracking methods check
     * it and do nothing while it is null.
     */
    private var tracker: Tracker? = null

    /**
     * Prefix of every value the getCustomDimensionKanalId overloads return.
     */
    const val DIMENSION_DEFAULT_KANAL_ID = "2"
    const val DIMENSION_DEFAULT_PAGE_TYPE = "other"
    const val DIMENSION_DEFAULT_FROM_KANAL_NAME = "cnbcindonesia"

    /**
     * Can be called many times; only the first call builds a tracker. The application context is
     * passed so that no shorter-lived context the caller holds is handed on to Matomo.
     */
    fun init(context: Context) {
            // exit if already init
            if(tracker != null) return

            val builder = TrackerBuilder.createDefault(BASE_URL, SITE_ID)
            // apply registers the callback on the built tracker before it is assigned to tracker,
            // so no hit can go out through a tracker without it.
            tracker = builder.build(Matomo.getInstance(context.applicationContext)).apply {
                // Each hit is passed on unchanged.
                addTrackingCallback { trackMe -> trackMe }
            }
    }

    /**
     * Joins the article's ids onto DIMENSION_DEFAULT_KANAL_ID with dashes, skipping each null one
     * and skipping idKanal when it equals idParentMaster, so that id is not written twice.
     * Example: idParentMaster 5, idKanal 5, idSubKanal 12 gives "2-5-12"; idParentMaster null,
     * idKanal 7, idSubKanal null gives "2-7"; all three null give "2".
     */
    fun getCustomDimensionKanalId(article: Article) : String {
        var returnedKanalId = DIMENSION_DEFAULT_KANAL_ID
        article.idParentMaster?.let {
            returnedKanalId += "-${it}"
        }

        article.idKanal?.let {
            // The test uses equality, not identity; when idParentMaster is null any non-null
            // idKanal is appended.
            if(article.idParentMaster != it) {
                returnedKanalId += "-${it}"
            }
        }

        article.idSubKanal?.let {
            returnedKanalId += "-${it}"
        }

        return returnedKanalId
    }

    /**
     * Channels with id -3 or -5 get the bare prefix. Every other id is appended after a dash, e.g.
     * 8 gives "2-8" and -1 gives "2--1".
     */
    fun getCustomDimensionKanalId(channel: ModelChannel): String{
        if(channel.id == -3 || channel.id == -5)
            return DIMENSION_DEFAULT_KANAL_ID
        else
            return "${DIMENSION_DEFAULT_KANAL_ID}-${channel.id}"
    }

    /**
     * Does nothing until init has set tracker. Each map entry becomes a custom dimension keyed by
     * its Int id, applied in the map's iteration order. A null or empty map adds no dimensions,
     * and name is attached only when it is non-null.
     */
    fun trackEvent(category: String, action: String, name: String? = null, dimensionMap: Map<Int, String>? = null) {
        tracker?.let {
            // A fresh helper is taken from TrackHelper.track() on each call, so dimensions from
            // one event are not carried into the next.
            val builder = TrackHelper
                .track()
            dimensionMap?.forEach { (key, value) ->
                builder.dimension(key, value)
            }
            // Dimensions are set on the helper before event() is called, so the event built from
            // that helper carries them in the same request.
            val eventBuilder = builder
                .event(category, action)
            name?.let {
                eventBuilder.name(it)
            }
            val trackRequest = eventBuilder.build()
            it.track(trackRequest)
        }
    }

    /**
     * Sends a screen-view hit for a path such as the SCREEN_ values. Like trackEvent, it does
     * nothing before init, and a null dimensionMap adds no dimensions.
     */
    fun trackScreen(screen: String, dimensionMap: Map<Int, String>? = null) {
        tracker?.let {
            val builder = TrackHelper.track().screen(screen)
            dimensionMap?.forEach { (key, value) ->
                builder.dimension(key, value)
            }
            val trackRequest = builder.build()
            it.track(trackRequest)
        }
    }

    /**
     * Category strings for trackEvent. Some end in a space or hold a placeholder in double braces.
     * trackEvent sends strings as given, without trimming or filling in placeholders, so any
     * completion is up to the caller.
     */
    const val EVENT_CATEGORY_INDEX = "indeks "
    const val EVENT_CATEGORY_WP = "wp cnbcindonesia"
    const val EVENT_CATEGORY_VIDEO = "cnbcvideo"
    const val EVENT_CATEGORY_BOOKMARK_INDEX= "index bookmark"
    const val EVENT_CATEGORY_SEARCH = "search result"
    const val EVENT_CATEGORY_TAG= "tag"
    const val EVENT_CATEGORY_WP_CHANNEL = "wp "
    const val EVENT_CATEGORY_DETAIL = "detail {{namakanal}}"
    const val EVENT_CATEGORY_CCC = "wp ccc"
    const val EVENT_CATEGORY_OPINION = "opini"
    const val EVENT_CATEGORY_TOPIC_DETAIL = "detail topic"
    const val EVENT_CATEGORY_PROFILE = "profile"
    const val EVENT_CATEGORY_MARKET_DETAIL = "detail stock"
    const val EVENT_CATEGORY_WATCHLIST = "wp watchlist"
    const val EVENT_CATEGORY_MARKET_FLASH = "market flash"
    const val VIDEO_CATEGORY_VIDEO = "cnbc video"
    const val VIDEO_CATEGORY_TV = "cnbc tv"
    const val VIDEO_CATEGORY_STREAMING = "cnbc livestreaming"

    /**
     * Action strings for trackEvent. The same trailing-space and placeholder points hold as for
     * the categories.
     */
    const val EVENT_ACTION_CLICK_ARTICLE = "klik artikel "
    const val EVENT_ACTION_CLICK_GENERAL = "klik "
    const val EVENT_ACTION_CLICK_TOP_ARTICLE = "klik berita utama "
    const val EVENT_ACTION_CLICK_NHL = "klik artikel nhl "
    const val EVENT_ACTION_CLICK_HL = "klik artikel hl"
    const val EVENT_ACTION_CLICK_TAB = "klik tab "
    const val EVENT_ACTION_CLICK_STOCK = "klik stock {{symbol}}"
    const val EVENT_ACTION_CLICK_MARKET = "klik market data {{symbol}}"
    const val EVENT_ACTION_CLICK_COLUMNIST = "klik kolumnis"
    const val EVENT_ACTION_CLICK_TOPIC = "klik topik terkini"
    const val EVENT_ACTION_CLICK_COMMENT = "klik kirim komentar"
    const val EVENT_ACTION_CLICK_BOOKMARK= "klik bookmark"
    const val EVENT_ACTION_CLICK_SHARE = "klik share"
    const val EVENT_ACTION_CLICK_BACK = "klik button back"
    const val EVENT_ACTION_CLICK_TAG = "klik tag {{nomor urut}}"
    const val EVENT_ACTION_CLICK_POPULAR_TAG= "klik popular tag"
    const val EVENT_ACTION_CLICK_SEARCH= "klik search"
    const val EVENT_ACTION_CLICK_SEARCH_BAR= "klik search bar"
    const val EVENT_ACTION_CLICK_WATCHLIST = "klik list watchlist"
    const val EVENT_ACTION_CLICK_MY_WATCHLIST = "klik my watchlist"
    const val EVENT_ACTION_CLICK_CONTACT_US = "klik contact us"
    const val EVENT_ACTION_CLICK_LOGIN = "klik login"
    const val EVENT_ACTION_CLICK_BUY_STOCK = "klik transaksi saham"
    const val EVENT_ACTION_CLICK_INVEST_NOW = "cta investasiku"
    const val EVENT_ACTION_CLICK_FINANCIAL_TOOL = "klik cek kesehatan keuangan"
    const val EVENT_ACTION_CLICK_PROFILE = "klik profile"
    const val EVENT_ACTION_CLICK_LOGOUT = "klik logout"
    const val EVENT_ACTION_CLICK_PRIVACY = "klik privacy policy"
    const val EVENT_ACTION_CLICK_NEW_WATCHLIST= "klik new watchlist"
    const val EVENT_ACTION_CLICK_TOGGLE_THEME = "klik dark mode on/off"
    const val EVENT_ACTION_CLICK_ADD_SYMBOLS = "klik add symbols"
    const val EVENT_ACTION_CLICK_ADD_TO_WATCHLIST = "klik add to watchlist {{code}}"
    const val EVENT_ACTION_CLICK_ADD_TO_WATCHLIST_MARKET_DETAIL = "klik add to watchlist"
    const val EVENT_ACTION_CLICK_FULL_SCREEN = "klik fullscreen"
    const val EVENT_ACTION_CLICK_TOGGLE_MARKET_FLASH = "klik market flash on/off"
    const val EVENT_ACTION_CLICK_WATCH_NOW = "klik watch now"
    const val EVENT_ACTION_CLICK_TOGGLE = "klik toggle on/off"
    const val EVENT_ACTION_CLICK_SHOW_MORE = "klik lihat selengkapnya"
    const val EVENT_ACTION_CLICK_NEXT_ARTICLE = "klik artikel selanjutnya"
    const val EVENT_ACTION_CLICK_SIGN_IN = "klik sign in"
    const val EVENT_ACTION_CLICK_BOOKMARK_INDEX = "klik indeks bookmark"
    const val EVENT_ACTION_CLICK_SAVE = "klik save"
    const val EVENT_ACTION_CLICK_MARKET_FLASH  = "klik market flash"
    const val EVENT_ACTION_CLICK_DELETE = "klik delete"

    /**
     * Values for the optional name argument of trackEvent.
     */
    const val EVENT_NAME_NEWS_TAG= "newstag"
    const val EVENT_NAME_ARTICLE_DETAIL = "detail artikel"
    const val EVENT_NAME_BOX_LIVE = "box live streaming"
    const val EVENT_NAME_TOP_ARTICLE_BOX = "box berita utama"
    const val EVENT_NAME_MONEY_SECTION = "section mymoney"
    const val EVENT_NAME_MONEY_PODCAST_BOX = "box podcast diputar"
    const val EVENT_NAME_MARKET_FLASH_BOX = "box market flash"
    const val EVENT_NAME_COMMODITY_NEWS = "box commodity news"
    const val EVENT_NAME_BOND_NEWS = "box bond news"
    const val EVENT_NAME_CURRENCY_NEWS = "box currency news"
    const val EVENT_NAME_STOCK_NEWS = "box stock news"
    const val EVENT_NAME_POPULAR_VIDEO_BOX = "box video terpopuler"
    const val EVENT_NAME_POPULAR_TAG= "box popular tag"
    const val EVENT_NAME_ANALYSIS_BOX = "box analisis"
    const val EVENT_NAME_MONEY_COLUMNIST = "kolumnis"
    const val EVENT_NAME_VIDEO_PLAY = "video play"
    const val EVENT_NAME_RELATED_BOX = "box artikel terkait"
    const val EVENT_NAME_COMMENT = "box komentar"
    const val EVENT_NAME_NEXT_ARTICLE = "artikel selanjutnya"
    const val EVENT_NAME_CALCULATOR = "box kalkulator"
    const val EVENT_NAME_HEADER = "header"
    const val EVENT_NAME_HEADLINE = "headline"
    const val EVENT_NAME_NHL = "nhl"
    const val EVENT_NAME_DYNAMIC_BOX = "box dinamis"
    const val EVENT_NAME_MARKET_DATA= "market data"
    const val EVENT_NAME_INVESTASIKU= "investasiku"
    const val EVENT_NAME_DISCOVER= "discover"
    const val EVENT_NAME_WATCHLIST= "my watchlist"
    const val EVENT_NAME_FLOATING_WATCHLIST= "floating watchlist"
    const val EVENT_NAME_CREATE_WATCHLIST = "create watchlist"
    const val EVENT_NAME_DELETE_WATCHLIST = "delete watchlist"
    const val EVENT_NAME_SHORTCUT = "shortcut menu"
    const val EVENT_NAME_PROFILE = "manage profile"
    const val EVENT_NAME_BOTTOM_NAV = "bottom navbar"
    const val EVENT_NAME_WATCHLIST_BOX = "box my watchlist"
    const val EVENT_NAME_RECOMMENDATION_BOX = "box rekomendasi"
    const val EVENT_NAME_RECOMMENDATION_DETAIL_BOX = "box rekomendasi detail"
    const val EVENT_NAME_STOCK = "stock"
    const val EVENT_NAME_SEARCH = "search"
    const val EVENT_NAME_HAMBURGER_MENU = "kebab menu"
    const val EVENT_NAME_RENAME_WATCHLIST = "rename watchlist"
    const val EVENT_NAME_BOOKMARK_INDEX= "index bookmark"
    const val EVENT_NAME_RECENT_TOPIC = "box topik terkini"

    /**
     * Page-type values. setPageType would send any of these as dimension 10 unchanged, because
     * build does not lowercase that field.
     */
    const val PAGE_TYPE_VIDEO = "video"
    const val PAGE_TYPE_WP = "wp"
    const val PAGE_TYPE_INDEX= "index"
    const val PAGE_TYPE_TAG= "tag"
    const val PAGE_TYPE_SEARCH = "search"
    const val PAGE_TYPE_DETAIL = "detail"

    // regarding screen view and dimension
    const val SCREEN_LATEST = "cnbcindonesia/latest"
    /**
     * Screen paths for trackScreen. Those holding {{namakanal}} or {{market}} contain a
     * placeholder that nothing here replaces, so it must be filled in before the path is passed
     * on.
     */
    const val SCREEN_ARTICLE_DETAIL = "cnbcindonesia/{{namakanal}}/detail"
    const val SCREEN_MARKET_DATA = "cnbcindonesia/market-data/{{market}}"
    const val SCREEN_OTHER = "cnbcindonesia/other"
    const val SCREEN_TAG = "cnbcindonesia/tag"
    const val SCREEN_INDEX = "cnbcindonesia/index"
    const val SCREEN_POPULAR = "cnbcindonesia/popular"
    const val SCREEN_SEARCH = "cnbcindonesia/search"
    const val SCREEN_MY_INVESTMENT = "cnbcindonesia/my-investment"
    const val SCREEN_FOR_YOU = "cnbcindonesia/foryou"
    const val SCREEN_CHANNEL = "cnbcindonesia/{{namakanal}}" // for canal screen view
    const val SCREEN_EXPLORE= "cnbcindonesia/explore"
    const val SCREEN_WATCHLIST= "cnbcindonesia/watchlist"
    const val SCREEN_WATCH= "cnbcindonesia/watch"

}
