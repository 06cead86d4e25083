/*
 * Shows one collection of articles inside a list row, with a title, a loading shimmer, an optional
 * "show more" button and a nested horizontal list or grid of items. The constructor builds default
 * display settings, lets the caller change them, and then sets up the layout manager, the adapter
 * and the styling. bind then sets the title, chooses and drives a shimmer, sizes the container and
 * fills the adapter. The adapter reports item events back to this holder, which forwards them to
 * the optional outer listener, usually with its own typeContent in place of what the item passed.
 * idArticlesTrack keeps impression reports to one per article.
 */
package com.dalvolia.indonesia.holder.cnbc2

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.cnbc2.CNBC2AdapterContentCollection
import com.dalvolia.indonesia.databinding.Cnbc2HolderContentCollectionBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.holder.HolderWithByteDanceTracker
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ArticleList
import com.dalvolia.indonesia.model.item.ModelItemCollection
import com.dalvolia.indonesia.type.TypeContent
import com.dalvolia.indonesia.utilities.extensions.getQuoteURL
import com.dalvolia.indonesia.utilities.extensions.toArticleDetail
import com.dalvolia.indonesia.utilities.extensions.toMarketDetail
import com.dalvolia.indonesia.utilities.extensions.toVisibility

/**
 * Acts as the listener for its own adapter and relays the events to interfaceContentCollection;
 * when that listener is null, relayed events are dropped.
 */
class CNBC2HolderContentCollection(
    private val binding : Cnbc2HolderContentCollectionBinding,
    internal  val typeContent : Long,
    private  val interfaceContentCollection: InterfaceContentCollection?,
    private val uiPropsBlock : ((CNBC2HolderContentCollection.UIProperties) -> Unit)? = null
) : HolderWithByteDanceTracker(binding.root), InterfaceContentCollection {

    /**
     * Assigned once in init, after the UI properties are final, so its item type and the vertical
     * props block cannot change later.
     */
    private val adapter : CNBC2AdapterContentCollection
    /**
     * Holds newsId strings already reported through onContentShowed. Nothing here clears it, so
     * each id is reported at most once while this holder instance lives.
     */
    var idArticlesTrack = arrayListOf<String>()

    init {
        val uiProperties = CNBC2HolderContentCollection.UIProperties(
            R.color.white,
            R.color.snow,
            R.color.green_light,
            R.dimen.cnbc2_content_collection_horizontal_padding,
            isShowMoreVisible = true,
            isDividerTopVisible = false,
            isDividerBtmVisible = false,
            type = CNBC2AdapterContentCollection.Item.VERTICAL,
            orientation = RecyclerView.HORIZONTAL,
            isShowDescription = false
        )

        // The caller's block changes the defaults in place, since every UIProperties field is a
        // var. It must run before the setup steps below, which read the final values.
        uiPropsBlock?.invoke(uiProperties)

        binding.rvChannelBoxItems.apply {
            isNestedScrollingEnabled = false
            itemAnimator = null
            // A non-null gridCount wins: a GridLayoutManager with that span count is used and
            // orientation is ignored. Otherwise a non-reversed linear layout uses orientation.
            layoutManager = if (uiProperties.gridCount != null){
                GridLayoutManager(itemView.context, uiProperties.gridCount!!)
            }else {
             LinearLayoutManager(itemView.context, uiProperties.orientation, false)
            }
        }
        // Passing this as the listener routes every item event through the overrides below.
        adapter = CNBC2AdapterContentCollection(uiProperties.type,typeContent,this,uiProperties.verticalUIPropsBlock)
        binding.rvChannelBoxItems.adapter = adapter

        binding.root.setBackgroundColor(ContextCompat.getColor(itemView.context, uiProperties.backgroundColor))
        binding.title.setTextColor(ContextCompat.getColor(itemView.context, uiProperties.titleColor))
        // The description takes the title colour; UIProperties has no separate colour for it.
        binding.tvDescription.setTextColor(ContextCompat.getColor(itemView.context, uiProperties.titleColor))

        uiProperties.fontFamily?.let {
            binding.title.typeface = ResourcesCompat.getFont(itemView.context,it)
        }

        binding.showMore.backgroundTintList = ContextCompat.getColorStateList(itemView.context,uiProperties.showMoreColor)

        // The same dimension resource, converted to pixels, pads both the start and end edges,
        // with no vertical padding.
        binding.rvChannelBoxItems.setPaddingRelative(itemView.resources.getDimensionPixelSize(uiProperties.containerHorizontalPadding), 0, itemView.resources.getDimensionPixelSize(uiProperties.containerHorizontalPadding), 0)
        binding.tvDescription.text = "Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard dummy text ever since the 1500s, when an unknown printer took a galley of type and scrambled it to make a type specimen book."
        binding.showMore.visibility = uiProperties.isShowMoreVisible.toVisibility()
        binding.dividerTop.visibility = uiProperties.isDividerTopVisible.toVisibility()
        binding.dividerBtm.visibility = uiProperties.isDividerBtmVisible.toVisibility()
        binding.tvDescription.visibility = uiProperties.isShowDescription.toVisibility()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun bind(data : ModelItemCollection?) {

        // The title comes only from typeContent, not from data, so it is set even when data is
        // null.
        binding.title.text = itemView.context?.getText(TypeContent(typeContent, null).buildTitleResource())
        binding.showMore.setOnClickListener { onSeeAllClicked(data?.typeCollection ?: 0, (data?.itemCollection as ArrayList<Article>?)) }

        val typeCollection = data?.typeCollection

        // Collection types -24 and -14 use the box content shimmer, all others the grid shimmer
        val currentLoading = if (data == null || typeCollection == null || typeCollection != -24L){
            if (data?.typeCollection != -14L){
                binding.loadingGrid.loadingGrid
            }else{
                binding.loadingBoxContent.shimmerContainer
            }
        }else{
            binding.loadingBoxContent.shimmerContainer
        }

        // When local data exists the shimmer is always hidden. Otherwise its visibility follows
        // data.loading, and once loading ends the container either wraps its content or collapses
        // to 0x0 when the collection is empty or null.
        if (data != null) {
            if (data.isLocalDataExist){
                currentLoading.stopShimmer()
                currentLoading.isVisible = false
            }else{
                currentLoading.isVisible = data.loading
                if (data.loading){
                    currentLoading.startShimmer()
                }else{
                    currentLoading.stopShimmer()
                    if (data.itemCollection?.isNotEmpty() == true){
                        binding.container.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }else{
                        binding.container.layoutParams = LinearLayout.LayoutParams(0, 0)
                    }
                }
            }

            // Every bind made while loading is true calls onContentLoad again, so repeated binds
            // repeat the notification.
            if (data.loading) onContentLoad(data)
        }

        // Items that are not Article are dropped. The adapter list is replaced as a whole, so a
        // full refresh is sent. A null itemCollection leaves the previous items showing.
        data?.itemCollection?.filterIsInstance<Article>()?.let {
            adapter.data?.clear()
            adapter.data?.addAll(it)
            adapter.notifyDataSetChanged()
        }

    }

    override fun onContentSelected(content: Article, isUsingDarkTheme : Boolean, collectionType: Int?) {

        // The image URLs and titles of the items now shown are passed to the detail screen, each
        // with empty or null values removed.
        val articleImageList = adapter.data.map { it.url ?: "" }.filter { it.isNotEmpty() }
        val articleTitleList = adapter.data.map { it.title ?: "" }.filter { it.isNotEmpty() }

        // Opening the detail screen is skipped only when isTopik is true; null counts as false.
        // The selection is still reported below in both cases.
        if (content.isTopik != true) itemView.context.toArticleDetail(
            content,
            isUsingDarkTheme,
            ArrayList(articleImageList),
            ArrayList(articleTitleList)
        )

        // The key must be built the same way as the keys at the next step: newsId for type -14,
        // the url for every other type.
        val selectedId = if (typeContent == -14L){
            "${content.newsId}"
        }else{
            content.url
        }

        val articleIdList = adapter.data?.map { if (typeContent == -14L) "${it.newsId}" else "${it.url}" }

        // The reported position is 1-based: a match at index 2 gives 3. If the key is not found,
        // indexOf returns -1 and 0 is reported. The method returns early only when the id list is
        // null.
        val indexPos = articleIdList?.indexOf(selectedId) ?: return

        interfaceContentCollection?.onCollectionContentSelected(content,typeContent, indexPos + 1)

    }

    override fun onRelatedStockClicked(stock: String) {
        itemView.context.toMarketDetail(stock.getQuoteURL())
    }

    override fun onSeeAllClicked(typeContent: Long, content: ArrayList<Article>?) {
        interfaceContentCollection?.onSeeAllClicked(typeContent, content)
    }

    override fun onSeeAllClickedWithContent(program: ArticleList) {

    }

    override fun onContentLoad(article: ModelItemCollection) {
        interfaceContentCollection?.onContentLoad(article)
    }

    override fun onRecommendationSeeAll() {
        interfaceContentCollection?.onRecommendationSeeAll()
    }

    override fun onContentUnBookmarked(content: Article, position: Int) {
        // The item position is not passed on; -1 is always sent instead.
        interfaceContentCollection?.onContentUnBookmarked(content, -1)
    }

    override fun onContentBookmarked(content: Article, position: Int, boxType: Long?) {
        // The boxType argument is ignored, and the holder's own typeContent is sent with a
        // position of -1.
        interfaceContentCollection?.onContentBookmarked(content, -1, typeContent)
    }

    override fun onContentShared(content: Article, boxType: Long?) {
        interfaceContentCollection?.onContentShared(content, typeContent)
    }

    override fun onContentShowed(position: Int, content: Article, typeContent: Long?) {
        // The key is the newsId as a string, so every article with a null newsId shares the key
        // "null" and only the first of them is reported. The holder's typeContent replaces the
        // argument of the same name.
        if (!idArticlesTrack.contains("${content.newsId}")){
            interfaceContentCollection?.onContentShowed(position, content, this.typeContent)
            idArticlesTrack.add("${content.newsId}")
        }
    }

    /**
     * Display settings that are read once in init. The color, dimen and font fields hold resource
     * ids, not resolved values. Changing a field after construction has no effect on the holder.
     */
    data class UIProperties(
        @ColorRes
        var titleColor : Int,
        @ColorRes
        var backgroundColor : Int,
        @ColorRes
        var showMoreColor: Int,
        @DimenRes
        var containerHorizontalPadding : Int,
        var isShowMoreVisible: Boolean,
        var isDividerTopVisible: Boolean,
        var isDividerBtmVisible: Boolean,
        var type : CNBC2AdapterContentCollection.Item,
        var orientation : Int,
        var gridCount : Int? = null,
        @FontRes
        var fontFamily : Int? = null,
        var verticalUIPropsBlock: ((CNBC2HolderArticleVertical.UIProperties) -> Unit)? = null,
        var isShowDescription : Boolean
    )

}
