/*
 * Declares profile screen callbacks: user info or an empty session, toasts for logout and changed
 * settings, switch states for notifications, dark mode and market flash, a dark-mode new label and
 * a bookmark count.
 */
package com.dalvolia.indonesia.feature.viewlayer

import com.dalvolia.indonesia.model.ModelUserSession

interface ViewHomeProfile : ViewBase {


    /**
     * userSession is nullable, even though showEmptySession exists as a separate callback.
     */
    fun showUserInfo(userSession: ModelUserSession?);

    fun showEmptySession();

    fun showUserLogoutToast();

    fun showChangedSettingsToast();

    fun showNotifChecked(notification: Boolean)

    fun showDarkModeChecked(value: Boolean)

    fun showDarkModeNewLabel(value: Boolean)

    fun showBookmarkCount(bookmarkCount: Int)
    fun showMarketFlashChecked(value: Boolean)

    fun showNotificationSwitch(enableNotification: Boolean)
}
