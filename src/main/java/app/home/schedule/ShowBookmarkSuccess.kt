/*
 * Tells the view to show the bookmark success message when viewLayer is not null.
 */
package app.home.schedule

import com.dalvolia.indonesia.feature.presenterlayer.cnbc2.PresenterHomeWatch

suspend fun PresenterHomeWatch.ShowBookmarkSuccess() {
    viewLayer?.showSuccessBookmarkMessage()
}
