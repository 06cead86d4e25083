/*
 * Each of the three callbacks carries an Int stepTarget, and showError adds an Int errorCode.
 */
package com.dalvolia.indonesia.feature.viewlayer

interface ViewOAuth2018 : ViewBase{
    fun showError(errorCode: Int, stepTarget :Int)
    fun showFailedLoadToken(stepTarget: Int)
    fun showSuccess(stepTarget: Int)
}
