/*
 * Holds the fixed strings that name analytics screens, categories, actions and labels, grouped by
 * the feature they belong to. The object has no state and no methods. Each value is either a
 * literal name or a pattern with %s and %d placeholders that a caller fills in. Because every
 * member is a const val, the compiler copies each value into the code that uses it, so changing a
 * string changes what every caller sends.
 */
package com.dalvolia.indonesia.utilities

/**
 * A Kotlin object is a single instance with no constructor arguments. Every field is a
 * compile-time constant, so reading one never needs the instance to be initialised first.
 */
object UtilAnalytic {
    //Screen
    const val CNBC_ANALYTIC_SCREEN_LANDING_PAGE = "Landing page"
    /**
     * Some screen names are plain literals and need no formatting. Others, like the one two lines
     * below, must be filled in with as many arguments as they have placeholders.
     */
    const val CNBC_ANALYTIC_SCREEN_HOME = "wp_home/Home"
    const val CNBC_ANALYTIC_SCREEN_PROFILE = "Account"
    const val CNBC_ANALYTIC_SCREEN_DASHBOARD = "Dashboard"
    const val CNBC_ANALYTIC_SCREEN_EDIT = "Edit"
    /**
     * The two %s slots are filled in order, so format(CNBC_ANALYTIC_SCREEN_CANAL, "A", "B") gives
     * "A/B". Too few arguments makes String.format throw MissingFormatArgumentException, while
     * extra arguments are ignored.
     */
    const val CNBC_ANALYTIC_SCREEN_CANAL = "%s/%s"
    const val CNBC_ANALYTIC_SCREEN_CANAL_MAIN = "%s"
    /**
     * The detail patterns below all start with the same four %s segments and differ only in the
     * suffix that follows them.
     */
    const val CNBC_ANALYTIC_SCREEN_DETAIL_FEED = "%s/%s/%s/%s"
    /**
     * The last slot is %d, so it needs an integer argument. Four strings and 3 give
     * "s1/s2/s3/s4/Gallery/3", while passing a String for that slot makes String.format throw
     * IllegalFormatConversionException.
     */
    const val CNBC_ANAYLTIC_SCREEN_DETAIL_GALLERY = "%s/%s/%s/%s/Gallery/%d"
    const val CNBC_ANALYTIC_SCREEN_DETAIL_AUDIO = "%s/%s/%s/%s/Audio"
    /**
     * This pattern has five %s slots: four before the fixed "Live Report" segment and one after
     * it.
     */
    const val CNBC_ANALYTIC_SCREEN_DETAIL_REPORT = "%s/%s/%s/%s/Live Report/%s"
    const val CNBC_ANALYTIC_SCREEN_DETAIL_VIDEO = "%s/%s/%s/%s/Video"
    /**
     * This pattern has only three leading slots, one fewer than the other detail patterns, so
     * callers must pass three arguments.
     */
    const val CNBC_ANALYTIC_SCREEN_DETAIL_COMPANY = "%s/%s/%s/Company Update"
    /**
     * The fifth slot is %d, like the gallery pattern, but there is no fixed segment before the
     * number.
     */
    const val CNBC_ANALYTIC_SCREEN_DETAIL_MULTI = "%s/%s/%s/%s/%d"

    /**
     * The result is prefixed with "wp_home/", which is the same prefix used by
     * CNBC_ANALYTIC_SCREEN_HOME.
     */
    const val CNBC_ANALYTIC_CATEGORY_COLLECTIION_CONTENT = "wp_home/%s"
    /**
     * The four-part and three-part content labels differ only in how many %s segments are joined
     * by "/".
     */
    const val CNBC_ANALYTIC_LABLE_CONTENT = "%s/%s/%s/%s"
    const val CNBC_ANALYTIC_LABLE_CONTENT_OTHER = "%s/%s/%s"
    const val CNBC_ANALYTIC_CATEGORY_COLLECTION_COLUMNIST = "Halaman List Kolumnis"
    /**
     * This has the same value as the category constant above it, so the string alone cannot tell
     * which of the two was sent.
     */
    const val CNBC_ANALYTIC_SCREEN_COLLECTION_COLUMNIST = "Halaman List Kolumnis"

    const val CNBC_ANALYTIC_CATEGORY_DETAIL_CONTENT = "Detail Artikel"

    const val CNBC_ANALYTIC_CATEGORY_DETAIL_COLUMNIST = "Profil Kolumnis"
    /**
     * One %s follows a fixed prefix, for example "Detail Kolumnis/x".
     */
    const val CNBC_ANALYTIC_SCREEN_DETAIL_COLUMNIST = "Detail Kolumnis/%s"
    const val CNBC_ANALYTIC_LABLE_COLUMNIST_OTHER = "Kolumnis Lainnya"
    const val CNBC_ANALYTIC_LABLE_COLUMNIST_NAME = "Profil Kolumnis/%s"

    const val CNBC_ANALYTIC_CATEGORY_OPINION = "News List Opini"

    const val CNBC_ANALYTIC_SCREEN_BOOKMARK = "Account/Bookmark"


    const val CNBC_ANALYTIC_CATEGORY_PUSH_NOTIFICATION = "Push Notification"

    const val CNBC_ANALYTIC_CATEGORY_TOPIC_ARTICLES = "List Artikel Topik"
    /**
     * The topic screen takes one value after "Topik/". The filter variant below takes two free
     * segments with no fixed prefix.
     */
    const val CNBC_ANALYTIC_SCREEN_TOPIC_LIST = "Topik/%s"
    const val CNBC_ANALYTIC_SCREEN_TOPIC_LIST_FILTER = "%s/%s"

    const val CNBC_ANALYTIC_CATEGORY_BREAKING_NEWS = "Breaking News"

    const val CNBC_ANALYTIC_CATEGORY_NATIVE_AUDIO = "Native Audio Player"

    const val CNBC_ANALYTIC_SCREEN_MARKETFLASH = "Market Flash/Index"
    /**
     * The single %s sits between two fixed segments, so a value of "X" gives "Market Flash/X/Push
     * Notification".
     */
    const val CNBC_ANALYTIC_SCREEN_MARKETFLASH_NOTIF = "Market Flash/%s/Push Notification"
    const val CNBC_ANALYTIC_CATEGORY_MARKETFLASH = "Market Flash"

    const val CNBC_ANALYTIC_SCREEN_MARKETDATA = "Market Data/%s"
    const val CNBC_ANALYTIC_CATEGORY_MARKET_DATA = "Related market data"
    /**
     * This extends CNBC_ANALYTIC_SCREEN_MARKETDATA by one more %s segment.
     */
    const val CNBC_ANALYTIC_SCREEN_MARKETDATA_QUOTE = "Market Data/%s/%s"

    const val CNBC_ANALYTIC_CATEGORY_CHANNEL_OPEN = "Open_Kanal"

    /**
     * %d requires an integer, so 5 gives "Position:5". There is no space after the colon.
     */
    const val CNBC_ANAYLTIC_LABLE_POSITION = "Position:%d"

    //Live
    const val CNBC_ANALYTIC_CATEGORY_LIVE_STREAM = "Live Streaming"
    const val CNBC_ANALYTIC_CATEGORY_CNBC_TV = "CNBC TV"
    const val CNBC_ANALYTIC_SCREEN_CNBCTV_PORTRAIT = "CNBC TV/Potrait Screen"
    const val CNBC_ANALYTIC_SCREEN_CNBCTV_LANDSCAPE = "CNBC TV/ Landscape Screen"

    const val CNBC_ANALYTIC_CATEGORY_LIVE_REPORT = "Live Report"

    /**
     * The argument goes before the fixed suffix, the reverse of the prefix style used elsewhere.
     */
    const val CNBC_ANALYTIC_LABLE_LIVE_URL = "%s/Live Report"


    const val CNBC_ANALYTIC_SCREEN_SEARCH = "Hasil_Pencarian"

    //Action
    const val CNBC_ANALYTIC_ACTION_OPEN_CONTENT = "Open artikel"


    //lainnya
    const val CNBC_ANALYTIC_ACTION_SELECT_TAB = "Click Top Menu"


    const val CNBC_ANALYTIC_ACTION_OPEN_INDEX = "Open Click/Lihat Lainnya"
    const val CNBC_ANALYTIC_SCREEN_COLLECTION_INDEX = "%s"
    const val CNBC_ANALYTIC_LABLE_INDEX = "Index"
    /**
     * This is a bare %d, so formatting an index such as 2 yields just "2".
     */
    const val CNBC_ANALYTIC_LABLE_SELECTED = "%d"

    const val CNBC_ANALYTIC_ACTION_PAGE = "Page"
    const val CNBC_ANALYTIC_ACTION_HALAMAN_BERIKUT = "Halaman Berikutnya"
    /**
     * The trailing space is part of the value, so any comparison against this string has to
     * include it.
     */
    const val CNBC_ANALYTIC_ACTION_PULL_REFRESH = "Pull To Refresh "
    const val CNBC_ANALYTIC_ACTION_OPEN = "Open Click"
    const val CNBC_ANALYTIC_ACTION_OPEN_MENU = "Open Side Menu"
    const val CNBC_ANALYTIC_ACTION_LOGO = "Logo"
    const val CNBC_ANALYTIC_ACTION_OPEN_CONTACT = "Open Click/Contact Us"
    const val CNBC_ANALYTIC_ACTION_OPEN_BOOKMARK = "Open Click/Bookmark"
    const val CNBC_ANALYTIC_ACTION_OPEN_ABOUT = "Open Click/About Us"
    const val CNBC_ANALYTIC_ACTION_OPEN_DISCLAIMER = "Open Click/Disclaimer"


    /**
     * The argument is appended after "Open Click/", which matches the fixed prefix of the
     * side-menu actions above.
     */
    const val CNBC_ANALYTIC_ACTION_OPEN_COLLECTION = "Open Click/%s"
    const val CNBC_ANALYTIC_ACTION_SHARE_CONTENT = "URL Article"


    /**
     * The bookmark label joins three %s segments with "/".
     */
    const val CNBC_ANALYTIC_LABLE_BOOKMARK = "%s/%s/%s"
    const val CNBC_ANALYTIC_ACTION_REMOVE_BOOKMARK = "Halaman Bookmark/Remove"
    const val CNBC_ANALYTIC_ACTION_REMOVE_BOOKMARK_ALL = "Halaman Bookmark/Remove Multiple"
    const val CNBC_ANALYTIC_ACTION_DETAIL_BOOKMARK = "Detail Artikel/Add Bookmark"
    const val CNBC_ANALYTIC_ACTION_DETAIL_UNBOOKMARK = "Detail Artikel/Remove Bookmark"
    const val CNBC_ANALYTIC_ACTION_COLLECTION_BOOKMARK = "News Feed/Add Bookmark"
    const val CNBC_ANALYTIC_ACTION_COLLECTION_UNBOOKMARK = "News Feed/Remove Bookmark"


    const val CNBC_ANALYTIC_ACTION_SLIDE_PAGE = "Slide Page"
    const val CNBC_ANALYTIC_ACTION_SLIDE_NEXT = "Slide Page/Next Article"
    const val CNBC_ANALYTIC_ACTION_SLIDE_PREV = "Slide Page/Prev Article"

    /**
     * The channel label takes two segments. The single variant below is a bare %s that passes its
     * argument through unchanged.
     */
    const val CNBC_ANALYTIC_LABLE_CHANNEL = "%s/%s"
    const val CNBC_ANALYTIC_LABLE_CHANNEL_SINGLE = "%s"


    const val CNBC_ANALYTIC_ACTION_ZOOM_IMAGE = "Zoom Image"


    const val CNBC_ANALYTIC_ACTION_OPEN_TAG = "Open Tag"


    const val CNBC_ANALYTIC_ACTION_TAP_ITEM = "Tap Item"
    const val CNBC_ANALYTIC_ACTION_ADD_ITEM = "Add item"

    //video
    const val CNBC_ANALYTIC_CATEGORY_VIDEO = "Detail Video"
    const val CNBC_ANALYTIC_CATEGORY_DETAIL_VIDEO = "Detail Video"
    /**
     * A bare %s pattern leaves the argument unchanged once formatted.
     */
    const val CNBC_ANALYTIC_LABLE_STREAMING = "%s"

    const val CNBC_ANALYTIC_ACTION_PLAY = "Play"
    const val CNBC_ANALYTIC_ACTION_PAUSE = "Pause"
    const val CNBC_ANALYTIC_ACTION_RESUME = "Resume"

    const val CNBC_ANALYTIC_ACTION_TOTAL_PLAYTIME = "Total Playtime"
    const val CNBC_ANALYTIC_ACTION_MAXIMIZE_SCREEN = "Maximize screen"
    const val CNBC_ANALYTIC_ACITON_MINIMIZE_SCREEN = "Minimize screen"

    const val CNBC_ANALYTIC_ACTION_3_SECONDS = "3 seconds"
    /**
     * These percentage strings contain a literal '%' and no arguments, so they are meant to be
     * used as they are. Used as a format pattern, "% p" would be read as a conversion and throw
     * UnknownFormatConversionException.
     */
    const val CNBC_ANALYTIC_ACTION_25_PLAYED = "25% played"
    const val CNBC_ANALYTIC_ACTION_50_PLAYED = "50% played"
    const val CNBC_ANALYTIC_ACTION_75_PLAYED = "75% played"
    const val CNBC_ANALYTIC_ACTION_VIDEO_FINISH = "Video finish"


    /**
     * %d takes an integer, so 50 gives "50 played". The fixed 25/50/75 values above are separate
     * literals and are not built from this pattern.
     */
    const val CNBC_ANALYTIC_ACTION_PLAYED = "%d played"


    /**
     * This uses the same integer placeholder, for example 10 gives "10 seconds".
     */
    const val CNBC_ANALYTIC_ACTION_SECONDS = "%d seconds"


    const val CNBC_ANALYTIC_ACTION_HYPERLINK = "Hyperlink"

    const val CNBC_ANALYTIC_ACTION_KEY_EVENT = "Key Event"
    const val CNBC_ANALYTIC_ACTION_CHANNEL_BOX = "Channel Box"

    /**
     * This pair gives the two fixed states "On" and "Off".
     */
    const val CNBC_ANALYTIC_POSITIVE = "On"
    const val CNBC_ANALYTIC_NEGATIVE = "Off"

    //push notification
    const val CNBC_ANALYTIC_CATEGORY_NOTIFICATION = "Push Notification"
    const val CNBC_ANALYTIC_ACTION_PUSH = "Push Notification"
    const val CNBC_ANALYTIC_LABEL_PUSH_NOTIFICATION_POPUP = "Popup"
    const val CNBC_ANALYTIC_ACTION_PUSH_NOTIFICATION_NOTIFY = "Click Beritahu Saya"
    const val CNBC_ANALYTIC_ACTION_PUSH_NOTIFICATION_CLOSE = "Click Close"
    const val CNBC_ANALYTIC_ACTION_PUSH_NOTIFICATION_SHOW = "Show Popup"

    //profile
    const val CNBC_ANALYTIC_CATEGORY_PROFILE = "Account"
    const val CNBC_ANALYTIC_ACTION_OPEN_PROFILE = "Click Sosial Media"
    const val CNBC_ANALYTIC_LABLE_TWITTER = "Twitter"
    const val CNBC_ANALYTIC_LABLE_MAIL = "Email"
    const val CNBC_ANALYTIC_LABLE_FACEBOOK = "Facebook"
    const val CNBC_ANALYTIC_LABLE_GOOGLE = "Google Plus"

    const val CNBC_ANALYTIC_SCREEN_OAUTH_LOGIN = "Account/Halaman Login & Register"
    const val CNBC_ANALYTIC_ACTION_DROPDOWN = "Dropdown"
    const val CNBC_ANALYTIC_ACTION_BUTTON_LOGIN = "Button login"
    const val CNBC_ANALYTIC_ACTION_LOGIN_SEKARANG = "Login sekarang"


    const val CNBC_ANALYTIC_ACTION_FILTER = "Filter"
    const val CNBC_ANALYTIC_ACTION_MANAGE_WATCHLIST = "Manage Watchlist"
    const val CNBC_ANALYTIC_ACTION_EDIT_WATCHLIST = "Edit This Watchlist"
    const val CNBC_ANALYTIC_ACTION_LIST_SYMBOL = "List symbol"

    /**
     * One %s follows "Watchlist/", and the quote-detail pattern below adds a second segment after
     * it.
     */
    const val CNBC_ANALYTIC_SCREEN_WATCHLIST_NAME = "Watchlist/%s"

    const val CNBC_ANALYTIC_SCREEN_WATCHLIST_LANDING_PAGE = "Watchlist/Landing Page"
    const val CNBC_ANALYTIC_SCREEN_WATCHLIST_MANAGE = "Watchlist/Manage Watchlist"

    const val CNBC_ANALYTIC_ACTION_CREATE_NEW_WATCHLIST = "Create Watchlist"
    const val CNBC_ANALYTIC_ACTION_SAVE_WATCHLIST = "Save"
    const val CNBC_ANALYTIC_ACTION_CANCEL_WATCHLIST = "Cancel"

    const val CNBC_ANALYTIC_SCREEN_WATCHLIST_EDIT_QUOTE = "Watchlist/Edit This Watchlist"
    const val CNBC_ANALYTIC_SCREEN_WATCHLIST_ADD_QUOTE = "Watchlist/Add Stocks"
    /**
     * The two %s segments are filled in order after the "Watchlist/" prefix.
     */
    const val CNBC_ANALYTIC_SCREEN_WATCHLIST_QUOTE_DETAIL = "Watchlist/%s/%s"

    const val CNBC_ANALYTIC_CATEGORY_WATCHLIST_MARKET = "Watchlist detail quote"
    const val CNBC_ANALYTIC_ACTION_ADD_STOCKS = "Add stocks"
    const val CNBC_ANALYTIC_ACTION_EDIT = "Edit"
    const val CNBC_ANALYTIC_ACTION_ADD_WATCHLIST = "Add"
    const val CNBC_ANALYTIC_ACTION_THREE_DOTS = "Three dots"
    const val CNBC_ANALYTIC_ACTION_BATAL = "Batal"
    const val CNBC_ANALYTIC_ACTION_HAPUS = "Hapus"


    const val CNBC_CHARTBEAT_SCREEN_PROFILE = "Profile"
    const val CNBC_CHARTBEAT_SCREEN_PROFILE_BOOKMARK = "Profile/Bookmark"
    const val CNBC_CHARTBEAT_SCREEN_MARKETDATA = "Market Data"

    const val CNBC2_CHARTBEAT_SCREEN_EXPLORE = "Explore"
    const val CNBC2_CHARTBEAT_SCREEN_WATCH = "Watch"
    const val CNBC2_CHARTBEAT_SCREEN_LATEST = "WP Home/Latest"
    const val CNBC2_CHARTBEAT_SCREEN_FOR_YOU = "WP Home/For You"
    const val CNBC2_CHARTBEAT_SCREEN_CUAP_CUAN = "Cuap Cuap Cuan/Program"
    /**
     * The %s sits between the fixed "Cuap Cuap Cuan" and "Index" segments.
     */
    const val CNBC2_CHARTBEAT_SCREEN_CUAP_CUAN_INDEX = "Cuap Cuap Cuan/%s/Index"

    const val CNBC_ANALYTIC_ACTION_CLICK_MY_INVESTMENT = "Click My Investment"
    const val CNBC_ANALYTIC_ACTION_CLICK_RECOMMENDATION = "Click Rekomendasi"
    const val CNBC_ANALYTIC_ACTION_CLICK_INVEST = "Click Investasi Sekarang"
    const val CNBC_ANALYTIC_ACTION_CLICK_BUY = "Click Beli"
    const val CNBC_ANALYTIC_ACTION_CLICK_PLAY = "Click Play"
    const val CNBC_ANALYTIC_ACTION_START_INVEST = "Click Mulai Investasi Sekarang"

    const val CNBC_ANALYTIC_CATEGORY_INVESTMENT = "Investasiku"

    const val CNBC_ANALYTIC_CATEGORY_RECOMMENDATION = "Rekomendasi"
    const val CNBC_ANALYTIC_SCREEN_INVESTMENT = "My Investment/Landing Page"
    const val CNBC_ANALYTIC_SCREEN_INVESTASIKU = "My Investment/Investasiku"
    const val CNBC_ANALYTIC_LABEL_INVESTMENT_LANDING_PAGE = "Landing Page Investasiku"
    /**
     * The argument follows "WP " with a space and no slash, so "X" gives "WP X".
     */
    const val CNBC_ANALYTIC_LABEL_INVEST_CLICK = "WP %s"

    const val CNBC_ANALYTIC_SCREEN_KOMENTAR = "Detail Artikel/Komentar"

    /**
     * A bare %s pattern formats to its argument unchanged.
     */
    const val CNBC_ANALYTIC_LABLE_CONTENT_URL = "%s"
    const val CNBC_ANALYTIC_CATEGORY_WATCHLIST = "Watchlist"
    const val CNBC_ANALYTIC_CATEGORY_BOOKMARK = "Bookmark"

    const val CNBC_ANALYTIC_LABEL_SIDEBAR = "Sidebar"
    const val CNBC_ANALYTIC_LABEL_NAVBAR = "Navbar"
    const val CNBC_ANALYTIC_LABEL_WP = "WP"

    const val CNBC_ANALYTIC_ACTION_HARI_INI = "Hari Ini"
    const val CNBC_ANALYTIC_ACTION_PILIH_TANGGAL = "Pilih Tanggal"

    /**
     * The two %s slots are joined by "/" with no fixed text.
     */
    const val CNBC_ANALYTIC_ACTION_OPEN_FOCUS = "%s/%s"
    const val CNBC_ANALYTIC_ACTION_LIHAT_SEMUA = "Lihat Semua"

    const val CNBC_ANALYTIC_ACTION_SEARCH_RESULT = "Hasil Pencarian"
    const val CNBC_ANALYTIC_CATEGORY_SEARCH = "Pencarian"

    const val CNBC_ANALYTIC_ACTION_LIHAT_PASAR_LAIN = "Lihat data pasar lainnya"

    const val CNBC_ANALYTIC_CATEGORY_SHARE = "Share"

    const val CNBC_ANALYTIC_ACTION_OPEN_COLUMNIST = "Open Kolumnis"

    const val CNBC_ANALYTIC_ACTION_SIMPAN = "Simpan"
    const val CNBC_ANALYTIC_ACTION_TAMBAH = "Tambah"
    const val CNBC_ANALYTIC_ACTION_ARTIKEL_TERKAIT = "Artikel terkait"
    const val CNBC_ANALYTIC_ACTION_KOMENTAR = "Komentar"
}
