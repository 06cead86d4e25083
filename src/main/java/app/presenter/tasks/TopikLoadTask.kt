/*
 * Loads one page of topic articles after updating the presenter's error and loading state. It then
 * hands the result to TopikListResultTask on the main dispatcher.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterTopikList
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityTopikNewsList
import kotlinx.coroutines.withContext

class TopikLoadTask(
    private val presenter: PresenterTopikList,
    private val topikType: ActivityTopikNewsList.TopikNewsType,
    private val page: Int
) {

    suspend fun execute() {
        // Error status is set only while skipErrorStatus is false.
        if (!presenter.skipErrorStatus) {
            presenter.setErrorStatus()
        }
        presenter.setLoadingProgress()

        // The topic item's newsId is sent as a string, or as null when there is no topic item.
        val articleList = presenter.articleRepository.getTopicList(
            topikType,
            presenter.topikItem?.newsId?.toString(),
            page
        )

        withContext(presenter.mainDispatcher) {
            TopikListResultTask(presenter, articleList).execute()
        }
    }
}
