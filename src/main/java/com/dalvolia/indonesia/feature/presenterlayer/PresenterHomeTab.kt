/*
 * Presenter for the home tab view, injected with settings that it does not keep, and its
 * createdView has an empty body.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import com.dalvolia.indonesia.feature.viewlayer.ViewHomeTab
import com.dalvolia.indonesia.repository.RepositorySettings
import javax.inject.Inject

class PresenterHomeTab@Inject constructor(repositorySettings: RepositorySettings)
    : PresenterBase<ViewHomeTab>(){

    fun createdView(){
    }
}
