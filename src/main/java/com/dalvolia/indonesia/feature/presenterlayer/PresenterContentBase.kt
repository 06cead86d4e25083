/*
 * Backs a content detail screen: viewCreated stores the ModelContent and then sends every part of
 * it to the view. Header, body, reporter, tagging and topic go straight to the view on the calling
 * thread. Bookmarks, monetize slots and recommendations are read inside scope and passed to the
 * view after switching to mainDispatcher, while detail and market quotes arrive through Retrofit
 * enqueue callbacks. Two pieces of state are shared: contentFeed and collectionPersistance, the
 * list of bookmarked URLs. Bookmark flags on lists and recommendations are only right once
 * collectionPersistance has been loaded, and most methods do nothing until viewCreated has set
 * contentFeed.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import com.dalvolia.indonesia.controller.ControllerContentBody
import com.dalvolia.indonesia.feature.viewlayer.ViewContentBase
import com.dalvolia.indonesia.feature.viewlayer.ViewContentPhoto
import com.dalvolia.indonesia.injector.module.IoDispatcher
import com.dalvolia.indonesia.injector.module.MainDispatcher
import com.dalvolia.indonesia.model.content.ModelContent
import com.dalvolia.indonesia.model.detail.ModelDetailContent
import com.dalvolia.indonesia.model.item.ModelItemFeed
import com.dalvolia.indonesia.model.watchlist.watchlist_quote.ModelQuote
import com.dalvolia.indonesia.monetize.model.ModelMonetize
import com.dalvolia.indonesia.repository.AccountRepository
import com.dalvolia.indonesia.repository.InvestmentRepository
import com.dalvolia.indonesia.repository.NotificationRepository
import com.dalvolia.indonesia.repository.RecommendationRepository
import com.dalvolia.indonesia.repository.local.RepositoryContent
import com.dalvolia.indonesia.repository.RepositoryContent.ContentConverterBookmark
import com.dalvolia.indonesia.repository.RepositoryContent.ContentConverterBookmarkOther
import com.dalvolia.indonesia.repository.local.RepositorySettings
import com.dalvolia.indonesia.repository.remote.RemoteApiBase
import com.dalvolia.indonesia.repository.remote.RemoteApiNotification
import com.dalvolia.indonesia.type.TypeFontSize
import com.dalvolia.indonesia.utilities.UtilString
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class PresenterContentBase<V : ViewContentBase>(
    val repositoryContent: RepositoryContent,
    val repositorySettings: RepositorySettings,
    val serviceApi: RemoteApiBase,
    val remoteApiNotification: RemoteApiNotification,
    val controllerContentBody: ControllerContentBody,
    val recommendationRepository: RecommendationRepository,
    val investmentRepository: InvestmentRepository,
    val accountRepository: AccountRepository,
    val notificationRepository: NotificationRepository,
    @param:IoDispatcher val ioDispatcher: CoroutineDispatcher,
    @param:MainDispatcher val mainDispatcher: CoroutineDispatcher
) :
    PresenterBase<V>() {

    /**
     * Coroutines launched here start on ioDispatcher; each one switches to mainDispatcher with
     * withContext before it touches the view.
     */
    val scope = CoroutineScope(job + ioDispatcher)

    /**
     * Set by viewCreated; while it is null, the bookmark, comment and detail paths skip their work
     * and getRecommendation hides the panel.
     */
    var contentFeed: ModelContent? = null

    /**
     * URLs stored under the NAME bookmark key; each reload replaces the whole list with the DAO
     * result; while it is still empty, markBookmarked sets every item to false.
     */
    var collectionPersistance: ArrayList<String> = arrayListOf()

    /**
     * A null or empty id does nothing; any exception from openNotification is swallowed, so a
     * failed mark-as-opened never reaches the view.
     */
    fun appOpenFromNotification(notificationID: String?) = scope.launch {
        notificationID?.let { id ->
            if (id.isNotEmpty()) {
                try {
                    notificationRepository.openNotification(id)
                } catch (_: Exception) {
                }
            }
        }
    }

    /**
     * Changes the items in place and returns the same list; each item is set to true or false by
     * an exact URL match, so stale true flags are cleared too.
     */
    private fun markBookmarked(collectionContent: ArrayList<ModelItemFeed>): Collection<ModelItemFeed> {
        collectionContent.forEachIndexed { index, itemFeed ->
            collectionContent[index].hasBookmarked = collectionPersistance.contains(itemFeed.url)
        }
        return collectionContent
    }

    /**
     * Reloads the stored URLs first, so the indicator reflects the database and not the cached
     * list; the result is written to contentFeed's flag, not to the argument.
     */
    private fun checkBookmark(content: ModelContent?) = scope.launch {
        collectionPersistance =
            repositoryContent.articleDao().allContentUrlBookmark(NAME) as ArrayList<String>
        var isBookmark = false

        for (i in 0 until collectionPersistance.size) {
            if (content?.url == collectionPersistance[i]) {
                isBookmark = true
            }
        }
        withContext(mainDispatcher) {
            if (isBookmark) {
                contentFeed?.hasBookmarked = true
                viewLayer?.showBookmarkIndicator(true)
            } else {
                contentFeed?.hasBookmarked = false
                viewLayer?.showBookmarkIndicator(false)
            }
        }
    }

    /**
     * Toggles the current article: a bookmarked one is deleted by URL, otherwise a bookmark row is
     * added and the indicator is then refreshed from storage.
     */
    fun contentBookmarked() {
        contentFeed?.let { content ->
            if (content.hasBookmarked == true) {
                scope.launch {
                    repositoryContent.articleDao().deleteBookmark(NAME, content.url)
                    content.hasBookmarked = false
                    withContext(mainDispatcher) {
                        // checkBookmark launches its own coroutine, so the indicator updates after
                        // the reload finishes, while the message is shown at once.
                        checkBookmark(contentFeed)
                        viewLayer?.showSuccessUnbookmarkMessage()
                    }
                }
            } else {
                scope.launch {
                    val topik = content.topik
                    // topikID is null at least when topik is null or when ContentConverterBookmark
                    // gives null; the return@let leaves only the let, not the coroutine.
                    val topikID = topik?.let {

                        repositoryContent.articleDao()
                            .addContent(
                                (ContentConverterBookmark(topik)
                                    .toContent() ?: return@let null).toArticle(NAME, topik.wpType, 0)
                            )
                    }

                    // Fallback that builds the bookmark from the article itself when the topic
                    // could not be used.
                    if (topikID == null) {
                        val model =
                            ContentConverterBookmarkOther(content).toContent()
                        model?.let { repositoryContent.articleDao().addContent(it.toArticle(NAME, it.wpType, 0)) }
                    }
                    content.hasBookmarked = true
                    withContext(mainDispatcher) {
                        checkBookmark(content)
                        viewLayer?.showSuccessBookmarkMessage()
                    }
                }
            }
        }
    }

    private fun showComment(commentStatus: Int?) {
        contentFeed?.let {
            // A null status counts as 0; any non-zero value, such as 2, enables the comment
            // action.
            viewLayer?.showCommentAction((commentStatus ?: 0) != 0, it)
        }
    }

    private fun loadDetailContent() {
        serviceApi.getDetailContent(contentFeed?.url.toString()).enqueue(object :
            Callback<ModelDetailContent> {
            // Failures are ignored; the related quotes are simply not shown.
            override fun onFailure(call: Call<ModelDetailContent>, throwable: Throwable) = Unit

            override fun onResponse(
                call: Call<ModelDetailContent>,
                response: Response<ModelDetailContent>
            ) {
                if (response.isSuccessful) {
                    response.body()?.content?.related_quotes?.let { related_quoted ->
                        viewLayer?.showContentRelatedMarketDataCode(related_quoted)
                    }
                }
            }
        })
    }

    private fun showContentHeader(title: String?, date: String?, subtitle: String?) {
        title?.let {
            viewLayer?.showContentTitle(it)
        }
        date?.let {
            viewLayer?.showContentDate(it)
        }
        subtitle?.let {
            viewLayer?.showContentSubTitle(it)
        }
    }

    private fun showOtherStories(otherStories: ArrayList<ModelItemFeed>?) {
        // True only when the list is non-null and its first element is non-null, so an empty list
        // shows nothing.
        if (otherStories?.firstOrNull() != null) {
            viewLayer?.showContentOther(markBookmarked(otherStories))
        }
    }

    /**
     * Checks run in order: the visibility setting, then contentFeed, then the remote fetch; any
     * exception along the way hides the panel.
     */
    fun getRecommendation() = scope.launch {
        try {
            if (!recommendationRepository.recommendationVisibility) {
                hideRecommendation()
                return@launch
            }

            val content = contentFeed ?: run {
                hideRecommendation()
                return@launch
            }

            val response = recommendationRepository.getRecommendationDetail(content)
            // Falls back to hiding when nothing could be shown on the main thread
            withContext(mainDispatcher) {
                response.value?.let {
                    it.data?.forEach { recommendation ->
                        val url = recommendation.extra?.articleUrl
                        recommendation.hasBookmark =
                            collectionPersistance.contains("$DOMAIN$url")
                    }

                    viewLayer?.showRecommendation(it)
                } ?: viewLayer?.hideRecommendation()
            } ?: hideRecommendation()

        } catch (e: Exception) {
            hideRecommendation()
        }
    }

    /**
     * Returns a Job at once; the view is hidden later, inside a second coroutine launched on
     * scope.
     */
    suspend fun hideRecommendation() = scope.launch {
        withContext(mainDispatcher) {
            viewLayer?.hideRecommendation()
        }
    }

    private fun showRelatedStories(relatedStories: ArrayList<ModelItemFeed>?) {
        if (relatedStories?.firstOrNull() != null) {
            viewLayer?.showContentRelated(markBookmarked(relatedStories))
        }
    }

    /**
     * Splits on "|", trims, then drops blank entries only until the first non-blank one; " | a | |
     * b" becomes ["a", "", "b"], keeping the later blank.
     */
    private fun showTagging(tagging: String?) {
        tagging?.let {
            viewLayer?.showContentTagging(it.split("|")
                .map { it.trim() }
                .run {
                    var skip = true
                    filter {
                        if (skip && it.isNotBlank()) {
                            skip = false
                            true
                        } else {
                            !skip
                        }
                    }
                } as ArrayList<String>)
        }
    }

    /**
     * Custom getters read the repository on every access, so these values are never cached here.
     */
    val isInvestmentEnable get() = investmentRepository.isMyInvestmentEnable

    val isLogin get() = accountRepository.isLogin

    private fun showTopik(topik: ModelItemFeed?) = viewLayer?.showContentTopik(topik)

    private fun showMonetize(monetizeList: Collection<ModelMonetize>?) {
        monetizeList?.let {
            viewLayer?.showMonetizeSpace(it)
        }
    }

    private fun showRelatedMarketData(body: ModelQuote?) =
        viewLayer?.showContentRelatedMarketData(body)

    /**
     * Commas become pipes before the request, so "BBCA,TLKM" is sent as "BBCA|TLKM"; only
     * successful responses with non-null data reach the view.
     */
    fun loadCode(code: String) {
        val formCode = code.replace(",", "|")
        serviceApi.getMarketQuote(formCode).enqueue(object : Callback<ModelQuote?> {
            override fun onFailure(call: Call<ModelQuote?>, throwable: Throwable) = Unit

            override fun onResponse(call: Call<ModelQuote?>, response: Response<ModelQuote?>) {
                if (response.isSuccessful) {
                    if (response.body()?.data != null) {
                        showRelatedMarketData(response.body())
                    }
                }
            }
        })
    }

    /**
     * Returns null without any work when no content has been set yet.
     */
    fun menuPrepared() = contentFeed?.let { checkBookmark(it) }

    fun openAllRecommendation() {
        repositorySettings.openRecommendation = true
    }

    /**
     * Toggles a bookmark for an item in the other or related lists; removing deletes by URL only
     * and leaves both collectionPersistance and the item flag as they were.
     */
    fun otherContentBookmarked(content: ModelItemFeed) = scope.launch {
        if (content.hasBookmarked == true) {
            repositoryContent.articleDao().deleteBookmark(NAME, content.url)
        } else {
            val bookmarks = repositoryContent.articleDao().allContentUrlBookmark(NAME)

            // Empties the old list object before the reference is replaced with the fresh DAO
            // result.
            collectionPersistance.clear()

            collectionPersistance = bookmarks as ArrayList<String>

            // Skipping URLs already stored prevents a second bookmark row for the same article.
            if (!collectionPersistance.contains(content.url)) {
                ContentConverterBookmark(content).toContent()?.let {
                    repositoryContent.articleDao().addContent(it.toArticle(NAME, content.wpType, 0))
                }
            }
        }
    }

    /**
     * The bookmark URLs must be loaded before the other and related lists are shown, since
     * markBookmarked reads them.
     */
    fun persistanceContentLoaded() = scope.launch {
        collectionPersistance =
            repositoryContent.articleDao().allContentUrlBookmark(NAME) as ArrayList<String>
        withContext(mainDispatcher) {
            showOtherStories(contentFeed?.otherStories)
            showRelatedStories(contentFeed?.relatedStories)
        }
    }

    fun placementAdsLoaded(placement: String?) = scope.launch {
        // The placement is the parent id of the content id and may be null; the DAO result is
        // shown only when it is non-null.
        val listMonetize =
            repositoryContent.contentDao().allMonetizeByPlacement(placement)
        withContext(mainDispatcher) {
            showMonetize(listMonetize)
        }
    }

    /**
     * contentFeed is assigned first because every later step reads it; ads and bookmark loading
     * run in the background while the header, body, tags and topic are sent straight to the view.
     */
    open fun viewCreated(content: ModelContent) {
        contentFeed = content

        placementAdsLoaded(content.id?.parentId)
        persistanceContentLoaded()
        showContentHeader(
            contentFeed?.titles?.title,
            contentFeed?.dateSet?.label,
            contentFeed?.titles?.subtitle
        )
        setContentBody()
        setContentReporter()
        contentFeed?.comment?.let {
            showComment(it.toInt())
        }
        showTagging(contentFeed?.keyword)
        showTopik(contentFeed?.topikContent)
        loadDetailContent()

        getRecommendation()
    }

    open fun setContentBody() {
        // Photo views get the resume text instead of the full data.
        val currentTextDetail =
            if (viewLayer is ViewContentPhoto) contentFeed?.resume else contentFeed?.data
        currentTextDetail?.let { text ->
            controllerContentBody.apply {
                // The controller is set up again on every call, so changes to font size or theme
                // take effect before the HTML is styled.
                setBackgroundColor(null)
                setFontProperty(
                    TypeFontSize.fontScaleOfIndex(repositorySettings.fontSize))
                setProperties(repositorySettings.getActiveTheme())
            }
            viewLayer?.showContentBody(controllerContentBody.getStyledHtml(text))
        }
        // The editor line is shown even when there is no body text.
        viewLayer?.showContentEditor(UtilString.buildEditorName(contentFeed?.authors))
    }

    open fun setContentReporter() =
        viewLayer?.showContentReporter(UtilString.buildReporterName(contentFeed?.authors))

    fun setOpenLandingPage() {
        repositorySettings.openLandingPage = true
    }

    companion object {
        /**
         * DOMAIN turns relative recommendation URLs into full ones; NAME is the bookmark key
         * passed to every DAO bookmark call.
         */
        const val DOMAIN = "https://www.newsportal.example"
        const val NAME = "bookmark"
    }
}
