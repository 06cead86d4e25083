/*
 * Decides whether the base activity should show the notification-permission popup.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import android.content.Context
import com.dalvolia.indonesia.feature.viewlayer.ViewActivityBase
import com.dalvolia.indonesia.repository.NotificationRepository
import com.dalvolia.indonesia.utilities.hasNotificationPermission
import javax.inject.Inject

class PresenterActivityBase @Inject constructor(
    private val notificationRepository: NotificationRepository
) : PresenterBase<ViewActivityBase>() {

    fun isEligibleToPopup(context: Context): Boolean {
        val mustPopUp = notificationRepository.isEligibleOpenPopup()
        // The popup is shown only when the repository allows it and the app still lacks
        // notification permission; when the repository says no, the permission is not checked.
        return mustPopUp && !context.hasNotificationPermission()
    }

}
