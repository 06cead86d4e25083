/*
 * Turns a fetched article list into the latest-news view. An empty list reports failure code -5.
 * Otherwise the presenter maps the articles, headline, market data and analysis into content and
 * shows it with page metadata. LoadNewsfeed runs it inside the main dispatcher.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionLatest
import com.dalvolia.indonesia.model.ArticleList
import com.dalvolia.indonesia.model.ModelMetadata
import com.dalvolia.indonesia.model.cnbc2.ModelCNBC2WPHeadlineNav

internal class ShowLatestCollection(
        private val articleList: ArticleList,
        private val latestPresenter: PresenterCollectionLatest,
        private val mode: Int,
        private val hasMore: Boolean
) {

    operator fun invoke() {
        when {
            // no data
            articleList.articles.isEmpty() -> {
                latestPresenter.viewLayer?.showFailedLoadData(-5L)
            }
            // draw views
            else -> {
                // Mode 1 is treated as a fresh first load, so the presenter's earlier positions
                // are cleared before drawing.
                if (mode == 1) latestPresenter.clearPosition()
                latestPresenter.viewLayer?.run {
                    showCollectionLatest(
                        collectionLatestList = latestPresenter.getMappingContent(
                            articles = articleList.articles.filter { it.wpType == "items" },
                            beritaUtama = articleList.beritaUtama,
                            cnbc2MarketData = articleList.marketData?.flatMap { it.items ?: listOf() },
                            cnbC2WPHeadlineNav = ModelCNBC2WPHeadlineNav(),
                            analisis = articleList.analisis,
                            updateMarketTime = articleList.marketData?.firstOrNull()?.lastUpdated
                        ),
                        metadata = when {
                            // Existing metadata is copied with page set to mode and
                            // isFromOnRefresh set to hasMore. Without metadata, a default is built
                            // with isFromLocal set to false.
                            articleList.metadata != null -> articleList.metadata
                                    .copy(page = mode, isFromOnRefresh = hasMore)
                            else -> ModelMetadata(
                                1,
                                0,
                                1,
                                1,
                                isFromLocal = false,
                                isFromOnRefresh = hasMore
                            )
                        }
                    )
                }
                // Set only after content was shown, so an empty result leaves the flag as it was.
                latestPresenter.isNewsfeedLoaded = true
            }
        }
    }
}
