/*
 * Room result type that embeds one article and attaches three lists of articles whose parent-id
 * columns equal its id.
 */
package com.dalvolia.indonesia.model

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Each list defaults to empty, so code that builds the object outside Room can leave it out.
 */
data class ArticleWithRelated(
    @Embedded val article: Article?,
    @Relation(
        parentColumn = "id",
        entityColumn = "related_story_parent_id"
    )
    val related: List<Article> = emptyList(),

    @Relation(
        parentColumn = "id",
        entityColumn = "other_story_parent_id"
    )
    val other: List<Article> = emptyList(),

    @Relation(
        parentColumn = "id",
        entityColumn = "you_may_listen_parent_id"
    )
    val youMayListen: List<Article> = emptyList(),
)
