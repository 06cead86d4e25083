/*
 * Shows a bookmark count on the profile view; skipped when no view is attached.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterHomeProfile

internal suspend fun PresenterHomeProfile.ShowBookmarkCount(count: Int) {
    this.viewLayer?.showBookmarkCount(count)
}
