package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterIndexTag
import kotlinx.coroutines.withContext

/**
 * Fetches the search result for the presenter's tag and shows it on the view.
 */
internal class LoadTagSearch(
        private val indexTag: PresenterIndexTag,
        private val tagId: Int
) {
    suspend operator fun invoke() {

        // Loading is shown before the request, and the result is posted on the main dispatcher.
        withContext(indexTag.mainDispatcher) {
            SetLoadingProgressBlock(indexTag)()
        }

        // Searches by the tag's string form with tagId and search type "tag".
        val articleList = indexTag.articleRepository
                .getSearchResult(indexTag.tag.toString(), tagId, "tag")

        withContext(indexTag.mainDispatcher) {
            ShowTagResult(articleList, indexTag)()
        }

    }
}
