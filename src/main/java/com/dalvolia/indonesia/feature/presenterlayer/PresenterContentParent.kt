/*
 * Resolves the detail content for one article URL and hands it to the view, drawing on an
 * in-memory map of bookmarked entries, the remote detail API, or the local article table.
 * viewCreated starts filling the map from stored bookmarks, and pageLoaded later picks cached
 * content or a network call by what the map holds. Network results go through handleContentLoaded,
 * which still prefers a stored detail row that has data. A failed call or empty body falls back to
 * the database alone. Database work runs in the IO-bound scope, and every view update is switched
 * to the main dispatcher first.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import com.dalvolia.indonesia.feature.viewlayer.ViewContentParent
import com.dalvolia.indonesia.injector.module.IoDispatcher
import com.dalvolia.indonesia.injector.module.MainDispatcher
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ModelImage
import com.dalvolia.indonesia.model.content.ModelContent
import com.dalvolia.indonesia.model.content.ModelContentDate
import com.dalvolia.indonesia.model.content.ModelContentId
import com.dalvolia.indonesia.model.content.ModelContentTitle
import com.dalvolia.indonesia.model.detail.ModelDetailContent
import com.dalvolia.indonesia.repository.NotificationRepository
import com.dalvolia.indonesia.repository.local.RepositoryContent
import com.dalvolia.indonesia.repository.remote.RemoteApiBase

import java.util.WeakHashMap

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PresenterContentParent @Inject constructor(private val serviceApi: RemoteApiBase,
                                                 private val repositoryContent: RepositoryContent,
                                                 private val notificationRepository: NotificationRepository,
                                                 @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
                                                 @MainDispatcher private val mainDispatcher: CoroutineDispatcher) : PresenterBase<ViewContentParent>() {

    /**
     * Coroutines launched here are children of the presenter's job and run on the IO dispatcher.
     */
    private val scope = CoroutineScope(job.plus(ioDispatcher))
    /**
     * Keyed by content url, filled only by loadCachedContent and read by pageLoaded; it holds
     * bookmarked entries only.
     */
    var collectionContentCache: WeakHashMap<String, ModelContent> = WeakHashMap()

    /**
     * Returns true only for exactly one image whose five text fields are all empty strings, so a
     * null list or two blank images give false.
     */
    private fun isSingleEmptyImage(images: ArrayList<ModelImage>?) = images?.size == 1 && images.first().run { caption == "" && story == "" && cover == "" && desc == "" && title == "" }

    /**
     * Runs in the IO scope without waiting for a result; a null or empty id skips the call, and
     * any exception from the repository is swallowed.
     */
    fun appOpenFromNotification(notificationId: String?): Job = scope.launch {
        try {
            if (notificationId?.isNotEmpty() == true) {
                notificationRepository.openNotification(notificationId)
            }
        } catch (e: Exception) {
            // Nothing to do
        }
    }

    var url: String? = ""

    fun loadCachedContent() {
        var contentBookmarkList: List<ModelContent>
        // Reads "bookmark" rows, flags each as bookmarked and stores it by url, so a later row
        // with the same url replaces an earlier one.
        scope.launch {
            try {
                contentBookmarkList = repositoryContent.articleDao().getContentByIdentifier("bookmark").map { it.toModelContent() }
                for (content in contentBookmarkList) {
                    collectionContentCache[content.url] = content.apply { hasBookmarked = true }
                }
            } catch (e: Exception) {
                // Exception not handled by now
            } finally {
                // Inside finally, so the view is told to show stored data even when the query
                // throws.
                withContext(mainDispatcher) {
                    viewLayer?.showPersistanceData()
                }
            }
        }
    }

    private fun showContent(content: ModelContent?, contentURL: String?, isShown: Boolean?) {
        // A null content returns before the view is touched, and a null URL is replaced by the
        // default host string.
        viewLayer?.showContentData(contentData = content ?: return, contentURL = contentURL
                ?: "www.newsportal.example", isRefresh = isShown)
    }

    private fun showLoadFailure(contentURL: String?) {
        viewLayer?.showFailedLoadData(contentURL = contentURL.orEmpty())
    }

    private fun loadContentFromDatabase(contentURL: String, isShown: Boolean?) {
        scope.launch {
            // listOfNotNull turns the single nullable row into a list of zero or one item, and
            // only an item with non-null data is shown; otherwise the failure view appears.
            val persistentContent = listOfNotNull(repositoryContent.articleDao().getContentByIdentifierAndUrl("detail", contentURL)?.toModelContent())
            withContext(mainDispatcher) {
                persistentContent.firstOrNull { it.data != null }?.let {
                    showContent(content = it, contentURL = contentURL, isShown = isShown)
                } ?: kotlin.run {
                    showLoadFailure(contentURL = contentURL)
                }
            }
        }
    }

    private fun handleContentLoaded(content: ModelContent?, contentURL: String?, isShown: Boolean?) {
        // Content without a url counts as a failed load, even when the body arrived.
        if (content?.url == null) {
            showLoadFailure(contentURL = contentURL ?: "www.newsportal.example")
        } else {
            // Only the network content gets isAudioStory; a stored row shown instead keeps its own
            // value.
            content?.apply { isAudioStory = isSingleEmptyImage(images = images) }
            scope.launch {
                // A stored detail row with data wins over the network content. For example, if the
                // network returns content and the table has a row with data for that URL, the row
                // is shown.
                val list = listOfNotNull(repositoryContent.articleDao().getContentByIdentifierAndUrl("detail", contentURL ?: content.url!!)?.toModelContent())
                withContext(mainDispatcher) {
                    if (list.none { it.data != null }) {
                        showContent(content = content, contentURL = contentURL, isShown = isShown)
                    } else {
                        for (i in list.indices) {
                            if (list[i].data != null) {
                                showContent(content = list[i], contentURL = contentURL, isShown = isShown)
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * @param contentURL full parameter for getting Articles api
     */
    fun pageLoaded(contentURL: String, isShown: Boolean? = null) {
        // Keeps the last requested URL even if the load later fails.
        url = contentURL
        // While the map is empty, every request goes to the network, including before the async
        // bookmark load has finished.
        if (collectionContentCache.isEmpty()) {
            serviceApi.getDetailContent(contentURL).enqueue(object : Callback<ModelDetailContent> {
                override fun onFailure(call: Call<ModelDetailContent>, throwable: Throwable) {
                    loadContentFromDatabase(contentURL = contentURL, isShown = isShown)
                }

                override fun onResponse(call: Call<ModelDetailContent>, response: Response<ModelDetailContent>) {
                    response.body()?.apply {
                        // Flags the topic object on the body before the body is handed on.
                        content?.topik?.isTopik = true
                    }
                    response.body()?.let {
                        handleContentLoaded(content = it.content, contentURL = contentURL, isShown = isShown)
                    } ?: loadContentFromDatabase(contentURL = contentURL, isShown = isShown)
                }
            })
        } else {
            // The cache lookup uses the exact URL string, so a differently written URL misses.
            val item = collectionContentCache[contentURL]

            // Cached content is shown when it is not a live update or already has data
            if (item == null || (item.liveUpdate != false && item.data.isNullOrBlank())) {
                serviceApi.getDetailContent(contentURL).enqueue(object : Callback<ModelDetailContent> {
                    override fun onFailure(call: Call<ModelDetailContent>, throwable: Throwable) {
                        loadContentFromDatabase(contentURL = contentURL, isShown = isShown)
                    }

                    override fun onResponse(call: Call<ModelDetailContent>, response: Response<ModelDetailContent>) {
                        response.body()?.content?.apply { topik?.isTopik = true }
                        response.body()?.let {
                            handleContentLoaded(content = it.content, contentURL = contentURL, isShown = isShown)
                        } ?: loadContentFromDatabase(contentURL = contentURL, isShown = isShown)
                    }
                })
            } else {
                // Only this branch shows content without a network or database step.
                showContent(content = item, contentURL = contentURL, isShown = isShown)
            }
        }
    }

    fun viewCreated() {
        // The bookmark load is only started here, so the interstitial request runs without waiting
        // for it.
        loadCachedContent()
        viewLayer?.showInterstitialAds()
    }

}

/**
 * The stored article in the form this pager shows: the old content table is gone from the
 * database, its rows now live as articles (see ModelContent.toArticle for the reverse).
 */
private fun Article.toModelContent() = ModelContent(
    identifier = identifier,
    comment = comment,
    data = data,
    tag = tag,
    multiplePage = multiplePage,
    resume = summary,
    typeChannel = typeChannel,
    typeContent = typeContent,
    liveReport = liveReport,
    liveUpdate = liveUpdate,
    verticalVideo = verticalVideo,
    hasBookmarked = isBookmark,
    url = url,
    dateSet = ModelContentDate(created = created ?: "", label = publish ?: "", timestampPublish = publishTimestamp?.toString() ?: "", timestampCreated = createdTimestamp?.toString() ?: ""),
    id = ModelContentId(channelId = idKanal?.toString() ?: "", newsId = newsId?.toString() ?: "", channelName = namaKanal ?: ""),
    titles = ModelContentTitle(subtitle, title, titleUrl),
    images = images?.filterNotNull()?.let { ArrayList(it) },
    fotos = photos,
    wpType = wpType
)
