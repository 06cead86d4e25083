/*
 * Builds the home feed's tab navigation from the category repository's latest and recommendation
 * channels, then has the view attach its tab listeners. It also reads the openRecommendation flag
 * in settings and can set it back to false.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import com.dalvolia.indonesia.feature.viewlayer.ViewHomeFeed
import com.dalvolia.indonesia.repository.CategoryRepository
import com.dalvolia.indonesia.repository.local.RepositorySettings

import javax.inject.Inject

class PresenterHomeFeed
@Inject
constructor(
    private val settingsRepository: RepositorySettings,
    private val categoryRepository: CategoryRepository
) : PresenterBase<ViewHomeFeed>() {

    fun createdView() {
        viewLayer?.showMainTabNavigation(
            categoryRepository.latestChannel,
            categoryRepository.recommendationChannel
        )
        viewLayer?.setTabListeners()
    }

    fun isOpenRecommendation() = settingsRepository.openRecommendation

    fun resetOpenRecommendation() {
        settingsRepository.openRecommendation = false
    }
}
