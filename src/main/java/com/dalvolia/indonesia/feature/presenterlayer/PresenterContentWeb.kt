/*
 * Keeps the web content screen's bookmark flag in step with a local database, and asks the view to
 * show monetize entries for the content's placement. viewCreated has to run first, because it
 * stores the content that contentBookmarked and menuPrepared read. Database work runs on the IO
 * dispatcher, and view calls switch to the main dispatcher. collectionPersistance holds the
 * bookmarked URLs that were read last, and both bookmark paths replace it.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import com.dalvolia.indonesia.feature.viewlayer.ViewContentWeb
import com.dalvolia.indonesia.injector.module.IoDispatcher
import com.dalvolia.indonesia.injector.module.MainDispatcher
import com.dalvolia.indonesia.model.content.ModelContent
import com.dalvolia.indonesia.model.item.ModelItemFeed
import com.dalvolia.indonesia.monetize.model.ModelMonetize
import com.dalvolia.indonesia.repository.NotificationRepository
import com.dalvolia.indonesia.repository.local.RepositoryContent
import com.dalvolia.indonesia.repository.RepositoryContent.ContentConverterBookmark
import com.dalvolia.indonesia.repository.RepositoryContent.ContentConverterBookmarkOther

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PresenterContentWeb @Inject constructor(
    private val contentRepository: RepositoryContent,
    private val notificationRepository: NotificationRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher
) : PresenterBase<ViewContentWeb>() {
    private var currentContent: ModelContent? = null

    /**
     * Each launch in this presenter runs on the IO dispatcher, under the job inherited from
     * PresenterBase.
     */
    private val scope = CoroutineScope(job + ioDispatcher)

    var collectionPersistance: ArrayList<String> = arrayListOf() // link article in db

    /**
     * Reads every URL stored under the "bookmark" tag and then sets the flag and the view
     * indicator on main. For example, url "a" against stored ["b","a"] gives true. With null
     * content no stored String matches, so the flag stays false.
     */
    private fun updateBookmarkState(currentContent: ModelContent?) {
        scope.launch {
            collectionPersistance =
                contentRepository.articleDao().allContentUrlBookmark("bookmark") as ArrayList<String>
            var isBookmarked = false
            // The loop has no break, so it scans the whole list even after a match.
            for (i in 0 until collectionPersistance.size) {
                if (currentContent?.url == collectionPersistance[i]) {
                    isBookmarked = true
                }
            }

            withContext(mainDispatcher) {
                currentContent?.hasBookmarked = isBookmarked
                viewLayer?.showBookmarkIndicator(isBookmarked)
            }
        }
    }

    /**
     * A null or empty id skips the call, and any exception from openNotification is swallowed.
     */
    fun appOpenFromNotification(notifId: String?) = scope.launch {
        if (!notifId.isNullOrEmpty()) {
            try {
                notificationRepository.openNotification(notifId)
            } catch (e: Exception) {}
        }
    }

    fun viewCreated(content: ModelContent) {
        this.currentContent = content
        // The placement id is the parentId of the content's id.
        placementAdsLoaded(content?.id?.parentId)
    }

    fun placementAdsLoaded(placementAdsId: String?) {
        scope.launch {
            val monetizeList = contentRepository.contentDao().allMonetizeByPlacement(placementAdsId)
            withContext(mainDispatcher) {
                showMonetizeSpace(monetizeList)
            }
        }
    }

    private fun showMonetizeSpace(monetizeList: Collection<ModelMonetize>?) {
        // A null list shows nothing, but an empty list is still passed to the view.
        if (monetizeList != null) {
            viewLayer?.showMonetizeSpace(monetizeList)
        }
    }

    fun contentBookmarked() {
        // The current flag decides whether to remove or add. The flag is then flipped locally, and
        // updateBookmarkState sets it again from the stored URLs.
        if (currentContent?.hasBookmarked == true) {
            // remove the bookmark from the local database
            scope.launch {
                contentRepository.articleDao().deleteBookmark("bookmark", currentContent?.url)
                currentContent?.hasBookmarked = false

                withContext(mainDispatcher) {
                    // updateBookmarkState launches its own IO coroutine, so the success message
                    // can appear before the indicator changes.
                    updateBookmarkState(currentContent)
                    viewLayer?.showSuccessUnbookmarkMessage()
                }
            }
        } else {
            scope.launch {
                currentContent?.let { current ->
                    val topik = current.topik
                    // With a topik, the bookmark is built from the topik with the topik's wpType;
                    // otherwise it is built from the content itself. A null conversion stores
                    // nothing.
                    if (topik != null) {
                        val content = ContentConverterBookmark(topik).toContent()
                        content?.let { contentRepository.articleDao().addContent(it.toArticle("bookmark", topik.wpType, 0)) }
                    } else {
                        val content = ContentConverterBookmarkOther(current).toContent()
                        content?.let { contentRepository.articleDao().addContent(it.toArticle("bookmark", it.wpType, 0)) }
                    }
                }

                currentContent?.hasBookmarked = true
                withContext(mainDispatcher) {
                    updateBookmarkState(currentContent)
                    viewLayer?.showSuccessBookmarkMessage()
                }
            }
        }
    }

    fun menuPrepared() {
        // Does nothing until viewCreated has set content.
        currentContent?.let(::updateBookmarkState)
    }

    fun otherContentBookmarked(content: ModelItemFeed) {
        // For feed items only the database changes; the item's flag and the view are left as they
        // are.
        if (content.hasBookmarked == true) {
            // remove the bookmark from the local database
            scope.launch {
                contentRepository.articleDao().deleteBookmark("bookmark", content.url)
            }
        } else {
            scope.launch {
                val bookmarks = contentRepository.articleDao().allContentUrlBookmark("bookmark")
                collectionPersistance.clear()
                collectionPersistance = bookmarks as ArrayList<String>
                // The URL list is read again so that a URL already stored is not added twice; for
                // example, if "a" is already stored, bookmarking "a" writes nothing.
                if (!collectionPersistance.contains(content.url)) {
                    val bookmark = ContentConverterBookmark(content).toContent()
                    bookmark?.let { contentRepository.articleDao().addContent(it.toArticle("bookmark", content.wpType, 0)) }
                }
            }
        }
    }

}
