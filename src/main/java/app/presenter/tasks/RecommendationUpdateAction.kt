package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentDetail
import com.dalvolia.indonesia.model.detail.BaseCollectionItem
import com.dalvolia.indonesia.model.recomendation.response.RecommendationResponse

/**
 * Handles recommendation update when recommendation data is present
 */
internal class RecommendationUpdateAction(
    private val response: RecommendationResponse?,
    private val presenter: PresenterContentDetail,
    private val index: Int
) {
    suspend fun update() {
        val value = response?.value ?: return
        // A null response, null value, or null or empty data returns without touching the view.
        if (value.data.isNullOrEmpty()) return

        // Each item receives its list position, so three items map with 0, 1 and 2. Only the
        // items field of the copy changes.
        val recommendationArticles = ArrayList<BaseCollectionItem>(value.data.mapIndexed { i, obj ->
            obj.toArticle(i)
        })

        presenter.viewLayer?.updateContent(
            presenter.contentRecommendation.copy(items = recommendationArticles),
            index
        )
    }
}
