/*
 * Presenter for the program screen that stores the injected API client in a public, reassignable
 * serviceApi field for callers to use.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import com.dalvolia.indonesia.feature.viewlayer.ViewProgram
import com.dalvolia.indonesia.repository.remote.RemoteApiBase
import javax.inject.Inject

class PresenterProgram @Inject constructor(
        controllerServiceApi: RemoteApiBase) :
        PresenterBase<ViewProgram>() {

    var serviceApi: RemoteApiBase = controllerServiceApi

    fun viewCreated() {

    }

    fun pageLoaded(pagePosition: Int) {

    }
}
