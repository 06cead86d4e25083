/*
 * Shows the cover for graphic content after the base presenter's viewCreated. It takes the first
 * image of contentFeed and sets the feed's resume and title on a copy. The copy goes to the view
 * through showContentImageGraphic together with the feed URL. Unlike the feed presenter, audio
 * stories are not checked, so the cover is always attempted.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import com.dalvolia.indonesia.controller.ControllerContentBody
import com.dalvolia.indonesia.feature.viewlayer.ViewContentGraphic
import com.dalvolia.indonesia.injector.module.IoDispatcher
import com.dalvolia.indonesia.injector.module.MainDispatcher
import com.dalvolia.indonesia.model.ModelImage
import com.dalvolia.indonesia.model.content.ModelContent
import com.dalvolia.indonesia.repository.AccountRepository
import com.dalvolia.indonesia.repository.InvestmentRepository
import com.dalvolia.indonesia.repository.NotificationRepository
import com.dalvolia.indonesia.repository.RecommendationRepository
import com.dalvolia.indonesia.repository.local.RepositoryContent
import com.dalvolia.indonesia.repository.local.RepositorySettings
import com.dalvolia.indonesia.repository.remote.RemoteApiBase
import com.dalvolia.indonesia.repository.remote.RemoteApiNotification
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class PresenterContentGraphic @Inject constructor(
    repositoryContent: RepositoryContent,
    repositorySettings: RepositorySettings,
    serviceApi: RemoteApiBase,
    remoteApiNotification: RemoteApiNotification,
    controllerContentBody: ControllerContentBody,
    recommendationRepository: RecommendationRepository,
    investmentRepository: InvestmentRepository,
    accountRepository: AccountRepository,
    notificationRepository: NotificationRepository,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    @MainDispatcher mainDispatcher: CoroutineDispatcher
) : PresenterContentBase<ViewContentGraphic>(
    repositoryContent, repositorySettings, serviceApi,
    remoteApiNotification, controllerContentBody, recommendationRepository,
    investmentRepository, accountRepository, notificationRepository,
    ioDispatcher, mainDispatcher
) {
    fun showGraphicImageCover(imageCoverList: ArrayList<ModelImage>?, contentPath: String) {
        // A null or empty list shows nothing. The copy keeps the image's other fields and
        // overwrites desc and title, with null if the feed has none.
        imageCoverList?.firstOrNull()?.let { modelImage ->
            val imageCover = modelImage.copy(
                desc = contentFeed?.resume,
                title = contentFeed?.titles?.title
            )
            viewLayer?.showContentImageGraphic(imageCover, contentPath)
        }
    }

    override fun viewCreated(content: ModelContent) {
        // Runs before the cover logic, which reads contentFeed and not the content argument.
        super.viewCreated(content)
        val imageCoverList = contentFeed?.images
        // Falls back to a fixed path when the feed or its URL is null.
        val contentPath = contentFeed?.url ?: "www.news-portal.example"
        showGraphicImageCover(imageCoverList, contentPath)
    }
}
