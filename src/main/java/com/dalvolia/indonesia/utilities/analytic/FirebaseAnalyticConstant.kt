/*
 * Holds the fixed text values that analytics calls use as event categories, actions, labels,
 * origins and screen names. Each value is a `const val`, so the compiler copies the text into
 * every place that uses it. Values containing `%s`, `%d` or `%%` are format templates that need
 * `String.format` before use, and the values without specifiers are used as they are. The three
 * comment headings group the values only roughly: a name's suffix and its position do not reliably
 * say how a value is used. Several different names share the same text, so events built from them
 * cannot be told apart by that text.
 */
package com.dalvolia.indonesia.utilities.analytic

/**
 * Keeps everything in a single object with no state or methods, so constants are read through the
 * object name and nothing needs to be set up first.
 */
object FirebaseAnalyticConstant {
    /**
     * Category
     */
    const val FA_HOME_CATEGORY = "home"
    /**
     * Values under this heading include names ending in ACTION, LABEL and ORIGIN as well as
     * CATEGORY, so a value's place in the file does not fix its role.
     */
    const val FA_RESEARCH_CATEGORY = "research"
    const val FA_TV_CATEGORY = "cnbc tv"
    const val FA_MY_INVESTMENT_CATEGORY = "my investment"
    const val FA_SEARCH_CATEGORY = "search"
    const val FA_PROFILE_CATEGORY = "profile"
    const val FA_DETAIL = "detail"
    const val FA_MARKET_DATA_CATEGORY = "market data"
    /**
     * Holds the same text as FA_MY_INVESTMENT_CATEGORY and FA_INVESTMENT_ORIGIN. Changing one of
     * them leaves the others as they are.
     */
    const val FA_INVESTMENT_CATEGORY = "my investment"
    const val FA_INDEX_TAG_CATEGORY = "index tag"
    const val FA_EXPLORE_CATEGORY = "explore"
    const val FA_RECOMMENDATION_CATEGORY = "rekomendasi"
    const val FA_OPINION_CATEGORY = "opini"
    const val FA_TOPIC_CATEGORY = "topik"
    const val FA_OPINION_DETAIL_CATEGORY = "detail opini"
    const val FA_OPINION_INDEX_CATEGORY = "index opini"
    /**
     * A one-argument template: `String.format(FA_MARKET_DETAIL_CATEGORY, "x")` gives "detail x".
     * With no argument, `String.format` throws `MissingFormatArgumentException`.
     */
    const val FA_MARKET_DETAIL_CATEGORY = "detail %s"
    const val FA_WATCH_CATEGORY = "watch"
    const val FA_DISCOVER = "discover"
    const val FA_MY_MONEY = "my money"
    const val FA_INDEX = "indeks"
    /**
     * Holds the same text as FA_MARKET_DATA_CATEGORY and FA_MARKET_DATA_ORIGIN.
     */
    const val FA_MARKET_CATEGORY = "market data"
    const val FA_MARKET_FLASH = "market flash"
    const val FA_MARKET_FLASH_CATEGORY = "index market flash"
    const val FA_DETAIL_ARTICLE_TAP_ACTION = "tap article"
    const val FA_ARTICLE_DETAIL_CATEGORY = "detail artikel"
    const val FA_TAP_READ_DESC_ACTION = "tap read description"
    const val FA_CLICK_TABBING = "klik tabbing"
    const val FA_LATEST_CATEGORY = "terbaru"
    const val FA_FOR_YOU = "for you"
    const val FA_LATEST = "latest"
    const val FA_POPULAR = "popular"
    const val FA_CLICK_BACK_BUTTON = "klik back button"
    const val FA_CLICK_VIDEO_FINISHED = "klik video finished"
    const val FA_CLICK_MORE_VIDEOS = "klik more videos"
    const val FA_CLICK_SHARE = "klik share"
    const val FA_CLICK_COMMENT = "klik komentar"
    const val FA_CLICK_THUMBNAIL_VIDEO = "klik thumbnail video"
    const val FA_CLICK_CAPTION = "klik caption"
    const val FA_CLICK_THREE_SECONDS = "klik 3 seconds"
    /**
     * `{{progress}}` is not a format specifier, so `String.format` leaves it unchanged. Filling it
     * needs a text replacement such as `replace("{{progress}}", "50%")`, which gives "klik 50%
     * played".
     */
    const val FA_CLICK_PLAYED = "klik {{progress}} played"
    const val FA_WATCHLIST_MENU = "watchlist menu"
    const val FA_INDEX_STOCK = "index stock"
    const val FA_EDIT_STOCK = "edit stock"
    const val FA_ADD_STOCK = "add stock"
    const val FA_ADDSTOCK = "addstock"
    const val FA_RECOMMENDATION_STOCK = "rekomendasi saham"
    const val FA_CREATE_WATCHLIST = "create watchlist"
    const val FA_WATCHLIST = "watchlist"
    const val FA_MULAI_BUAT_WATCHLIST = "mulai buat watchlist"
    const val FA_LOGIN = "login"
    const val FA_FULLSCREEN = "fullscreen"
    const val FA_INVESTMENT_ORIGIN = "my investment"
    const val FA_SEARCH_ORIGIN = "search"
    const val FA_WP_ORIGIN = "wp"
    const val FA_TOPIC_ORIGIN = "wptopik"
    const val FA_WATCHLIST_ORIGIN = "watchlist"
    const val FA_PROFILE_ORIGIN = "halamanprofil"
    const val FA_OPINION_ORIGIN = "opini"
    const val FA_MARKET_FLASH_ORIGIN = "marketflash"
    const val FA_MARKET_DATA_ORIGIN = "market data"
    /**
     * `String.format(FA_TAG_ORIGIN, "x")` gives "index tag x". The same prefix without an argument
     * would be FA_INDEX_TAG_CATEGORY.
     */
    const val FA_TAG_ORIGIN = "index tag %s"
    /**
     * Holds the same string as FA_WP_CHANNEL_ID. Both are Strings rather than numbers.
     */
    const val FA_TOPIC_CHANNEL = "2"
    const val FA_POPULAR_LABEL = "terpopuler"
    /**
     * Holds the same text as FA_DETAIL_ARTICLE_TAP_ACTION.
     */
    const val FA_CHECK_ARTICLE_ACTION = "tap article"
    const val FA_COMMENT_VIDEO_ACTION = "tap comment"
    const val FA_COMMENT_VIDEO_LABEL = "comment"
    const val FA_SHARE = "share"
    const val FA_NEW_WATCHLIST = "new watchlist"
    /**
     * The argument follows a slash: `String.format(FA_ADD_STOCK_INDEX_LABEL, "x")` gives "add
     * stock/x".
     */
    const val FA_ADD_STOCK_INDEX_LABEL = "add stock/%s"
    const val FA_EDIT_INDEX_LABEL = "edit stock"
    const val FA_INDEX_LABEL = "index"
    const val FA_SEARCH_LABEL = "keyword"
    const val FA_BOTTOM_NAV_LABEL = "navbar"
    const val FA_TOP_BAR_LABEL = "top bar"
    /**
     * Holds the same text as FA_TOP_BAR_LABEL.
     */
    const val FA_STICKY_MENU_VIDEO_LABEL = "top bar"
    const val FA_LIVE_STREAMING_LABEL = "live streaming"
    const val FA_MAIN_NEWS_LABEL = "berita utama"
    const val FA_CCC = "cuap cuap cuan"
    const val FA_EPISODE_CCC = "episode ccc"
    const val FA_PROGRAM_CCC = "program ccc"
    const val FA_CB_VIDEO_LABEL = "cb video"
    const val FA_CB_GRAPHIC_LABEL = "cb infog"
    const val FA_VIDEO_LABEL = "video"
    const val FA_NEWS_LABEL = "news"
    const val FA_COMMENT_LABEL = "komentar"
    const val FA_MARKET_LABEL = "top tab"
    const val FA_RECOMMENDATION_LABEL = "rekomendasi"
    const val FA_ARTICLE_RECOMMENDATION_LABEL = "artikel rekomendasi"
    const val FA_ARTICLE_TAG_LABEL = "article tag"
    const val FA_BUY_ACTION = "tap beli"
    const val FA_OPINION_ARTICLE_LABEL = "artikel"
    const val FA_HISTORY_LABEL = "history"
    const val FA_BOOKMARK_LABEL = "bookmark"
    const val FA_INDEX_BOOKMARK_LABEL = "index bookmark"
    const val FA_NEXT_PAGE_LABEL = "next"
    const val FA_PREV_PAGE_LABEL = "previous"
    const val FA_BACKWARD_ACTION = "tap back 15s"
    /**
     * The `%s` slot follows "15s", so passing "back" gives "tap 15s back". FA_BACKWARD_ACTION and
     * FA_FORWARD_ACTION put the direction before "15s" instead.
     */
    const val FA_BACK_FORTH_ACTION = "tap 15s %s"
    const val FA_FORWARD_ACTION = "tap forward 15s"
    const val FA_TOPIC_LABEL = "topik"
    const val FA_AUDIO_PLAYER_LABEL = "audio player"
    const val FA_TAP_NEXT_AUDIO_ACTION = "tap next audio"
    const val FA_YOU_MAY_LISTEN_LABEL = "you may listen"
    const val FA_TAP_SHARE_LABEL = "share"
    const val FA_OTHER_EPISODE_LABEL = "episode lainnya"
    const val FA_TAP_OTHER_EPISODE_ACTION = "tap episode lainnya"
    const val FA_CANCEL_SEARCH_ACTION = "tap cancel search"
    const val FA_DELETE_SEARCH_ACTION = "tap delete search"
    const val FA_SEARCH_ACTION = "tap keyword"
    const val FA_TAP_SEARCH_ACTION = "tap search"
    const val FA_TAP_COMMENT_ACTION = "tap komentar"
    const val FA_TAP_SHARE_ACTION = "tap share"
    const val FA_TAP_FULLSCREEN_ACTION = "tap fullscreen"
    const val FA_INVEST_NOW_ACTION = "tap investasi sekarang"
    const val FA_START_INVEST_NOW_ACTION = "tap mulai investasi sekarang"
    const val FA_FAB_LABEL = "fab"
    const val FA_PAUSE_ACTION = "pause"
    const val FA_PLAY_ACTION = "play"
    const val FA_VIDEO_FINISH_ACTION = "video finish"
    const val FA_AUDIO_FINISH_ACTION = "audio finish"
    const val FA_UN_MUTE_ACTION = "unmute"
    const val FA_MUTE_ACTION = "mute"
    const val FA_NEXT_ARTICLE_LABEL = "artikel selanjutnya"
    const val FA_TAP_NEXT_ARTICLE_LABEL = "tap artikel selanjutnya"
    const val FA_READ_DESC_LABEL = "read description"
    const val FA_CLOSE_DESC_ACTION = "tap close description"
    const val FA_CLOSE_DESC_LABEL = "close description"
    const val FA_CLOSE_TAP_ACTION = "tap close"
    /**
     * `%d` accepts only integer types. `String.format(FA_DURATION_ACTION, 30)` gives "play 30",
     * while passing a String throws `IllegalFormatConversionException`.
     */
    const val FA_DURATION_ACTION = "play %d"
    const val FA_AUDIO_PROGRESS_SECOND_ACTION = "%d seconds"
    /**
     * With 25 this gives "25 played", with no percent sign.
     */
    const val FA_AUDIO_PROGRESS_PERCENT_ACTION = "%d played"
    const val FA_VIDEO_PROGRESS_SECOND_ACTION = "%d seconds"
    /**
     * The doubled `%%` becomes one literal percent sign, so 25 gives "25% played". Used without
     * `String.format`, the text keeps both percent signs.
     */
    const val FA_VIDEO_PROGRESS_PERCENT_ACTION = "%d%% played"
    const val FA_MAJOR_MARKET = "major market data"
    const val FA_MULTIPLE_PAGE_LABEL = "multiple page"
    const val FA_SEARCH_RESULT_LABEL = "index search result"
    const val FA_ANALISIS_LABEL = "cb analisis"
    const val FA_VIDEO_VERTICAL = "video vertikal"
    /**
     * `String.format(FA_TAP_EPISODE, "x")` gives "tap episode x".
     */
    const val FA_TAP_EPISODE = "tap episode %s"
    const val FA_LIVE_REPORT_HIGHLIGHT_LABEL = "highlight"
    const val FA_MANAGE_WATCHLIST = "manage watchlist"
    const val FA_NEXT_AUDIO_LABEL = "next audio"
    const val FA_TAG_LABEL = "tag %s"
    const val FA_CANCEL_SEARCH_LABEL = "keyword"
    const val FA_POPUP_NEWSLETTER = "popup newsletter"

    /**
     * Action
     */
    const val FA_CLICK = "klik"
    const val FA_TAP_DELETE_WATCHLIST = "tap delete watchlist"
    const val FA_TAP_ADD_WATCHLIST = "tap add watchlist"
    const val FA_DELETE_WATCHLIST = "delete watchlist"
    const val FA_RENAME_WATCHLIST = "rename watchlist"
    const val FA_CONFIRMATION_DELETE_WATCHLIST = "confirmation delete watchlist"
    const val FA_CONFIRMATION_DELETE_MARKET = "confirmation delete market"
    const val FA_SWIPE_DELETE_ACTION = "swipe delete"
    const val FA_TAP_DELETE_ACTION = "tap delete"
    const val FA_EDIT_ACTION = "tap edit"
    const val FA_LANDSCAPE_ACTION = "landscape"
    const val FA_PORTRAIT_ACTION = "portrait"
    const val FA_TAP_DOWNLOAD_ACTION = "tap download"
    const val FA_TOPIC_ARTICLE_LABEL = "artikel %s"
    const val FA_TOPIC_SECTION_LABEL = "section"
    const val FA_LANDING_PAGE_LABEL = "landing page"
    const val FA_PHOTO_LABEL = "photo"
    const val FA_DRAG_MARKET_DATA = "drag market data"
    const val FA_BOX_CALCULATOR = "box kalkulator"
    /**
     * FA_TAP_NAV_ACTION, FA_TOPIC_SECTION_ACTION, FA_SEARCH_ARTICLE_ACTION,
     * FA_TAP_PLAY_PAUSE_ACTION, FA_TOGGLE_FULLSCREEN, FA_TAP_OPINION_ACTION and FA_TAP_TAG_ACTION
     * hold this same template. `String.format` with "x" gives "tap x" for each of them.
     */
    const val FA_TAP_ACTION = "tap %s"
    /**
     * Arguments fill the slots in order: ("a", "b") gives "tap a b". One argument throws
     * `MissingFormatArgumentException`, and a third argument is ignored.
     */
    const val FA_TAP_DOUBLE_STRING = "tap %s %s"
    const val FA_TAP_BACKGROUND = "tap background"
    const val FA_TAP_CARD = "tap card"
    const val FA_SEE_ALL_ACTION = "tap lihat semua"
    const val FA_TAP_HAPUS = "tap hapus"
    const val FA_TAP_SIMPAN = "tap simpan"
    const val FA_TAP_BATAL = "tap batal"
    const val FA_TAP_TAMBAH = "tap tambah"
    const val FA_TAP_ADD_STOCK = "tap add stocks"
    const val FA_TAP_WATCHLIST = "tap watchlist"
    const val FA_OPINION_MAKER_LABEL = "opinion maker list"
    const val FA_NON_HEADLINE_LABEL = "nhl"
    const val FA_NON_HEADLINE_ACTION = "tap artikel %s"
    const val FA_HEADLINE_LABEL = "headline"
    const val FA_HEADLINE_ACTION = "tap headline %s"
    const val FA_WP_CHANNEL_ID = "2"
    const val FA_BACK_FORTH_LABEL = "15s back and forth"
    /**
     * Holds the same template as FA_TOPIC_ACTION. `%d` with 2 gives "tap topik 2".
     */
    const val FA_TOPIC_TAP_ACTION = "tap topik %d"
    const val FA_TAP_NAV_ACTION = "tap %s"
    const val FA_TOPIC_ACTION = "tap topik %d"
    /**
     * FA_ARTICLE_TAP_ACTION and FA_GRAPHIC_ACTION hold the same `%d` template.
     * FA_NON_HEADLINE_ACTION and FA_TAP_ARTIKEL use `%s` with the same prefix. An Int 3 gives "tap
     * artikel 3" under either, but a String argument works only with the `%s` ones.
     */
    const val FA_TOPIC_ARTICLE_ACTION = "tap artikel %d"
    const val FA_ARTICLE_TAP_ACTION = "tap artikel %d"
    const val FA_TOPIC_SECTION_ACTION = "tap %s"
    /**
     * Takes an integer: 1 gives "tap foto 1".
     */
    const val FA_PHOTO_TAP_ACTION = "tap foto %d"
    const val FA_BOOKMARK_TAP_ACTION = "tap bookmark"
    const val FA_UN_BOOKMARK_TAP_ACTION = "tap unbookmark"
    const val FA_DATE_TAP_ACTION = "tap tanggal %s"
    const val FA_MARKET_FLASH_LABEL = "market flash"
    const val FA_SEARCH_ARTICLE_ACTION = "tap %s"
    const val FA_TAP_NEXT_PAGE_ACTION = "tap next"
    const val FA_TAP_PREV_PAGE_ACTION = "tap prev"
    const val FA_MARKET_ACTION = "tap menu %s"
    const val FA_HIGHLIGHTED_BOX = "highlighted box"
    /**
     * Shares the prefix "tap highlight " with FA_TAP_LIVE_REPORT_HIGHLIGHT_ITEM_ACTION, which
     * takes an integer instead of any value.
     */
    const val FA_TAP_LIVE_REPORT_HIGHLIGHT_ACTION = "tap highlight %s"
    const val FA_TAP_LIVE_REPORT_HIGHLIGHT_ITEM_ACTION = "tap highlight %d"
    const val FA_TAP_PLAY_PAUSE_ACTION = "tap %s"
    const val FA_TOGGLE_FULLSCREEN = "tap %s"
    const val FA_CB_MARKET_DATA_LABEL = "home market data"
    const val FA_CB_MARKET_DATA_ACTION = "tap article %s"
    /**
     * Takes an integer: 2 gives "tap you may listen 2".
     */
    const val FA_TAP_YOU_MAY_LISTEN_ACTION = "tap you may listen %d"
    const val FA_RELATED_ARTICLE_LABEL = "artikel terkait"
    const val FA_RELATED_TOPIC_LABEL = "topik terkait"
    const val FA_TAP_SUBSCRIBE = "tap subscribe"
    const val FA_TAP_MORE_OPINION_ACTION = "tap lainnya"
    const val FA_TAP_OPINION_ACTION = "tap %s"
    const val FA_TAP_INFO = "tap info"
    const val FA_TAP_FINANCTIAL_TOOLS = "tap financial tools"
    const val FA_TAP_FOR_YOU = "tap for you"
    const val FA_TAP_LATEST = "tap latest"
    const val FA_TODAY_TAP_ACTION = "tap hari ini"
    const val FA_TAP_ON_THIS_DAY = "on this day"
    const val FA_TAP_ARTIKEL = "tap artikel %s"
    const val FA_TAP_STOCK = "tap stock %s"
    const val FA_TAP_PLUS_STOCK = "tap plus stocks"
    const val FA_TAP_POPULAR_TAGS = "tap popular tags"
    const val FA_POPULAR_TAGS = "popular tags"
    const val FA_TAP_TAG_ACTION = "tap %s"
    const val FA_TAP_PROGRAM = "tap program %s"
    const val FA_EDIT_WATCHLIST_LABEL = "edit watchlist"
    const val FA_TO_TOP_TAP_ACTION = "tap top button"
    const val FA_GRAPHIC_ACTION = "tap artikel %d"
    const val FA_BACK_MINIMIZE_ACTION = "tap back minimize"
    const val FA_SEARCH_MARKET_DATA = "search market data"
    const val FA_TAP_SIGN_IN = "tap sign-in"
    const val FA_TAP_CANCEL = "tap cancel"
    const val FA_TAP_CARD_ACTION = "tap artikel card"
    const val FA_TAP_YES = "tap yes"
    const val FA_TAP_NO = "tap no"
    const val FA_CHANNEL_ORIGIN = "wpkanal"
    /**
     * Built like the screen templates below, but placed under this heading: "x" gives "WP x".
     */
    const val FA_SCREEN_WP_CHANNEL_PAGE = "WP %s"
    const val FA_TAP_CHANNEL_BOX = "cb dinamis %s"

    /**
     * Screen
     */
    const val FA_SCREEN_WATCHLIST_LANDING_PAGE = "Watchlist/Landing Page"
    const val FA_SCREEN_WATCHLIST_EDIT_PAGE = "Watchlist/Edit Symbol"
    const val FA_SCREEN_WATCHLIST_ADD_PAGE = "Watchlist/Add Symbol"
    const val FA_SCREEN_WATCHLIST_MANAGE_PAGE = "Watchlist/Manage Watchlist"
    /**
     * "x" gives "Watchlist/Watchlist Index/x". A slash inside the argument adds another path
     * segment.
     */
    const val FA_SCREEN_WATCHLIST_INDEX_PAGE = "Watchlist/Watchlist Index/%s"
    const val FA_SCREEN_WP_HOME_PAGE = "Home/Latest"
    const val FA_SCREEN_WP_POPULAR = "Home/Popular"
    const val FA_SCREEN_WP_RECOMMENDATION_PAGE = "Home/For You"
    const val FA_SCREEN_EXPLORE_PAGE = "Explore"
    const val FA_SCREEN_BOOKMARK_PAGE = "Profile/Bookmark"
    const val FA_SCREEN_COLUMNIST_INDEX_PAGE = "Kolumnis/Kolumnis Index"
    const val FA_SCREEN_COLUMNIST_DETAIL_PAGE = "Kolumnis/Kolumnis Index/%s"
    /**
     * `String.format(FA_SCREEN_MARKET_DATA_PAGE, "x")` gives "Market Data/x".
     */
    const val FA_SCREEN_MARKET_DATA_PAGE = "Market Data/%s"
    const val FA_SCREEN_SEARCH_PAGE = "Search"
    const val FA_SCREEN_WATCH_PAGE = "Watch"
    const val FA_SCREEN_PROFILE_PAGE = "Profile"
    const val FA_SCREEN_CNBC_TV_PAGE = "CNBC TV/Live Stream"
    const val FA_SCREEN_MY_INVESTMENT_PAGE = "My Investment/Investasiku"
    const val FA_SCREEN_CUAP_CUAN_PROGRAM_PAGE = "CCC/Index %s"
    const val FA_SCREEN_MY_INVESTMENT_LANDING_PAGE = "My Investment/Landing Page"
    const val FA_SCREEN_TOPIC_PAGE = "Topik/%s"
    /**
     * Needs two arguments in order: ("A", "B") gives "Market Data/A/B".
     */
    const val FA_SCREEN_MARKET_DETAIL_PAGE = "Market Data/%s/%s"
    const val FA_SCREEN_MARKET_FLASH_PAGE = "Market Flash/Index"
    /**
     * The argument goes in the middle segment: "x" gives "Market Flash/x/Push Notification".
     */
    const val FA_SCREEN_MARKET_FLASH_NOTIFICATION_PAGE = "Market Flash/%s/Push Notification"
    const val FA_SCREEN_MARKET_FLASH_DATE_PAGE = "Market Flash/%s/Index"

}
