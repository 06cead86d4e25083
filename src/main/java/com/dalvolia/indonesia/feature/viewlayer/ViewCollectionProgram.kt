/*
 * View contract for a program list, with loading, success and failure-status callbacks and an
 * untyped list to display.
 */
package com.dalvolia.indonesia.feature.viewlayer

import java.util.ArrayList

public interface ViewCollectionProgram : ViewBase {
    fun showSuccessLoadData()
    fun showLoadingProcess()
    fun showFailedLoadData(status : Long)
    fun showCollectionProgram(collectionProgramList : ArrayList<Any>)
}
