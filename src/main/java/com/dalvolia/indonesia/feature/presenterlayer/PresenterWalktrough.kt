/*
 * Tracks the walkthrough's page count, tells the view which page to show and records when the
 * walkthrough is closed.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import com.dalvolia.indonesia.feature.viewlayer.ViewWalktrough
import com.dalvolia.indonesia.repository.RepositorySettings
import javax.inject.Inject

class PresenterWalktrough @Inject constructor(
    private val repositorySettings: RepositorySettings
): PresenterBase<ViewWalktrough>(){
    var pageCount = 0
        private set

    fun viewCreated(pageCount:Int){
        this.pageCount = pageCount
    }

    /**
     * For example, with 4 pages, position 3 shows the finish page; with a count of 0 it never
     * appears.
     */
    fun pageChanged(position:Int){
        // Only the last index shows the finish page.
        if (position == pageCount - 1){
            viewLayer?.showFinishPage()
        } else{
            viewLayer?.showSlidePage(position)
        }
    }

    fun pageClosed(){
        repositorySettings.userStep = 1
    }
}
