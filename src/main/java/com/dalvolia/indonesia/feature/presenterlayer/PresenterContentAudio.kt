/*
 * Presenter for the audio content screen, adding audio-specific display on top of the shared
 * content presenter. After the base viewCreated runs, it reads contentFeed and pushes the host and
 * source names, then the cover, title, stream and publish date, to the view. Every view call goes
 * through the nullable viewLayer, so nothing happens while no view is attached.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import com.dalvolia.indonesia.controller.ControllerContentBody
import com.dalvolia.indonesia.feature.viewlayer.ViewContentAudio
import com.dalvolia.indonesia.injector.module.IoDispatcher
import com.dalvolia.indonesia.injector.module.MainDispatcher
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

class PresenterContentAudio @Inject constructor(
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
        @MainDispatcher mainDispatcher: CoroutineDispatcher) :
        PresenterContentBase<ViewContentAudio>(
                repositoryContent,
                repositorySettings,
                serviceApi,
                remoteApiNotification,
                controllerContentBody,
                recommendationRepository,
                investmentRepository,
                accountRepository,
                notificationRepository,
                ioDispatcher,
                mainDispatcher) {


    fun showAuthorInfo(host: String?, narsum: String?) {

        // The host box is hidden only when both values are null or empty; otherwise each non-null
        // value is shown, so an empty host with a nonempty narsum still calls showHost with an
        // empty string.
        if (host.isNullOrEmpty() && narsum.isNullOrEmpty()) {

            viewLayer?.hideHostBox()

        } else {

            host?.let {

                viewLayer?.showHost(host)
            }

            narsum?.let {

                viewLayer?.showNaraSumber(narsum)
            }
        }
    }


    /**
     * Each argument is handled on its own, and a null one just skips its view call.
     */
    fun showAudioDetails(image: String?, title: String?, hls: String?, timestamp: String?) {

        image?.let {

            viewLayer?.showImageCover(image)
        }

        title?.let {

            viewLayer?.showAudioTitle(title)
        }

        hls?.let {

            viewLayer?.showAudio(hls)
        }

        timestamp?.let {

            // The timestamp must be a decimal number string, since toLong throws
            // NumberFormatException on input such as "12a".
            viewLayer?.showAudioDate(timestamp.toLong())
        }
    }

    override fun viewCreated(content: ModelContent) {

        super.viewCreated(content)

        // This comes after super.viewCreated, so contentFeed is read only once the base handling
        // has finished.
        showAuthorInfo(
                contentFeed?.authors?.host,
                contentFeed?.authors?.narasumber)

        contentFeed?.images?.let {

            // A null or empty images list skips all audio details, title and stream included;
            // otherwise the first image's story value becomes the cover.
            if (contentFeed?.images?.isNotEmpty() == true) {

                showAudioDetails(
                        contentFeed?.images?.first()?.story,
                        contentFeed?.audio?.title,
                        contentFeed?.audio?.hlscombine,
                        contentFeed?.dateSet?.timestampPublish)
            }
        }
    }
}
