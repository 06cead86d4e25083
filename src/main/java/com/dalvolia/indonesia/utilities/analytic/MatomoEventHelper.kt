/*
 * Builds analytics events for user clicks across the app and hands each one to
 * MatomoAnalyticsHelper.trackEvent, together with a map of custom dimensions. Every public method
 * follows the same path: start a MatomoCustomDimensionBuilder, set a page type, and copy userId
 * and completeDc from MatomoUserState at the moment of the call. It then either fills kanal id and
 * kanal name from a channel or article, or uses the fixed kanal name "cnbcindonesia", in many
 * methods with kanal id "2". Finally it calls build() and passes category, action and name
 * strings. The object keeps no state of its own; the private constants only supply strings that
 * recur across methods.
 */
package com.dalvolia.indonesia.utilities.analytic

import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ModelChannel
import com.dalvolia.indonesia.model.content.ModelContentLite
import com.dalvolia.indonesia.utilities.extensions.model.articleType
import com.dalvolia.indonesia.utilities.extensions.model.channelName

import java.util.Locale

/**
 * Holds only compile-time constants, so calls don't depend on each other's order and nothing is
 * carried from one event to the next.
 */
object MatomoEventHelper {
    /**
     * The EVENT_CATEGORY_BOX_* values always go in the name position of trackEvent. The
     * EVENT_CATEGORY_PAGE_* values usually go in the category position, but
     * EVENT_CATEGORY_PAGE_RENAME_WATCHLIST and EVENT_CATEGORY_PAGE_WATCHLIST_ADD serve as names,
     * and EVENT_CATEGORY_PAGE_BOOKMARK fills both slots in trackRemoveBookmarkClick.
     */
    private const val EVENT_CATEGORY_BOTTOM_NAV_BAR = "bottom navbar"
    private const val EVENT_CATEGORY_BOX_COMMENT = "box komentar"
    private const val EVENT_CATEGORY_BOX_DYNAMIC = "box dinamis"
    private const val EVENT_CATEGORY_BOX_FINANCIAL_TOOL = "box kalkulator"
    private const val EVENT_CATEGORY_BOX_NHL_YLM = "nhl"
    private const val EVENT_CATEGORY_BOX_RECOMMENDATION = "box rekomendasi"
    private const val EVENT_CATEGORY_BOX_RECOMMENDATION_DETAIL = "box rekomendasi detail"
    private const val EVENT_CATEGORY_BOX_RELATED_ARTICLE = "box artikel terkait"
    private const val EVENT_CATEGORY_BOX_WATCHLIST = "my watchlist"
    private const val EVENT_CATEGORY_BOX_WATCHLIST_FLOATING = "floating watchlist"
    private const val EVENT_CATEGORY_DETAIL_KEBAB = "kebab menu"
    private const val EVENT_CATEGORY_DETAIL_STOCK = "detail stock"
    private const val EVENT_CATEGORY_DETAIL_TOPIC = "detail topic"
    private const val EVENT_CATEGORY_MONEY_SECTION_MYMONEY = "section mymoney"
    private const val EVENT_CATEGORY_PAGE_BOOKMARK = "index bookmark"
    private const val EVENT_CATEGORY_PAGE_CCC = "wp ccc"
    private const val EVENT_CATEGORY_PAGE_CNBC = "wp cnbcindonesia"
    private const val EVENT_CATEGORY_PAGE_PROFILE = "profile"
    private const val EVENT_CATEGORY_PAGE_RENAME_WATCHLIST = "rename watchlist"
    private const val EVENT_CATEGORY_PAGE_WATCHLIST = "wp watchlist"
    private const val EVENT_CATEGORY_PAGE_WATCHLIST_ADD = "create watchlist"
    /**
     * Editing an action constant changes the action text of every method that uses it. For
     * example, GA_ACTION_CLICK_WATCHLIST_SHOW_MORE also serves the analysis, dynamic box,
     * recommendation and topic show-more clicks, and GA_ACTION_CLICK_DELETE serves both watchlist
     * and bookmark deletes.
     */
    private const val GA_ACTION_CLICK_COMMENT_SEND = "klik kirim komentar"
    private const val GA_ACTION_CLICK_CONTACT_US = "klik contact us"
    private const val GA_ACTION_CLICK_DELETE = "klik delete"
    private const val GA_ACTION_CLICK_HEADLINE = "klik artikel hl"
    /**
     * The trailing space is needed because callers append a position: GA_ACTION_CLICK_LATEST + 3
     * gives "klik artikel 3". trackOnThisDayClick trims it to "klik artikel" because it adds no
     * position.
     */
    private const val GA_ACTION_CLICK_LATEST = "klik artikel "
    private const val GA_ACTION_CLICK_RENAME_WATCHLIST = "klik save"
    private const val GA_ACTION_CLICK_WATCHLIST_SHOW_MORE = "klik lihat selengkapnya"
    /**
     * These GA_CATEGORY_* values are passed in the name position, not as the category. For
     * example, GA_CATEGORY_PROFILE is the name of every profile-page event.
     */
    private const val GA_CATEGORY_BOX_TOP_NEWS_TOP_VIDEO = "box video terpopuler"
    private const val GA_CATEGORY_PROFILE = "manage profile"
    private const val GA_CATEGORY_SHORTCUT_MENU = "shortcut menu"
    private const val GA_CLICK_ACTION_BACK = "klik button back"
    private const val GA_CLICK_ACTION_BOOKMARK = "klik bookmark"
    /**
     * The trailing space serves the same purpose as in GA_ACTION_CLICK_LATEST:
     * GA_CLICK_ACTION_HOME_TAB + "Market" gives "klik tab Market", keeping the tab name's case.
     */
    private const val GA_CLICK_ACTION_HOME_TAB = "klik tab "
    private const val GA_CLICK_ACTION_PRIVACY = "klik privacy policy"
    private const val GA_CLICK_ACTION_PROFILE = "klik profile"
    private const val GA_CLICK_ACTION_SHARE = "klik share"

    /**
     * isFromLatestBox chooses the context of the click. True, the default, logs category
     * EVENT_CATEGORY_PAGE_CNBC with name "box my watchlist"; false logs
     * EVENT_CATEGORY_PAGE_WATCHLIST with EVENT_CATEGORY_BOX_WATCHLIST. Both expressions read the
     * same flag, so category and name always switch together.
     */
    fun trackAddStockClick(isFromLatestBox: Boolean = true) {
        // Apart from the two user fields, the dimensions are fixed: kanal id "2", page type
        // "other" and kanal name "cnbcindonesia".
        val map = MatomoCustomDimensionBuilder().setKanalId("2").setPageType("other").setEventFromKanalName("cnbcindonesia").setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).build()
        MatomoAnalyticsHelper.trackEvent(
            if (isFromLatestBox) EVENT_CATEGORY_PAGE_CNBC else EVENT_CATEGORY_PAGE_WATCHLIST,
            "klik add symbols",
            if (isFromLatestBox) "box my watchlist" else EVENT_CATEGORY_BOX_WATCHLIST,
            map
        )
    }

    /**
     * The symbol is lowercased with Locale.ROOT so the result doesn't depend on the device
     * language: code "ABC" yields action "klik add to watchlist abc". Category and name follow
     * isFromLatestBox as in trackAddStockClick.
     */
    fun trackAddToWatchlistClick(code: String, isFromLatestBox: Boolean = true) {
        val map = MatomoCustomDimensionBuilder().setKanalId("2").setPageType("other").setEventFromKanalName("cnbcindonesia").setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).build()
        MatomoAnalyticsHelper.trackEvent(
            if (isFromLatestBox) EVENT_CATEGORY_PAGE_CNBC else EVENT_CATEGORY_PAGE_WATCHLIST,
            "klik add to watchlist {{code}}".replace("{{code}}", code.lowercase(Locale.ROOT)),
            if (isFromLatestBox) "box my watchlist" else EVENT_CATEGORY_BOX_WATCHLIST,
            map
        )
    }

    /**
     * Always logs under EVENT_CATEGORY_DETAIL_STOCK with name "stock". Unlike
     * trackAddToWatchlistClick, no symbol is put into the action.
     */
    fun trackAddToWatchlistMarketDetailClick() {
        val map = MatomoCustomDimensionBuilder().setKanalId("2").setPageType("other").setEventFromKanalName("cnbcindonesia").setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).build()
        MatomoAnalyticsHelper.trackEvent(EVENT_CATEGORY_DETAIL_STOCK, "klik add to watchlist", "stock", map)
    }

    /**
     * position is appended unchanged, so whatever index base the caller uses appears in the
     * action: 0 gives "klik artikel 0". Only the clicked article's title enters the dimensions, as
     * the to-article title; the kanal stays fixed.
     */
    fun trackAnalysisClick(article: Article, position: Int) {
        val map = MatomoCustomDimensionBuilder().setKanalId("2").setPageType("other").setEventFromKanalName("cnbcindonesia").setEventToArticleTitle(article.title).setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).build()
        MatomoAnalyticsHelper.trackEvent(
            EVENT_CATEGORY_PAGE_CNBC,
            GA_ACTION_CLICK_LATEST + position,
            "box analisis",
            map
        )
    }

    /**
     * Same dimensions as trackAnalysisClick minus the article title, with the shared show-more
     * action text under the "box analisis" name.
     */
    fun trackAnalysisShowMoreClick() {
        val map = MatomoCustomDimensionBuilder().setKanalId("2").setPageType("other").setEventFromKanalName("cnbcindonesia").setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).build()
        MatomoAnalyticsHelper.trackEvent(EVENT_CATEGORY_PAGE_CNBC, GA_ACTION_CLICK_WATCHLIST_SHOW_MORE, "box analisis", map)
    }

    /**
     * Context precedence is article, then channel, then the fixed "cnbcindonesia" defaults, so a
     * channel passed together with an article is ignored. category defaults to
     * EVENT_CATEGORY_PAGE_CNBC and the name is always "header".
     */
    fun trackBackIconClick(category: String = EVENT_CATEGORY_PAGE_CNBC, pageType: String = "other", article: Article? = null, channel: ModelChannel? = null) {
        val installUserDimensionBuilder = MatomoCustomDimensionBuilder().setPageType(pageType)
        // Inside apply, userId and completeDc resolve to MatomoUserState's own members. The value
        // apply returns is discarded; the block only feeds those two values into the builder.
        MatomoUserState.apply {
            installUserDimensionBuilder.setUserId(userId).setCompleteDc(completeDc)
        }
        // The setters here are called as separate statements and their results are dropped, so
        // these branches rely on each setter changing the builder itself. Only the article branch
        // also sets the from-article title, article id and content type.
        if (article != null) {
            installUserDimensionBuilder.setEventFromArticleTitle(article.title)
            installUserDimensionBuilder.setArticleId(article.newsId.toString())
            installUserDimensionBuilder.setContentType(article.articleType)
            installUserDimensionBuilder.setKanalId(MatomoAnalyticsHelper.getCustomDimensionKanalId(article))
            installUserDimensionBuilder.setEventFromKanalName(article.channelName)
        } else if (channel != null) {
            installUserDimensionBuilder.setKanalId(MatomoAnalyticsHelper.getCustomDimensionKanalId(channel))
            installUserDimensionBuilder.setEventFromKanalName(channel.name)
        } else {
            installUserDimensionBuilder.setKanalId("2")
            installUserDimensionBuilder.setEventFromKanalName("cnbcindonesia")
        }
        MatomoAnalyticsHelper.trackEvent(category, GA_CLICK_ACTION_BACK, "header", installUserDimensionBuilder.build())
    }

    /**
     * Same shape as trackBackIconClick, but with the opposite precedence: a non-null channel wins
     * over parentArticle. The article fields (title, id, content type) are set only when channel
     * is null.
     */
    fun trackBookmarkClick(channel: ModelChannel? = null, eventCategory: String, eventName: String, pageType: String = "other", parentArticle: Article? = null, query: String? = null) {
        val installUserDimensionBuilder = MatomoCustomDimensionBuilder().setPageType(pageType)

        MatomoUserState.apply {
            installUserDimensionBuilder.setUserId(userId).setCompleteDc(completeDc)
        }
        if (channel != null) {
            installUserDimensionBuilder.setKanalId(MatomoAnalyticsHelper.getCustomDimensionKanalId(channel))
            installUserDimensionBuilder.setEventFromKanalName(channel.name)
        } else if (parentArticle != null) {
            installUserDimensionBuilder.setKanalId(MatomoAnalyticsHelper.getCustomDimensionKanalId(parentArticle))
            installUserDimensionBuilder.setEventFromKanalName(parentArticle.channelName)
            installUserDimensionBuilder.setEventFromArticleTitle(parentArticle.title)
            installUserDimensionBuilder.setArticleId(parentArticle.newsId.toString())
            installUserDimensionBuilder.setContentType(parentArticle.articleType)
        } else {
            installUserDimensionBuilder.setKanalId("2")
            installUserDimensionBuilder.setEventFromKanalName("cnbcindonesia")
        }
        // The search query dimension is added only when query is non-null; an empty string is
        // still set.
        query?.let { installUserDimensionBuilder.setSearchQuery(it) }
        MatomoAnalyticsHelper.trackEvent(eventCategory, GA_CLICK_ACTION_BOOKMARK, eventName, installUserDimensionBuilder.build())
    }

    /**
     * Sets kanal name but no kanal id, like the other profile-page events.
     */
    fun trackBookmarkIndexClick() {
        val map = MatomoCustomDimensionBuilder().setPageType("other").setEventFromKanalName("cnbcindonesia").setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).build()
        MatomoAnalyticsHelper.trackEvent(EVENT_CATEGORY_PAGE_PROFILE, "klik indeks bookmark", GA_CATEGORY_PROFILE, map)
    }

    /**
     * menu is lowercased with Locale.ROOT: "Home" becomes "klik home" under the
     * EVENT_CATEGORY_BOTTOM_NAV_BAR name.
     */
    fun trackBottomNavMenuClick(menu: String) {
        val map = MatomoCustomDimensionBuilder().setPageType("other").setEventFromKanalName("cnbcindonesia").setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).build()
        MatomoAnalyticsHelper.trackEvent(
            EVENT_CATEGORY_PAGE_CNBC,
            "klik ${menu.lowercase(Locale.ROOT)}",
            EVENT_CATEGORY_BOTTOM_NAV_BAR,
            map
        )
    }

    /**
     * Shares category and the "stock" name with the other stock detail events, but sets no kanal
     * id.
     */
    fun trackBuyStockClick() {
        val map = MatomoCustomDimensionBuilder().setPageType("other").setEventFromKanalName("cnbcindonesia").setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).build()
        MatomoAnalyticsHelper.trackEvent(EVENT_CATEGORY_DETAIL_STOCK, "klik transaksi saham", "stock", map)
    }

    /**
     * Page type is "wp" here rather than "other". The user fields are set directly instead of
     * through apply, with the same result.
     */
    fun trackCccShowMoreClick(channel: ModelChannel?) {
        val installUserDimensionBuilder = MatomoCustomDimensionBuilder().setPageType("wp")
        installUserDimensionBuilder.setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc)
        if (channel != null) {
            installUserDimensionBuilder.setKanalId(MatomoAnalyticsHelper.getCustomDimensionKanalId(channel))
            installUserDimensionBuilder.setEventFromKanalName(channel.name)
        } else {
            installUserDimensionBuilder.setKanalId("2")
            installUserDimensionBuilder.setEventFromKanalName("cnbcindonesia")
        }
        // The inline "klik lihat selengkapnya" equals GA_ACTION_CLICK_WATCHLIST_SHOW_MORE but is
        // not tied to it, so editing the constant leaves this event unchanged.
        MatomoAnalyticsHelper.trackEvent(
            EVENT_CATEGORY_PAGE_CCC,
            "klik lihat selengkapnya",
            "box podcast diputar",
            installUserDimensionBuilder.build()
        )
    }

    /**
     * The category "opini" is written inline rather than taken from a constant. A null channel
     * falls back to kanal id "2".
     */
    fun trackColumnistClick(channel: ModelChannel?) {
        val installUserDimensionBuilder = MatomoCustomDimensionBuilder().setPageType("wp")
        installUserDimensionBuilder.setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc)
        if (channel != null) {
            installUserDimensionBuilder.setKanalId(MatomoAnalyticsHelper.getCustomDimensionKanalId(channel))
            installUserDimensionBuilder.setEventFromKanalName(channel.name)
        } else {
            installUserDimensionBuilder.setKanalId("2")
            installUserDimensionBuilder.setEventFromKanalName("cnbcindonesia")
        }
        MatomoAnalyticsHelper.trackEvent("opini", "klik kolumnis", "kolumnis", installUserDimensionBuilder.build())
    }

    /**
     * The category is built from the article's channel name: channelName "Market" gives "detail
     * market". All dimensions come from the article, including kanal id from
     * getCustomDimensionKanalId(article) and page type "detail".
     */
    fun trackCommentClick(article: Article) {
        val map = MatomoCustomDimensionBuilder().setKanalId(MatomoAnalyticsHelper.getCustomDimensionKanalId(article)).setPageType("detail").setEventFromKanalName(article.channelName).setArticleId("${article.newsId}").setEventFromArticleTitle(article.title).setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).setContentType(article.articleType).build()
        MatomoAnalyticsHelper.trackEvent(
            "detail {{namakanal}}".replace(
                "{{namakanal}}",
                article.channelName.lowercase(Locale.ROOT)
            ), GA_ACTION_CLICK_COMMENT_SEND, EVENT_CATEGORY_BOX_COMMENT, map
        )
    }

    fun trackContactUsClick() {
        val map = MatomoCustomDimensionBuilder().setPageType("other").setEventFromKanalName("cnbcindonesia").setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).build()
        MatomoAnalyticsHelper.trackEvent(EVENT_CATEGORY_PAGE_PROFILE, GA_ACTION_CLICK_CONTACT_US, GA_CATEGORY_PROFILE, map)
    }

    /**
     * Only logs the event, with GA_ACTION_CLICK_DELETE as the action. Category and name switch
     * together with isFromLatestBox as in trackAddStockClick.
     */
    fun trackDeleteFromWatchlistClick(isFromLatestBox: Boolean = true) {
        val map = MatomoCustomDimensionBuilder().setKanalId("2").setPageType("other").setEventFromKanalName("cnbcindonesia").setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).build()
        MatomoAnalyticsHelper.trackEvent(
            if (isFromLatestBox) EVENT_CATEGORY_PAGE_CNBC else EVENT_CATEGORY_PAGE_WATCHLIST,
            GA_ACTION_CLICK_DELETE,
            if (isFromLatestBox) "box my watchlist" else EVENT_CATEGORY_BOX_WATCHLIST,
            map
        )
    }

    /**
     * Unlike trackDeleteFromWatchlistClick, this has no box flag. It always logs under
     * EVENT_CATEGORY_PAGE_WATCHLIST with name "delete watchlist" and no kanal id.
     */
    fun trackDeleteWatchlistClick() {
        val map = MatomoCustomDimensionBuilder().setPageType("other").setEventFromKanalName("cnbcindonesia").setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).build()
        MatomoAnalyticsHelper.trackEvent(EVENT_CATEGORY_PAGE_WATCHLIST, GA_ACTION_CLICK_DELETE, "delete watchlist", map)
    }

    /**
     * channelName is only lowercased into the action ("Market" gives "klik market"). The
     * dimensions keep the fixed kanal name rather than that channel.
     */
    fun trackDiscoverClick(channelName: String) {
        val map = MatomoCustomDimensionBuilder().setPageType("other").setEventFromKanalName("cnbcindonesia").setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).build()
        MatomoAnalyticsHelper.trackEvent(
            EVENT_CATEGORY_PAGE_CNBC,
            "klik ${channelName.lowercase(Locale.ROOT)}",
            "discover",
            map
        )
    }

    /**
     * position is appended to "klik artikel ", so 2 gives "klik artikel 2". category can be
     * overridden for pages other than the default, and a non-null channel moves kanal id and name
     * to that channel.
     */
    fun trackDynamicArticleClick(article: Article, position: Int, category: String = EVENT_CATEGORY_PAGE_CNBC, channel: ModelChannel? = null) {
        val installUserDimensionBuilder = MatomoCustomDimensionBuilder().setPageType("other")
        installUserDimensionBuilder.setEventToArticleTitle(article.title)
        MatomoUserState.apply {
            installUserDimensionBuilder.setUserId(userId).setCompleteDc(completeDc)
        }
        if (channel != null) {
            installUserDimensionBuilder.setKanalId(MatomoAnalyticsHelper.getCustomDimensionKanalId(channel))
            installUserDimensionBuilder.setEventFromKanalName(channel.name)
        } else {
            installUserDimensionBuilder.setKanalId("2")
            installUserDimensionBuilder.setEventFromKanalName("cnbcindonesia")
        }
        MatomoAnalyticsHelper.trackEvent(category, GA_ACTION_CLICK_LATEST + position, EVENT_CATEGORY_BOX_DYNAMIC, installUserDimensionBuilder.build())
    }

    /**
     * Logs the shared show-more action under EVENT_CATEGORY_BOX_DYNAMIC. With no channel, it falls
     * back to kanal id "2" and the fixed kanal name.
     */
    fun trackDynamicChannelBoxShowMoreClick(channel: ModelChannel? = null, category: String = EVENT_CATEGORY_PAGE_CNBC) {
        val installUserDimensionBuilder = MatomoCustomDimensionBuilder().setPageType("other")
        MatomoUserState.apply { installUserDimensionBuilder.setUserId(userId).setCompleteDc(completeDc) }
        if (channel != null) {
            installUserDimensionBuilder.setKanalId(MatomoAnalyticsHelper.getCustomDimensionKanalId(channel))
            installUserDimensionBuilder.setEventFromKanalName(channel.name)
        } else {
            installUserDimensionBuilder.setKanalId("2")
            installUserDimensionBuilder.setEventFromKanalName("cnbcindonesia")
        }
        MatomoAnalyticsHelper.trackEvent(category, GA_ACTION_CLICK_WATCHLIST_SHOW_MORE, EVENT_CATEGORY_BOX_DYNAMIC, installUserDimensionBuilder.build())
    }

    /**
     * category has no default and must be passed, while pageType and channel are optional. The
     * action text and the EVENT_CATEGORY_BOX_FINANCIAL_TOOL name are fixed.
     */
    fun trackFinancialToolClick(category: String, pageType: String = "other", channel: ModelChannel? = null) {
        val installUserDimensionBuilder = MatomoCustomDimensionBuilder().setPageType(pageType)
        MatomoUserState.apply {
            installUserDimensionBuilder.setUserId(userId).setCompleteDc(completeDc)
        }
        if (channel != null) {
            installUserDimensionBuilder.setKanalId(MatomoAnalyticsHelper.getCustomDimensionKanalId(channel))
            installUserDimensionBuilder.setEventFromKanalName(channel.name)
        } else {
            installUserDimensionBuilder.setKanalId("2")
            installUserDimensionBuilder.setEventFromKanalName("cnbcindonesia")
        }
        MatomoAnalyticsHelper.trackEvent(category, "klik cek kesehatan keuangan", EVENT_CATEGORY_BOX_FINANCIAL_TOOL, installUserDimensionBuilder.build())
    }

    /**
     * The name EVENT_CATEGORY_BOX_WATCHLIST_FLOATING keeps this click apart from the same "klik my
     * watchlist" action logged by trackMyWatchlistProfileClick.
     */
    fun trackFloatingWatchlistClick() {
        val map = MatomoCustomDimensionBuilder().setPageType("other").setEventFromKanalName("cnbcindonesia").setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).build()
        MatomoAnalyticsHelper.trackEvent(EVENT_CATEGORY_PAGE_CNBC, "klik my watchlist", EVENT_CATEGORY_BOX_WATCHLIST_FLOATING, map)
    }

    /**
     * The action carries no position, so all headline clicks on a page share one action. The
     * headline's title is recorded as the to-article title.
     */
    fun trackHeadlineClick(article: Article, channel: ModelChannel? = null, category: String = EVENT_CATEGORY_PAGE_CNBC, pageType: String = "other") {
        val installUserDimensionBuilder = MatomoCustomDimensionBuilder().setPageType(pageType).setEventToArticleTitle(article.title)
        MatomoUserState.apply {
            installUserDimensionBuilder.setUserId(userId).setCompleteDc(completeDc)
        }
        if (channel != null) {
            installUserDimensionBuilder.setKanalId(MatomoAnalyticsHelper.getCustomDimensionKanalId(channel))
            installUserDimensionBuilder.setEventFromKanalName(channel.name)
        } else {
            installUserDimensionBuilder.setKanalId("2")
            installUserDimensionBuilder.setEventFromKanalName("cnbcindonesia")
        }
        MatomoAnalyticsHelper.trackEvent(category, GA_ACTION_CLICK_HEADLINE, "headline", installUserDimensionBuilder.build())
    }

    /**
     * tabName is appended without lowercasing: "Market" gives "klik tab Market" under the "header"
     * name.
     */
    fun trackHomeTabClick(tabName: String) {
        val map = MatomoCustomDimensionBuilder().setKanalId("2").setPageType("other").setEventFromKanalName("cnbcindonesia").setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).build()
        MatomoAnalyticsHelper.trackEvent(
            EVENT_CATEGORY_PAGE_CNBC,
            GA_CLICK_ACTION_HOME_TAB + tabName,
            "header",
            map
        )
    }

    /**
     * Fixed event with no parameters; every dimension except the user fields is constant.
     */
    fun trackInvestNowClick() {
        val map = MatomoCustomDimensionBuilder().setKanalId("2").setPageType("other").setEventFromKanalName("cnbcindonesia").setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).build()
        MatomoAnalyticsHelper.trackEvent(EVENT_CATEGORY_PAGE_CNBC, "cta investasiku", "investasiku", map)
    }

    /**
     * Profile-page events share category EVENT_CATEGORY_PAGE_PROFILE and name GA_CATEGORY_PROFILE;
     * only the action tells sign-in, logout and the other profile clicks apart.
     */
    fun trackLoginProfileClick() {
        val map = MatomoCustomDimensionBuilder().setPageType("other").setEventFromKanalName("cnbcindonesia").setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).build()
        MatomoAnalyticsHelper.trackEvent(EVENT_CATEGORY_PAGE_PROFILE, "klik sign in", GA_CATEGORY_PROFILE, map)
    }

    fun trackLogoutClick() {
        val map = MatomoCustomDimensionBuilder().setPageType("other").setEventFromKanalName("cnbcindonesia").setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).build()
        MatomoAnalyticsHelper.trackEvent(EVENT_CATEGORY_PAGE_PROFILE, "klik logout", GA_CATEGORY_PROFILE, map)
    }

    /**
     * Builds the same category, action prefix and "header" name as trackHomeTabClick, so the two
     * events differ only in that this map sets no kanal id.
     */
    fun trackMarketDataTabClick(tabName: String) {
        val map = MatomoCustomDimensionBuilder().setPageType("other").setEventFromKanalName("cnbcindonesia").setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).build()
        MatomoAnalyticsHelper.trackEvent(EVENT_CATEGORY_PAGE_CNBC, GA_CLICK_ACTION_HOME_TAB + tabName, "header", map)
    }

    /**
     * Logs under EVENT_CATEGORY_DETAIL_STOCK with name "stock"; position 1 gives "klik artikel 1".
     * The clicked article itself is not recorded.
     */
    fun trackMarketDetailArticleClick(position: Int) {
        val map = MatomoCustomDimensionBuilder().setKanalId("2").setPageType("other").setEventFromKanalName("cnbcindonesia").setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).build()
        MatomoAnalyticsHelper.trackEvent(
            EVENT_CATEGORY_DETAIL_STOCK,
            GA_ACTION_CLICK_LATEST + position,
            "stock",
            map
        )
    }

    /**
     * The "{{symbol}}" placeholder is replaced by the lowercased marketName: "ABC" gives "klik
     * market data abc".
     */
    fun trackMarketDetailClick(marketName: String) {
        val map = MatomoCustomDimensionBuilder().setPageType("other").setEventFromKanalName("cnbcindonesia").setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).build()
        MatomoAnalyticsHelper.trackEvent(
            EVENT_CATEGORY_PAGE_CNBC,
            "klik market data {{symbol}}".replace(
                "{{symbol}}",
                marketName.lowercase(Locale.ROOT)
            ), "market data", map
        )
    }

    /**
     * Differs from trackToMarketFlashClick in action and name: this one logs "klik market flash"
     * under "header".
     */
    fun trackMarketFlashClick() {
        val map = MatomoCustomDimensionBuilder().setKanalId("2").setPageType("other").setEventFromKanalName("cnbcindonesia").setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).build()
        MatomoAnalyticsHelper.trackEvent(EVENT_CATEGORY_PAGE_CNBC, "klik market flash", "header", map)
    }

    /**
     * Only the substring "on/off" is replaced. enable true gives "klik market flash on"; false
     * gives "klik market flash off".
     */
    fun trackMarketFlashToggleClick(enable: Boolean) {
        val map = MatomoCustomDimensionBuilder().setPageType("other").setEventFromKanalName("cnbcindonesia").setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).build()
        MatomoAnalyticsHelper.trackEvent(
            EVENT_CATEGORY_PAGE_PROFILE,
            "klik market flash on/off".replace(
                "on/off",
                if (enable) "on" else "off"
            ), GA_CATEGORY_PROFILE, map
        )
    }

    /**
     * eventName comes from the caller, so one method serves several news boxes. The article title
     * goes in as the to-article title, and kanal id is not set.
     */
    fun trackMarketNewsClick(article: Article, position: Int, eventName: String) {
        val map = MatomoCustomDimensionBuilder().setPageType("other").setEventFromKanalName("cnbcindonesia").setEventToArticleTitle(article.title).setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).build()
        MatomoAnalyticsHelper.trackEvent(EVENT_CATEGORY_PAGE_CNBC, GA_ACTION_CLICK_LATEST + position, eventName, map)
    }

    /**
     * The category uses the channel name as is, without lowercasing. With a null channel, the
     * Kotlin template renders "wp null", while the dimensions fall back to kanal id "2" and
     * "cnbcindonesia".
     */
    fun trackMoneySectionClick(menu: String, channel: ModelChannel?) {
        val installUserDimensionBuilder = MatomoCustomDimensionBuilder().setPageType("wp")
        installUserDimensionBuilder.setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc)
        if (channel != null) {
            installUserDimensionBuilder.setKanalId(MatomoAnalyticsHelper.getCustomDimensionKanalId(channel))
            installUserDimensionBuilder.setEventFromKanalName(channel.name)
        } else {
            installUserDimensionBuilder.setKanalId("2")
            installUserDimensionBuilder.setEventFromKanalName("cnbcindonesia")
        }
        MatomoAnalyticsHelper.trackEvent(
            "wp ${channel?.name}",
            "klik ${menu.lowercase(Locale.ROOT)}",
            EVENT_CATEGORY_MONEY_SECTION_MYMONEY,
            installUserDimensionBuilder.build()
        )
    }

    /**
     * Same action text as trackFloatingWatchlistClick; the category and name tell the two apart.
     */
    fun trackMyWatchlistProfileClick() {
        val map = MatomoCustomDimensionBuilder().setPageType("other").setEventFromKanalName("cnbcindonesia").setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).build()
        MatomoAnalyticsHelper.trackEvent(EVENT_CATEGORY_PAGE_PROFILE, "klik my watchlist", GA_CATEGORY_PROFILE, map)
    }

    /**
     * Logged under the watchlist page category with EVENT_CATEGORY_PAGE_WATCHLIST_ADD as the name.
     */
    fun trackNewWatchlistClick() {
        val map = MatomoCustomDimensionBuilder().setPageType("other").setEventFromKanalName("cnbcindonesia").setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).build()
        MatomoAnalyticsHelper.trackEvent(EVENT_CATEGORY_PAGE_WATCHLIST, "klik new watchlist", EVENT_CATEGORY_PAGE_WATCHLIST_ADD, map)
    }

    /**
     * Two articles feed the map. The current article supplies kanal, article id, from-article
     * title and content type; nextArticle supplies only the to-article title. The category is
     * "detail " plus the current channel name in lower case.
     */
    fun trackNextArticleClick(article: Article, nextArticle: Article) {
        val map = MatomoCustomDimensionBuilder().setKanalId(MatomoAnalyticsHelper.getCustomDimensionKanalId(article)).setPageType("detail").setEventFromKanalName(article.channelName).setEventToArticleTitle(nextArticle.title).setArticleId(article.newsId.toString()).setEventFromArticleTitle(article.title).setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).setContentType(article.articleType).build()
        MatomoAnalyticsHelper.trackEvent(
            "detail {{namakanal}}".replace(
                "{{namakanal}}",
                article.channelName.lowercase(Locale.ROOT)
            ),
            "klik artikel selanjutnya",
            "artikel selanjutnya",
            map
        )
    }

    /**
     * The map is built inline, and position enters the action through a string template: 4 gives
     * "klik artikel nhl 4". title is recorded as the to-article title under the fixed "market
     * flash" category.
     */
    fun trackNhlMarketFlashClick(title: String, position: Int) {
        MatomoAnalyticsHelper.trackEvent(
            "market flash",
            "klik artikel nhl $position",
            EVENT_CATEGORY_BOX_NHL_YLM,
            MatomoCustomDimensionBuilder().setKanalId("2").setPageType("other").setEventFromKanalName("cnbcindonesia").setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).setEventToArticleTitle(title).build()
        )
    }

    /**
     * Shares the action format and the EVENT_CATEGORY_BOX_NHL_YLM name with
     * trackNhlMarketFlashClick, but lets the caller set category, page type, search query and
     * channel.
     */
    fun trackNonHeadlineClick(article: Article, position: Int, category: String = EVENT_CATEGORY_PAGE_CNBC, pageType: String = "other", query: String? = null, channel: ModelChannel? = null) {
        val installUserDimensionBuilder = MatomoCustomDimensionBuilder().setPageType(pageType).setEventToArticleTitle(article.title)
        MatomoUserState.apply {
            installUserDimensionBuilder.setUserId(userId).setCompleteDc(completeDc)
        }
        if (channel != null) {
            installUserDimensionBuilder.setKanalId(MatomoAnalyticsHelper.getCustomDimensionKanalId(channel))
            installUserDimensionBuilder.setEventFromKanalName(channel.name)
        } else {
            installUserDimensionBuilder.setKanalId("2")
            installUserDimensionBuilder.setEventFromKanalName("cnbcindonesia")
        }
        query?.let {
            installUserDimensionBuilder.setSearchQuery(it)
        }
        MatomoAnalyticsHelper.trackEvent(category, "klik artikel nhl $position", EVENT_CATEGORY_BOX_NHL_YLM, installUserDimensionBuilder.build())
    }

    /**
     * enable true gives "klik toggle on"; false gives "klik toggle off".
     */
    fun trackNotificationToggleClick(enable: Boolean) {
        val map = MatomoCustomDimensionBuilder().setPageType("other").setEventFromKanalName("cnbcindonesia").setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).build()
        MatomoAnalyticsHelper.trackEvent(
            EVENT_CATEGORY_PAGE_PROFILE,
            "klik toggle on/off".replace(
                "on/off",
                if (enable) "on" else "off"
            ), GA_CATEGORY_PROFILE, map
        )
    }

    /**
     * Takes ModelContentLite and uses only its title. trim() strips the trailing space of
     * GA_ACTION_CLICK_LATEST, giving "klik artikel" with no position. Page type is "detail", but
     * the kanal stays fixed.
     */
    fun trackOnThisDayClick(article: ModelContentLite) {
        val map = MatomoCustomDimensionBuilder().setKanalId("2").setPageType("detail").setEventFromKanalName("cnbcindonesia").setEventToArticleTitle(article.title).setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).build()
        MatomoAnalyticsHelper.trackEvent(EVENT_CATEGORY_PAGE_CNBC, GA_ACTION_CLICK_LATEST.trim(), "box market flash", map)
    }

    /**
     * Fixed event with no parameters; no kanal id is set.
     */
    fun trackPopularTagClick() {
        val map = MatomoCustomDimensionBuilder().setPageType("other").setEventFromKanalName("cnbcindonesia").setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).build()
        MatomoAnalyticsHelper.trackEvent(EVENT_CATEGORY_PAGE_CNBC, "klik popular tag", "box popular tag", map)
    }

    /**
     * position is appended to "klik artikel ", and GA_CATEGORY_BOX_TOP_NEWS_TOP_VIDEO is used as
     * the name.
     */
    fun trackPopularVideoClick(article: Article, position: Int) {
        val map = MatomoCustomDimensionBuilder().setKanalId("2").setPageType("other").setEventFromKanalName("cnbcindonesia").setEventToArticleTitle(article.title).setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).build()
        MatomoAnalyticsHelper.trackEvent(
            EVENT_CATEGORY_PAGE_CNBC,
            GA_ACTION_CLICK_LATEST + position,
            GA_CATEGORY_BOX_TOP_NEWS_TOP_VIDEO,
            map
        )
    }

    /**
     * Another profile-page event; only GA_CLICK_ACTION_PRIVACY separates it from its siblings.
     */
    fun trackPrivacyClick() {
        val map = MatomoCustomDimensionBuilder().setPageType("other").setEventFromKanalName("cnbcindonesia").setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).build()
        MatomoAnalyticsHelper.trackEvent(EVENT_CATEGORY_PAGE_PROFILE, GA_CLICK_ACTION_PRIVACY, GA_CATEGORY_PROFILE, map)
    }

    /**
     * The header profile click logs under EVENT_CATEGORY_PAGE_CNBC with name "header". This keeps
     * it apart from the events on the profile page itself, which use EVENT_CATEGORY_PAGE_PROFILE.
     */
    fun trackProfileClick() {
        val map = MatomoCustomDimensionBuilder().setKanalId("2").setPageType("other").setEventFromKanalName("cnbcindonesia").setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).build()
        MatomoAnalyticsHelper.trackEvent(EVENT_CATEGORY_PAGE_CNBC, GA_CLICK_ACTION_PROFILE, "header", map)
    }

    /**
     * The category is "wp " plus the lowercased channel name. The safe calls mean a null channel
     * gives "wp null", while the dimensions fall back to the fixed defaults. position is appended
     * to "klik artikel ".
     */
    fun trackRecommendationBoxItemClick(article: Article, channel: ModelChannel?, position: Int) {
        val installUserDimensionBuilder = MatomoCustomDimensionBuilder().setPageType("wp").setEventToArticleTitle(article.title)
        MatomoUserState.apply {
            installUserDimensionBuilder.setUserId(userId).setCompleteDc(completeDc)
        }
        if (channel != null) {
            installUserDimensionBuilder.setKanalId(MatomoAnalyticsHelper.getCustomDimensionKanalId(channel))
            installUserDimensionBuilder.setEventFromKanalName(channel.name)
        } else {
            installUserDimensionBuilder.setKanalId("2")
            installUserDimensionBuilder.setEventFromKanalName("cnbcindonesia")
        }
        MatomoAnalyticsHelper.trackEvent(
            "wp ${channel?.name?.lowercase(Locale.ROOT)}",
            GA_ACTION_CLICK_LATEST + position,
            EVENT_CATEGORY_BOX_RECOMMENDATION,
            installUserDimensionBuilder.build()
        )
    }

    /**
     * category is supplied by the caller rather than derived from the channel as in
     * trackRecommendationBoxItemClick.
     */
    fun trackRecommendationBoxSeeAllClick(category: String, channel: ModelChannel?) {
        val installUserDimensionBuilder = MatomoCustomDimensionBuilder().setPageType("wp")
        MatomoUserState.apply {
            installUserDimensionBuilder.setUserId(userId).setCompleteDc(completeDc)
        }
        if (channel != null) {
            installUserDimensionBuilder.setKanalId(MatomoAnalyticsHelper.getCustomDimensionKanalId(channel))
            installUserDimensionBuilder.setEventFromKanalName(channel.name)
        } else {
            installUserDimensionBuilder.setKanalId("2")
            installUserDimensionBuilder.setEventFromKanalName("cnbcindonesia")
        }
        MatomoAnalyticsHelper.trackEvent(category, GA_ACTION_CLICK_WATCHLIST_SHOW_MORE, EVENT_CATEGORY_BOX_RECOMMENDATION, installUserDimensionBuilder.build())
    }

    /**
     * All dimensions come from parentArticle. The action is the shared show-more text, and the
     * name is EVENT_CATEGORY_BOX_RECOMMENDATION_DETAIL.
     */
    fun trackRecommendationDetailSeeALlClick(parentArticle: Article) {
        val map = MatomoCustomDimensionBuilder().setKanalId(MatomoAnalyticsHelper.getCustomDimensionKanalId(parentArticle)).setPageType("detail").setEventFromKanalName(parentArticle.channelName).setArticleId("${parentArticle.newsId}").setEventFromArticleTitle(parentArticle.title).setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).setContentType(parentArticle.articleType).build()
        MatomoAnalyticsHelper.trackEvent(
            "detail {{namakanal}}".replace(
                "{{namakanal}}",
                parentArticle.channelName.lowercase(Locale.ROOT)
            ), GA_ACTION_CLICK_WATCHLIST_SHOW_MORE, EVENT_CATEGORY_BOX_RECOMMENDATION_DETAIL, map
        )
    }

    /**
     * The chain ends in build(), so installUserDimensionBuilder already holds the finished map and
     * goes to trackEvent without another build() call. parentArticle supplies the kanal and from
     * fields; recArticle supplies only the to-article title.
     */
    fun trackRecommendationItemDetailClick(parentArticle: Article, recArticle: Article, position: Int) {
        val installUserDimensionBuilder = MatomoCustomDimensionBuilder().setKanalId(MatomoAnalyticsHelper.getCustomDimensionKanalId(parentArticle)).setPageType("detail").setEventFromKanalName(parentArticle.channelName).setEventToArticleTitle(recArticle.title).setArticleId(parentArticle.newsId.toString()).setEventFromArticleTitle(parentArticle.title).setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).setContentType(parentArticle.articleType).build()
        MatomoAnalyticsHelper.trackEvent(
            "detail {{namakanal}}".replace(
                "{{namakanal}}",
                parentArticle.channelName.lowercase(Locale.ROOT)
            ), GA_ACTION_CLICK_LATEST + position, EVENT_CATEGORY_BOX_RECOMMENDATION_DETAIL, installUserDimensionBuilder
        )
    }

    /**
     * Built the same way as trackRecommendationItemDetailClick but named
     * EVENT_CATEGORY_BOX_RELATED_ARTICLE. Position 2 gives "klik artikel 2".
     */
    fun trackRelatedArticleClick(parentArticle: Article, relatedArticle: Article, position: Int) {
        val map = MatomoCustomDimensionBuilder().setKanalId(MatomoAnalyticsHelper.getCustomDimensionKanalId(parentArticle)).setPageType("detail").setEventFromKanalName(parentArticle.channelName).setEventToArticleTitle(relatedArticle.title).setArticleId("${parentArticle.newsId}").setEventFromArticleTitle(parentArticle.title).setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).setContentType(parentArticle.articleType).build()
        MatomoAnalyticsHelper.trackEvent(
            "detail {{namakanal}}".replace(
                "{{namakanal}}",
                parentArticle.channelName.lowercase(Locale.ROOT)
            ), GA_ACTION_CLICK_LATEST + position, EVENT_CATEGORY_BOX_RELATED_ARTICLE, map
        )
    }

    /**
     * EVENT_CATEGORY_PAGE_BOOKMARK fills both the category and the name, and the map is built
     * inline.
     */
    fun trackRemoveBookmarkClick() {
        MatomoAnalyticsHelper.trackEvent(
            EVENT_CATEGORY_PAGE_BOOKMARK,
            GA_ACTION_CLICK_DELETE,
            EVENT_CATEGORY_PAGE_BOOKMARK,
            MatomoCustomDimensionBuilder().setPageType("other").setEventFromKanalName("cnbcindonesia").setKanalId("2").setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).build()
        )
    }

    /**
     * Logs GA_ACTION_CLICK_RENAME_WATCHLIST under the watchlist page with
     * EVENT_CATEGORY_PAGE_RENAME_WATCHLIST as the name.
     */
    fun trackRenameWatchlistClick() {
        val map = MatomoCustomDimensionBuilder().setPageType("other").setEventFromKanalName("cnbcindonesia").setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).build()
        MatomoAnalyticsHelper.trackEvent(EVENT_CATEGORY_PAGE_WATCHLIST, GA_ACTION_CLICK_RENAME_WATCHLIST, EVENT_CATEGORY_PAGE_RENAME_WATCHLIST, map)
    }

    /**
     * Every event string can be overridden. With defaults, it logs category
     * EVENT_CATEGORY_PAGE_CNBC, action "klik search" and name "header".
     */
    fun trackSearchIconClick(category: String = EVENT_CATEGORY_PAGE_CNBC, channel: ModelChannel? = null, pageType: String = "other", action: String = "klik search", name: String = "header") {
        val installUserDimensionBuilder = MatomoCustomDimensionBuilder().setPageType(pageType)
        MatomoUserState.apply {
            installUserDimensionBuilder.setUserId(userId).setCompleteDc(completeDc)
        }
        if (channel != null) {
            installUserDimensionBuilder.setKanalId(MatomoAnalyticsHelper.getCustomDimensionKanalId(channel))
            installUserDimensionBuilder.setEventFromKanalName(channel.name)
        } else {
            installUserDimensionBuilder.setKanalId("2")
            installUserDimensionBuilder.setEventFromKanalName("cnbcindonesia")
        }
        MatomoAnalyticsHelper.trackEvent(category, action, name, installUserDimensionBuilder.build())
    }

    /**
     * Precedence matches trackBookmarkClick: channel first, then parentArticle, then the fixed
     * defaults. The action is always GA_CLICK_ACTION_SHARE.
     */
    fun trackShareClick(eventCategory: String, eventName: String, pageType: String = "other", parentArticle: Article? = null, channel: ModelChannel? = null) {
        val installUserDimensionBuilder = MatomoCustomDimensionBuilder().setPageType(pageType)
        MatomoUserState.apply {
            installUserDimensionBuilder.setUserId(userId).setCompleteDc(completeDc)
        }
        if (channel != null) {
            installUserDimensionBuilder.setKanalId(MatomoAnalyticsHelper.getCustomDimensionKanalId(channel))
            installUserDimensionBuilder.setEventFromKanalName(channel.name)
        } else if (parentArticle != null) {
            installUserDimensionBuilder.setKanalId(MatomoAnalyticsHelper.getCustomDimensionKanalId(parentArticle))
            installUserDimensionBuilder.setEventFromKanalName(parentArticle.channelName)
            installUserDimensionBuilder.setEventFromArticleTitle(parentArticle.title)
            installUserDimensionBuilder.setArticleId(parentArticle.newsId.toString())
            installUserDimensionBuilder.setContentType(parentArticle.articleType)
        } else {
            installUserDimensionBuilder.setKanalId("2")
            installUserDimensionBuilder.setEventFromKanalName("cnbcindonesia")
        }
        MatomoAnalyticsHelper.trackEvent(eventCategory, GA_CLICK_ACTION_SHARE, eventName, installUserDimensionBuilder.build())
    }

    /**
     * menu is inserted without lowercasing, unlike in trackBottomNavMenuClick, so its case reaches
     * the action unchanged.
     */
    fun trackShortcutClick(menu: String) {
        val map = MatomoCustomDimensionBuilder().setKanalId("2").setPageType("other").setEventFromKanalName("cnbcindonesia").setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).build()
        MatomoAnalyticsHelper.trackEvent(EVENT_CATEGORY_PAGE_CNBC, "klik $menu", GA_CATEGORY_SHORTCUT_MENU, map)
    }

    /**
     * marketCode is lowercased with Locale.ROOT: "ABC" gives "klik stock abc". Category and name
     * follow isFromLatestBox as in trackAddStockClick.
     */
    fun trackStockClick(marketCode: String, isFromLatestBox: Boolean = true) {
        val map = MatomoCustomDimensionBuilder().setKanalId("2").setPageType("other").setEventFromKanalName("cnbcindonesia").setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).build()
        MatomoAnalyticsHelper.trackEvent(
            if (isFromLatestBox) EVENT_CATEGORY_PAGE_CNBC else EVENT_CATEGORY_PAGE_WATCHLIST,
            "klik stock {{symbol}}".replace("{{symbol}}", marketCode.lowercase(Locale.ROOT)),
            if (isFromLatestBox) "box my watchlist" else EVENT_CATEGORY_BOX_WATCHLIST,
            map
        )
    }

    /**
     * The "{{nomor urut}}" placeholder is replaced by the position, so 3 gives "klik tag 3". The
     * category is "detail " plus the lowercased channel name, and the name is "newstag".
     */
    fun trackTagClick(article: Article, position: Int) {
        val map = MatomoCustomDimensionBuilder().setKanalId(MatomoAnalyticsHelper.getCustomDimensionKanalId(article)).setPageType("detail").setEventFromKanalName(article.channelName).setArticleId("${article.newsId}").setEventFromArticleTitle(article.title).setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).setContentType(article.articleType).build()
        MatomoAnalyticsHelper.trackEvent(
            "detail {{namakanal}}".replace(
                "{{namakanal}}",
                article.channelName.lowercase(Locale.ROOT)
            ), "klik tag {{nomor urut}}".replace("{{nomor urut}}", "$position"), "newstag", map
        )
    }

    /**
     * enable false gives "klik dark mode off"; true gives "klik dark mode on".
     */
    fun trackThemeToggleClick(enable: Boolean) {
        val map = MatomoCustomDimensionBuilder().setPageType("other").setEventFromKanalName("cnbcindonesia").setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).build()
        MatomoAnalyticsHelper.trackEvent(
            EVENT_CATEGORY_PAGE_PROFILE,
            "klik dark mode on/off".replace("on/off", if (enable) "on" else "off"),
            GA_CATEGORY_PROFILE,
            map
        )
    }

    /**
     * The inline "klik lihat selengkapnya" matches GA_ACTION_CLICK_WATCHLIST_SHOW_MORE without
     * referring to it, so the two can drift apart.
     */
    fun trackToMarketFlashClick() {
        val map = MatomoCustomDimensionBuilder().setKanalId("2").setPageType("other").setEventFromKanalName("cnbcindonesia").setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).build()
        MatomoAnalyticsHelper.trackEvent(EVENT_CATEGORY_PAGE_CNBC, "klik lihat selengkapnya", "box market flash", map)
    }

    /**
     * position enters through a template: 1 gives "klik berita utama 1". The article title is the
     * to-article title.
     */
    fun trackTopArticleClick(article: Article, position: Int) {
        val map = MatomoCustomDimensionBuilder().setKanalId("2").setPageType("other").setEventFromKanalName("cnbcindonesia").setEventToArticleTitle(article.title).setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).build()
        MatomoAnalyticsHelper.trackEvent(
            EVENT_CATEGORY_PAGE_CNBC,
            "klik berita utama $position",
            "box berita utama",
            map
        )
    }

    fun trackTopicExploreClick() {
        val map = MatomoCustomDimensionBuilder().setPageType("other").setEventFromKanalName("cnbcindonesia").setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).build()
        MatomoAnalyticsHelper.trackEvent(EVENT_CATEGORY_PAGE_CNBC, "klik topik terkini", "box topik terkini", map)
    }

    /**
     * menu is used as given, without lowercasing. The category is EVENT_CATEGORY_DETAIL_TOPIC and
     * the name is EVENT_CATEGORY_DETAIL_KEBAB.
     */
    fun trackTopicFilterClick(menu: String) {
        val map = MatomoCustomDimensionBuilder().setPageType("other").setEventFromKanalName("cnbcindonesia").setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).build()
        MatomoAnalyticsHelper.trackEvent(EVENT_CATEGORY_DETAIL_TOPIC, "klik $menu", EVENT_CATEGORY_DETAIL_KEBAB, map)
    }

    /**
     * Shares the show-more action with the other boxes; the "box topik terkini" name identifies
     * this one.
     */
    fun trackTopicSeeAllClick() {
        val map = MatomoCustomDimensionBuilder().setPageType("other").setEventFromKanalName("cnbcindonesia").setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).build()
        MatomoAnalyticsHelper.trackEvent(EVENT_CATEGORY_PAGE_CNBC, GA_ACTION_CLICK_WATCHLIST_SHOW_MORE, "box topik terkini", map)
    }

    /**
     * The login click from the watchlist box on the main page. trackWatchlistLoginClick logs the
     * same action from the watchlist page, without kanal id.
     */
    fun trackWatchlistBoxLoginClick() {
        val map = MatomoCustomDimensionBuilder().setKanalId("2").setPageType("other").setEventFromKanalName("cnbcindonesia").setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).build()
        MatomoAnalyticsHelper.trackEvent(EVENT_CATEGORY_PAGE_CNBC, "klik login", "box my watchlist", map)
    }

    /**
     * Logged under the watchlist page with EVENT_CATEGORY_BOX_WATCHLIST as the name; no kanal id.
     */
    fun trackWatchlistClick() {
        val map = MatomoCustomDimensionBuilder().setPageType("other").setEventFromKanalName("cnbcindonesia").setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).build()
        MatomoAnalyticsHelper.trackEvent(EVENT_CATEGORY_PAGE_WATCHLIST, "klik list watchlist", EVENT_CATEGORY_BOX_WATCHLIST, map)
    }

    fun trackWatchlistLoginClick() {
        val map = MatomoCustomDimensionBuilder().setPageType("other").setEventFromKanalName("cnbcindonesia").setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).build()
        MatomoAnalyticsHelper.trackEvent(EVENT_CATEGORY_PAGE_WATCHLIST, "klik login", EVENT_CATEGORY_BOX_WATCHLIST, map)
    }

    /**
     * The show-more click on the main page's watchlist box, with kanal id "2" and the fixed kanal
     * name.
     */
    fun trackWatchlistShowMoreClick() {
        val map = MatomoCustomDimensionBuilder().setKanalId("2").setPageType("other").setEventFromKanalName("cnbcindonesia").setUserId(MatomoUserState.userId).setCompleteDc(MatomoUserState.completeDc).build()
        MatomoAnalyticsHelper.trackEvent(EVENT_CATEGORY_PAGE_CNBC, GA_ACTION_CLICK_WATCHLIST_SHOW_MORE, "box my watchlist", map)
    }
}
