package com.dalvolia.indonesia.feeds

import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.component
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationHome
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentCollectionLatest
import com.dalvolia.indonesia.fragment
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.repository.ArticleRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/** The latest tab of the home feed. */
internal fun ActivityPaginationHome.latest(): FragmentCollectionLatest = fragment()!!

/** The article rows of the latest tab. */
internal fun FragmentCollectionLatest.articles(): List<Article> =
    adapterCollectionLatest.collectionLatestList.filterIsInstance<Article>()

/** The urls saved as bookmarks, read off the main thread as Room requires. */
internal fun bookmarkedUrls(): List<String> = runBlocking(Dispatchers.IO) {
    component.repositoryContent().articleDao().allContentUrlBookmark(ArticleRepository.IDENTIFIER_BOOKMARK)
}

/**
 * The backend gone from its loopback port while the app still points there: the server can't be
 * reached, and no request leaves this machine.
 */
internal fun TestBackend.unreachable() = backend.stop()
