/*
 * Presents opinion content. After the base viewCreated, it shows the first image as a cover,
 * carrying the feed's resume and title, along with the feed URL. It also lists the author's other
 * columnists. The reporter section is overridden to show the columnist from the feed's authors.
 * Each step stops quietly when the feed, authors, list or view is null.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import com.dalvolia.indonesia.controller.ControllerContentBody
import com.dalvolia.indonesia.feature.viewlayer.ViewContentOpinion
import com.dalvolia.indonesia.injector.module.IoDispatcher
import com.dalvolia.indonesia.injector.module.MainDispatcher
import com.dalvolia.indonesia.model.ModelImage
import com.dalvolia.indonesia.model.content.ModelContent
import com.dalvolia.indonesia.model.content.ModelContentAuthor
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

class PresenterContentOpinion @Inject constructor(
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
) : PresenterContentBase<ViewContentOpinion>(
    repositoryContent, repositorySettings, serviceApi,
    remoteApiNotification, controllerContentBody, recommendationRepository,
    investmentRepository, accountRepository, notificationRepository,
    ioDispatcher, mainDispatcher
) {

    /**
     * Returns null when the author, the columnist list or the view is absent, and Unit once the
     * list has been handed to the view.
     */
    fun showOtherColumnists(author: ModelContentAuthor?): Unit? =
        author?.otherColumnist?.let { otherColumnistList ->
            viewLayer?.showContentColumnist(otherColumnistList)
        }

    fun showOpinionImageCover(imageCoverList: ArrayList<ModelImage>?, contentPath: String) {
        // Only the first image is used, and a null or empty list shows nothing. A null resume or
        // title replaces the image's own desc or title.
        imageCoverList?.firstOrNull()?.let { modelImage ->
            val imageCover = modelImage.copy(
                desc = contentFeed?.resume,
                title = contentFeed?.titles?.title
            )
            viewLayer?.showContentImageCover(imageCover, contentPath)
        }
    }

    /**
     * Replaces the base reporter display: only authors.kolumnis is shown, and nothing is shown
     * when it is null.
     */
    override fun setContentReporter(): Unit? =
        contentFeed?.authors?.kolumnis?.let { kolumnist ->
            viewLayer?.showContentAuthor(kolumnist)
        }

    override fun viewCreated(content: ModelContent) {
        super.viewCreated(content)
        val imageCoverList = contentFeed?.images
        // Falls back to a fixed path when the feed or its URL is null.
        val contentPath = contentFeed?.url ?: "www.news-portal.example"
        showOpinionImageCover(imageCoverList, contentPath)
        // Passes the feed's authors, so a null feed shows no columnists.
        showOtherColumnists(contentFeed?.authors)
    }
}
