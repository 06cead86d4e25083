/*
 * Turns a locally loaded ArticleList into mapped latest-collection content through the presenter
 * and passes it to the view with single-page, local metadata.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionLatest
import com.dalvolia.indonesia.model.ArticleList
import com.dalvolia.indonesia.model.ModelMetadata
import com.dalvolia.indonesia.model.cnbc2.ModelCNBC2WPHeadlineNav

/**
 * Maps the loaded latest news payload to UI-ready content and forwards it to collection-latest view.
 */
class ShowCollectionLatestTask(
    private val presenter: PresenterCollectionLatest,
    private val articleList: ArticleList
) {
    suspend fun run() {
        // Does nothing once the newsfeed counts as loaded or when no view is attached.
        if (presenter.isNewsfeedLoaded) return
        val view = presenter.viewLayer ?: return

        val feed = articleList.articles.filter { it.wpType == "items" }
        val widget = ModelCNBC2WPHeadlineNav()
        val topHeadlines = articleList.beritaUtama
        val selected = articleList.analisis
        // Flattens every market-data group into one item list, treating null items as empty; e.g.
        // a group of 3 plus a null group gives 3 items, and null marketData gives null.
        val marketItems = articleList.marketData?.flatMap { it.items.orEmpty() }
        // Only the first group's lastUpdated is used.
        val lastUpdate = articleList.marketData?.firstOrNull()?.lastUpdated

        val mapped = presenter.getMappingContent(
            articles = feed,
            beritaUtama = topHeadlines,
            cnbc2MarketData = marketItems,
            cnbC2WPHeadlineNav = widget,
            analisis = selected,
            updateMarketTime = lastUpdate
        )

        view.showCollectionLatest(
            mapped,
            ModelMetadata(
                page = 1,
                limit = 0,
                total = 1,
                totalPage = 1,
                isFromLocal = true
            )
        )
    }
}
