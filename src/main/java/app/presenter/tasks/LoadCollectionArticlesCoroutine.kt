/*
 * Loads one page of articles for a category and channel from the presenter's endpoint and maps
 * them with the columnist and pillar lists. Then, on mainDispatcher, it shows the feed, an error
 * status or a failure code. Nothing runs when endPoint is null, not even the loading state.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionFeed
import kotlinx.coroutines.withContext

internal suspend fun PresenterCollectionFeed.loadCollectionArticlesCoroutine(
        categoryName : String?,
        page : Int
){

    //avoid call repository to get article when endpoint is null
    endPoint?.also { endpoint ->

        withContext(mainDispatcher){
            setLoadingProgress()
        }

        articleRepository
                .getArticles(endpoint,
                        categoryName, channelIdLong, page).also { model ->

                    //mapping
                    val articles = getMappingContent(
                            model.articles,
                            model.columnist ?: arrayListOf(),
                            model.pillar ?: arrayListOf(),
                            arrayListOf())

                    withContext(mainDispatcher) {
                        if (model.articles.isEmpty())
                            setErrorStatus()
                        else {
                            if (model.metadata == null) {
                                // The first page passes -5 and any later page, say page 2, passes
                                // -17.
                                viewLayer?.showFailedLoadData(if (page > 1) -17 else -5)
                            } else {
                                viewLayer?.showCollectionFeed(articles, model.metadata)

                                // Recommendations are requested only after a feed with metadata
                                // has been shown.
                                recommendationIndex?.also { indexRecInt ->
                                    getRecommendations(indexRecInt)
                                }
                            }
                        }

                    }
                }
    }
}
