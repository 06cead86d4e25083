package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterHomeProfile

/**
 * Shows the notification setting as unchecked in the view.
 * 
 * @param presenterHome Presenter home profile instance
 */
suspend fun hideNotificationBadge(presenterHome: PresenterHomeProfile) {
    // Does nothing when no view is attached, since viewLayer is null.
    presenterHome.viewLayer?.showNotifChecked(false)
}
