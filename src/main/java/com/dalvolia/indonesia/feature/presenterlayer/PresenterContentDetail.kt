/*
 * Builds the rows of an article detail screen and hands them to the attached view, then swaps
 * single rows in place when pages or related data change. Content enters through viewCreated, by
 * url and origin or from an Article, on a scope backed by the IO dispatcher. loadArticle or
 * updateArticle fetch the detail, and setContent stores the article, its related lists, topic,
 * monetize entries and next article before switching to the main dispatcher for updateContent.
 * updateContent appends rows to the shared items list in a fixed order by content type and records
 * the positions that updatePage, updateRelatedMarket and updateRecommendation later replace, so
 * those calls only act after it has run.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import android.content.res.Configuration

import app.presenter.tasks.recommendationLoader

import com.dalvolia.indonesia.controller.ControllerContentBody
import com.dalvolia.indonesia.feature.viewlayer.ViewContentDetail
import com.dalvolia.indonesia.injector.module.IoDispatcher
import com.dalvolia.indonesia.injector.module.MainDispatcher
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ArticleWithRelated
import com.dalvolia.indonesia.model.ModelEvent
import com.dalvolia.indonesia.model.detail.BaseCollectionItem
import com.dalvolia.indonesia.model.detail.DetailArticleData
import com.dalvolia.indonesia.model.detail.ModelDetailArticle
import com.dalvolia.indonesia.model.detail.ModelDetailAudio
import com.dalvolia.indonesia.model.detail.ModelDetailBanner
import com.dalvolia.indonesia.model.detail.ModelDetailBlank
import com.dalvolia.indonesia.model.detail.ModelDetailColumnist
import com.dalvolia.indonesia.model.detail.ModelDetailComment
import com.dalvolia.indonesia.model.detail.ModelDetailCover
import com.dalvolia.indonesia.model.detail.ModelDetailDisclaimer
import com.dalvolia.indonesia.model.detail.ModelDetailEditor
import com.dalvolia.indonesia.model.detail.ModelDetailLiveReportHighlights
import com.dalvolia.indonesia.model.detail.ModelDetailMarket
import com.dalvolia.indonesia.model.detail.ModelDetailNext
import com.dalvolia.indonesia.model.detail.ModelDetailNextAudio
import com.dalvolia.indonesia.model.detail.ModelDetailOtherEpisode
import com.dalvolia.indonesia.model.detail.ModelDetailRecommendation
import com.dalvolia.indonesia.model.detail.ModelDetailRelated
import com.dalvolia.indonesia.model.detail.ModelDetailRelatedTopic
import com.dalvolia.indonesia.model.detail.ModelDetailTag
import com.dalvolia.indonesia.model.detail.ModelDetailTitle
import com.dalvolia.indonesia.model.detail.ModelDetailVideoCTA
import com.dalvolia.indonesia.model.detail.ModelDetailVideoStory
import com.dalvolia.indonesia.model.detail.ModelDetailYouMayListen
import com.dalvolia.indonesia.monetize.model.ModelAds
import com.dalvolia.indonesia.monetize.model.ModelMonetize
import com.dalvolia.indonesia.repository.AccountRepository
import com.dalvolia.indonesia.repository.ArticleRepository
import com.dalvolia.indonesia.repository.InvestmentRepository
import com.dalvolia.indonesia.repository.MarketRepository
import com.dalvolia.indonesia.repository.NotificationRepository
import com.dalvolia.indonesia.repository.RecommendationRepository
import com.dalvolia.indonesia.repository.local.RepositoryContent
import com.dalvolia.indonesia.repository.local.RepositorySettings
import com.dalvolia.indonesia.repository.remote.RepositoryRemoteConfig
import com.dalvolia.indonesia.type.TypeFontSize
import com.dalvolia.indonesia.utilities.UtilMonetize
import com.dalvolia.indonesia.utilities.isUsingDarkTheme
import com.dalvolia.indonesia.utilities.extensions.convertAudioDate
import com.dalvolia.indonesia.utilities.extensions.videoStoryStyledHtml
import com.dalvolia.indonesia.utilities.extensions.model.articleContentType
import com.dalvolia.indonesia.utilities.extensions.model.buildEditorName
import com.dalvolia.indonesia.utilities.extensions.model.buildReporterName

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each constructor argument is copied into a property below, and the view type is fixed to
 * ViewContentDetail through PresenterBase.
 */
class PresenterContentDetail @Inject constructor(
    controllerContentBody: ControllerContentBody,
    repositorySettings: RepositorySettings,
    repositoryRemoteConfig: RepositoryRemoteConfig,
    recommendationRepository : RecommendationRepository,
    contentRepository: RepositoryContent,
    investmentRepository: InvestmentRepository,
    accountRepository: AccountRepository,
    articleRepository : ArticleRepository,
    notificationRepository: NotificationRepository,
    marketRepository: MarketRepository,
    @IoDispatcher ioDispatcher : CoroutineDispatcher,
    @MainDispatcher mainDispatcher : CoroutineDispatcher
) : PresenterBase<ViewContentDetail>() {

    /**
     * Assigned only in setContent; while it is null, updateContent adds no rows and only refreshes
     * the bookmark indicator and the sticky banner.
     */
    var articleContent : Article? = null
        private set
    /**
     * Assigned only in setContent, and only when the url list lookup finds an entry after the
     * current url; updateContent turns it into a next row.
     */
    private var nextArticle : Article? = null
    private var relatedArticles : List<Article>? = null
    private var relatedTopic : Article? = null
    private var otherEpisodes : List<Article>? = null
    private var youMayListen : List<Article>? = null
    /**
     * Number of images, or 1 when the article or its images are null; for example, 4 images give
     * 4, and an empty list gives 0.
     */
    val maxPage : Int get() = articleContent?.images?.size?:1
    /**
     * Row indexes into items, each taken as items.size - 1 right after its row is added and null
     * until then; updatePage reads articlePosition and coverPosition to replace those two rows.
     */
    private var articlePosition : Int? = null
    private var coverPosition: Int? = null
    var tagPosition: Int? = null
    internal var marketPosition: Int? = null
    var relatedArticlePosition: Int? = null
    var recommendationPosition : Int? = null

    /**
     * The internal properties are reachable from other code in the module, while the private ones
     * are used only here.
     */
    private val contentController = controllerContentBody
    private val repositorySettings = repositorySettings
    private val remoteConfigRepository = repositoryRemoteConfig
    internal val recommendationRepository = recommendationRepository
    private val contentRepository = contentRepository
    private val investmentRepository = investmentRepository
    private val accountRepository = accountRepository
    internal val articleRepository = articleRepository
    internal val notificationRepository = notificationRepository
    internal val marketRepository = marketRepository

    internal val mainDispatcher = mainDispatcher
    /**
     * Its own Job and the IO dispatcher, so launched work runs off the main thread and every view
     * call inside it is wrapped in withContext(mainDispatcher).
     */
    private val scope = CoroutineScope(Job() + ioDispatcher)

    /**
     * Rows for the view; the recorded positions index into this list, so they stay valid only
     * while rows are appended after them.
     */
    val items = ArrayList<DetailArticleData>()
    /**
     * Set by updatePage; page 1 is the article's own data, and higher pages come from images[page
     * - 1].
     */
    var currentPage = 1

    /**
     * Recreated by updateContent whenever an article is present; recommendationPosition is set
     * only after this assignment, so updateRecommendation never reads it uninitialized.
     */
    internal lateinit var contentRecommendation: ModelDetailRecommendation
    /**
     * One instance added as the market row; updateRelatedMarket sends copies of it and does not
     * change it.
     */
    internal val marketDetail = ModelDetailMarket()

    /**
     * Stored urls, compared with each article's url to set isBookmark.
     */
    var bookmarks = listOf<String>()
        private set

    /**
     * Loaded per placement in setContent and searched by key, for example "premiumbillboard" or
     * "newsfeed1", through UtilMonetize.getMonetize.
     */
    var monetizeList : List<ModelMonetize>? = null
        private set
    private var newsfeedFirst : ModelMonetize? = null
    private var newsfeedSecond : ModelMonetize? = null

    /**
     * Masks the view's uiMode with UI_MODE_NIGHT_MASK; the result is true only for
     * UI_MODE_NIGHT_YES, and a missing view or resource yields null and so false.
     */
    override fun attachView(view: ViewContentDetail) {
        super.attachView(view)
        val currentNightMode = viewLayer?.getResource()?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
        isDarkMode = (currentNightMode == Configuration.UI_MODE_NIGHT_YES)
    }

    /**
     * Passed with the article to isUsingDarkTheme whenever the theme or the body style is chosen.
     */
    var isDarkMode = false

    /**
     * Bookmarks are loaded before the article so that updateContent can set the bookmark flag and
     * indicator from the fresh list.
     */
    fun viewCreated(url: String, origin: String) = scope.launch {
        updateBookmarks()
        loadArticle(url, origin)
    }

    fun viewCreated(content : Article) = scope.launch {
        updateBookmarks()
        updateArticle(content)
    }

    /**
     * The same controller styles every body, so its css and background are cleared before the font
     * scale from the settings index and the content style are applied; the local isDarkMode
     * shadows the property and holds the result of isUsingDarkTheme.
     */
    fun styleHtml(text : String) : String {
        with(contentController) {
            clearCss()
            setBackgroundColor(null)
            val fontSize = TypeFontSize.fontScaleOfIndex(repositorySettings.fontSize)
            setFontProperty(fontSize)
            val isDarkMode = isUsingDarkTheme(articleContent, isDarkMode)
            val style = repositorySettings.getContentStyle(isDarkMode)
            setProperties(style)
            return getStyledHtml(text)
        }
    }

    fun appOpenFromNotification(notificationID : String) = scope.launch {
        notificationRepository.openNotification(notificationID)
    }

    /**
     * The list is reloaded after the write so that updateBookmarks recomputes the article's flag
     * before the indicator is switched on the main thread.
     */
    fun bookmark(content : Article) = scope.launch {
        articleRepository.addBookmark(content)
        updateBookmarks()
        withContext(mainDispatcher) { viewLayer?.showBookmarkIndicator(true) }
    }

    /**
     * Same order as bookmark: remove, reload the list, then hide the indicator on the main thread.
     */
    fun unBookmark(content : Article) = scope.launch {
        articleRepository.removeBookmark(content)
        updateBookmarks()
        withContext(mainDispatcher) { viewLayer?.showBookmarkIndicator(false) }
    }

    val isLogin get() = accountRepository.isLogin

    val isInvestmentEnable get() = investmentRepository.isMyInvestmentEnable

    /**
     * Set from outside; setContent compares only their sizes and uses urlList to find the url
     * after the current one.
     */
    var urlList = listOf<String>()
    var titleList = listOf<String>()

    /**
     * Both methods only set a flag in the settings repository.
     */
    fun openAllRecommendation() {
        repositorySettings.openRecommendation = true
    }

    fun setOpenLandingPage() {
        repositorySettings.openLandingPage = true
    }

    /**
     * A null detail means the fetch found nothing, and the view is told on the main dispatcher
     * that loading failed.
     */
    internal suspend fun loadArticle(url: String, origin: String) {
        val detail = articleRepository.getArticleDetail(url, origin)
        if (detail != null) {
            setContent(detail, true)
        } else {
            withContext(mainDispatcher) { viewLayer?.setLoadingFailed() }
        }
    }

    /**
     * setContent is inside the try, so an exception from the repository or from building the rows
     * ends in a printed stack trace and the failed state.
     */
    internal suspend fun updateArticle(article: Article) {
        try {
            val detail = articleRepository.updateArticleDetail(article)
            setContent(detail, true)
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(mainDispatcher) { viewLayer?.setLoadingFailed() }
        }
    }

    /**
     * Runs on the IO scope from viewCreated and the bookmark calls; the flag is true when any
     * stored url equals the article url.
     */
    internal fun updateBookmarks() {
        bookmarks = articleRepository.getBookmarks()
        articleContent?.let { article ->
            article.isBookmark = bookmarks.firstOrNull { it == articleContent?.url } != null
        }
    }

    /**
     * Must run on the main thread because it calls the view directly, and setContent ensures this.
     * The rows follow this order: title, audio, columnist, market, cover or video story,
     * disclaimer, body, photos, editor, highlights, next, next audio, video CTA, tags, billboard,
     * comment, banner, other episodes, related topic, related, recommendation, you may listen and
     * a blank row.
     */
    internal fun updateContent(needChangeTheme: Boolean) {
        articleContent?.let { article ->
            article.isBookmark = bookmarks.firstOrNull { it == articleContent?.url } != null
        }
        if (needChangeTheme) {
            viewLayer?.updateTheme(isUsingDarkTheme(articleContent, isDarkMode))
        }
        articleContent?.let { content ->
            // -1: video content
            if (content.articleContentType == -1L) {
                content.videoHls?.let { viewLayer?.showVideo(it) }
            }
            // Starts empty; its third argument is true only for video content.
            contentRecommendation = ModelDetailRecommendation(
                "Recommendation",
                ArrayList<BaseCollectionItem>(),
                content.articleContentType == -1L
            )

            articleContent?.let { article ->
                items.add(
                    ModelDetailTitle(
                        article.subtitle,
                        article.title,
                        article.buildReporterName(","),
                        article.publish,
                        article.liveReport == true
                    )
                )
            }

            // -18: audio content
            articleContent?.let { article ->
                if (article.articleContentType == -18L && !article.audioHls.isNullOrEmpty()) {
                    // Added only when audioHls has text; the first image's story, the host and
                    // narasumber fill the header.
                    items.add(
                        ModelDetailAudio(
                            article.images?.firstOrNull()?.story,
                            article.audioTitle,
                            article.publishTimestamp?.convertAudioDate(),
                            article.host,
                            article.narasumber,
                            article.audioHls
                        )
                    )
                }
            }

            articleContent?.columnist?.let { items.add(ModelDetailColumnist(it)) }

            // Added only when there are quotes; the recorded position lets updateRelatedMarket
            // replace this row once the quotes load.
            if (articleContent?.relatedQuotes?.isNotEmpty() == true) {
                items.add(marketDetail)
                marketPosition = items.size - 1
            }

            // The first image decides between a video story row and a cover row, and types -18, -5
            // and -1 get neither; for example, type -9 with a videoStory gets the video story, and
            // with none gets the cover.
            val videoStory = articleContent?.images?.firstOrNull()?.videoStory
            if (!videoStory.isNullOrEmpty()) {
                val type = articleContent?.articleContentType
                if (type != -18L && type != -5L && type != -1L) {
                    val story = articleContent?.images?.firstOrNull()?.videoStory
                    items.add(
                        ModelDetailVideoStory(
                            (story ?: "").videoStoryStyledHtml,
                            remoteConfigRepository.getBaseUrl("html_base_url_android")
                        )
                    )
                    coverPosition = items.size - 1
                }
            } else {
                articleContent?.let { article ->
                    val type = article.articleContentType
                    if (type != -18L && type != -5L && type != -1L) {
                        // apply changes the first image itself, so the cover shows the article
                        // title and summary as that image's title and desc.
                        val image = article.images?.firstOrNull()?.apply {
                            title = article.title
                            desc = article.summary
                        }
                        items.add(
                            ModelDetailCover(
                                image,
                                article.url ?: "www.newsportal.example",
                                article.photos ?: arrayListOf(),
                                article.articleContentType
                            )
                        )
                        coverPosition = items.size - 1
                    }
                }
            }

            // -9: opinion content
            if (articleContent?.articleContentType == -9L) {
                items.add(ModelDetailDisclaimer())
            }

            articleContent?.let { article ->
                val type = article.articleContentType
                if (type != -18L && type != -1L) {
                    // Type -5 shows its summary as the body, while other types show data; a null
                    // value becomes an empty string before styling.
                    val body = if (article.articleContentType == -5L) article.summary ?: ""
                        else article.data ?: ""
                    items.add(
                        ModelDetailArticle(
                            styleHtml(body),
                            remoteConfigRepository.getBaseUrl("html_base_url_android")
                        )
                    )
                    articlePosition = items.size - 1
                }
            }

            // Each photo becomes its own cover row, passed type -5L and its story as the path,
            // along with the full photo list.
            articleContent?.photos?.forEach { image ->
                items.add(
                    ModelDetailCover(
                        image,
                        image.story ?: "www.newsportal.example",
                        articleContent?.photos ?: arrayListOf(),
                        -5L,
                        image.desc
                    )
                )
            }

            articleContent?.let { article ->
                val type = article.articleContentType
                if (type != -18L && type != -1L) {
                    items.add(ModelDetailEditor(article.buildEditorName()))
                }
            }

            // -7: live report, key events are shown as highlights
            if (articleContent?.articleContentType == -7L) {
                // Keeps only key events with a non-blank desc; getStyledHtml is called directly,
                // without the reset in styleHtml, so the settings from the body's styleHtml call
                // above still apply.
                articleContent?.images?.let { images ->
                    val events = images.filterNotNull()
                        .filter { it.keyEvent == true && !it.desc.isNullOrBlank() }
                        .map { image ->
                            ModelEvent(
                                image.id,
                                image.title,
                                image.dateEvent,
                                contentController.getStyledHtml(image.desc ?: ""),
                                image.keyEvent,
                                image.highlight
                            )
                        }
                    val highlights = ModelDetailLiveReportHighlights(events)
                    // A header row is followed by one row per event, and nothing is added when no
                    // event qualifies.
                    if (highlights.data.isNotEmpty()) {
                        items.add(highlights)
                        for (event in highlights.data) {
                            items.add(event)
                        }
                    }
                }
            }

            nextArticle?.let { items.add(ModelDetailNext(it)) }

            // At most the first two related articles are shown as next audio.
            if (articleContent?.articleContentType == -18L) {
                val nextAudio = ArrayList<BaseCollectionItem>()
                relatedArticles?.take(2)?.forEach { nextAudio.add(it) }
                if (nextAudio.isNotEmpty()) {
                    items.add(ModelDetailNextAudio("Next Audio", nextAudio))
                }
            }

            // The flag is recomputed here on every call; video content also gets a CTA row, and
            // the comment view receives the base url.
            articleContent?.let { article ->
                article.isBookmark = bookmarks.firstOrNull { it == article.url } != null
                if (articleContent?.articleContentType == -1L) {
                    items.add(ModelDetailVideoCTA(article))
                    viewLayer?.setComment(article, remoteConfigRepository.getBaseUrl("html_base_url_android"))
                }
            }

            articleContent?.tag?.let { tag ->
                if (tag.isNotEmpty()) {
                    // Splits on "|" and trims each part; dropWhile removes only leading blank
                    // entries, so "|a|b" gives a and b.
                    val tags = tag.split("|").map { it.trim() }.dropWhile { it.isBlank() }
                    items.add(ModelDetailTag(ArrayList(tags)))
                    tagPosition = items.size - 1
                }
            }

            // Excluded for types -1, -5 and -3, and added only when the placement lookup returns
            // an entry.
            if (articleContent != null && articleContent?.articleContentType !in setOf(-1L, -5L, -3L)) {
                UtilMonetize.getMonetize(monetizeList, "premiumbillboard")?.let {
                    items.add(ModelDetailBanner(it))
                }
            }

            if (articleContent?.articleContentType != -1L) {
                articleContent?.comment?.let {
                    // A comment row appears only when the count converts to a number above zero.
                    if (it.toInt() > 0) {
                        items.add(ModelDetailComment())
                    }
                }
            }

            if (articleContent != null && articleContent?.articleContentType !in setOf(-1L, -5L, -3L)) {
                UtilMonetize.getMonetize(monetizeList, "mrdetail")?.let {
                    items.add(ModelDetailBanner(it))
                }
            }

            if (articleContent?.articleContentType == -18L) {
                val episodes = ArrayList<BaseCollectionItem>()
                otherEpisodes?.take(3)?.forEach { episodes.add(it) }
                if (episodes.isNotEmpty()) {
                    items.add(ModelDetailOtherEpisode("Other Episodes", episodes))
                }
            }

            relatedTopic?.let { items.add(ModelDetailRelatedTopic(it)) }

            // Both ad lookups are stored in fields for the insertion loop below.
            articleContent?.let { article ->
                newsfeedFirst = UtilMonetize.getMonetize(monetizeList, "newsfeed1")
                newsfeedSecond = UtilMonetize.getMonetize(monetizeList, "newsfeed2")
                val type = article.articleContentType
                if (type != -18L) {
                    val related = relatedArticles
                    if (!related.isNullOrEmpty()) {
                        // Numbers each related article by its index and marks the ones already
                        // bookmarked.
                        related.forEachIndexed { index, item ->
                            item.articleNo = index
                            item.isBookmark = bookmarks.firstOrNull { it == item.url } != null
                        }
                        val title = if (type == -9L) "Related Opinion"
                            else if (type == -1L) "Related Video" else "Related Article"
                        val relatedItems = ArrayList<BaseCollectionItem>()
                        // Ads are inserted while copying, and relatedItems.size equals the ad's
                        // own index. With both ads present and ids set, five articles give r0, r1,
                        // ad1 at 2, r2, r3, ad2 at 5, r4; the first ad is added whenever it is
                        // non-null, even with an empty id.
                        related.forEachIndexed { index, item ->
                            relatedItems.add(item)
                            val first = newsfeedFirst
                            if (first != null && index == 1) {
                                relatedItems.add(ModelAds.ModelAdsNative(relatedItems.size, first.id, first.template, null, false))
                            }
                            val second = newsfeedSecond
                            if (second != null) {
                                // the second ad moves up when the first one has no id
                                if (newsfeedFirst?.id != null && newsfeedFirst?.id != "") {
                                    if (index == 3) {
                                        relatedItems.add(ModelAds.ModelAdsNative(relatedItems.size, second.id, second.template, null, false))
                                    }
                                } else if (index == 2) {
                                    relatedItems.add(ModelAds.ModelAdsNative(relatedItems.size, second.id, second.template, null, false))
                                }
                            }
                        }
                        items.add(ModelDetailRelated(title, relatedItems))
                        relatedArticlePosition = items.size - 1
                    }
                }
            }

            if (articleContent?.articleContentType != -18L) {
                // Needs a newsId and the repository's visibility flag, and the recorded position
                // is used by updateRecommendation.
                if (articleContent?.newsId != null && recommendationRepository.recommendationVisibility) {
                    items.add(contentRecommendation)
                    recommendationPosition = items.size - 1
                }
            }

            if (articleContent?.articleContentType == -18L) {
                val listen = youMayListen
                if (!listen.isNullOrEmpty()) {
                    // Shows at most five entries.
                    items.add(ModelDetailYouMayListen("You May Listen", ArrayList(listen.take(5))))
                }
            }

            if (articleContent != null) {
                items.add(ModelDetailBlank())
            }

            // The whole list is sent at once; later changes replace single rows by their recorded
            // positions.
            viewLayer?.showItems(items, needChangeTheme)

            // The full data is styled again and set separately as the description.
            articleContent?.data?.let { data ->
                viewLayer?.setDescription(styleHtml(data), remoteConfigRepository.getBaseUrl("html_base_url_android"))
            }

            // -8: paginated content
            if (content.articleContentType == -8L) {
                // Paginated content starts on page 1 of maxPage.
                viewLayer?.showPagination(1, maxPage)
            }
            viewLayer?.setLoadingFinish()
        }
        // Runs even without an article, so the indicator shows false and the sticky banner still
        // loads when its placement exists.
        viewLayer?.showBookmarkIndicator(articleContent?.isBookmark == true)
        UtilMonetize.getMonetize(monetizeList, "stickystaticbanner")?.let {
            viewLayer?.loadStickyBanner(it)
        }
    }

    /**
     * page is 1-based and must be within 1..maxPage, since images.get(page - 1) throws for a
     * larger value; for example, page 3 shows images[2]'s title and desc, while page 1 shows data
     * with an empty title.
     */
    fun updatePage(page: Int) {
        articleContent?.run {
            currentPage = page
            // Inside this run, this is the row position, which is passed as the index to
            // updateContent, while images and data still come from the article.
            articlePosition?.run {
                val title = if(page != 1) images?.get(page-1)?.title?:""
                    else ""
                val body = if(page == 1) data
                    else images?.get(page-1)?.desc
                val html = styleHtml(body?:"")
                val item = ModelDetailArticle(
                    content = html,
                    baseUrl = remoteConfigRepository.getBaseUrl("html_base_url_android"),
                    subtitle = title
                )
                viewLayer?.updateContent(item, this, true)
                viewLayer?.showPagination(page, maxPage)
            }

            // Page 1 also reads images[0] here, and a video story replaces the cover when that
            // image has one.
            coverPosition?.run {
                val videoStory = images?.get(page-1)?.videoStory
                if(!videoStory.isNullOrEmpty()) {
                    val videoContent = ModelDetailVideoStory(
                        content = videoStory.videoStoryStyledHtml,
                        baseUrl = remoteConfigRepository.getBaseUrl("html_base_url_android")
                    )
                    viewLayer?.updateContent(videoContent, this, true)
                } else {
                    val item = images?.get(page-1)
                    val cover = ModelDetailCover(
                        image = item,
                        path = url?:"www.newsportal.example",
                        photos = photos?: arrayListOf(),
                        content = articleContentType
                    )

                    viewLayer?.updateContent(cover, this, true)
                }
                viewLayer?.showPagination(page, maxPage)
            }
        }
    }

    /**
     * Type -20 shows the vertical video and returns before any list is stored, so no rows are
     * built. The rest runs on the caller's IO context, and only updateContent moves to the main
     * thread.
     */
    suspend fun setContent(content: ArticleWithRelated, needChangeTheme : Boolean) {
        articleContent = content.article
        if(articleContent?.articleContentType == -20L) {
            withContext(mainDispatcher) { articleContent?.let { viewLayer?.showVerticalVideo() } }
            return
        }

        relatedArticles = content.related
        // topikId is converted to Int for the topic lookup.
        articleContent?.topikId?.let { relatedTopic = articleRepository.getTopic(it.toInt()) }
        otherEpisodes = content.other
        youMayListen = content.youMayListen
        // The placement key is idParentMaster converted to Int and then to a String.
        articleContent?.idParentMaster?.run {
            monetizeList = contentRepository.contentDao().allMonetizeByPlacement(toInt().toString())
        }

        articleContent?.run {
            // Requires equal, non-empty lists and a type other than -18, -5, -3 and -1.
            if(titleList.size == urlList.size && urlList.isNotEmpty() && articleContentType != -18L && articleContentType != -5L && articleContentType != -3L && articleContentType != -1L) {
                val index = urlList.indexOf(this.url)
                // Excludes the last index and -1 (not found); with three urls and the article at
                // index 1, the next article is looked up from urlList[2].
                if(index in 0 until urlList.size -1) {
                    nextArticle = articleRepository.getArticleByUrlIdentifier(urlList[index+1], this.identifier)
                }
            }
        }
        // Rows and view calls must be built on the main thread.
        withContext(mainDispatcher) { updateContent(needChangeTheme) }
    }

    /**
     * Does nothing without quotes or a market row, and fetches the related market on the IO scope.
     */
    fun updateRelatedMarket() = scope.launch {
        val quotes = articleContent?.relatedQuotes ?: return@launch
        val position = marketPosition ?: return@launch
        // A copy with the quotes is sent to the recorded row: its holder binds only data that
        // differs from what it holds, so a changed instance would not show.
        val related = marketRepository.getRelatedMarket(quotes)
        withContext(mainDispatcher) { viewLayer?.updateContent(marketDetail.copy(related), position, true) }
    }

    /**
     * Sends the current recommendation model to its recorded row first, then calls
     * recommendationLoader with this presenter inside the same coroutine.
     */
    fun updateRecommendation() = scope.launch {
        val position = recommendationPosition ?: return@launch
        withContext(mainDispatcher) { viewLayer?.updateContent(contentRecommendation, position, true) }
        recommendationLoader(this@PresenterContentDetail)
    }
}
