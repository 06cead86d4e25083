/*
 * Records analytics screen views by building a dimension set with the current user id and
 * completeDc from MatomoUserState, then passing a screen path and the built dimensions to
 * MatomoAnalyticsHelper.trackScreen. The article detail screen fills the most dimensions from the
 * article and puts its lowercased channel name into the path; the channel screen does the same
 * from a ModelChannel. The remaining screens share one fixed dimension set, page type "wp" with
 * channel id "2" and the default channel name, and differ only in the path suffix.
 * trackMarketScreen is the one that inserts its argument into that suffix.
 */
package com.dalvolia.indonesia.utilities.analytic

import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ModelChannel
import com.dalvolia.indonesia.utilities.extensions.model.articleType
import com.dalvolia.indonesia.utilities.extensions.model.channelName

object MatomoScreenHelper {

    /**
     * Page type is "detail" here, while every other screen in this object sends "wp".
     */
    fun trackArticleDetailScreen(article: Article) {
        val customBuilder = MatomoCustomDimensionBuilder()
            .setArticleId(article.newsId.toString())
            .setKanalId(MatomoAnalyticsHelper.getCustomDimensionKanalId(article))
            .setContentType(article.articleType)
            .setOriginalTitle(article.title)
            .setPublishDate(article.publish)
            .setArticleKeywords(article.tag?.replace("|", ","))
            .setAuthor(article.reporter)
            .setKanalName(article.channelName)
            .setPageType("detail")
            .setGenreAuto("")
            .setUserId(MatomoUserState.userId)

        // completeDc is added in a second chained step on the same builder before build(), so it
        // lands in the same dimension set as the fields above.
        val dimensions = customBuilder
            .setCompleteDc(MatomoUserState.completeDc)
            .build()

        // The placeholder is replaced with the lowercased channel name: for example, "Market"
        // gives a path ending in "/market/detail".
        val namaKanal = article.channelName.lowercase()
        MatomoAnalyticsHelper.trackScreen(
            "cnbcindonesia/{{namakanal}}/detail".replace("{{namakanal}}", namaKanal),
            dimensions
        )
    }

    /**
     * Channel id comes from the ModelChannel overload of getCustomDimensionKanalId, and the
     * lowercased channel name is used both as a dimension and as the path segment.
     */
    fun trackChannelScreen(channel: ModelChannel) {
        val customBuilder = MatomoCustomDimensionBuilder()
            .setPageType("wp")
            .setUserId(MatomoUserState.userId)
            .setCompleteDc(MatomoUserState.completeDc)
            .setKanalId(MatomoAnalyticsHelper.getCustomDimensionKanalId(channel))
            .setKanalName(channel.name?.lowercase().toString())
            .build()

        // namaKanal is derived the same way: a name of "News" gives a path ending in "/news", and
        // a null name again gives "/null".
        val namaKanal = channel.name?.lowercase()
        MatomoAnalyticsHelper.trackScreen(
            "cnbcindonesia/{{namakanal}}".replace("{{namakanal}}", namaKanal.toString()),
            customBuilder
        )
    }

    /**
     * This and each following screen without an argument send the same fixed dimension set and
     * differ only in the literal path suffix, here "index".
     */
    fun trackIndexScreen() {
        val customBuilder = MatomoCustomDimensionBuilder()
            .setPageType("wp")
            .setUserId(MatomoUserState.userId)
            .setCompleteDc(MatomoUserState.completeDc)
            .setKanalId("2")
            .setKanalName("cnbcindonesia")
            .build()
        MatomoAnalyticsHelper.trackScreen("cnbcindonesia/index", customBuilder)
    }

    fun trackExploreScreen() {
        val customBuilder = MatomoCustomDimensionBuilder()
            .setPageType("wp")
            .setUserId(MatomoUserState.userId)
            .setCompleteDc(MatomoUserState.completeDc)
            .setKanalId("2")
            .setKanalName("cnbcindonesia")
            .build()
        MatomoAnalyticsHelper.trackScreen("cnbcindonesia/explore", customBuilder)
    }

    fun trackForYouScreen() {
        val customBuilder = MatomoCustomDimensionBuilder()
            .setPageType("wp")
            .setUserId(MatomoUserState.userId)
            .setCompleteDc(MatomoUserState.completeDc)
            .setKanalId("2")
            .setKanalName("cnbcindonesia")
            .build()
        MatomoAnalyticsHelper.trackScreen("cnbcindonesia/foryou", customBuilder)
    }

    fun trackPopularScreen() {
        val customBuilder = MatomoCustomDimensionBuilder()
            .setPageType("wp")
            .setUserId(MatomoUserState.userId)
            .setCompleteDc(MatomoUserState.completeDc)
            .setKanalId("2")
            .setKanalName("cnbcindonesia")
            .build()
        MatomoAnalyticsHelper.trackScreen("cnbcindonesia/popular", customBuilder)
    }

    fun trackLatestScreen() {
        val customBuilder = MatomoCustomDimensionBuilder()
            .setPageType("wp")
            .setUserId(MatomoUserState.userId)
            .setCompleteDc(MatomoUserState.completeDc)
            .setKanalId("2")
            .setKanalName("cnbcindonesia")
            .build()
        MatomoAnalyticsHelper.trackScreen("cnbcindonesia/latest", customBuilder)
    }

    fun trackTagScreen() {
        val customBuilder = MatomoCustomDimensionBuilder()
            .setPageType("wp")
            .setUserId(MatomoUserState.userId)
            .setCompleteDc(MatomoUserState.completeDc)
            .setKanalId("2")
            .setKanalName("cnbcindonesia")
            .build()
        MatomoAnalyticsHelper.trackScreen("cnbcindonesia/tag", customBuilder)
    }

    /**
     * The watch screen sends page type "wp" like the other listing screens, unlike the player
     * events, which send page type "video".
     */
    fun trackWatchScreen() {
        val customBuilder = MatomoCustomDimensionBuilder()
            .setPageType("wp")
            .setUserId(MatomoUserState.userId)
            .setCompleteDc(MatomoUserState.completeDc)
            .setKanalId("2")
            .setKanalName("cnbcindonesia")
            .build()
        MatomoAnalyticsHelper.trackScreen("cnbcindonesia/watch", customBuilder)
    }

    fun trackSearchScreen() {
        val customBuilder = MatomoCustomDimensionBuilder()
            .setPageType("wp")
            .setUserId(MatomoUserState.userId)
            .setCompleteDc(MatomoUserState.completeDc)
            .setKanalId("2")
            .setKanalName("cnbcindonesia")
            .build()
        MatomoAnalyticsHelper.trackScreen("cnbcindonesia/search", customBuilder)
    }

    fun trackWatchlistScreen() {
        val customBuilder = MatomoCustomDimensionBuilder()
            .setPageType("wp")
            .setUserId(MatomoUserState.userId)
            .setCompleteDc(MatomoUserState.completeDc)
            .setKanalId("2")
            .setKanalName("cnbcindonesia")
            .build()
        MatomoAnalyticsHelper.trackScreen("cnbcindonesia/watchlist", customBuilder)
    }

    fun trackOtherScreen() {
        val customBuilder = MatomoCustomDimensionBuilder()
            .setPageType("wp")
            .setUserId(MatomoUserState.userId)
            .setCompleteDc(MatomoUserState.completeDc)
            .setKanalId("2")
            .setKanalName("cnbcindonesia")
            .build()
        MatomoAnalyticsHelper.trackScreen("cnbcindonesia/other", customBuilder)
    }

    /**
     * The path suffix is hyphenated, "my-investment", unlike the single-word suffixes above.
     */
    fun trackMyInvestmentScreen() {
        val customBuilder = MatomoCustomDimensionBuilder()
            .setPageType("wp")
            .setUserId(MatomoUserState.userId)
            .setCompleteDc(MatomoUserState.completeDc)
            .setKanalId("2")
            .setKanalName("cnbcindonesia")
            .build()
        MatomoAnalyticsHelper.trackScreen("cnbcindonesia/my-investment", customBuilder)
    }

    /**
     * The market argument is inserted as given, without lowercasing, so "Stocks" yields a path
     * ending in "market-data/Stocks"; the dimensions carry no market value.
     */
    fun trackMarketScreen(market: String) {
        val customBuilder = MatomoCustomDimensionBuilder()
            .setPageType("wp")
            .setUserId(MatomoUserState.userId)
            .setCompleteDc(MatomoUserState.completeDc)
            .setKanalId("2")
            .setKanalName("cnbcindonesia")
            .build()
        MatomoAnalyticsHelper.trackScreen(
            "cnbcindonesia/market-data/{{market}}".replace("{{market}}", market),
            customBuilder
        )
    }
}
