/*
 * Writes a freshly fetched article into the local content cache under its URL, then reads the
 * cached rows for that URL back and hands them to the presenter's display step on the main
 * dispatcher. As a suspending extension on PresenterContentParent, it uses that presenter's
 * contentRepository, mainDispatcher and showFetchedContent. The write picks one of two DAO update
 * queries by the audio-story flag. The read always follows the write, so the displayed rows
 * reflect the update when one happened.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import com.dalvolia.indonesia.model.content.ModelContent
import kotlinx.coroutines.withContext

internal suspend fun PresenterContentParent.updateContentCache(
    feedContent: ModelContent,
    contentUrl: String,
    feedContentInitial: ModelContent,
    isNetworkConnected: Boolean?
) {
    // skip the cache update when the content has no titles
    val mainTitle = feedContent.titles

    mainTitle?.let { _title ->
        if (feedContent.isAudioStory) {

            // Audio stories use a separate query that also receives the isAudioStory flag but
            // takes neither the publish timestamp nor the images list, so this call does not write
            // those columns.
            contentRepository.contentDao().updateContentAudioByUrl(
                feedContent.data,
                feedContent.comment,
                feedContent.keyword,
                feedContent.multiplePage,
                feedContent.resume,
                feedContent.typeChannel,
                feedContent.typeContent,
                feedContent.liveReport,
                feedContent.liveUpdate,
                feedContent.video,
                feedContent.authors,
                feedContent.focus,
                feedContent.fotos,
                feedContent.relatedStories,
                feedContent.otherStories,

                feedContent.dateSet?.created,
                feedContent.dateSet?.label,
                feedContent.dateSet?.timestampCreated,
                feedContent.id?.channelId,
                feedContent.id?.channelParentId,
                feedContent.id?.channelParentName,
                feedContent.id?.subChannelName,
                feedContent.id?.subChannelId,

                feedContent.topik,
                feedContent.id?.newsId,
                mainTitle,
                contentUrl,
                feedContent.isAudioStory,
                feedContent.audio
            )

        } else {

            // The non-audio query also writes the publish timestamp and the images list. The
            // arguments are positional, so their order must follow the DAO method's parameter list
            // exactly.
            contentRepository.contentDao().updateContentByUrl(
                feedContent.data,
                feedContent.comment,
                feedContent.keyword,
                feedContent.multiplePage,
                feedContent.resume,
                feedContent.typeChannel,
                feedContent.typeContent,
                feedContent.liveReport,
                feedContent.liveUpdate,
                feedContent.video,
                feedContent.authors,
                feedContent.focus,
                feedContent.fotos,
                feedContent.relatedStories,
                feedContent.otherStories,

                feedContent.dateSet?.created,
                feedContent.dateSet?.label,
                feedContent.dateSet?.timestampCreated,
                feedContent.dateSet?.timestampPublish,
                feedContent.id?.channelId,
                feedContent.id?.channelParentId,
                feedContent.id?.channelParentName,
                feedContent.id?.subChannelName,
                feedContent.id?.subChannelId,

                feedContent.topik,
                feedContent.images,
                feedContent.id?.newsId,
                mainTitle,
                contentUrl,
                feedContent.audio
            )

        }
    }

    // This runs even when titles is null and nothing was written, so the view still receives
    // whatever the cache already holds for this URL.
    val cachedList = contentRepository.contentDao().allContentByUrl(contentUrl)
    // The DAO calls above run on the caller's context. Only the display step is switched to the
    // main dispatcher, and the function suspends until it returns.
    withContext(mainDispatcher) {
        showFetchedContent(cachedList, feedContentInitial, contentUrl, isNetworkConnected)
    }
}
