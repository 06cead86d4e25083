/*
 * Presenter for the home TV view, injected with settings that it does not keep, and its
 * createdView has an empty body.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import com.dalvolia.indonesia.feature.viewlayer.ViewHomeTv
import com.dalvolia.indonesia.repository.RepositorySettings
import javax.inject.Inject

class PresenterHomeTV@Inject constructor(repositorySettings: RepositorySettings)
    : PresenterBase<ViewHomeTv>(){

    fun createdView(){
    }
}
