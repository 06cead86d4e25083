/*
 * View contract for a web-view sign-in flow: alerts, token and user-info failures, loading and a
 * redirect.
 */
package com.dalvolia.indonesia.feature.viewlayer

public interface ViewOauth : ViewBase {
    fun showWebViewAlert()
    fun showFailedLoadToken()
    fun showWebviewPage()
    fun showFailedLoadUserInfo()
    fun showLoadingProgress()
    fun showRedirectPage()
}
