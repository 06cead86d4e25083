/*
 * Chooses the cover for a feed article once the view is created. Audio stories hide the cover;
 * other feeds take their first image, set the feed's resume and title on a copy, and pass it with
 * the feed URL to the view layer. contentFeed and viewLayer come from PresenterContentBase, and
 * every access is null-safe, so a missing feed, image list or view shows nothing.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import com.dalvolia.indonesia.controller.ControllerContentBody
import com.dalvolia.indonesia.feature.viewlayer.ViewContentFeed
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

class PresenterContentFeed @Inject constructor(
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
) : PresenterContentBase<ViewContentFeed>(
    repositoryContent, repositorySettings, serviceApi,
    remoteApiNotification, controllerContentBody, recommendationRepository,
    investmentRepository, accountRepository, notificationRepository,
    ioDispatcher, mainDispatcher
) {

    fun showFeedImageCover(imageCoverList: ArrayList<ModelImage>?, contentPath: String) {
        // Only the first image becomes the cover, and a null or empty list leaves the view as it
        // is. The copy keeps the image's other fields, but a null resume or title replaces the
        // image's own value with null.
        imageCoverList?.firstOrNull()?.let { modelImage ->
            val imageCover = modelImage.copy(
                desc = contentFeed?.resume,
                title = contentFeed?.titles?.title
            )
            viewLayer?.showContentImageCover(imageCover, contentPath)
        }
    }

    override fun viewCreated(content: ModelContent) {
        // The base viewCreated runs first, and the branch below reads contentFeed rather than the
        // content argument.
        super.viewCreated(content)
        // Compared with true because contentFeed may be null. A null feed takes the else branch,
        // where the list is null and nothing is shown.
        if (contentFeed?.isAudioStory == true) {
            viewLayer?.hideImageCover()
        } else {
            val imageCoverList = contentFeed?.images
            // A null URL falls back to a fixed path, so the cover call always gets a non-null
            // String.
            val contentPath = contentFeed?.url ?: "www.news-portal.example"
            showFeedImageCover(imageCoverList, contentPath)
        }
    }
}
