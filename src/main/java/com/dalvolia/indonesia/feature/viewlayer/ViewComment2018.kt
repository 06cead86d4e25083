/*
 * Declares two callbacks: one shows a user session together with an app session id, the other
 * shows logout.
 */
package com.dalvolia.indonesia.feature.viewlayer

import com.dalvolia.indonesia.model.ModelUserSession

interface ViewComment2018 : ViewBase {
    fun showUserInfo(userSession: ModelUserSession, appSessionId: String)
    fun showUserLogout()
}
