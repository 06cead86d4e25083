/*
 * Makes one suspending call that asks the content-detail presenter to update its article, passing
 * null.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentDetail

/**
 * Handles article update continuation operations
 */
internal class ArticleUpdateContinuation(
    private val presenter: PresenterContentDetail
) {
    suspend fun update() {
        presenter.updateArticle(null)
    }
}
