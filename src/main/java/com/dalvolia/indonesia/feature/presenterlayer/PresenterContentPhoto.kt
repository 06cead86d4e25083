/*
 * Presents photo-gallery content. It forwards every injected dependency unchanged to
 * PresenterContentBase. Once the base class has handled view creation, it shows a cover built from
 * the content's photo list plus a count of those photos. viewCreated reads contentFeed only after
 * super.viewCreated returns, then passes the photos, title and URL to showPhotoCover, which drives
 * the view.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import com.dalvolia.indonesia.controller.ControllerContentBody
import com.dalvolia.indonesia.feature.viewlayer.ViewContentPhoto
import com.dalvolia.indonesia.injector.module.IoDispatcher
import com.dalvolia.indonesia.injector.module.MainDispatcher
import com.dalvolia.indonesia.model.ModelImage
import com.dalvolia.indonesia.model.content.ModelContent
import com.dalvolia.indonesia.model.content.ModelContentTitle
import com.dalvolia.indonesia.repository.AccountRepository
import com.dalvolia.indonesia.repository.InvestmentRepository
import com.dalvolia.indonesia.repository.NotificationRepository
import com.dalvolia.indonesia.repository.RecommendationRepository
import com.dalvolia.indonesia.repository.local.RepositoryContent
import com.dalvolia.indonesia.repository.local.RepositorySettings
import com.dalvolia.indonesia.repository.remote.RemoteApiBase
import com.dalvolia.indonesia.repository.remote.RemoteApiNotification
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class PresenterContentPhoto @Inject constructor(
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
) : PresenterContentBase<ViewContentPhoto>(
    repositoryContent, repositorySettings, serviceApi, remoteApiNotification, controllerContentBody,
    recommendationRepository, investmentRepository, accountRepository, notificationRepository, ioDispatcher, mainDispatcher
) {



    /**
     * The cover needs both a non-empty photo list and non-null title text; otherwise only the
     * count is sent. For example, three photos with no title show count 3 and no cover, and a null
     * list shows count 0. The whole list, not just its first photo, goes to the view, and a null
     * path becomes an empty string.
     */
    fun showPhotoCover(
        imageCover: ArrayList<ModelImage>?,
        contentTitle: ModelContentTitle?,
        contentPath: String?
    ) {
        imageCover?.firstOrNull()?.let {

            contentTitle?.title?.let { _title ->
                viewLayer?.showContentImageCover(imageCover, _title, contentPath.orEmpty())
            }

        }

        viewLayer?.showPhotoCount(imageCover?.size ?: 0)

    }



    override fun viewCreated(content: ModelContent) {
        super.viewCreated(content)

        val imageCover = contentFeed?.fotos
        val contentTitle = contentFeed?.titles
        // When the content has no URL, the fixed literal here is used as the path instead.
        val contentPath = contentFeed?.url ?: "www.newsportal.example"


        showPhotoCover(
            imageCover = imageCover,
            contentTitle = contentTitle,
            contentPath = contentPath
        )

    }



}
