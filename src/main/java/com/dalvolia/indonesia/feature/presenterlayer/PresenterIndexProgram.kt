/*
 * Presenter for a program collection view, built by injection with the endpoint client, whose
 * viewCreated and pageLoaded hooks have empty bodies.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import com.dalvolia.indonesia.controller.ControllerEndpoint
import com.dalvolia.indonesia.feature.viewlayer.ViewCollectionProgram
import javax.inject.Inject

class PresenterIndexProgram @Inject constructor(controllerServiceApi: ControllerEndpoint) :
    PresenterBase<ViewCollectionProgram>() {
    var serviceApi: ControllerEndpoint = controllerServiceApi

    fun viewCreated() {
    }
    fun pageLoaded(pagePosition: Int) {
    }
}
