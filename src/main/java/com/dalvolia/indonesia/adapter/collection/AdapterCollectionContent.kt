/*
 * Feeds a RecyclerView with a mixed list of articles, ads, collections, recommendation boxes,
 * economic pillars, a calculator and channel boxes, always followed by one footer status row.
 * getItemViewType picks a view type from each entry's runtime class, the adapter's channelType,
 * the channel id and the position. onCreateViewHolder builds the matching holder and hands it the
 * listener fields as they are at that moment. onBindViewHolder casts the entry back, registers
 * show/click ByteDance tracker events for article, headline and recommendation rows, then binds.
 * Callers mutate collectionContentList, footerStatusCode and isVisible directly, and
 * startInitialByteDanceTracking sends the pending events only when the list is non-empty and
 * isVisible is true.
 */
package com.dalvolia.indonesia.adapter.collection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.config.PropsConfigurator
import com.dalvolia.indonesia.databinding.AdsBannerContentBinding
import com.dalvolia.indonesia.databinding.AdsNativeContainerBinding
import com.dalvolia.indonesia.databinding.AdsNativeContentBinding
import com.dalvolia.indonesia.databinding.AdsNativeCustomBinding
import com.dalvolia.indonesia.databinding.Cnbc2HolderArticleHorizontalColumnistBinding
import com.dalvolia.indonesia.databinding.Cnbc2HolderArticleHorizontalNormalBinding
import com.dalvolia.indonesia.databinding.Cnbc2HolderArticleVerticalBinding
import com.dalvolia.indonesia.databinding.Cnbc2HolderContentCollectionBinding
import com.dalvolia.indonesia.databinding.Cnbc2HolderDiscoverBoxBinding
import com.dalvolia.indonesia.databinding.Cnbc2HolderHeadlineBinding
import com.dalvolia.indonesia.databinding.HolderCalculatorBinding
import com.dalvolia.indonesia.databinding.HolderColumnistCollectionBinding
import com.dalvolia.indonesia.databinding.HolderParentChannelBoxBinding
import com.dalvolia.indonesia.databinding.HolderStatusFooterBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceColumnistCollection
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.holder.HolderCalculator
import com.dalvolia.indonesia.holder.HolderColumnistCollection
import com.dalvolia.indonesia.holder.HolderStatusFooter
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderArticleHorizontalColumnist
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderArticleHorizontalNormal
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderArticleVertical
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderContentCollection
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderHeadline
import com.dalvolia.indonesia.holder.cnbc2.HolderParentChannelBox
import com.dalvolia.indonesia.holder.newslist.HolderPilarBox
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ModelChannel
import com.dalvolia.indonesia.model.cnbc2.Calculator
import com.dalvolia.indonesia.model.item.ModelItemCollection
import com.dalvolia.indonesia.model.listing.EconomicPillar
import com.dalvolia.indonesia.model.listing.ModelContentChannelBox
import com.dalvolia.indonesia.model.recomendation.response.ValueRecommendation
import com.dalvolia.indonesia.monetize.builder.FetcherBannerAd
import com.dalvolia.indonesia.monetize.builder.FetcherContentAd
import com.dalvolia.indonesia.monetize.model.ModelAds.ModelAdsBanner
import com.dalvolia.indonesia.monetize.model.ModelAds.ModelAdsNative
import com.dalvolia.indonesia.monetize.view.HolderAdsBanner
import com.dalvolia.indonesia.monetize.view.HolderAdsNative
import com.dalvolia.indonesia.utilities.DataRangersHelper
import com.dalvolia.indonesia.utilities.extensions.model.getItemType

/**
 * channelType decides the layout of every Article row when it is not 1, and channel's id changes
 * the channel name sent to tracking, whether rows are tracked at all, and whether untyped entries
 * use the opinion layout.
 */
class AdapterCollectionContent(context: Context?, private val channelType:Int, private val channel: ModelChannel?) : AdapterWithByteDanceTracker() {

    /**
     * Kept as a mutable property, but holders are inflated with parent.context rather than this
     * value.
     */
    var context: Context? = context
    /**
     * Each listener field is read when a holder is constructed, so a holder created before a
     * listener is assigned keeps the old (possibly null) reference until it is recreated.
     */
    var interfaceContentCollection: InterfaceContentCollection? = null
    var interfaceColumnistCollection: InterfaceColumnistCollection? = null
    var interfaceContentAd: FetcherContentAd.ContentAdListener? = null
    var interfaceBannerAd: FetcherBannerAd.BannerAdListener? = null
    var listener: CollectionContentListener? = null

    /**
     * Holds untyped entries; any class not matched in getItemViewType falls through to the feed
     * layout (or opinion for channel 13) and is bound with a null article.
     */
    var collectionContentList = ArrayList<Any>()

    /**
     * Passed to the footer holder only when the footer row is bound, so a new value shows only
     * after that last row is rebound.
     */
    var footerStatusCode: Long = -1

    /**
     * Only consulted for an Article at position 0 when channelType is 1; it decides whether that
     * row becomes the headline.
     */
    var isMainChannel: Boolean = true

    /**
     * Channel id 78 reports the article's parent name, any negative id reports the channel's own
     * name, and every other case, including a null channel (null id falls to else and the `?: 0`
     * makes the comparison false), reports the article's namaKanal. Example: id -14 returns
     * channel.name.
     */
    private fun resolveChannelName(article: Article?): String? {
        return when (channel?.id?.toInt()) {
            78 -> article?.namaParent
            else -> when {
                (channel?.id?.toInt() ?: 0) < 0 -> channel?.name
                else -> article?.namaKanal
            }
        }
    }

    /**
     * True only when the channel id is present and is neither -14 nor 78, so a null channel counts
     * as not regular; the result is passed to bind and gates trackByteDance for article rows.
     */
    private fun isRegularChannel(): Boolean = channel?.id?.toInt().let { it != null && it !in listOf(-14, 78) }

    companion object {
        const val ITEM_TYPE_FOOTER_STATUS = 0
        const val ITEM_TYPE_HEADLINE=2
        const val ITEM_TYPE_CONTENT_FEED=6
        const val ITEM_TYPE_CONTENT_PHOTO=8
        const val ITEM_TYPE_CONTENT_OPINION = 10
        const val ITEM_TYPE_COLLECTION_COLUMNIST = 11
        const val ITEM_TYPE_BOX_RECOMMENDATION = 12
        const val ITEM_TYPE_CNBC2_CONTENT_VIDEO = 13
        const val ITEM_TYPE_CNBC2_CONTENT_INFOGRAPHIC = 14
        const val ITEM_TYPE_CNBC2_CONTENT_TOPIC = 15
        const val ITEM_TYPE_CNBC2_RELATED_STOCKS = 16
        const val ITEM_TYPE_ECONOMIC_PILLAR = 17
        const val ITEM_TYPE_CALCULATOR = 18
        const val ITEM_TYPE_CNBC2_CHANNEL_BOX = 19
    }

    /**
     * Empties both the entries and the pending tracker events but calls no notify method, so the
     * caller must refresh the view afterwards.
     */
    fun clear(){
        collectionContentList.clear()
        initialByteDanceEvents.clear()
    }

    override var initialByteDanceEvents: ArrayList<DataRangersHelper.ByteDanceTrackerEvent> = ArrayList()

    // One extra row at the end for the footer status
    override fun getItemCount(): Int = collectionContentList.size + 1

    /**
     * The last position always maps to the footer, since itemCount is the list size plus one, so
     * position itemCount-1 never indexes the list.
     */
    override fun getItemViewType(position: Int): Int {
        return if(itemCount-1 == position){
            ITEM_TYPE_FOOTER_STATUS
        } else {
            when {
                // Articles of a typed channel take that channel type's layout
                collectionContentList[position] is Article && channelType != 1 -> {
                    when (channelType) {
                        2 -> ITEM_TYPE_CONTENT_PHOTO
                        3 -> ITEM_TYPE_CNBC2_CONTENT_VIDEO
                        4 -> ITEM_TYPE_CNBC2_CONTENT_INFOGRAPHIC
                        6 -> ITEM_TYPE_CONTENT_OPINION
                        8 -> ITEM_TYPE_CNBC2_CONTENT_TOPIC
                        else -> ITEM_TYPE_CONTENT_FEED
                    }
                }
                // Reached only when channelType is 1; any other Article skips this and falls to
                // the else branch below.
                collectionContentList[position] is Article && position == 0 && isMainChannel -> ITEM_TYPE_HEADLINE
                // A collection with typeCollection -13 gets the columnist layout; every other
                // collection is given the headline view type.
                collectionContentList[position] is ModelItemCollection-> if((collectionContentList[position] as? ModelItemCollection)?.typeCollection == -13L) ITEM_TYPE_COLLECTION_COLUMNIST else ITEM_TYPE_HEADLINE
                // Ad rows use the literal codes 23 and 24 instead of companion constants, and the
                // same literals appear in onCreateViewHolder and onBindViewHolder, so all three
                // must change together.
                collectionContentList[position] is ModelAdsNative -> 23
                collectionContentList[position] is ModelAdsBanner -> 24
                collectionContentList[position] is ValueRecommendation -> ITEM_TYPE_BOX_RECOMMENDATION
                collectionContentList[position] is EconomicPillar -> ITEM_TYPE_ECONOMIC_PILLAR
                collectionContentList[position] is Calculator -> ITEM_TYPE_CALCULATOR
                collectionContentList[position] is ModelContentChannelBox -> ITEM_TYPE_CNBC2_CHANNEL_BOX
                else -> {
                    // Here the safe cast yields null for unmatched non-Article entries, which then
                    // end up as feed rows unless the channel id is 13.
                    val article = collectionContentList[position] as? Article

                    when {
                        // Channel 13 wins before related quotes are checked, so in that channel no
                        // row becomes a related-stocks row.
                        channel?.id?.toInt() == 13 -> ITEM_TYPE_CONTENT_OPINION
                        // Any article carrying at least one related quote gets the stocks layout
                        // regardless of its own item type; otherwise getItemType values -1, -5 and
                        // -3 choose video, photo and infographic.
                        !article?.relatedQuotes.isNullOrEmpty() -> ITEM_TYPE_CNBC2_RELATED_STOCKS
                        else -> when (article?.getItemType()) {
                            -1L -> ITEM_TYPE_CNBC2_CONTENT_VIDEO
                            -5L -> ITEM_TYPE_CONTENT_PHOTO
                            -3L -> ITEM_TYPE_CNBC2_CONTENT_INFOGRAPHIC
                            else -> ITEM_TYPE_CONTENT_FEED
                        }
                    }
                }
            }
        }

    }

    /**
     * Must be true for startInitialByteDanceTracking to send anything.
     */
    override var isVisible: Boolean? = false

    /**
     * Every holder is inflated without attaching to parent, and any view type not listed,
     * including the 0 footer code, gets a footer holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            ITEM_TYPE_HEADLINE ->{
                CNBC2HolderHeadline(Cnbc2HolderHeadlineBinding.inflate(LayoutInflater.from(parent.context),parent,false), context = parent.context, interfaceContent = interfaceContentCollection, modelChannel = channel)
            }
            ITEM_TYPE_CONTENT_FEED ->{
                CNBC2HolderArticleHorizontalNormal(Cnbc2HolderArticleHorizontalNormalBinding.inflate(LayoutInflater.from(parent.context), parent, false), collectionType = null, interfaceContent = interfaceContentCollection, modelChannel = channel)
            }
            ITEM_TYPE_COLLECTION_COLUMNIST->{
                HolderColumnistCollection(HolderColumnistCollectionBinding.inflate(LayoutInflater.from(parent.context),parent,false),interfaceColumnistCollection)
            }
            ITEM_TYPE_CONTENT_OPINION ->{
                CNBC2HolderArticleHorizontalColumnist(Cnbc2HolderArticleHorizontalColumnistBinding.inflate(LayoutInflater.from(parent.context),parent,false),interfaceContentCollection)
            }
            ITEM_TYPE_BOX_RECOMMENDATION ->{
                // The -22L type content matches the typeCollection used when the recommendation
                // row is bound.
                CNBC2HolderContentCollection(Cnbc2HolderContentCollectionBinding.inflate(LayoutInflater.from(parent.context),parent,false), typeContent = -22L, interfaceContentCollection = interfaceContentCollection, uiPropsBlock = { PropsConfigurator(20).invoke(it) })
            }
            ITEM_TYPE_CONTENT_PHOTO -> {
                // The vertical holder variants differ only in the type code and PropsConfigurator
                // argument; the topic variant below passes no channel.
                CNBC2HolderArticleVertical(Cnbc2HolderArticleVerticalBinding.inflate(LayoutInflater.from(parent.context), parent, false), interfaceContentCollection, -5L, null, channel, { PropsConfigurator(16).invoke(this) })
            }
            ITEM_TYPE_FOOTER_STATUS ->{
                HolderStatusFooter(HolderStatusFooterBinding.inflate(LayoutInflater.from(parent.context),parent,false))
            }
            ITEM_TYPE_CNBC2_CONTENT_TOPIC -> {
                CNBC2HolderArticleVertical(Cnbc2HolderArticleVerticalBinding.inflate(LayoutInflater.from(parent.context), parent, false), interfaceContentCollection, -14L, null, uiPropsBlock = { PropsConfigurator(18).invoke(this) })
            }
            ITEM_TYPE_CNBC2_CONTENT_VIDEO -> {
                CNBC2HolderArticleVertical(Cnbc2HolderArticleVerticalBinding.inflate(LayoutInflater.from(parent.context), parent, false), interfaceContentCollection, -1L, null, channel, { PropsConfigurator(17).invoke(this) })
            }
            ITEM_TYPE_CNBC2_CONTENT_INFOGRAPHIC -> {
                CNBC2HolderArticleVertical(Cnbc2HolderArticleVerticalBinding.inflate(LayoutInflater.from(parent.context), parent, false), interfaceContentCollection, -3L, null, channel, { PropsConfigurator(19).invoke(this) })
            }
            ITEM_TYPE_CNBC2_RELATED_STOCKS -> {
                CNBC2HolderArticleVertical(Cnbc2HolderArticleVerticalBinding.inflate(LayoutInflater.from(parent.context), parent, false), interfaceContentCollection, -2L, null, channel, { PropsConfigurator(21).invoke(this) })
            }
            ITEM_TYPE_ECONOMIC_PILLAR -> {
                HolderPilarBox(Cnbc2HolderDiscoverBoxBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)
            }
            ITEM_TYPE_CALCULATOR -> {
                HolderCalculator(HolderCalculatorBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)
            }
            ITEM_TYPE_CNBC2_CHANNEL_BOX -> {
                HolderParentChannelBox(HolderParentChannelBoxBinding.inflate(LayoutInflater.from(parent.context), parent, false), interfaceContentCollection)
            }
            23 -> {
                // Three separate bindings are inflated per native ad holder: the container, the
                // standard content and the custom content.
                HolderAdsNative(
                    containerBinding = AdsNativeContainerBinding.inflate(LayoutInflater.from(parent.context),parent,false),
                    contentAdListener = interfaceContentAd,
                    adBinding = AdsNativeContentBinding.inflate(LayoutInflater.from(parent.context),parent,false),
                    customAdBinding = AdsNativeCustomBinding.inflate(LayoutInflater.from(parent.context),parent,false))
            }
            24 -> {
                HolderAdsBanner(AdsBannerContentBinding.inflate(LayoutInflater.from(parent.context),parent,false),interfaceBannerAd)
            }
            else -> {
                HolderStatusFooter(HolderStatusFooterBinding.inflate(LayoutInflater.from(parent.context),parent,false))
            }
        }
    }

    /**
     * Dispatches on the holder's own view type, so each branch relies on getItemViewType having
     * classified this same position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder.itemViewType) {
            ITEM_TYPE_HEADLINE -> {
                // The headline always registers tracker index 0; only the show event carries the
                // news id as a string in its seventh argument.
                val itemContent = collectionContentList[position] as? Article
                (holder as? CNBC2HolderHeadline)?.let { holder ->
                    holder.initByteDanceTracker(
                        0,
                        DataRangersHelper.ByteDanceTrackerEvent("show", "apps$##\${{ nama kanal }}$##\$headline$##\${{ nomor urut }}", 0, resolveChannelName(itemContent), itemContent?.newsId, null, itemContent?.newsId.toString(), articleUrl = itemContent?.url),
                        DataRangersHelper.ByteDanceTrackerEvent("click", "apps$##\${{ nama kanal }}$##\$headline$##\${{ nomor urut }}", 0, resolveChannelName(itemContent), itemContent?.newsId, null, articleUrl = itemContent?.url)
                    )
                }
                (holder as? CNBC2HolderHeadline)?.let {
                    // Every headline is bound, but tracking fires only for regular channels.
                    it.bind(itemContent, isRegularChannel())
                    if (isRegularChannel()) it.trackByteDance() }
            }
            ITEM_TYPE_CONTENT_PHOTO, ITEM_TYPE_CNBC2_CONTENT_TOPIC, ITEM_TYPE_CNBC2_RELATED_STOCKS, ITEM_TYPE_CNBC2_CONTENT_VIDEO, ITEM_TYPE_CNBC2_CONTENT_INFOGRAPHIC -> {
                // Shared by the photo, topic, related-stocks, video and infographic rows, all of
                // which use CNBC2HolderArticleVertical.
                val itemContent = collectionContentList[position] as? Article
                // The tracker is registered only for a non-null article, yet bind below still runs
                // when the cast yields null.
                itemContent?.let {
                    (holder as? CNBC2HolderArticleVertical)?.let { holder ->
                        holder.initByteDanceTracker(
                            it.articleNo,
                            DataRangersHelper.ByteDanceTrackerEvent("show", "apps$##\${{ nama kanal }}$##\$nhl$##\${{ nomor urut }}", it.articleNo, resolveChannelName(itemContent), it.newsId, null, it.newsId.toString(), articleUrl = it.url),
                            DataRangersHelper.ByteDanceTrackerEvent("click", "apps$##\${{ nama kanal }}$##\$nhl$##\${{ nomor urut }}", it.articleNo, resolveChannelName(itemContent), it.newsId, null, articleUrl = it.url)
                        )
                    }
                }
                (holder as? CNBC2HolderArticleVertical)?.let {
                    // Events use the article's articleNo as the tracker index, so numbering comes
                    // from the data, not the adapter position.
                    it.bind(itemContent, isRegularChannel())
                    if (isRegularChannel()) it.trackByteDance()
                }
            }
            ITEM_TYPE_CONTENT_FEED -> {
                val itemContent = collectionContentList[position] as? Article

                // Feed rows skip resolveChannelName: the parent name is used unless it equals
                // "CNBC", in which case the channel name is used. Example: parent "CNBC", kanal
                // "Market" reports "Market".
                val nameOfChannel = if (itemContent?.namaParent == "CNBC") itemContent?.namaKanal else itemContent?.namaParent

                itemContent?.let {
                    (holder as? CNBC2HolderArticleHorizontalNormal)?.let { holder ->
                        holder.initByteDanceTracker(
                            it.articleNo,
                            DataRangersHelper.ByteDanceTrackerEvent("show", "apps$##\${{ nama kanal }}$##\$nhl$##\${{ nomor urut }}", it.articleNo, nameOfChannel, it.newsId, null, it.newsId.toString(), articleUrl = it.url),
                            DataRangersHelper.ByteDanceTrackerEvent("click", "apps$##\${{ nama kanal }}$##\$nhl$##\${{ nomor urut }}", it.articleNo, nameOfChannel, it.newsId, null, articleUrl = it.url)
                        )
                    }
                }
                (holder as? CNBC2HolderArticleHorizontalNormal)?.let {
                    // Feed rows pass an extra true flag that the vertical and headline holders do
                    // not receive.
                    it.bind(itemContent, isRegularChannel(), true)
                    if (isRegularChannel()) it.trackByteDance()
                }
            }
            ITEM_TYPE_CONTENT_OPINION -> {
                val itemContent = collectionContentList[position] as? Article
                itemContent?.let {
                    (holder as? CNBC2HolderArticleHorizontalColumnist)?.let { holder ->
                        holder.initByteDanceTracker(
                            it.articleNo,
                            DataRangersHelper.ByteDanceTrackerEvent("show", "apps$##\${{ nama kanal }}$##\$nhl$##\${{ nomor urut }}", it.articleNo, resolveChannelName(itemContent), it.newsId, null, it.newsId.toString(), articleUrl = it.url),
                            DataRangersHelper.ByteDanceTrackerEvent("click", "apps$##\${{ nama kanal }}$##\$nhl$##\${{ nomor urut }}", it.articleNo, resolveChannelName(itemContent), it.newsId, null, articleUrl = it.url)
                        )
                    }
                }
                (holder as? CNBC2HolderArticleHorizontalColumnist)?.let {
                    // The columnist holder's bind takes no regular-channel flag, but its tracking
                    // is still gated by isRegularChannel.
                    it.bind(itemContent)
                    if (isRegularChannel()) it.trackByteDance()
                }
            }
            // Binds the current footerStatusCode.
            ITEM_TYPE_FOOTER_STATUS -> {
                (holder as? HolderStatusFooter)?.bindingContent(footerStatusCode)
            }
            ITEM_TYPE_COLLECTION_COLUMNIST ->{
                (holder as? HolderColumnistCollection)?.bindingContent(collectionContentList[position] as? ModelItemCollection)
            }
            ITEM_TYPE_BOX_RECOMMENDATION -> {
                // A recommendation row is tracked with a fixed "Home" channel and no article, and
                // trackByteDance is called whatever the channel.
                val itemContent = collectionContentList[position] as? ValueRecommendation
                itemContent?.let { recommendation ->
                    (holder as? CNBC2HolderContentCollection)?.let {
                        it.initByteDanceTracker(
                            0,
                            DataRangersHelper.ByteDanceTrackerEvent("show", "apps$##\$lihatsemua$##\$wp", 0, "Home", null, null, articleUrl = null),
                            DataRangersHelper.ByteDanceTrackerEvent("click", "apps$##\$lihatsemua$##\$wp", 0, "Home", null, null, articleUrl = null)
                        )
                    }
                    (holder as? CNBC2HolderContentCollection)?.let {
                        // Each recommendation row is turned into an Article with its list index,
                        // then wrapped as a collection of type -22; null data gives a null item
                        // list.
                        it.bind(ModelItemCollection(typeCollection = -22L, itemCollection = recommendation.data?.mapIndexed { index, row ->
                            row.toArticle(index)
                        }, null))
                        it.trackByteDance()
                    }
                }
            }
            // Native ads are bound with a safe cast, so a mismatched entry binds null.
            23 -> {
                (holder as? HolderAdsNative)?.bindingContent(collectionContentList[position] as? ModelAdsNative)
            }
            24 -> {
                (collectionContentList[position] as? ModelAdsBanner)?.let { (holder as? HolderAdsBanner)?.setAdsContent(it,position) }
            }
            ITEM_TYPE_ECONOMIC_PILLAR -> {
                (holder as? HolderPilarBox)?.bind(collectionContentList[position] as EconomicPillar)
            }
            ITEM_TYPE_CALCULATOR -> {
                (holder as? HolderCalculator)?.bind()
            }
            ITEM_TYPE_CNBC2_CHANNEL_BOX -> {
                (collectionContentList[position] as? ModelContentChannelBox)?.let { box -> (holder as? HolderParentChannelBox)?.bind(box) }
            }
        }
    }

    /**
     * Sends every pending event at once, so it must be called after rows have been bound and the
     * adapter has been marked visible.
     */
    override fun startInitialByteDanceTracking() {
        if (collectionContentList.isNotEmpty() && isVisible == true) {
            initialByteDanceEvents.forEach { event -> DataRangersHelper.sendByteDanceTracker(event) }
        }
    }

    /**
     * One listener serves both the calculator and the economic pillar holders, which receive the
     * same listener reference.
     */
    interface CollectionContentListener: HolderCalculator.CalculatorListener, AdapterPilar.PilarListener
}
