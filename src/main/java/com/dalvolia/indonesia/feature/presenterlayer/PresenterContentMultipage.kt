/*
 * Presents multipage content, where every image is a page with its own description, title and
 * story. viewCreated either hides the cover for audio stories or sends copies of all images as
 * covers. setContentBody configures the shared ControllerContentBody from settings, then builds
 * per-page lists through showContentMultiple and shows the editor name. showContentMultiple
 * changes the feed's images in place, so later readers of contentFeed.images see the filled-in
 * values.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import com.dalvolia.indonesia.controller.ControllerContentBody
import com.dalvolia.indonesia.feature.viewlayer.ViewContentMultipage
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
import com.dalvolia.indonesia.type.TypeFontSize
import com.dalvolia.indonesia.utilities.UtilString
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class PresenterContentMultipage @Inject constructor(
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
) : PresenterContentBase<ViewContentMultipage>(
    repositoryContent, repositorySettings, serviceApi,
    remoteApiNotification, controllerContentBody, recommendationRepository,
    investmentRepository, accountRepository, notificationRepository,
    ioDispatcher, mainDispatcher
) {

    fun showMultipageImageCover(
        imageList: ArrayList<ModelImage>?,
        resume: String?,
        contentPath: String
    ) {
        // Every image is copied with desc set to the given resume and the feed title. A null
        // imageList sends nothing, while an empty one sends an empty list.
        val imageCoverList = arrayListOf<ModelImage>()
        imageList?.let {
            it.forEach { modelImage ->
                val imageCover = modelImage.copy(
                    desc = resume,
                    title = contentFeed?.titles?.title
                )
                imageCoverList.add(imageCover)
            }
            viewLayer?.showContentImageCover(imageCoverList, contentPath)
        }
    }

    override fun setContentBody() {
        // The body controller is configured only when a feed exists: no background colour, a font
        // scale chosen from the stored font-size setting, and the active theme.
        contentFeed?.let {
            controllerContentBody.run {
                setBackgroundColor(null)
                setFontProperty( TypeFontSize.fontScaleOfIndex(repositorySettings.fontSize))
                setProperties(repositorySettings.getActiveTheme())
            }
            showContentMultiple(it)
        }
        // Runs even without a feed, in which case buildEditorName receives null authors.
        viewLayer?.showContentEditor(
            contentEditor = UtilString.buildEditorName(contentFeed?.authors)
        )
    }

    override fun viewCreated(content: ModelContent) {
        super.viewCreated(content)
        // Reads isAudioStory and resume from the content argument, while the images and URL come
        // from contentFeed.
        if (content.isAudioStory) {
            viewLayer?.hideImageCover()
        } else {
            val imageCoverList = contentFeed?.images
            val resume = content.resume
            val contentPath = contentFeed?.url ?: "www.news-portal.example"
            showMultipageImageCover(imageCoverList, resume, contentPath)
        }
    }

    fun showContentMultiple(content: ModelContent?) {
        // blank image descriptions and titles fall back to the content's own data and title
        val descList = arrayListOf<String>()
        val titleList = arrayListOf<String>()
        val storyList = arrayListOf<String>()
        // The three lists stay index-aligned with the images. For example, with two images where
        // the first has a blank desc, entry 0 of descList holds content.data styled as HTML. Null
        // title or story values become "".
        content?.images?.let { modelImage ->
            modelImage.forEach { image ->
                if (image.desc.isNullOrBlank()) {
                    // This assignment changes the image object itself, not a copy.
                    image.desc = content.data
                }
                if (image.title.isNullOrBlank()) {
                    image.title = contentFeed?.titles?.title
                }
                val htmlDesc = controllerContentBody.getStyledHtml(image.desc ?: "")
                descList.add(htmlDesc)
                titleList.add(image.title ?: "")
                storyList.add(image.story ?: "")
            }
            // The image count is passed so the view can size its pages.
            viewLayer?.showContentMultiple(descList, titleList, storyList, modelImage.size)
        }
    }
}
