package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionFeed
import com.dalvolia.indonesia.model.Article

internal suspend fun PresenterCollectionFeed.UnbookmarkArticle2(article: Article) {
    // Completes only after the repository removes the bookmark.
    this.articleRepository.unBookmark(article)
}
