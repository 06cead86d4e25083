/*
 * Loads the monetize models for a placement slug from the content DAO and stores them on the feed
 * presenter, replacing the previous value.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionFeed

internal suspend fun PresenterCollectionFeed.MonetizeByPlacement(slug: String) {
    // A few slugs map to named placements. For example, "-1" queries "wpvideo" and "13" queries
    // "wpopini". Any other slug is passed through unchanged.
    this.monetizeModels = when (slug) {
        "-1" -> this.repositoryContent.contentDao().allMonetizeByPlacement("wpvideo")
        "13" -> this.repositoryContent.contentDao().allMonetizeByPlacement("wpopini")
        "-3" -> this.repositoryContent.contentDao().allMonetizeByPlacement("wpinfografis")
        "-5" -> this.repositoryContent.contentDao().allMonetizeByPlacement("wpfoto")
        "-14" -> this.repositoryContent.contentDao().allMonetizeByPlacement("wptopik")
        else -> this.repositoryContent.contentDao().allMonetizeByPlacement(slug)
    }
}
