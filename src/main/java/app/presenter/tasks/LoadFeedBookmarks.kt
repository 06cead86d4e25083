/*
 * Refreshes the feed presenter's bookmarkedUrls from the article repository's bookmark list,
 * suspending while the list is fetched.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionFeed

internal suspend fun PresenterCollectionFeed.LoadFeedBookmarks() {
    val data = this.articleRepository.getBookmarks()
    // Replaces the whole bookmarkedUrls value with the fetched result.
    this.bookmarkedUrls = data
}
