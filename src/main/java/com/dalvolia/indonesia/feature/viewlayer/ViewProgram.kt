/*
 * Declares the program screen's view calls: cover, name, description and schedule text, plus
 * loading, success and failure states, where failure receives a cache length.
 */
package com.dalvolia.indonesia.feature.viewlayer

interface ViewProgram : ViewBase {
    fun showProgramCover(photo: String)
    fun showProgramName(name: String)
    fun showProgramDesc(desc: String)
    fun showProgramSchedule(words: String)

    fun showLoadingProcess()
    fun showSuccessLoadData()
    fun showFailedLoadData(cacheLenght: Long)
}
