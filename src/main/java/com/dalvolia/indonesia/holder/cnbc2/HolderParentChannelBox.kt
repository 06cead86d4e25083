/*
 * Binds a channel-box model to a header, a horizontal list of article cards, a "show more" button
 * and a loading shimmer, and passes item events from the inner adapter up to an optional outer
 * listener. bind must run before any adapter callback, because onContentSelected reads the adapter
 * that bind creates. contentBox keeps the last bound model so that a selection can be matched to
 * its position. Share and bookmark events go upward with a fixed box type of -26, not the value
 * received.
 */
package com.dalvolia.indonesia.holder.cnbc2

import listeners.ChannelBoxItemClickListener
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.cnbc2.AdapterChannelBoxItem
import com.dalvolia.indonesia.adapter.cnbc2.AdapterChannelBoxItem.ChannelBoxEnum
import com.dalvolia.indonesia.databinding.HolderParentChannelBoxBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.holder.HolderWithByteDanceTracker
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ArticleList
import com.dalvolia.indonesia.model.listing.ModelContentChannelBox
import com.dalvolia.indonesia.type.buildTypeContentCB
import com.dalvolia.indonesia.utilities.UtilImage
import com.dalvolia.indonesia.utilities.extensions.toColorOrNull
import com.dalvolia.indonesia.utilities.extensions.toNewDetail

class HolderParentChannelBox(
    val binding: HolderParentChannelBoxBinding, private val listener: InterfaceContentCollection?
) : HolderWithByteDanceTracker(binding.root), InterfaceContentCollection {
    /**
     * Built again on every bind. Reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapterChannelBoxItem: AdapterChannelBoxItem
    /**
     * Last model passed to bind. onContentSelected uses it to find the clicked article's position
     * in the full article list.
     */
    private var contentBox: ModelContentChannelBox? = null
    fun bind(data: ModelContentChannelBox) {
        contentBox = data
        // Recycled holders keep old colors, so the header is reset here first. The custom branch
        // below may set it again.
        binding.clHeader.setBackgroundColor(Color.TRANSPARENT)
        // Text color comes from an exact string match on the raw background value. "#FDB813" or
        // "#F0F3F4" gives black text; any other value, including null or "#fdb813" in lowercase,
        // gives white.
        val color: Int = data.contentBackgroundColor.let {
            when (it) {
                CHANNEL_BOX_GREY, CHANNEL_BOX_YELLOW -> ContextCompat.getColor(
                    binding.root.context, R.color.color_black
                )

                else -> ContextCompat.getColor(binding.root.context, R.color.color_white)
            }
        }
        // Only isCustom == 1 takes the custom styling. Every other value, FALSE included, falls to
        // the default branch.
        when (data.isCustom) {
            TRUE -> {
                data.headerBackgroundImageDay.let {
                    // With no background image, the header uses the parsed header color. If that
                    // color cannot be parsed, the header stays transparent.
                    if (it.isNullOrBlank()) {
                        binding.ivBackgroundImage.visibility = GONE
                        val bgColor: Int? = data.headerBackgroundColor.toColorOrNull()
                        if (bgColor != null) {
                            binding.clHeader.setBackgroundColor(bgColor)
                        } else {
                            binding.clHeader.setBackgroundColor(Color.TRANSPARENT)
                        }
                    } else {
                        binding.ivBackgroundImage.visibility = VISIBLE

                        UtilImage.loadImageWithoutPlaceholder(
                            binding.ivBackgroundImage, data.headerBackgroundImageDay
                        )
                    }
                }

                // If the title color cannot be parsed, the title keeps the color left from the
                // previous bind.
                data.headerTitleColor.toColorOrNull()?.let {
                    binding.tvTitle.setTextColor(it)
                }

                // A logo image replaces the text title; a blank logo shows the text instead.
                data.headerLogoImageDay.let {
                    if (it.isNullOrBlank()) {
                        binding.ivTitle.visibility = GONE
                        binding.tvTitle.visibility = VISIBLE
                    } else {
                        binding.tvTitle.visibility = GONE
                        binding.ivTitle.visibility = VISIBLE
                        UtilImage.loadImageWithoutPlaceholder(
                            binding.ivTitle, data.headerLogoImageDay
                        )
                    }
                }
            }

            else -> {
                // Default styling hides both images and gives the title the contrast color
                // computed above.
                binding.ivTitle.visibility = GONE
                binding.ivBackgroundImage.visibility = GONE
                binding.tvTitle.visibility = VISIBLE
                binding.tvTitle.setTextColor(color)
            }
        }

        // If the content background color cannot be parsed, the container background is left as it
        // was.
        data.contentBackgroundColor.toColorOrNull()?.let {
            binding.container.setBackgroundColor(it)
        }

        binding.tvDescription.setTextColor(color)
        binding.tvTitle.text = data.headerTitle ?: ""
        binding.tvDescription.text = data.headerDescription ?: ""

        // An unknown uiType falls back to the SINGLE list layout.
        val listType = ChannelBoxEnum.entries.find {
            it.value == data.uiType
        } ?: ChannelBoxEnum.SINGLE

        // The holder passes itself as the adapter's listener, so item events reach the overrides
        // below.
        adapterChannelBoxItem = AdapterChannelBoxItem(
            listType, buildTypeContentCB(data.articleType ?: 0), this,
            ChannelBoxItemClickListener(color, data)
        )

        // SINGLE shows only the first article. Every other uiType value shows up to 20.
        when (data.uiType) {
            ChannelBoxEnum.SINGLE.value -> data.articleList?.let { articles ->
                adapterChannelBoxItem.data.addAll(articles.take(1))
            }
            else -> data.articleList?.let { articles ->
                adapterChannelBoxItem.data.addAll(articles.take(20))
            }
        }
        binding.rvChannelBoxItems.adapter = adapterChannelBoxItem
        binding.rvChannelBoxItems.layoutManager =
            LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        // The CTA color is applied as the button tint. The primary color is used when it is
        // missing or cannot be parsed.
        data.ctaTextColor.toColorOrNull()?.let {
            binding.showMore.backgroundTintList = ColorStateList.valueOf(it)
        } ?: run {
            binding.showMore.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(binding.root.context, R.color.color_primary_original)
            )
        }

        // A null ctaText leaves the button's previous text in place.
        data.ctaText?.let {
            binding.showMore.text = it
        }

        // The listener gets a copy of the whole article list, not the capped adapter list. It gets
        // null when the model has no list.
        binding.showMore.setOnClickListener {
            listener?.onClickShowMoreChannelBox(data, data.articleList?.let { ArrayList(it) })
        }

        binding.loadingBoxContent.shimmerContainer.visibility = if (data.loading) VISIBLE else GONE
        if (data.loading) {
            binding.loadingBoxContent.shimmerContainer.startShimmer()
        } else {
            binding.loadingBoxContent.shimmerContainer.stopShimmer()
            if (data.articleList.isNullOrEmpty()) {
                // No articles: collapse the box
                binding.container.layoutParams = LinearLayout.LayoutParams(
                    0, 0
                )
            } else {
                // Layout params are replaced on every non-loading bind. A recycled box collapsed
                // to 0x0 therefore expands again once it has articles.
                binding.container.layoutParams = LinearLayout.LayoutParams(
                    MATCH_PARENT, WRAP_CONTENT  // width full parent, height auto
                )
            }
        }
        if (data.loading) {
            binding.tvTitle.visibility = GONE
            binding.tvDescription.visibility = GONE
        }else{
            // Set again here because the loading branch may have hidden the title. It matches the
            // logo rule above: a custom box with a logo keeps the text title hidden.
            binding.tvTitle.visibility =
                if (data.isCustom == TRUE && !data.headerLogoImageDay.isNullOrBlank()) GONE else VISIBLE
            binding.tvDescription.visibility = VISIBLE
        }

        // The listener is told on every bind that finds the box still loading.
        if (data.loading) {
            onChannelBoxLoad()
        }
    }

    /**
     * URL and title lists are built from the adapter's items, dropping null or empty values, and
     * opened with the detail screen.
     */
    override fun onContentSelected(content: Article, isUsingDarkTheme: Boolean, collectionType: Int?) {
        val stringListUrl =
            adapterChannelBoxItem.data.map {
                it.url ?: ""
            }.filter {
                it.isNotEmpty()
            }

        val contentsTitle =
            adapterChannelBoxItem.data.map {
                it.title ?: ""
            }.filter {
                it.isNotEmpty()
            }

        // Nothing is opened when the selected article has no URL.
        content.url?.let {
            itemView.context.toNewDetail(
                url = it,
                isDarkMode = isUsingDarkTheme,
                urlList = ArrayList(stringListUrl),
                titleList = ArrayList(contentsTitle),
                origin = "",
            )
        }

        // Position is 1-based and matched by URL in the full article list. For example, the third
        // article gives 3. A URL that is not found gives -1 + 1 = 0, and duplicate URLs match
        // their first entry.
        contentBox?.let { contentBox ->
            contentBox.articleList?.let { articleList ->
                val indexPosition = articleList.map { it.url }.indexOf(content.url) + 1

                listener?.onClickChannelBoxContent(
                    data = contentBox,
                    content = content,
                    position = indexPosition,
                )
            }
        }
    }

    /**
     * The received boxType is ignored and -26 is sent instead.
     */
    override fun onContentShared(content: Article, boxType: Long?) {
        listener?.onContentShared(content, -26)
    }

    /**
     * Forwarded unchanged to the outer listener, which may be null.
     */
    override fun onContentShowed(position: Int, content: Article, typeContent: Long?) {
        listener?.onContentShowed(position, content, typeContent)
    }

    override fun onContentUnBookmarked(content: Article, position: Int) {
        listener?.onContentUnBookmarked(content, position)
    }

    /**
     * As with sharing, the received boxType is replaced by -26.
     */
    override fun onContentBookmarked(content: Article, position: Int, boxType: Long?) {
        listener?.onContentBookmarked(content, position, -26)
    }

    override fun onSeeAllClicked(typeContent: Long, content: ArrayList<Article>?) {
        listener?.onSeeAllClicked(typeContent, content)
    }

    override fun onSeeAllClickedWithContent(program: ArticleList) {
        listener?.onSeeAllClickedWithContent(program)
    }

    override fun onChannelBoxLoad() {
        listener?.onChannelBoxLoad()
    }

    override fun onRecommendationSeeAll() {
        listener?.onRecommendationSeeAll()
    }

    override fun onRelatedStockClicked(stock: String) {
        listener?.onRelatedStockClicked(stock)
    }

    /**
     * TRUE is compared with isCustom, and the GREY and YELLOW strings with the raw content
     * background, inside bind.
     */
    companion object {
        const val TRUE = 1
        const val FALSE = 0

        const val EXTERNAL_BROWSER = 1
        const val INLINE_BROWSER = 2

        const val CHANNEL_BOX_BLUE = "#1688C9"
        const val CHANNEL_BOX_BLACK = "#000000"
        const val CHANNEL_BOX_YELLOW = "#FDB813"
        const val CHANNEL_BOX_GREY = "#F0F3F4"

    }
}
