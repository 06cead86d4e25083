/*
 * Presents live-report content. It forwards all injected dependencies to PresenterContentBase and,
 * after the base view-creation step, drives the report view from the content's images list. Image
 * entries carry event fields (keyEvent, dateEvent, desc), so the same list feeds the cover, the
 * key-event strip and the report entries. Descriptions pass through
 * controllerContentBody.getStyledHtml before reaching the view. viewCreated fixes the order: live
 * indicator, cover, key events, then reports.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import com.dalvolia.indonesia.controller.ControllerContentBody
import com.dalvolia.indonesia.feature.viewlayer.ViewContentReport
import com.dalvolia.indonesia.injector.module.IoDispatcher
import com.dalvolia.indonesia.injector.module.MainDispatcher
import com.dalvolia.indonesia.model.ModelEvent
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
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class PresenterContentReport @Inject constructor(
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
) : PresenterContentBase<ViewContentReport>(
    repositoryContent, repositorySettings, serviceApi, remoteApiNotification, controllerContentBody,
    recommendationRepository, investmentRepository, accountRepository, notificationRepository, ioDispatcher, mainDispatcher
) {

    /**
     * Keeps only images whose keyEvent is exactly true, so null and false both drop out, and a
     * null desc is styled as an empty string. A null images list returns before the view is
     * called, while an empty one sends an empty list.
     */
    fun showMomentEvents() {
        val images = contentFeed?.images ?: return
        val events = ArrayList<ModelEvent>()
        images.filter { it.keyEvent == true }.forEach {
            events.add(
                ModelEvent(it.id, it.title, it.dateEvent,
                    controllerContentBody.getStyledHtml(it.desc ?: ""), it.keyEvent)
            )
        }
        viewLayer?.showMomentEvent(events)
    }

    /**
     * Selects by description rather than by flag, so one image can appear in both lists. Given A
     * (keyEvent true, blank desc) and B (keyEvent null, desc x), events get A and reports get B;
     * an A with text would land in both.
     */
    fun showMomentReports() {
        val images = contentFeed?.images ?: return
        val events = ArrayList<ModelEvent>()
        images.filter { !it.desc.isNullOrBlank() }.forEach {
            events.add(
                ModelEvent(
                    it.id,
                    it.title,
                    it.dateEvent,
                    controllerContentBody.getStyledHtml(it.desc ?: ""),
                    it.keyEvent
                )
            )
        }
        viewLayer?.showMomentReport(events)

    }

    /**
     * Only the first image is shown, as a copy whose desc and title are replaced by the content's
     * resume and headline, so the list entry keeps its own values.
     */
    fun showCoverImage(imageCoverList: ArrayList<ModelImage>?, contentPath: String?) {
        imageCoverList?.firstOrNull()?.let { image ->
            viewLayer?.showContentImageCover(
                image.copy(
                    desc = contentFeed?.resume,
                    title = contentFeed?.titles?.title
                ), contentPath.orEmpty()
            )
        }
    }

    fun showLiveUpdate(isLiveUpdate: Boolean?) {
        // A null flag is treated as not live.
        viewLayer?.showLiveUpdateIndicator(isLiveUpdate ?: false)
    }

    override fun viewCreated(content: ModelContent) {
        super.viewCreated(content)

        val isLiveUpdate = contentFeed?.liveUpdate
        showLiveUpdate(isLiveUpdate)

        val imageCover = contentFeed?.images
        val contentPath = contentFeed?.url ?: "www.newsportal.example"

        showCoverImage(imageCover, contentPath)
        showMomentEvents()
        showMomentReports()

    }

}
