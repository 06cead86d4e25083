/*
 * Forwards the notification dialog's dismiss and deny choices to the notification repository and
 * exposes its isDenyMoreThanTwice result, recomputed on each read; no state is kept here.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import com.dalvolia.indonesia.feature.viewlayer.ViewDialogNotification
import com.dalvolia.indonesia.repository.NotificationRepository

import javax.inject.Inject

class PresenterDialogNotification @Inject constructor(
        val notificationRepository: NotificationRepository,
) : PresenterBase<ViewDialogNotification>() {
    fun dismiss() {
        notificationRepository.dismiss()
    }

    fun deny() {
        notificationRepository.deny()
    }

    val isDenyMoreThanTwice: Boolean
        get() = notificationRepository.isDenyMoreThanTwice()
}
