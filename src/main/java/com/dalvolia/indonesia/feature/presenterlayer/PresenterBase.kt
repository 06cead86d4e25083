/*
 * Keeps the view reference and a coroutine parent job that every presenter shares. attachView
 * stores the view; detachView clears it and cancels the running children of job. Presenters call
 * the view through viewLayer?., so calls made after detach do nothing.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import com.dalvolia.indonesia.feature.viewlayer.ViewBase
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

/**
 * Base of the presenters. Holds the view layer while it is attached and the parent job of the
 * coroutines each presenter launches on its own scope.
 */
abstract class PresenterBase<V : ViewBase> {

    var viewLayer: V? = null

    /**
     * Parent of every coroutine launched by the presenter. Detaching cancels only its children,
     * so the presenter can launch again after the view is attached anew.
     */
    val job: Job = SupervisorJob()

    open fun attachView(view: V) {
        viewLayer = view
    }

    open fun detachView() {
        viewLayer = null
        job.cancelChildren()
    }

    /**
     * True between attachView and the next detachView.
     */
    fun isViewAttach(): Boolean = viewLayer != null
}
