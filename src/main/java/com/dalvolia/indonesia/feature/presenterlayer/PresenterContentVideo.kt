/*
 * Presents a video article by reading the inherited contentFeed and handing its video streams,
 * cover image and live-update flag to the inherited viewLayer. Every public method checks for
 * nulls along the way and does nothing if the view or a needed part of the feed is missing.
 * viewCreated runs the base setup first, then draws the cover and the live-update indicator from
 * the feed.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import com.dalvolia.indonesia.controller.ControllerContentBody
import com.dalvolia.indonesia.feature.viewlayer.ViewContentVideo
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

/**
 * Every constructor argument goes unchanged to the base presenter, and this class keeps no fields
 * of its own.
 */
class PresenterContentVideo @Inject constructor(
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
) : PresenterContentBase<ViewContentVideo>(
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
    mainDispatcher
) {

    /**
     * Full screen opens only when the feed has video streams; the live-update flag is passed as it
     * is, even if null.
     */
    fun fullScreenSelected(){
        contentFeed?.video?.videoStreams?.let { stream ->
            viewLayer?.showVideoFullScreen(stream, contentFeed, contentFeed?.liveUpdate)
        }
    }

    fun showImageCover(imageCoverList : ArrayList<ModelImage>?) {
        val getCoverImage = imageCoverList?.let {
            // Only the first image is used. Its caption is replaced by the resume and its title
            // by the article title, and a null or empty list leaves the cover unshown.
            it.firstOrNull()?.copy(caption = contentFeed?.resume, title = contentFeed?.titles?.title)
        }
        getCoverImage?.let { coverImage ->
            viewLayer?.showContentImageCover(coverImage)
        }
    }

    /**
     * The streams are checked only to see that they exist, and the whole feed goes to the view; a
     * null position is passed on unchanged.
     */
    fun miniScreenSelected(position: Long?) {
        contentFeed?.let { feed ->
            feed.video?.videoStreams?.let { _ ->
                viewLayer?.showVideoMiniScreen(feed, position)
            }
        }
    }

    fun updateLiveUpdateIndicator(isLiveUpdate: Boolean?) {
        // A null flag counts as not live, so the view always gets a definite true or false.
        viewLayer?.showLiveUpdateIndicator(isLiveUpdate ?: false)
    }

    fun notifyStateVideo(status : String?) {
        // The status is sent even when contentFeed is null, so the view must accept a null feed.
        viewLayer?.sendAnalyticVideo(contentFeed, status)
    }

    fun setContentVideo() {
        // The player is shown inline only when both the video and its streams exist.
        contentFeed?.video?.let { video ->
            video.videoStreams?.let { stream ->
                viewLayer?.showContentVideo(stream)
            }
        }
    }

    override fun viewCreated(content: ModelContent) {
        // The base setup runs first because the cover and indicator calls below read the inherited
        // contentFeed.
        super.viewCreated(content)

        showImageCover(contentFeed?.images)
        updateLiveUpdateIndicator(contentFeed?.liveUpdate)
    }

}
