/*
 * Fetches content through RemoteApiBase and turns each reply into Article rows with toArticleList,
 * stamping every row with an identifier, a wpType, a page and a topic flag. The newsfeed's first
 * page, article details with their stories, and bookmarks are written to the article DAO and read
 * back from it; the other lists go straight to the caller. Methods wrapped in try turn any
 * exception into errorList, and the rest let it reach the caller.
 */
package com.dalvolia.indonesia.repository

import com.dalvolia.indonesia.feature.userlayer.activity.ActivityTopikNewsList
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ArticleList
import com.dalvolia.indonesia.model.ArticleWithRelated
import com.dalvolia.indonesia.model.ModelMarketWidget
import com.dalvolia.indonesia.model.ModelMarketflash
import com.dalvolia.indonesia.model.content.ModelContent
import com.dalvolia.indonesia.model.content.ModelContentLite
import com.dalvolia.indonesia.model.listing.CuapCuanProgram
import com.dalvolia.indonesia.model.listing.ModelContentChannelBox
import com.dalvolia.indonesia.model.listing.ModelListingContent
import com.dalvolia.indonesia.repository.local.RepositoryContent
import com.dalvolia.indonesia.repository.local.RepositorySettings
import com.dalvolia.indonesia.repository.remote.RemoteApiBase
import com.dalvolia.indonesia.utilities.extensions.toArticleList

import java.util.UUID

import javax.inject.Inject

/**
 * Articles from the news API, kept in the articles table under an identifier: the newsfeed cache
 * under [IDENTIFIER_NEWSFEED], saved articles under [IDENTIFIER_BOOKMARK]. Failed requests give
 * an ArticleList with error set instead of throwing.
 */
class ArticleRepository @Inject constructor(
        private val api: RemoteApiBase,
        private val content: RepositoryContent,
        private val settings: RepositorySettings
) {

    companion object {
        /**
         * getNewsfeed writes under this value and loadLocalNewsfeed reads under it, so the two
         * must match for the offline list to find the cache.
         */
        const val IDENTIFIER_NEWSFEED = "newsfeed"
        /**
         * Bookmark copies live only under this value, so deleting newsfeed or story rows by
         * identifier never removes them.
         */
        const val IDENTIFIER_BOOKMARK = "bookmark"
        const val WP_TYPE_ITEMS = "items"
    }

    /**
     * The boxes of the latest tab that come from their own list.
     */
    enum class UrlLatestPath(val path: String) {
        /**
         * path is sent in the API request and also becomes the rows' identifier.
         */
        BERITA_UTAMA("berita_utama"),
        ANALYSIS("analisis"),
        TOPIK("topik")
    }

    /**
     * A null reply still yields an ArticleList, with null metadata, columnist and pillar. page
     * defaults to 1 and isTopik to false.
     */
    private fun ModelListingContent?.toList(identifier: String, page: Int = 1, isTopik: Boolean = false) =
        ArticleList(
            articles = this?.items.toArticleList(identifier, WP_TYPE_ITEMS, page, isTopik).toMutableList(),
            metadata = this?.metadata,
            columnist = this?.columnist,
            pillar = this?.pillar
        )

    /**
     * The message falls back to toString when the exception has none. articles is an empty mutable
     * list, so callers can always iterate it and then check error.
     */
    private fun errorList(e: Exception) = ArticleList(mutableListOf(), error = e.message ?: e.toString())

    // NEWSFEED
    /**
     * The first page replaces the cached newsfeed, so loadLocalNewsfeed shows it when offline.
     */
    suspend fun getNewsfeed(lastDate: String?, page: Int): ArticleList {
        return try {
            // An empty lastDate is sent as null, the same as no date.
            val response = api.getContentLatest2(lastDate?.ifEmpty { null }, null)
            val articles = response.items.toArticleList(IDENTIFIER_NEWSFEED, WP_TYPE_ITEMS, page, false)
            // Only a non-empty first page replaces the cache. A later page or an empty reply
            // leaves the last saved newsfeed in place.
            if (page == 1 && articles.isNotEmpty()) {
                // Deleting before adding keeps the cache to exactly this page. The wpType filter
                // spares other rows under the same identifier.
                content.articleDao().deleteContentByIdentifierAndWpType(IDENTIFIER_NEWSFEED, WP_TYPE_ITEMS)
                content.articleDao().addContents(articles)
            }
            ArticleList(articles.toMutableList(), response.metadata)
        } catch (e: Exception) {
            // This also covers the DAO writes: a failed delete or insert gives an error list, not
            // an exception.
            errorList(e)
        }
    }

    fun loadLocalNewsfeed(): ArticleList {
        // Not a suspend function, so the DAO read runs on the caller's thread. The result carries
        // no metadata.
        return ArticleList(content.articleDao().getContentByIdentifierAndWpType(IDENTIFIER_NEWSFEED, WP_TYPE_ITEMS, 1).toMutableList())
    }

    suspend fun getArticles(contentType: String?, lastDate: String? = null, channel: Long? = null, page: Int = 1): ArticleList {
        return try {
            api.getArticles(contentType ?: "", lastDate, channel, page).toList(contentType ?: "", page)
        } catch (e: Exception) {
            errorList(e)
        }
    }

    suspend fun getLatestBoxArticle(path: UrlLatestPath): List<Article>? {
        // There is no try here, so a failed request throws to the caller. Rows are flagged as
        // topics only for TOPIK.
        return api.getLatestBoxArticle(path.path).items.toArticleList(path.path, WP_TYPE_ITEMS, 1, path == UrlLatestPath.TOPIK)
    }

    /**
     * Each box gets its items as articles, which is what its row shows.
     */
    suspend fun getChannelBoxDinamis(idKanal: Int): List<ModelContentChannelBox>? {
        // onEach fills each box in place and returns the same list; a box with idPosition 3 gets
        // the identifier "channelbox_3". The result is null when the reply or its content is null.
        return api.getChannelBoxDinamis(idKanal)?.content?.onEach {
            it.articleList = it.items.toArticleList("channelbox_${it.idPosition}", WP_TYPE_ITEMS, 1, false)
        }
    }

    suspend fun getMarketInfo(): List<ModelMarketWidget>? {
        return api.getMarketInfo().marketInfo
    }

    suspend fun getMarketFlash(): List<ModelMarketflash>? {
        return api.getMarketFlash().marketFlash
    }

    suspend fun getMostPopular(): List<Article> {
        return api.getMostPopular().items.toArticleList("most_popular", WP_TYPE_ITEMS, 1, false)
    }

    // VIDEO
    suspend fun getVerticalVideos(type: Int = 0, idParentKanal: Int? = null): ArticleList {
        return try {
            api.getVerticalVideo(1, type, 10, idParentKanal).toList("vertical_video")
        } catch (e: Exception) {
            errorList(e)
        }
    }

    /**
     * Vertical videos of one channel tab of the video index; failures throw, so the index can
     * show its error state.
     */
    suspend fun fetchVideos(requestPage: Int, tag: String?): List<Article> {
        // A tag of "12" becomes channel 12, and a null or non-numeric tag becomes null.
        return api.getVerticalVideo(1, 0, 10, tag?.toIntOrNull()).toList("vertical_video", requestPage).articles
    }

    suspend fun getVerticalVideoMostPopular(limit: Int): ArticleList {
        return try {
            api.getVerticalVideoMostPopular(1, limit).toList("vertical_video")
        } catch (e: Exception) {
            errorList(e)
        }
    }

    suspend fun getWatch(): ArticleList {
        val watch = api.getWatch()
        return ArticleList(
            articles = watch.terpopuler.toArticleList("watch", WP_TYPE_ITEMS, 1, false).toMutableList(),
            schedule = watch.jadwal
        )
    }

    // SEARCH, TOPIC, TAG
    suspend fun getSearchResult(keyword: String?, page: Int, type: String?): ArticleList {
        return try {
            api.getSearchResultNew(keyword, page).toList(type ?: "search", page)
        } catch (e: Exception) {
            errorList(e)
        }
    }

    suspend fun getTopics(): ArticleList {
        val topic = api.getTopics()
        return ArticleList(topic?.topic.toArticleList("topik", WP_TYPE_ITEMS, 1, true).toMutableList(), topic?.metadata)
    }

    suspend fun getTopic(id: Int): Article? {
        // Fetches the whole topic list on each call and returns the first entry whose topikId
        // matches, or null.
        return getTopics().articles.firstOrNull { it.topikId == id }
    }

    suspend fun getTopicList(type: ActivityTopikNewsList.TopikNewsType?, id: String?, page: Int): ArticleList {
        return try {
            // The enum constant's name is sent in lower case, and a null type sends null.
            val topic = api.getTopikNewsListNew(type?.name?.lowercase(), id, page)
            // Rows are kept under "topik_<id>". copy adds the raw reply, its title and its id to
            // the list.
            topic?.items.toList("topik_$id", page).copy(topic = topic, title = topic?.title, id = topic?.id)
        } catch (e: Exception) {
            errorList(e)
        }
    }

    suspend fun getPopularHashtag(): List<String> {
        // Tags without a name are dropped, and a null reply gives an empty list.
        return api.getPopularHashtag()?.popularHashtag?.mapNotNull { it.name } ?: emptyList()
    }

    suspend fun getPopularTags(): List<String> = getPopularHashtag()

    /**
     * Each program becomes a list of its episodes, titled with the program's name.
     */
    suspend fun getCuapCuanProgram(): List<ArticleList> {
        // A channelId of "12" gives id 12 and rows under "ccc_12". A non-numeric channelId leaves
        // id null.
        return api.getCuapCuanProgram()?.data?.map { program: CuapCuanProgram ->
            ArticleList(
                program.items.toArticleList("ccc_${program.channelId}", WP_TYPE_ITEMS, 1, false).toMutableList(),
                program.metadata, title = program.channelName, id = program.channelId?.toIntOrNull()
            )
        } ?: emptyList()
    }

    suspend fun getColumnistDetail(username: String?, page: Int = 1): ArticleList {
        return try {
            val columnist = api.getColumnistDetail2(username ?: "", page).columnist
            columnist.articles.toList("kolumnis_$username", page).copy(columnist = mutableListOf(columnist))
        } catch (e: Exception) {
            errorList(e)
        }
    }

    // DETAIL
    /**
     * Returns the stored article with its related rows when it was opened before; a new one is
     * fetched and stored under origin. Null when the fetch fails.
     */
    suspend fun getArticleDetail(url: String?, origin: String?): ArticleWithRelated? {
        // Rows are looked up per origin, so the same url opened from two origins is stored twice.
        val identifier = origin ?: "detail"
        val stored = content.articleDao().getContentByIdentifierAndUrl(identifier, url ?: "")
        // A stored row is refreshed from the API before it is returned. If the refresh throws, the
        // result is null.
        if (stored != null) return try { updateArticleDetail(stored) } catch (e: Exception) { null }
        val detail = try { api.getDetailArticle(url ?: "").content } catch (e: Exception) { return null }
        // The new row starts at index 0 and takes its fields from the fetched detail.
        val article = Article(identifier = identifier, url = url, index = 0).updateArticle(detail)
        // The article is written first and its stories next, so the read below finds both.
        content.articleDao().addContent(article)
        addStories(article, detail)
        return content.articleDao().getArticleById(article.id)
    }

    suspend fun updateArticleDetail(article: Article): ArticleWithRelated {
        val detail = api.getDetailArticle(article.url ?: "").content
        val updated = article.updateArticle(detail)
        content.articleDao().addContent(updated)
        addStories(updated, detail)
        return content.articleDao().getArticleById(updated.id)
    }

    /**
     * The detail's related, other and "you may listen" stories, kept as rows linked to the
     * article (ArticleWithRelated reads them back); the previous ones are replaced.
     */
    private fun addStories(article: Article, detail: ModelContent) {
        // Each article has its own identifier, so deleting it touches only that article's stories.
        val identifier = "stories_${article.id}"
        // Clearing first makes a refresh replace the stories rather than add duplicates.
        content.articleDao().deleteContentByIdentifier(identifier)
        // Each group is indexed from 0 and marked by its own parent id. For example, two related
        // stories and one other story give indices 0 and 1 with relatedStoryParentId set, then 0
        // with otherStoryParentId set.
        content.articleDao().addContents(
            detail.relatedStories.orEmpty().mapIndexed { i, it -> it.toArticle(identifier, WP_TYPE_ITEMS, relatedStoryParentId = article.id, index = i, isTopik = false) } +
                detail.otherStories.orEmpty().mapIndexed { i, it -> it.toArticle(identifier, WP_TYPE_ITEMS, otherStoryParentId = article.id, index = i, isTopik = false) } +
                detail.youMayListen.orEmpty().mapIndexed { i, it -> it.toArticle(identifier, WP_TYPE_ITEMS, youMayListenParentId = article.id, index = i, isTopik = false) }
        )
    }

    fun getArticleWithRelated(article: Article): ArticleWithRelated {
        return content.articleDao().getArticleById(article.id)
    }

    fun getArticleByUrlIdentifier(url: String, identifier: String): Article? {
        return content.articleDao().getContentByIdentifierAndUrl(identifier, url)
    }

    suspend fun getArticleDetailLite(url: String): ModelContentLite {
        // A null reply becomes an empty ModelContentLite, so callers never get null.
        return api.getDetailContentLite2(url, "1") ?: ModelContentLite()
    }

    // BOOKMARK
    /**
     * A bookmark is a copy of the article with its own id, so removing the source row (a refreshed
     * newsfeed) keeps it.
     */
    fun bookmark(article: Article) {
        // Any copy with the same url is removed first, so saving twice leaves one bookmark.
        content.articleDao().deleteBookmark(IDENTIFIER_BOOKMARK, article.url)
        // The three parent ids are cleared, so the copy carries none of the story links that
        // addStories sets.
        content.articleDao().addContent(
            article.copy(
                id = UUID.randomUUID(),
                identifier = IDENTIFIER_BOOKMARK,
                otherStoryParentId = null,
                relatedStoryParentId = null,
                youMayListenParentId = null
            )
        )
    }

    fun unBookmark(article: Article) {
        content.articleDao().deleteBookmark(IDENTIFIER_BOOKMARK, article.url)
    }

    fun addBookmark(article: Article) = bookmark(article)

    fun removeBookmark(article: Article) = unBookmark(article)

    /**
     * Urls of the saved articles.
     */
    fun getBookmarks(): List<String> {
        return content.articleDao().allContentUrlBookmark(IDENTIFIER_BOOKMARK)
    }

    val bookmarks: List<String>
        @JvmName("getBookmarkList")
        get() = getBookmarks()

    fun getBookmarkArticles(): List<Article> {
        return content.articleDao().getContentByIdentifier(IDENTIFIER_BOOKMARK)
    }

    fun getBookmarkContent(): List<Article> = getBookmarkArticles()
}
