/*
 * Drives the walkthrough pager. viewCreated stores the page count, each page change shows either a
 * slide or the finish page, and closing the pages records the user step in settings.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import com.dalvolia.indonesia.feature.viewlayer.ViewWalkthrough
import com.dalvolia.indonesia.repository.local.RepositorySettings
import javax.inject.Inject

class PresenterWalkthrough @Inject constructor(
    private val repositorySettings:RepositorySettings
): PresenterBase<ViewWalkthrough>(){
   var pageCount = 0
       private set

    fun viewCreated(pageCount:Int){
        this.pageCount = pageCount
    }

    fun pageChanged(position:Int){
        // With pageCount 4, position 3 shows the finish page. If viewCreated never ran, pageCount
        // stays 0 and no non-negative position matches.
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
