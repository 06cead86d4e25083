/*
 * Continues loading the article detail by calling loadArticle with both arguments null.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentDetail

suspend fun PresenterContentDetail.LoadArticleContinuation() {
    loadArticle(null, null)
}
