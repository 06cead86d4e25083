/*
 * Converts a nullable feed list into articles, treating null as an empty list.
 */
package com.dalvolia.indonesia.utilities.extensions

import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.item.ModelItemFeed

fun List<ModelItemFeed>?.toArticleList(
    identifier: String,
    wpType: String,
    page: Int,
    isTopik: Boolean
): List<Article> {
    // Each feed gets its position in the list as index, plus the shared page and flag; the
    // identifier is trimmed once per feed.
    return this?.mapIndexed { index, feed ->
        feed.toArticle(identifier.trim(), wpType, index = index, page = page, isTopik = isTopik)
    } ?: emptyList()
}

fun ArrayList<ModelItemFeed>?.toArticleList(
    identifier: String,
    wpType: String,
    page: Int,
    isTopik: Boolean
): List<Article> {
    return this?.mapIndexed { index, feed ->
        feed.toArticle(identifier.trim(), wpType, index = index, page = page, isTopik = isTopik)
    } ?: emptyList()
}
