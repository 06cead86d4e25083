/*
 * View contract for a user account area: a login prompt, a login status change, user info with a
 * session id, and logout, empty-session and success states.
 */
package com.dalvolia.indonesia.feature.viewlayer

import com.dalvolia.indonesia.model.ModelUserSession

public interface ViewHomeMyInvestment : ViewBase {
    fun showAuthentication()
    fun changeLoginStatus()
    fun showUserInfo(userSession : ModelUserSession, appSessionId : String)
    fun showUserLogout()
    fun showEmptySession()
    fun showSuccessLoadData()
}
