/*
 * Presents a paginated channel feed by keeping pagination counters, launching loading, bookmark,
 * recommendation and placement work as coroutines, and turning each batch of articles into one
 * mixed list of articles, ads and widgets for the view. viewCreated must run first, since it
 * resets the counters and stores the channel whose id and type drive every placement rule. It then
 * starts the bookmark, placement and first-page work without waiting for any of it.
 * getMappingContent reads the shared counters, bookmarkedUrls and monetizeModels and advances the
 * counters as it goes, so each new batch continues numbering where the previous one stopped.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import app.presenter.tasks.BookmarkFeedArticle
import app.presenter.tasks.FeedRecommendationLoader
import app.presenter.tasks.LoadFeedBookmarks
import app.presenter.tasks.LoadChannelBoxCoroutine
import app.presenter.tasks.loadCollectionArticlesCoroutine
import app.presenter.tasks.MonetizeByPlacement
import app.presenter.tasks.UnbookmarkFeedArticle

import androidx.compose.runtime.internal.StabilityInferred

import com.dalvolia.indonesia.feature.viewlayer.ViewCollectionFeed
import com.dalvolia.indonesia.injector.module.IoDispatcher
import com.dalvolia.indonesia.injector.module.MainDispatcher
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ModelChannel
import com.dalvolia.indonesia.model.ModelColumnist
import com.dalvolia.indonesia.model.cnbc2.Calculator
import com.dalvolia.indonesia.model.content.Pilar
import com.dalvolia.indonesia.model.item.ModelItemCollection
import com.dalvolia.indonesia.model.listing.EconomicPillar
import com.dalvolia.indonesia.model.listing.ModelContentChannelBox
import com.dalvolia.indonesia.model.recomendation.response.ValueRecommendation
import com.dalvolia.indonesia.monetize.model.ModelAds
import com.dalvolia.indonesia.monetize.model.ModelMonetize
import com.dalvolia.indonesia.repository.ArticleRepository
import com.dalvolia.indonesia.repository.RecommendationRepository
import com.dalvolia.indonesia.repository.local.RepositoryContent
import com.dalvolia.indonesia.repository.local.RepositorySettings
import com.dalvolia.indonesia.utilities.UtilMonetize

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Extends PresenterBase typed to ViewCollectionFeed, which supplies viewLayer and job;
 * ioDispatcher is not stored and is used only to build scope.
 */
@StabilityInferred(parameters = 0)
class PresenterCollectionFeed @Inject constructor(
    val repositoryContent: RepositoryContent,
    val recommendationRepository: RecommendationRepository,
    val repositorySettings: RepositorySettings,
    val articleRepository: ArticleRepository,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    @MainDispatcher val mainDispatcher: CoroutineDispatcher
) : PresenterBase<ViewCollectionFeed>() {

    /**
     * Endpoint used for loading; viewCreated stores "newsfeed" when it is given null.
     */
    var endPoint: String? = null
    /**
     * Long copy of channelId, null unless the id is above zero.
     */
    var channelIdLong: Long? = null
    var channelId: Int? = null
    var channel: ModelChannel? = null
    /**
     * Count of articles mapped since the last clearPosition; it persists across getMappingContent
     * calls, so rules such as articleIndex == 14 refer to the position in the feed, not in the
     * batch.
     */
    var articleIndex: Int = 0
    /**
     * Value written to each article's articleNo; on regular channels it trails articleIndex by
     * one, because the first two articles share number 0.
     */
    var indexByteDance: Int = 0
    /**
     * Number of repeated newsfeed ads placed so far; getMappingContent picks newsfeed2 when it
     * reaches 2 and newsfeed1 otherwise.
     */
    var newsfeedAdCount: Int = 0
    /**
     * Index of the recommendation placeholder inside the list returned by the latest
     * getMappingContent call that inserted one.
     */
    var recommendationIndex: Int? = null

    /**
     * 1-based index into channelBoxPositions for the next channel box; shouldInsertChannelBox
     * advances it.
     */
    var channelBoxPosition: Int = 1
    var isChannelBoxLoaded: Boolean = false
    var dataChannelBox: List<ModelContentChannelBox>? = null

    /* article indexes where a channel box is inserted, one per channel box position */
    val channelBoxPositions = arrayOf(7, 11, 15, 19, 23, 27, 31)

    val collectionPersistance = arrayListOf<String>()

    /*bookmarked article urls*/
    var bookmarkedUrls: List<String> = emptyList()

    /**
     * Combines the base presenter's job with the IO dispatcher, so every launch below runs on that
     * dispatcher as a child of that job.
     */
    protected val scope = CoroutineScope(job.plus(ioDispatcher))

    companion object {
        // Same values as channelBoxPositions, kept as named constants.
        const val CHANNEL_BOX_POSTION_ONE = 7
        const val CHANNEL_BOX_POSTION_TWO = 11
        const val CHANNEL_BOX_POSTION_THREE = 15
        const val CHANNEL_BOX_POSTION_FOUR = 19
        const val CHANNEL_BOX_POSTION_FIVE = 23
        const val CHANNEL_BOX_POSTION_SIX = 27
        const val CHANNEL_BOX_POSTION_SEVEN = 31

        // Channel id whose layout moves most slots one article earlier and adds the pillar and the
        // calculator.
        const val MY_MONEY_CHANNEL_ID = 71
        const val RESEARCH_CHANNEL_ID = 127
    }

    var monetizeModels: List<ModelMonetize> = emptyList()

    /**
     * A null result makes each caller in getMappingContent skip that slot, so a missing name
     * removes the ad without any error.
     */
    fun getMonetizeByName(name: String): ModelMonetize? {
        return UtilMonetize.getMonetize(monetizeModels, name)
    }

    /*returns a channel box placeholder when articleIndex reaches the slot of the current channel box position*/
    fun shouldInsertChannelBox(
        articleIndex: Int, channelBoxPosition: Int, channelBoxList: List<ModelContentChannelBox>
    ): ModelContentChannelBox? {
        // The array holds 7 slots, so once channelBoxPosition reaches 8 no further boxes are
        // produced.
        val lastIndex = channelBoxPositions.size
        if (lastIndex < channelBoxPosition) {
            return null
        }
        // A channel of an excluded type gets no channel box at any position.
        val isExcludeChannel = excludeCanal(channel?.type)
        if (isExcludeChannel) {
            return null
        }
        // Example: with position 1 the slot is channelBoxPositions[0] = 7, so the box follows the
        // article at articleIndex 7; the field then moves to 2, whose slot is 11.
        val currentPositionLayout = channelBoxPositions[channelBoxPosition - 1] == articleIndex
        if (currentPositionLayout) {
            // Writes the field, not the parameter of the same name; getMappingContent passes the
            // field, so the next call checks the next slot.
            this.channelBoxPosition = this.channelBoxPosition + 1
            // Placeholder in loading state; idPosition carries the 1-based position it filled.
            return ModelContentChannelBox(
                loading = true,
                idPosition = channelBoxPosition,
            )
        }
        return null
    }

    fun bookmark(content: Article) = scope.launch {
        BookmarkFeedArticle(this@PresenterCollectionFeed, content)
    }

    /*clear pagination indexes for page*/
    fun clearPosition() {
        // viewCalled runs this before the first page, so the feed and its slot rules start again
        // from article 0.
        articleIndex = 0
        indexByteDance = 0
        channelBoxPosition = 1
    }

    /*these are for exclude news from position: foto (2), video (3), infografis (4), opini (6), topik (8)*/
    fun excludeCanal(channelType: Int?): Boolean {
        // A null type counts as not excluded. getMappingContent repeats the same 2, 3, 4, 6, 8 set
        // inline, so both places must change together.
        return when (channelType) {
            2, 3, 4, 6, 8 -> true
            else -> false
        }
    }

    fun getChannelBoxDinamis() {
        // Fire-and-forget; the returned Job is not kept.
        scope.launch {
            LoadChannelBoxCoroutine()
        }
    }

    //1. Billboard ID
    //2. Pillar (EOC)
    //3. Newsfeed 1
    //4. Newsfeed 2
    //5. Kalkulator Cepat
    //6. Staticbanner 1
    //7. Rekomendasi
    //8. Staticbanner 2
    //9. Staticbanner 3
    //9.5 Channelbox
    //10. Newsfeed (Repetition)
    fun getMappingContent(
        items: List<Article>,
        columnist: List<ModelColumnist>,
        pillar: List<Pilar>,
        channelBox: ArrayList<ModelContentChannelBox>
    ): ArrayList<Any> {
        // Built fresh on each call, so every ad position taken from mapResult.size is an index in
        // this batch's list, not in the whole feed.
        val mapResult = arrayListOf<Any>()
        items.forEach { article ->
            //posisi columnist, posisi 0, selalu
            if (columnist.isNotEmpty() && articleIndex == 0) {

                // Placed ahead of the article, and only when the feed is at articleIndex 0 and
                // columnists exist.
                val columnistItem =
                    ModelItemCollection(-13L, columnist, null)
                mapResult.add(columnistItem)
            }
            //memberikan bookmarked untuk ui, apabila ya
            article.isBookmark = bookmarkedUrls.contains(article.url)
            // Example on a regular channel: articles 0, 1, 2 get articleNo 0, 0, 1, because the
            // counter only advances from articleIndex 1; on types 2, 3, 4, 6, 8 they get 0, 1, 2.
            article.articleNo = indexByteDance

            when (channel?.type) {
                2, 3, 4, 6, 8 -> {
                    indexByteDance++

                }
                else -> {
                    if (articleIndex >= 1) {
                        indexByteDance++
                    }
                }
            }
            // The article goes in before any slot tied to its index, so each ad or widget follows
            // the article at that index.
            mapResult.add(article)

            //Position 0, Billboard ID
            var isBillboardPosition = articleIndex == 1
            // Channel id 71 is checked before channel type here and in the next slots, so that id
            // overrides any type rule.
            when (channel?.id) {
                MY_MONEY_CHANNEL_ID -> {
                    isBillboardPosition = articleIndex == 0
                }
                else -> {
                    when (channel?.type) {
                        2, 3, 4, 6, 8 -> {
                            isBillboardPosition = (articleIndex == 0)
                        }
                        else -> {
                            //do nothing
                        }
                    }
                }
            }

            // The billboard follows article 1 on regular channels, and article 0 on channel 71 and
            // on excluded types.
            if (isBillboardPosition) {
                val monetizeBillboardId = getMonetizeByName("premiumbillboard")
                monetizeBillboardId?.let {
                    val billboard = ModelAds.ModelAdsBanner(mapResult.size, null, it, false)
                    mapResult.add(billboard)
                }
            }

            //Position 1, Pilar (EOC)
            val isEconomicPillar = articleIndex == 0
            // The pillar follows the billboard only on channel 71, at article 0, and only when
            // pillar data is non-empty.
            channel?.id?.let {
                if (it == MY_MONEY_CHANNEL_ID && isEconomicPillar && pillar.isNotEmpty()
                ) {
                    val dataPillar = EconomicPillar(pillar)
                    mapResult.add(dataPillar)
                }
            }

            //Position 2, NewsFeed 1
            var isNewsFeed1Eligible = articleIndex == 1
            // Newsfeed 1 goes at article 1 by default, article 0 on channel 71, never on excluded
            // types. Example for channel 71 at article 0: columnist, article, billboard, pillar,
            // native ad.
            when (channel?.id) {
                MY_MONEY_CHANNEL_ID -> {
                    isNewsFeed1Eligible = articleIndex == 0
                }
                else -> {
                    when (channel?.type) {
                        2, 3, 4, 6, 8 -> {
                            isNewsFeed1Eligible = false
                        }
                        else -> {

                        }
                    }
                }
            }

            if (isNewsFeed1Eligible) {
                val monetizedNative = getMonetizeByName("newsfeed_advertorial1")
                monetizedNative?.let {
                    val nativeBanner = ModelAds.ModelAdsNative(mapResult.size, it.id, it.template, null, false)
                    mapResult.add(nativeBanner)
                }
            }

            //Position 3, NewsFeed 2
            var isNewsFeed2Eligible = articleIndex == 3
            // Newsfeed 2 goes at article 3 by default, article 2 on channel 71, never on excluded
            // types.
            when (channel?.id) {
                MY_MONEY_CHANNEL_ID -> {
                    isNewsFeed2Eligible = articleIndex == 2
                }
                else -> {
                    when (channel?.type) {
                        2, 3, 4, 6, 8 -> {
                            isNewsFeed2Eligible = false
                        }
                        else -> {

                        }
                    }
                }
            }

            if (isNewsFeed2Eligible) {
                val monetizedNative = getMonetizeByName("newsfeed_advertorial2")
                monetizedNative?.let {
                    val nativeBanner = ModelAds.ModelAdsNative(mapResult.size, it.id, it.template, null, false)
                    mapResult.add(nativeBanner)
                }
            }

            //Position 4, Kalkulator Cepat
            val isKalkulatorCepat = channel?.id == MY_MONEY_CHANNEL_ID && articleIndex == 2
            // Calculator only on channel 71 at article 2, placed right after that article's
            // newsfeed 2 ad.
            if (isKalkulatorCepat) {
                val calculator = Calculator()
                mapResult.add(calculator)
            }

            //Position 5, Static Banner 1
            var isStaticBanner1Eligible = articleIndex == 5
            // Static banner 1 goes at article 5 by default and for excluded types, article 4 on
            // channel 71.
            when (channel?.id) {
                MY_MONEY_CHANNEL_ID -> {
                    isStaticBanner1Eligible = articleIndex == 4
                }
                else -> {
                    when (channel?.type) {
                        2, 3, 4, 6, 8 -> {
                            isStaticBanner1Eligible = articleIndex == 5
                        }
                        else -> {

                        }
                    }
                }
            }
            if (isStaticBanner1Eligible) {
                // The slot name follows only the channel type, so channel 71 gets whatever name
                // its type maps to.
                val monetize = when (channel?.type) {
                    2 -> getMonetizeByName("sb1_foto")
                    3 -> getMonetizeByName("sb1_video")
                    4 -> getMonetizeByName("sb1_infografis")
                    8 -> getMonetizeByName("sb1_topik")
                    6 -> getMonetizeByName("sb1_opini")
                    else -> {
                        getMonetizeByName("staticbanner1")
                    }
                }
                monetize?.let {

                    val staticBanner = ModelAds.ModelAdsBanner(mapResult.size, null, it, false)
                    mapResult.add(staticBanner)
                }


            }
            //Position 6, Rekomendasi
            var isRecommendationEligible =
                articleIndex == 3 && recommendationRepository.recommendationVisibility

            // Recommendation goes at article 3 by default, article 4 on channel 71, in both cases
            // only while the repository's visibility flag is set; never on excluded types.
            when (channel?.id) {
                MY_MONEY_CHANNEL_ID -> {
                    isRecommendationEligible =
                        articleIndex == 4 && recommendationRepository.recommendationVisibility
                }
                else -> {
                    when (channel?.type) {
                        2, 3, 4, 6, 8 -> {
                            isRecommendationEligible = false
                        }
                        else -> {

                        }
                    }
                }
            }

            if (isRecommendationEligible)
            {
                val recommendationConfig = ValueRecommendation()
                mapResult.add(recommendationConfig)
                // Records the placeholder's position in the list being returned.
                recommendationIndex = (mapResult.size - 1)
            }

            //Position 7, Static Banner 2
            var isStaticBanner2 = articleIndex == 14
            // Static banner 2 depends on type only: article 14 normally, article 10 for excluded
            // types, including on channel 71.
            when (channel?.type) {
                2, 3, 4, 6, 8 -> {
                    isStaticBanner2 = articleIndex == 10
                }
                else -> {

                }
            }

            if (isStaticBanner2) {
                val monetize = when (channel?.type) {
                    2 -> getMonetizeByName("sb2_foto")
                    3 -> getMonetizeByName("sb2_video")
                    4 -> getMonetizeByName("sb2_infografis")
                    8 -> getMonetizeByName("sb2_topik")
                    6 -> getMonetizeByName("sb2_opini")
                    else -> {
                        getMonetizeByName("staticbanner2")
                    }
                }
                monetize?.let {

                    val staticBanner = ModelAds.ModelAdsBanner(mapResult.size, null, it, false)
                    mapResult.add(staticBanner)
                }

            }

            //Position 8, Static Banner 3
            var isStaticBanner3 = articleIndex == 24
            // Static banner 3 goes at article 24 normally, article 15 for opinion and topic types,
            // never for photo, video and infographic types.
            when (channel?.type) {
                2, 3, 4 -> {
                    isStaticBanner3 = false
                }
                8, 6 -> {
                    isStaticBanner3 = articleIndex == 15
                }
                else -> {

                }
            }

            if (isStaticBanner3) {
                val monetize = when (channel?.type) {
                    2 -> null
                    3 -> null
                    4 -> null
                    8 -> getMonetizeByName("sb3_topik")
                    6 -> getMonetizeByName("sb3_opini")

                    else -> {
                        getMonetizeByName("staticbanner3")
                    }
                }

                monetize?.let {

                    val staticBanner = ModelAds.ModelAdsBanner(mapResult.size, null, it, false)
                    mapResult.add(staticBanner)
                }

            }

            //Position 9 Channel Box,

            val selectedCbox =
                shouldInsertChannelBox(articleIndex, channelBoxPosition = this.channelBoxPosition, channelBox)
            // The channel box comes after that article's static banners. Example: at article 19 on
            // a regular channel, position 4 of the box and the newsfeed repetition both match, so
            // the box is followed by the repeated ad.
            selectedCbox?.let {
                mapResult.add(it)
            }

            //Newsfeed Repetition
            var isNewsFeedRepetitionEligible = (((articleIndex) % 10) == 9)
            // Repetition fires every ten articles, at 9, 19, 29 and so on, never on excluded
            // types.
            when (channel?.type) {
                2, 3, 4, 6, 8 -> {
                    isNewsFeedRepetitionEligible = false
                }
                else -> {

                }
            }

            if (isNewsFeedRepetitionEligible) {
                // Pre-increment: the ad at 9 gets count 1 and newsfeed1, the ad at 19 gets count 2
                // and newsfeed2, and those at 29 and later get newsfeed1 again.
                val countd = ++newsfeedAdCount
                val monetize =  when (countd) {
                    2 -> {
                        getMonetizeByName("newsfeed2")
                    }
                    else -> {
                        getMonetizeByName("newsfeed1")
                    }
                }
                monetize?.let {

                    val newsFeedRepetition = ModelAds.ModelAdsNative(mapResult.size, it.id, it.template, null, false)
                    mapResult.add(newsFeedRepetition)
                }
            }
            // Advanced only after all slots, so every rule above sees the index of the current
            // article.
            articleIndex++

        }
        return mapResult
    }

    /*main public method for fetching news needed for pagination*/
    fun getNewsList(lastDate: String?, pagePosition: Int) = scope.launch {
        // Launched without waiting; viewCreated starts it with no last date and page 1.
        loadCollectionArticlesCoroutine(lastDate, pagePosition)
    }

    fun getRecommendations(position: Int) = scope.launch {
        FeedRecommendationLoader(this@PresenterCollectionFeed,position)
    }

    fun openAllRecommendation() {
        // Sets the settings flag right away, unlike the launched calls around it.
        repositorySettings.openRecommendation = true
    }

    /*for banner visibility*/
    fun placementAdsLoaded(identifier: String) = scope.launch {
        // viewCreated passes the channel id, as text, as the identifier.
        MonetizeByPlacement(identifier)
    }

    fun setErrorStatus() {
        val v = viewLayer
        if (v != null) {
            // Does nothing when no view is attached; -3L is passed through exactly as written.
            v.showFailedLoadData(-3L)
        }
    }

    fun setLoadingProgress() {
        val v = viewLayer
        if (v != null) {
            v.showLoadingProcess()
        }
    }

    fun unBookmark(content: Article) = scope.launch {
        UnbookmarkFeedArticle(content)
    }

    fun updateBookmarkUrl() = scope.launch {
        LoadFeedBookmarks()
    }

    fun viewCreated(channel: ModelChannel, endPoint: String?) {
        // Resetting first lets the new channel's feed start at article 0, so the columnist row and
        // the first slots appear again.
        clearPosition()
        channelId = channel.id
        this.channel = channel
        this.endPoint = endPoint ?: "newsfeed"
        // Example: id 71 gives 71L, while 0 or a negative id gives null.
        channelIdLong =
            if (channelId != null && channelId!! > 0)
                channelId!!.toLong()
            else null

        /*now update those identifier with inserted id*/
        updateBookmarkUrl()
        // None of these three launches is awaited, so viewCreated returns before they finish and
        // their completion order is not fixed.
        placementAdsLoaded(channelId.toString())
        getNewsList(null, 1)
    }
}
