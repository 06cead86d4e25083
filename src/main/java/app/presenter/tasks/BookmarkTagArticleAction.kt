/*
 * Bookmarks an article through the article repository held by the tag presenter.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterIndexTag
import com.dalvolia.indonesia.model.Article

suspend fun bookmarkTagArticleAction(tag: PresenterIndexTag, article: Article) {
    tag.articleRepository.bookmark(article)
}
