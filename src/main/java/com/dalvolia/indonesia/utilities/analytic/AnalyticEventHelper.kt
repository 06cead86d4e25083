/*
 * Turns user actions on articles, audio, video, watchlists, bookmarks and home boxes into
 * analytics calls. Each public method builds category, action and label strings from fixed text
 * and fields of the passed Article or other arguments. It then forwards them to one or more sinks:
 * FirebaseAnalyticHelper (trackEvent and its watchlist, bookmark and vertical-video variants),
 * UtilAnalyticSender (setAction, setScreen) and DataRangersHelper.sendByteDanceTracker. The
 * methods keep no state of their own beyond the two helpers given at construction, so they can be
 * called in any order. Callers share one instance through the companion's getInstance.
 */
package com.dalvolia.indonesia.utilities.analytic

import android.annotation.SuppressLint
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ModelChannel
import com.dalvolia.indonesia.model.ModelEvent
import com.dalvolia.indonesia.utilities.DataRangersHelper
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import com.dalvolia.indonesia.utilities.extensions.model.getArticleContentType
import com.dalvolia.indonesia.utilities.extensions.model.getArticleType
import com.dalvolia.indonesia.utilities.extensions.model.getChannelName
import com.dalvolia.indonesia.utilities.extensions.model.getScreenName
import com.dalvolia.indonesia.utilities.extensions.model.getSubChannelName

/**
 * Suppresses the lint warning about String.format without an explicit Locale; every format below
 * uses the device default locale, which decides how %d renders digits.
 */
@SuppressLint("DefaultLocale")
class AnalyticEventHelper(firebaseAnalyticHelper: FirebaseAnalyticHelper, utilAnalyticTracker: UtilAnalyticSender) {

    /**
     * Both sinks arrive through the constructor and are never reassigned, so every method of one
     * instance writes to the same pair of helpers.
     */
    private val firebaseAnalyticHelper: FirebaseAnalyticHelper = firebaseAnalyticHelper
    /**
     * Stores the constructor argument named utilAnalyticTracker; all setAction and setScreen calls
     * go through it.
     */
    private val utilAnalyticSender: UtilAnalyticSender = utilAnalyticTracker

    /**
     * Reports a buy tap for a stock code: first a setAction with the code as its third argument,
     * then a watchlist event whose third argument is built below.
     */
    fun sendBuyStockClickEvent(code: String) {
        utilAnalyticSender.setAction(
            "Investasiku",
            "Click Beli",
            code
        )

        val ef = "detail %s"
        // Resolves to "detail stocks"; sendClickAddToWatchListMarketDetailEvent uses the same
        // pattern with the market type in place of "stocks".
        val es = String.format(ef, "stocks")

        // trackEventWatchlist takes ten positional arguments; here the code fills the eighth slot
        // and every other optional slot is null.
        firebaseAnalyticHelper.trackEventWatchlist(
            "news",
            "tap beli",
            es, "market data",
            null, null,
            null, code,
            null, null
        )
    }

    /**
     * Firebase only; gaEventAction comes from the caller and the title, which may be null, goes in
     * the last slot.
     */
    fun sendClickProgramCuapCuapCuan(gaEventAction: String, title: String?) {
        firebaseAnalyticHelper.trackEvent(
            "program ccc",
            gaEventAction,
            "cuap cuap cuan",
            "wpkanal",
            null,
            title
        )
    }

    /**
     * code may be null and passes straight to setAction; the Firebase event carries no stock data,
     * only the fixed watchlist and home values.
     */
    fun sendClickWatchlistStockEvent(code: String?) {
        utilAnalyticSender.setAction("Related market data", "Tap Item", code)
        firebaseAnalyticHelper.trackEvent("watchlist", "tap card", "home", "wp", "2", null)
    }

    /**
     * The action is always "tap search"; the caller's eventCategory fills the third argument,
     * while the first is fixed to "top bar".
     */
    fun sendSearchArticle(eventCategory: String) {
        val ef = "tap %s"
        val es = String.format(ef, "search")

        val category = "top bar"
        firebaseAnalyticHelper.trackEvent(
            category,
            es,
            eventCategory,
            "wp",
            "2",
            null
        )
    }

    /**
     * Sends one progress point to two sinks: Firebase with article type and channel id, and
     * setAction with a slash-joined path of channel, subchannel, news id and title.
     */
    fun trackVideoProgressInSecond(second: Int, content: Article) {
        val ef = "%d seconds"
        // For second = 30 this gives "30 seconds"; the setAction action built below from the same
        // pattern is identical.
        val es = String.format(ef, second)

        val category = "video"
        val label = "detail artikel"
        val articleType = content.getArticleType()
        // The safe call keeps a missing idKanal as null instead of the text "null".
        val channelId = content.idKanal?.toString()

        firebaseAnalyticHelper.trackEvent(
            category,
            es,
            label,
            articleType,
            channelId,
            null
        )

        val action = String.format(ef, second)
        val ef2 = "%s/%s/%s/%s"
        // %s prints a null field as "null", so channel A, no subchannel, news id 5 and title T
        // give "A/null/5/T".
        val label2 = String.format(
            ef2,
            content.namaKanal, content.namasubkanal,
            content.newsId, content.title
        )

        utilAnalyticSender.setAction(
            "Detail Video",
            action,
            label2
        )
    }

    /**
     * Unlike the per-second method, the two sinks get different actions: for percentage = 50
     * Firebase gets "50% played" (%% yields a literal percent sign) and setAction gets "50
     * played".
     */
    fun trackVideoProgress(percentage: Int, content: Article) {
        val ef = "%d%% played"
        val efLabel = "%s/%s/%s/%s"
        val es = String.format(ef, percentage)
        val category = "video"
        val label = "detail artikel"
        val articleType = content.getArticleType()
        val channelId = content.idKanal?.toString()

        firebaseAnalyticHelper.trackEvent(category, es, label, articleType, channelId, null)

        // Event Video Tracking
        val action = String.format("%d played", percentage)
        val label2 = String.format(efLabel, content.namaKanal, content.namasubkanal, content.newsId, content.title)
        utilAnalyticSender.setAction("Detail Video", action, label2)
    }

    /**
     * Audio counterpart of trackVideoProgressInSecond, sent to Firebase only; second = 10 gives
     * "10 seconds" under "audio player".
     */
    fun trackAudioProgressInSecond(second: Int, content: Article) {
        val category = "audio player"
        val action = "%d seconds"
        val efAction = String.format(action, second)

        val labelId = "detail artikel"
        val articleType = content.getArticleType()
        val channelId = content.idKanal?.toString()
        firebaseAnalyticHelper.trackEvent(
            category, efAction, labelId, articleType, channelId, null
        )
    }

    /**
     * Firebase gets the fixed "tap komentar" action with article context; setAction then gets the
     * article title as its third argument.
     */
    fun sendCommentEvent(content: Article) {
        val category   = "komentar"
        val labelEvent = "tap komentar"

        val label = "detail artikel"
        val articleType = content.getArticleType()
        val channelId = content.idKanal?.toString()

        firebaseAnalyticHelper.trackEvent(category, labelEvent, label, articleType, channelId, null)

        // toString() on the nullable title turns a missing title into the text "null" rather than
        // null.
        val action = content.title.toString()
        val label2 = "Detail Artikel"
        val label3 = "Komentar"

        utilAnalyticSender.setAction(label2, label3, action)

    }

    /**
     * keyword is used twice: inside the Firebase action ("tap " + keyword) and as its last
     * argument. position goes to ByteDance unchanged, without the minus-one shift used by the box
     * events below.
     */
    fun sendTagClickEvent(content: Article, keyword: String, position: Int) {
        val efAction = "tap %s"
        val action = String.format(efAction, keyword)

        val label = "detail artikel"
        val articleType = content.getArticleType()
        val channelId = content.idKanal?.toString()

        firebaseAnalyticHelper.trackEvent(
            "article tag",
            action,
            label,
            articleType,
            channelId,
            keyword
        )

        // The backslashes keep each $ literal so Kotlin does not read the event name as a string
        // template; the {{ }} placeholders travel as plain text.
        DataRangersHelper.sendByteDanceTracker(
            DataRangersHelper.ByteDanceTrackerEvent(
                "click",
                "apps\$##\${{ nama kanal }}\$##\$newstag\$##\${{ nomor urut }}",
                position,
                content.namaKanal,
                null,
                null,
                null,
                null,
                content.url
            )
        )
    }

    /**
     * position 2 yields "tap you may listen 2"; the article title fills the last argument.
     */
    fun sendYouMayListenClickEvent(content: Article, position: Int) {
        val efAction = "tap you may listen %d"
        val action = String.format(efAction, position)

        val label = "detail artikel"
        val articleType = content.getArticleType()
        val channelId = content.idKanal?.toString()
        firebaseAnalyticHelper.trackEvent(
            "you may listen", action,
            label, articleType, channelId, content.title
        )
    }

    /**
     * Shares its category with sendAudioFastForward; only the direction word differs, giving "tap
     * 15s back" here.
     */
    fun sendAudioRewind(content: Article) {
        val efAction = "tap 15s %s"
        val action = String.format(efAction, "back")

        val label = "detail artikel"
        val articleType = content.getArticleType()
        // Without a safe call, a null idKanal reaches Firebase as the text "null";
        // sendAudioFastForward does the same.
        val channelId = content.idKanal.toString()
        firebaseAnalyticHelper.trackEvent(
            "15s back and forth", action, label, articleType,
            channelId, null
        )
    }

    /**
     * Gives "tap 15s forth" under the same category as sendAudioRewind.
     */
    fun sendAudioFastForward(content: Article) {
        val ef = "tap 15s %s"
        val action = String.format(ef, "forth")

        val label = "detail artikel"
        val articleType = content.getArticleType()
        val channelId = content.idKanal.toString()

        firebaseAnalyticHelper.trackEvent(
            "15s back and forth", action,
            label, articleType, channelId, null
        )
    }

    /**
     * Home-screen event: the third to fifth arguments are fixed ("home", "wp", "2") in place of
     * article type and channel id. position is formatted with %s, so 4 gives "tap artikel 4".
     */
    fun sendAnalisisClickEvent(content: Article, position: Int) {
        val ef = "tap artikel %s"
        val action = String.format(ef, position)

        val category = "cb analisis"
        val label = "home"
        val labelDB = "wp"
        val slug = "2"
        firebaseAnalyticHelper.trackEvent(
            category, action, label, labelDB, slug,
            content.title
        )
    }

    /**
     * Same fixed home context as sendAnalisisClickEvent, with a constant action and no title.
     */
    fun sendAnalisisShowMore() {
        val category = "cb analisis"
        val label = "home"
        val labelDB = "wp"
        val slug = "2"
        firebaseAnalyticHelper.trackEvent(
            category,
            "tap lihat semua",
            label,
            labelDB,
            slug,
            null
        )
    }

    /**
     * destination is forwarded as the last argument exactly as the caller supplies it.
     */
    fun sendNexArticleClickEvent(content: Article, destination: String) {
        val category = "artikel selanjutnya"
        val label = "tap artikel selanjutnya"

        val labelDB = "detail artikel"
        val articleType = content.getArticleType()
        val channelId = content.idKanal?.toString()

        firebaseAnalyticHelper.trackEvent(
            category, label, labelDB, articleType, channelId,
            destination
        )
    }

    /**
     * Writes to all three sinks in turn: setAction with fixed texts, Firebase with article
     * context, then a ByteDance click with position 0 and the article's news id and url.
     */
    fun sendRecommendationSeeAllEvent(content: Article) {
        utilAnalyticSender.setAction(
            "Rekomendasi",
            "Lihat Semua",
            "Detail Artikel"
        )

        val category = "rekomendasi"
        val label    = "tap lihat semua"
        val labelDB  = "detail artikel"
        val articleType = content.getArticleType()
        val channelId   = content.idKanal?.toString()

        firebaseAnalyticHelper.trackEvent(
            category, label, labelDB, articleType, channelId,
            null
        )

        // BYTEDANCE TRACKER
        DataRangersHelper.sendByteDanceTracker(
            DataRangersHelper.ByteDanceTrackerEvent(
                "click",
                "apps\$##\$lihatsemua\$##\$detailarticle",
                0,
                content.namaKanal,
                null,
                content.newsId,
                null,
                null,
                content.url
            )
        )
    }

    /**
     * setAction only; the label is the same four-part path the other video methods build.
     */
    fun sendMinimizeVideoEvent(content: Article) {
        val action = String.format(
            "%s/%s/%s/%s",
            content.namaKanal, content.namasubkanal,
            content.newsId, content.title
        )

        utilAnalyticSender.setAction(
            "Detail Video",
            "Minimize screen",
            action
        )
    }

    /**
     * Sends the maximize action to setAction, then a Firebase event whose action resolves to "tap
     * fullscreen".
     */
    fun sendOpenFullScreenEvent(content: Article) {
        val action = String.format(
            "%s/%s/%s/%s",
            content.namaKanal, content.namasubkanal,
            content.newsId, content.title
        )

        utilAnalyticSender.setAction(
            "Detail Video",
            "Maximize screen",
            action
        )

        val efAction = "tap %s"
        val efLabel = "fullscreen"
        val labelAction = String.format(efAction, efLabel)

        val label = "detail artikel"
        val articleType = content.getArticleType()
        val channelId = content.idKanal?.toString()
        firebaseAnalyticHelper.trackEvent(
            "video",
            labelAction, label, articleType, channelId, null
        )
    }

    /**
     * content is the article being read and itemFeed the tapped recommendation. Firebase gets
     * content's type and channel; ByteDance gets both news ids plus itemFeed's url.
     */
    fun sendRecommendationClickEvent(
        content: Article, position: Int, destination: String?,
        itemFeed: Article
    ) {
        val action = String.format("tap artikel %d", position)

        val labelDB = "detail artikel"
        val articleType = content.getArticleType()
        val channelId = content.idKanal?.toString()

        firebaseAnalyticHelper.trackEvent(
            "rekomendasi",
            action, labelDB, articleType, channelId, destination
        )

        // ByteDance receives position - 1, so position 3 is sent as 2 while the Firebase action
        // reads "tap artikel 3".
        DataRangersHelper.sendByteDanceTracker(
            DataRangersHelper.ByteDanceTrackerEvent(
                "click",
                "apps\$##\${{ nama kanal }}\$##\$boxrekomendasidetail\$##\${{ nomor urut }}",
                position - 1, content.getChannelName(),
                itemFeed.newsId, content.newsId,
                null, null, itemFeed.url
            )
        )
    }

    /**
     * action arrives ready-made from the caller; nothing is formatted here.
     */
    fun sendStickyMenuClickEvent(content: Article, action: String) {
        val label = "top bar"
        val labelDB = "detail artikel"
        val articleType = content.getArticleType()
        val channelId = content.idKanal?.toString()

        firebaseAnalyticHelper.trackEvent(label, action, labelDB, articleType, channelId, null)
    }

    /**
     * Passes the title straight to trackScreenView; UtilAnalyticSender is not involved.
     */
    fun sendPageView(title: String) {
        firebaseAnalyticHelper.trackScreenView(title)
    }

    /**
     * Records the screen twice: trackScreenDetail gets the article, page and a push flag, then
     * setScreen gets a path whose shape depends on getArticleContentType().
     */
    fun sendScreenDetailView(content: Article, origin: String?, page: Int?) {
        // Only the exact string "Push Notification" sets the flag; null or any other origin gives
        // false.
        val isFromNotification = origin == "Push Notification"
        firebaseAnalyticHelper.trackScreenDetail(content, page, isFromNotification)

        // Screen name layout depends on the article content type
        val screenName = when (content.getArticleContentType()) {
            -8L -> String.format(
                "%s/%s/%s/%s/%d",
                content.namaKanal, content.namasubkanal,
                content.newsId, content.title, page
            )
            -7L -> String.format(
                "%s/%s/%s/%s/Live Report/%s",
                content.getChannelName(), content.getSubChannelName(),
                content.newsId, content.title, origin
            )
            -1L -> String.format(
                "%s/%s/%s/%s/Video",
                content.getChannelName(), content.getSubChannelName(),
                content.newsId, content.title
            )
            -18L -> String.format(
                "%s/%s/%s/%s/Audio",
                content.getChannelName(), content.getSubChannelName(),
                content.newsId, content.title
            )
            else -> String.format(
                "%s/%s/%s/%s",
                content.getChannelName(), content.getSubChannelName(),
                content.newsId, content.title
            )
        }
        // Example: content type -1L with channel N, subchannel S, id 9 and title T sends
        // "N/S/9/T/Video". The -8L branch reads the raw namaKanal and namasubkanal fields and
        // appends page through %d, where a null page prints "null". Unmatched types get the plain
        // four-part path.
        utilAnalyticSender.setScreen(screenName)
    }

    /**
     * Firebase only, with the fixed "video finish" action and article context.
     */
    fun sendVideoFinish(content: Article) {
        val label = "video"
        val labelEvent = "video finish"

        val labelDB = "detail artikel"
        val articleType = content.getArticleType()
        val channelId = content.idKanal?.toString()

        firebaseAnalyticHelper.trackEvent(
            label, labelEvent, labelDB, articleType, channelId,
            null
        )
    }

    /**
     * Picks one of four fixed action paths from two flags: isBookmark false means removal,
     * isDetail picks the detail or feed prefix. For example, isBookmark = true and isDetail =
     * false give "News Feed/Add Bookmark".
     */
    fun sendBookmarkClickEvent(
        isBookmark: Boolean, isDetail: Boolean,
        content: Article
    ) {
        val action: String
        action = if (!isBookmark) {
            if (isDetail) {
                "Detail Artikel/Remove Bookmark"
            } else {
                "News Feed/Remove Bookmark"
            }
        } else {
            if (isDetail) {
                "Detail Artikel/Add Bookmark"
            } else {
                "News Feed/Add Bookmark"
            }
        }
        val efLabel = "%s/%s/%s"
        // Three-part label of channel, news id and title, without the subchannel used in the video
        // paths.
        val label = String.format(
            efLabel, content.namaKanal,
            content.newsId, content.title
        )

        utilAnalyticSender.setAction("Bookmark", action, label)
    }

    /**
     * Firebase only; the article title goes in the last slot, as in sendPrevPageEvent.
     */
    fun sendNextPageEvent(content: Article) {
        val category = "next"
        val labelEvent = "tap next"

        val label = "detail artikel"
        val articleType = content.getArticleType()
        val channelId = content.idKanal?.toString()

        firebaseAnalyticHelper.trackEvent(
            category,
            labelEvent,
            label,
            articleType,
            channelId, content.title
        )
    }

    /**
     * isLiveReport true turns url "u" into "u/Live Report"; otherwise the url passes through
     * unchanged, because "%s" alone adds nothing.
     */
    fun sendOpenNotificationEvent(url: String, isLiveReport: Boolean) {
        val labelElse = "%s/Live Report"

        val action = if (isLiveReport) String.format(labelElse, url) else String.format("%s", url)

        utilAnalyticSender.setAction(
            "Push Notification",
            "Open Click",
            action
        )
    }

    /**
     * isExpanded true gives "tap highlight uncollapse", false gives "tap highlight collapse".
     */
    fun sendHighlightExpandCollapseEvent(content: Article, isExpanded: Boolean) {
        val state = if (isExpanded) "uncollapse" else "collapse"
        val labelAction = String.format("tap highlight %s", state)

        val category = "highlight"
        val channelId = content.idKanal?.toString()
        val labelId = "detail artikel"
        val articleType = content.getArticleType()

        firebaseAnalyticHelper.trackEvent(
            category, labelAction, labelId, articleType,
            channelId, null
        )
    }

    /**
     * Firebase only, mirroring sendVideoFinish under the "audio player" category.
     */
    fun sendAudioFinish(content: Article) {
        val category = "audio player"
        val labelEvent = "audio finish"

        val labelId = "detail artikel"
        val articleType = content.getArticleType()
        val channelId   = content.idKanal?.toString()

        firebaseAnalyticHelper.trackEvent(
            category, labelEvent, labelId, articleType,
            channelId, null
        )
    }

    /**
     * setAction gets the article url; Firebase gets the fixed "photo" category with the action
     * "tap fullscreen".
     */
    fun sendZoomClickEvent(content: Article) {
        val category = "Detail Artikel"
        val labelEvent = "Zoom Image"
        utilAnalyticSender.setAction(
            category, labelEvent,
            content.url
        )

        val label = "photo"
        val labelAction = "tap fullscreen"

        val labelId = "detail artikel"
        val articleType = content.getArticleType()
        val channelId = content.idKanal?.toString()

        firebaseAnalyticHelper.trackEvent(
            label, labelAction, labelId, articleType,
            channelId, null
        )
    }

    /**
     * Mirrors sendNextPageEvent with the "previous" category and "tap prev" action.
     */
    fun sendPrevPageEvent(content: Article) {

        val category = "previous"
        val labelEvent = "tap prev"

        val label = "detail artikel"
        val articleType = content.getArticleType()
        val channelId = content.idKanal?.toString()

        firebaseAnalyticHelper.trackEvent(
            category, labelEvent, label, articleType,
            channelId, content.title
        )
    }

    /**
     * Firebase only, with fixed texts and no final argument.
     */
    fun sendReadDescClickEvent(content: Article) {
        val label = "read description"
        val labelEvent = "tap read description"

        val labelId = "detail artikel"
        val articleType = content.getArticleType()
        val channelId = content.idKanal?.toString()

        firebaseAnalyticHelper.trackEvent(
            label, labelEvent, labelId, articleType, channelId,
            null
        )
    }

    /**
     * Three sinks: setAction with the url, Firebase with article context, then a ByteDance share
     * click. That event has a null position and url, and carries the news id in the fifth
     * argument, where sendRecommendationSeeAllEvent uses the sixth.
     */
    fun sendShareEvent(content: Article) {
        utilAnalyticSender.setAction(
            "Share",
            "URL Article",
            content.url
        )

        val label = "share"
        val labelEvent = "tap share"

        val labelId = "detail artikel"
        val articleType = content.getArticleType()
        val channelId   = content.idKanal?.toString()

        firebaseAnalyticHelper.trackEvent(
            label, labelEvent, labelId, articleType,
            channelId, null
        )

        DataRangersHelper.sendByteDanceTracker(
            DataRangersHelper.ByteDanceTrackerEvent(
                "click",
                "apps\$##\${{ nama kanal }}\$##\$share\$##\$tombolshare",
                null, content.namaKanal, content.newsId,
                null, null, null, null
            )
        )
    }

    /**
     * Firebase only; the article title fills the last slot.
     */
    fun sendOtherEpisodeClickEvent(content: Article) {
        val label = "episode lainnya"
        val labelEvent = "tap episode lainnya"

        val labelId = "detail artikel"
        val articleType = content.getArticleType()
        val channelId = content.idKanal?.toString()

        firebaseAnalyticHelper.trackEvent(
            label, labelEvent, labelId, articleType,
            channelId, content.title
        )
    }

    /**
     * Audio progress uses "%d played" with no percent sign, so 75 gives "75 played".
     */
    fun trackAudioProgress(percentage: Int, content: Article) {
        val category = "audio player"
        val action = "%d played"
        val efAction = String.format(action, percentage)

        val labelId = "detail artikel"
        val articleType = content.getArticleType()
        val channelId   = content.idKanal?.toString()
        firebaseAnalyticHelper.trackEvent(
            category, efAction, labelId, articleType, channelId, null
        )
    }

    /**
     * Labels come from channel, not content. When channel is null, toString() on the nullable name
     * and id makes both the text "null". ByteDance again gets position - 1.
     */
    fun sendRecommendationBoxClickEvent(
        content: Article, position: Int,
        channel: ModelChannel?
    ) {
        val action = String.format("tap artikel %d", position)

        val labelChannel = channel?.name.toString()
        val labelId = channel?.id.toString()
        val articleType = "wpkanal"
        firebaseAnalyticHelper.trackEvent(
            "artikel rekomendasi",
            action, labelChannel, articleType, labelId, content.title
        )

        DataRangersHelper.sendByteDanceTracker(
            DataRangersHelper.ByteDanceTrackerEvent(
                "click",
                "apps\$##\${{ nama kanal }}\$##\$boxrekomendasi\$##\${{ nomor urut }}",
                position - 1, channel?.name.toString(), content.newsId,
                null, null, null, content.url
            )
        )
    }

    /**
     * Impression counterpart of sendRecommendationBoxClickEvent: the same ByteDance event with
     * "show" in place of "click", and no Firebase call.
     */
    fun sendRecommendationBoxShowEvent(
        content: Article, position: Int,
        channel: ModelChannel?
    ) {
        DataRangersHelper.sendByteDanceTracker(
            DataRangersHelper.ByteDanceTrackerEvent(
                "show",
                "apps\$##\${{ nama kanal }}\$##\$boxrekomendasi\$##\${{ nomor urut }}",
                position - 1, channel?.name.toString(), content.newsId,
                null, null, null, content.url
            )
        )
    }

    /**
     * playingTime appears twice: in setAction as "title / time" (title T and 120 give "T / 120")
     * and in Firebase as "play 120". A null title yields "null / 120", because concatenation turns
     * null into "null".
     */
    fun sendAudioPlayingTime(playingTime: Long, content: Article) {
        val action = content.title + " / " + playingTime

        utilAnalyticSender.setAction(
            "Native Audio Player",
            "Total Playtime",
            action
        )

        val category = "audio player"
        val labelAction = "play %d"
        val efAction = String.format(labelAction, playingTime)

        val labelId = "detail artikel"
        val articleType = content.getArticleType()
        val channelId = content.idKanal?.toString()
        firebaseAnalyticHelper.trackEvent(
            category, efAction, labelId, articleType,
            channelId, null
        )
    }

    /**
     * setAction only, with the title as text; no Firebase event is sent for audio resume.
     */
    fun sendAudioResumeEvent(content: Article) {
        utilAnalyticSender.setAction(
            "Native Audio Player",
            "Resume",
            content.title.toString()
        )
    }

    /**
     * setAction with the title, then Firebase with the action "tap pause".
     */
    fun sendPauseEventAudio(content: Article) {
        utilAnalyticSender.setAction(
            "Native Audio Player",
            "Pause",
            content.title.toString()
        )

        val category = "audio player"
        val labelAction = "tap %s"
        val efAction = String.format(labelAction, "pause")

        val labelId = "detail artikel"
        val articleType = content.getArticleType()
        val channelId = content.idKanal?.toString()
        firebaseAnalyticHelper.trackEvent(
            category, efAction, labelId, articleType,
            channelId, null
        )
    }

    /**
     * Firebase gets the bare action "play"; setAction then gets the four-part
     * channel/subchannel/id/title path.
     */
    fun sendPlayEventVideo(content: Article) {
        val category = "video"
        val labelEvent = "play"

        val labelId = "detail artikel"
        val articleType = content.getArticleType()
        val channelId = content.idKanal?.toString()

        firebaseAnalyticHelper.trackEvent(
            category,
            labelEvent, labelId, articleType, channelId, null
        )
        val efAction = String.format(
            "%s/%s/%s/%s",
            content.namaKanal, content.namasubkanal,
            content.newsId, content.title
        )

        utilAnalyticSender.setAction(
            "Detail Video",
            "Play",
            efAction
        )
    }

    /**
     * Firebase uses the fixed home context; ByteDance gets the fixed channel text "Home" and
     * position - 1.
     */
    fun sendBeritaUtamaClickEvent(content: Article, position: Int) {
        val action = String.format("tap artikel %s", position)

        val label = "home"
        val labelDB = "wp"
        val slug = "2"
        firebaseAnalyticHelper.trackEvent(
            "berita utama",
            action, label, labelDB, slug, content.title
        )
        DataRangersHelper.sendByteDanceTracker(
            DataRangersHelper.ByteDanceTrackerEvent(
                "click",
                "apps\$##\${{ nama kanal }}\$##\$boxberitautama\$##\${{ nomor urut }}",
                position - 1, "Home", content.newsId,
                null, null, null, content.url
            )
        )
    }

    /**
     * total goes in the seventh argument of trackEventWatchlist, with marketData and marketType
     * after it and the fixed home values before it.
     */
    fun sendClickAddToWatchListHomeEvent(total: Int, marketData: String, marketType: String) {

        firebaseAnalyticHelper.trackEventWatchlist(
            "watchlist",
            "tap add watchlist",
            "home",
            "wp", "2", null, total,
            marketData, marketType, null
        )
    }

    /**
     * Market-detail variant: marketType "stocks" gives the label "detail stocks", and the fifth
     * argument is null instead of "2".
     */
    fun sendClickAddToWatchListMarketDetailEvent(total: Int, marketData: String, marketType: String) {
        val label = String.format("detail %s", marketType)

        firebaseAnalyticHelper.trackEventWatchlist(
            "top bar",
            "tap watchlist",
            label,
            "market data", null, null, total,
            marketData, marketType, null
        )
    }

    /**
     * Same argument layout as sendClickAddToWatchListHomeEvent; only the action differs.
     */
    fun sendClickDeleteFromWatchListEvent(total: Int, marketData: String, marketType: String) {

        firebaseAnalyticHelper.trackEventWatchlist(
            "watchlist",
            "tap delete watchlist",
            "home",
            "wp", "2", null, total,
            marketData, marketType, null
        )
    }

    /**
     * Impression counterpart of sendBeritaUtamaClickEvent: ByteDance only, with the same "Home"
     * channel and position - 1.
     */
    fun sendBeritaUtamaShowEvent(content: Article, position: Int) {
        DataRangersHelper.sendByteDanceTracker(
            DataRangersHelper.ByteDanceTrackerEvent(
                "show",
                "apps\$##\${{ nama kanal }}\$##\$boxberitautama\$##\${{ nomor urut }}",
                position - 1, "Home", content.newsId,
                null, null, null, content.url
            )
        )
    }

    /**
     * Category "nhl" and third argument "watch"; position goes through %s, so 1 gives "tap artikel
     * 1".
     */
    fun sendVideoClickEvent(content: Article, position: Int) {
        val action = String.format("tap artikel %s", position)

        val label = "nhl"
        val labelDB = "watch"
        val slug = "2"
        firebaseAnalyticHelper.trackEvent(label, action, labelDB, "wp", slug, content.title)
    }

    /**
     * Same layout as sendVideoClickEvent under the "terpopuler" category.
     */
    fun sendVideoPopularClickEvent(content: Article, position: Int) {
        val action = String.format("tap artikel %s", position)

        val label = "terpopuler"
        val labelDB = "watch"
        val slug = "2"
        firebaseAnalyticHelper.trackEvent(label, action, labelDB, "wp", slug, content.title)
    }

    /**
     * Firebase only, with fixed texts and article context.
     */
    fun sendCloseDescriptionEvent(content: Article) {
        val category = "close description"
        val labelEvent = "tap close description"
        val labelId = "detail artikel"
        val articleType = content.getArticleType()
        val channelId   = content.idKanal?.toString()
        firebaseAnalyticHelper.trackEvent(
            category, labelEvent, labelId, articleType,
            channelId, null
        )
    }

    /**
     * The caller's event becomes the action; all other arguments are fixed home values.
     */
    fun sendHighlightBoxClickEvent(event: String) {
        val label = "highlighted box"
        val eventLabel = "home"

        val labelDB = "wp"
        val slug = "2"
        firebaseAnalyticHelper.trackEvent(label, event, eventLabel, labelDB, slug, null)
    }

    /**
     * setAction with the title, then Firebase with the action "tap play".
     */
    fun sendPlayEventAudio(content: Article) {
        utilAnalyticSender.setAction(
            "Native Audio Player",
            "Play",
            content.title.toString()
        )
        val category = "audio player"
        val labelAction = "tap %s"
        val efAction = String.format(labelAction, "play")

        val labelId = "detail artikel"
        val articleType = content.getArticleType()
        val channelId = content.idKanal?.toString()
        firebaseAnalyticHelper.trackEvent(
            category, efAction, labelId, articleType,
            channelId, null
        )
    }

    /**
     * Only isBookmark == true switches the action to "tap unbookmark"; false and null keep "tap
     * bookmark". totalBookmark, the screen name from getScreenName() and the article tag all go to
     * trackEventBookmark.
     */
    fun sendBookmarkToggleEvent(totalBookmark: Int, content: Article) {
        val efAction = "tap %s"
        var action = String.format(efAction, "bookmark")
        if (content.isBookmark == true) {
            val unBookmark = "unbookmark"
            action = String.format(efAction, unBookmark)
        }

        val label = "bookmark"
        val articleType = content.getArticleType()
        val channelId = content.idKanal?.toString()
        val eventAction = content.getScreenName()
        val eventLabel = content.tag

        firebaseAnalyticHelper.trackEventBookmark(
            label, action, "detail artikel", articleType,
            channelId, null, totalBookmark, eventAction, eventLabel
        )
    }

    /**
     * position 2 gives "tap highlight 2". setAction gets the moment title, or an empty string when
     * that title is null.
     */
    fun sendLiveReportHighlightClickedEvent(
        content: Article, moment: ModelEvent,
        position: Int
    ) {
        val efAction = "tap highlight %d"
        val action = String.format(efAction, position)

        val category = "highlight"
        val labelId = "detail artikel"
        val articleType = content.getArticleType()
        val slug = content.idKanal?.toString()
        firebaseAnalyticHelper.trackEvent(
            category, action, labelId, articleType, slug,
            null
        )

        utilAnalyticSender.setAction(
            "Live Report",
            "Key Event",
            moment.title ?: ""
        )
    }

    /**
     * Firebase only, with the article title in the last slot.
     */
    fun sendNextAudioClickEvent(content: Article) {
        val clickEvent = "next audio"
        val labeAction = "tap next audio"

        val labelId = "detail artikel"
        val labeArticleType = content.getArticleType()
        val channelId = content.idKanal?.toString()
        firebaseAnalyticHelper.trackEvent(
            clickEvent, labeAction, labelId, labeArticleType,
            channelId, content.title
        )
    }

    /**
     * The title fills the sixth argument and market the eighth; the total and marketType slots
     * stay null. marketType only shapes the label, e.g. "detail crypto".
     */
    fun sendOpenArticleMarketDetail(
        content: Article, market: String, position: Int,
        marketType: String
    ) {
        val efAction = "tap artikel %d"
        val efLabel = "detail %s"
        val action = String.format(efAction, position)
        val label = String.format(efLabel, marketType)

        val category = "news"
        firebaseAnalyticHelper.trackEventWatchlist(
            category, action, label,
            "market data", null, content.title,
            null, market, null, null
        )
    }

    /**
     * The format argument is the constant 1, so the action is always "tap topik 1" whatever the
     * tapped topic was.
     */
    fun sendTopikSelectedEvent(content: Article) {
        val action = "tap topik %d"
        val efAction = String.format(action, 1)

        val category = "topik terkait"
        val labelId = "detail artikel"
        val articleType = content.getArticleType()
        val channelId   = content.idKanal?.toString()

        firebaseAnalyticHelper.trackEvent(
            category, efAction, labelId, articleType,
            channelId, null
        )
    }

    /**
     * Follows the same pattern as sendRecommendationClickEvent for the related-articles box,
     * preceded by a setAction carrying a channel/id/title path.
     */
    fun sendRelatedArticleClickEvent(
        content: Article, position: Int, destination: String?,
        itemFeed: Article
    ) {
        utilAnalyticSender.setAction(
            "Detail Artikel",
            "Baca Juga",
            String.format(
                "%s/%s/%s",
                content.namaKanal, content.newsId,
                content.title,
                "Baca Juga"
            )
        )

        val tapArtikel = "tap artikel %d"
        val action = String.format(tapArtikel, position)

        val label   = "artikel terkait"
        val labelId = "detail artikel"

        val articleType = content.getArticleType()
        val channelId = content.idKanal?.toString()

        firebaseAnalyticHelper.trackEvent(
            label, action, labelId, articleType, channelId,
            destination
        )

        // ByteDance gets position - 1, content's channel name, itemFeed's news id and url, and
        // content's news id.
        DataRangersHelper.sendByteDanceTracker(
            DataRangersHelper.ByteDanceTrackerEvent(
                "click",
                "apps\$##\${{ nama kanal }}\$##\$boxartikelterkait\$##\${{ nomor urut }}",
                position - 1, content.getChannelName(), itemFeed.newsId,
                content.newsId, null, null, itemFeed.url
            )
        )
    }

    /**
     * Firebase only, under the English "comment" category; sendCommentEvent uses "komentar" and
     * also calls setAction.
     */
    fun sendCommentClickEvent(content: Article) {
        val category = "comment"
        val labelEvent = "tap comment"

        val labelId = "detail artikel"
        val articleType = content.getArticleType()
        val channelId   = content.idKanal?.toString()
        firebaseAnalyticHelper.trackEvent(
            category, labelEvent, labelId, articleType,
            channelId, null
        )
    }

    /**
     * setAction only, with the shared four-part video path.
     */
    fun sendVideoResumeEvent(content: Article) {

        val action = String.format(
            "%s/%s/%s/%s",
            content.namaKanal, content.namasubkanal,
            content.newsId, content.title
        )

        utilAnalyticSender.setAction(
            "Detail Video",
            "Resume",
            action
        )
    }

    /**
     * Firebase gets the bare action "pause"; setAction then gets the four-part video path.
     */
    fun sendPauseEventVideo(content: Article) {
        val category = "video"
        val labelEvent = "pause"

        val labelId = "detail artikel"
        val articleType = content.getArticleType()
        val channelId   = content.idKanal?.toString()

        firebaseAnalyticHelper.trackEvent(
            category, labelEvent, labelId, articleType,
            channelId, null
        )

        val action = String.format(
            "%s/%s/%s/%s",
            content.namaKanal, content.namasubkanal,
            content.newsId, content.title
        )

        utilAnalyticSender.setAction(
            "Detail Video",
            "Pause",
            action
        )
    }


    /**
     * Same setAction as the first step of sendClickWatchlistStockEvent, but it takes a non-null
     * code and sends no Firebase event.
     */
    fun sendMarketClickedEvent(code: String) {

        utilAnalyticSender.setAction(
            "Related market data",
            "Tap Item",
            code
        )

    }

    /**
     * A category chip tapped on the video index.
     */
    fun trackCategoryClick(category: String) {
        // lowercase() is locale-independent, so "Musik" becomes "musik"; it fills the label, while
        // action and category are fixed.
        sendEventVerticalVideo(category.lowercase(), "klik kategori", "index")
    }

    /**
     * Only the label has a default, and it comes first, so callers skipping it must name the later
     * arguments. The last three Firebase arguments are always null.
     */
    fun sendEventVerticalVideo(
        gaEventLabel: String? = null,
        gaEventAction: String,
        gaEventCategory: String,

    ){
        firebaseAnalyticHelper.trackEventVerticalVideo(
            gaEventLabel,
            gaEventAction,
            gaEventCategory,
            null,
            null,
            null
        )
    }

    companion object {

        /**
         * Holds the single instance returned by getInstance; it stays null until the first call.
         */
        private var instance: AnalyticEventHelper? = null

        // Returns the shared instance, creating it on the first call
        fun getInstance(
            firebaseAnalyticHelper: FirebaseAnalyticHelper,
            utilAnalyticTracker: UtilAnalyticSender
        ): AnalyticEventHelper {
            // Only the first call's helpers are used; later calls return that same instance and
            // ignore their arguments.
            if (instance == null) {
                instance = AnalyticEventHelper(firebaseAnalyticHelper, utilAnalyticTracker)
            }
            return instance!!
        }
    }
}
