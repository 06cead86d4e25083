package com.dalvolia.indonesia.feeds

import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationHome
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentCollectionLatest
import com.dalvolia.indonesia.fragment
import com.dalvolia.indonesia.model.Article

/** The latest tab of the home feed. */
internal fun ActivityPaginationHome.latest(): FragmentCollectionLatest = fragment()!!

/** The article rows of the latest tab. */
internal fun FragmentCollectionLatest.articles(): List<Article> =
    adapterCollectionLatest.collectionLatestList.filterIsInstance<Article>()
