/*
 * Binds an article into a vertical card inside a RecyclerView and lays the card out once, from a
 * UIProperties block. The constructor applies everything that does not depend on the article: the
 * cover ratio, visibility flags, title styling, margins and width, plus the type icon chosen by
 * typeContent. bind then fills in the per-article data. It picks the cover URL variant to match
 * the configured ratio, rebuilds the related-stock tags, and sets the time and
 * duration/photo-count badges. It also wires the bookmark, share and root click listeners. Because
 * the layout choices are fixed at construction, bind only switches visibility that depends on the
 * data.
 */
package com.dalvolia.indonesia.holder.cnbc2

import app.actions.ClickDispatcher
import app.click.listeners.ByteDanceClickListener
import app.click.listeners.VerticalShareClickListener
import animation.setTextAnimation
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringDef
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isNotEmpty
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.ImageViewCompat
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.controller.NewRelativeTime
import com.dalvolia.indonesia.databinding.Cnbc2HolderArticleVerticalBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.holder.HolderWithByteDanceTracker
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ModelChannel
import com.dalvolia.indonesia.utilities.UtilImage
import com.dalvolia.indonesia.utilities.UtilTime
import com.dalvolia.indonesia.utilities.initializeBookmark
import com.dalvolia.indonesia.utilities.extensions.addStringBeforeExtension
import com.dalvolia.indonesia.utilities.extensions.humanableDuration
import com.dalvolia.indonesia.utilities.extensions.model.relatedQuotesList
import com.dalvolia.indonesia.utilities.extensions.toVisibility
import com.google.android.flexbox.AlignContent
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.AlignSelf
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.FlexboxLayoutManager
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Layout settings come from uiPropsBlock, and the article comes per call to bind. typeContent
 * drives both the badge icon and how time and duration text are formatted.
 */
class CNBC2HolderArticleVertical(
    private val binding: Cnbc2HolderArticleVerticalBinding,
    internal val interfaceContent: InterfaceContentCollection?,
    internal val typeContent: Long?,
    internal val collectionType: Int?,
    private val modelChannel: ModelChannel? = null,
    private val uiPropsBlock: (CNBC2HolderArticleVertical.UIProperties.() -> Unit)? = null,
) : HolderWithByteDanceTracker(binding.root) {

    /**
     * Built once per holder: the block is run against the defaults, so every property it leaves
     * unset keeps its default value.
     */
    private val uiProperties = UIProperties().apply { uiPropsBlock?.invoke(this) }

    init {
        // Only -5L, -1L and -25L show the badge with an icon. Any other value, null included,
        // hides it, and the start drawable is cleared to null.
        val drawable = when (typeContent) {
            -5L -> {
                binding.photosVideosInfo.isVisible = true
                ContextCompat.getDrawable(itemView.context, R.drawable.ic_album_simple_white)
            }

            -1L -> {
                binding.photosVideosInfo.isVisible = true
                ContextCompat.getDrawable(itemView.context, R.drawable.ic_video_white)
            }

            -25L -> {
                binding.photosVideosInfo.isVisible = true
                ContextCompat.getDrawable(itemView.context, R.drawable.ic_list_white_24)
            }

            else -> {
                binding.photosVideosInfo.isGone = true
                null
            }
        }
        binding.photosVideosInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(
            drawable, null, null, null
        )

        // Cloning first copies the root's existing constraints, so applyTo changes only the
        // image's dimension ratio (for example "4:3"), not the rest of the layout.
        val params = ConstraintSet().apply {
            clone(binding.root)
            setDimensionRatio(binding.imgArticle.id, uiProperties.coverImageRatio)
        }
        params.applyTo(binding.root)

        binding.time.isVisible = uiProperties.timeVisibility
        binding.bookmarkShare.root.visibility = uiProperties.bookmarkShareVisibility.toVisibility()
        binding.secondBookmarkShare.root.visibility =
            uiProperties.secondBookmarkShareVisibility.toVisibility()

        binding.title.apply {
            // The color resource is applied first and titleColorInt after it, so when both are set
            // the int wins.
            this@CNBC2HolderArticleVertical.uiProperties.titleColorRes?.let {
                setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        it
                    )
                )
            }
            this@CNBC2HolderArticleVertical.uiProperties.titleColorInt?.let { setTextColor(it) }
            // setLines fixes both the minimum and maximum line count, and the maxLines assignment
            // then raises or lowers only the maximum. For example, titleLines=1 and
            // titleMaxLines=3 give a title of one to three lines.
            setLines(this@CNBC2HolderArticleVertical.uiProperties.titleLines)
            maxLines = this@CNBC2HolderArticleVertical.uiProperties.titleMaxLines
            // getDimension already returns pixels, so the size is set in PX to avoid scaling the
            // sp value a second time.
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(this@CNBC2HolderArticleVertical.uiProperties.titleSizeRes)
            )
        }

        val bookmarkShareColorRes = uiProperties.bookmarkShareColorRes
        if (bookmarkShareColorRes != null) {
            val bookmarkShareColor = ContextCompat.getColor(itemView.context, bookmarkShareColorRes)
            ImageViewCompat.setImageTintList(
                binding.bookmarkShare.imgBookmark,
                ColorStateList.valueOf(bookmarkShareColor)
            )
            ImageViewCompat.setImageTintList(
                binding.bookmarkShare.imgShare,
                ColorStateList.valueOf(bookmarkShareColor)
            )
        }

        // The flexbox wraps tags into rows from the start edge, with the divider drawable between
        // items and between lines. When the feature is off, it is gone for the holder's lifetime.
        if (uiProperties.relatedStocksVisibility) {
            with(binding.relatedStocksFlexbox) {
                alignContent = AlignContent.FLEX_START
                alignItems = AlignItems.FLEX_START
                flexWrap = FlexWrap.WRAP
                showDividerHorizontal = FlexboxLayout.SHOW_DIVIDER_MIDDLE
                showDividerVertical = FlexboxLayout.SHOW_DIVIDER_MIDDLE
                setDividerDrawable(
                    ContextCompat.getDrawable(context, R.drawable.divider_flexbox_vertical)
                )
                isVisible = true
            }
        } else {
            binding.relatedStocksFlexbox.isGone = true
        }

        // When widthRes is set, the card has a fixed pixel width; without it, the card fills the
        // parent.
        binding.root.layoutParams = binding.root.layoutParams.apply {
            this.width =
                this@CNBC2HolderArticleVertical.uiProperties.widthRes?.let { binding.root.resources.getDimensionPixelSize(it) }
                    ?: ViewGroup.LayoutParams.MATCH_PARENT
        }

        uiProperties.photoVideoInfoMargin?.let {
            binding.photosVideosInfo.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // A single dimension is used for both the right and top margin of the badge.
                itemView.resources.getDimensionPixelSize(it).let { margin ->
                    rightMargin = margin
                    topMargin = margin
                }
            }
        }

        uiProperties.photoVideoInfoSize?.let {
            binding.photosVideosInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
        }

        uiProperties.photoVideoInfoLineSize?.let {
            // Zero extra spacing with a multiplier, so a value of 1.2 gives 120% line height.
            binding.photosVideosInfo.setLineSpacing(0f, it)
        }

        // contentMargin is read by index: 1 and 3 become the top and bottom padding of the root,
        // while 0 and 2 move the start and end guidelines.
        binding.root.setPaddingRelative(
            0,
            itemView.resources.getDimensionPixelSize(uiProperties.contentMargin[1]),
            0,
            itemView.resources.getDimensionPixelSize(uiProperties.contentMargin[3])
        )
        binding.guidelineStart.updateLayoutParams<ConstraintLayout.LayoutParams> {
            guideBegin =
                itemView.resources.getDimensionPixelSize(uiProperties.contentMargin[0])
        }
        binding.guidelineEnd.updateLayoutParams<ConstraintLayout.LayoutParams> {
            guideEnd =
                itemView.resources.getDimensionPixelSize(uiProperties.contentMargin[2])
        }
        (itemView.layoutParams as? FlexboxLayoutManager.LayoutParams)?.apply {
            // This applies only when the parent uses FlexboxLayoutManager; for any other layout
            // params the safe cast yields null and the block is skipped. A shrink of 0 keeps the
            // card at its set width.
            flexShrink = 0f
            alignSelf = AlignSelf.FLEX_START
        }
    }

    companion object {
        const val FEED_COVER_RATIO = "4:3"
        const val PHOTO_COVER_RATIO = "1:1"
        const val VIDEO_COVER_RATIO = "16:9"
        const val THREE_FOUR_RATIO = "3:4"
        const val RECOMMENDATION_COVER_RATIO = "12:9"
    }

    /**
     * Source-only retention: lint checks that coverImageRatio receives one of these five
     * constants, with no runtime effect.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        FEED_COVER_RATIO, VIDEO_COVER_RATIO, PHOTO_COVER_RATIO, THREE_FOUR_RATIO,
        RECOMMENDATION_COVER_RATIO
    )
    annotation class CoverRatio

    fun bind(
        content: Article?,
        isTrackable: Boolean = true
    ) {
        // A null article returns before any view is touched.
        if (content == null) return

        // Shown only when the flag is on, namaKanal is non-empty, and either no modelChannel was
        // given or its type is non-null.
        binding.channel.isVisible =
            uiProperties.channelVisibility && content.namaKanal.isNullOrEmpty().not()
                    && (modelChannel == null || modelChannel.type != null)

        // Whenever related stocks are enabled, the subtitle is hidden, even if it has text.
        binding.subtitle.isVisible = uiProperties.subtitleVisibility
                && uiProperties.relatedStocksVisibility.not()
                && content.subtitle.isNullOrEmpty().not()

        // The cover variant follows the ratio. The 4:3 and 3:4 ratios add "_43" or "_34" to the
        // first image's cover. The 1:1 ratio prefers the first photo's story, falls back to the
        // first image cover, then adds "_11". Any other ratio loads the cover as is.
        when (uiProperties.coverImageRatio) {
            FEED_COVER_RATIO -> {
                val coverUrl =
                    content.images?.firstOrNull()?.cover
                        ?.addStringBeforeExtension("_43")
                UtilImage.loadImageWithoutPlaceholder(binding.imgArticle, coverUrl)
            }

            THREE_FOUR_RATIO -> {
                val coverUrl =
                    content.images?.firstOrNull()?.cover?.addStringBeforeExtension("_34")
                UtilImage.loadImageWithoutPlaceholder(binding.imgArticle, coverUrl)
            }

            PHOTO_COVER_RATIO -> {
                val coverUrl =
                    content.photos?.firstOrNull()?.story
                        ?: content.images?.firstOrNull()?.cover
                val _coverUrl = coverUrl?.addStringBeforeExtension("_11")
                UtilImage.loadImageWithoutPlaceholder(binding.imgArticle, _coverUrl)
            }

            else -> {
                val coverUrl = content.images?.firstOrNull()?.cover
                UtilImage.loadImageWithoutPlaceholder(binding.imgArticle, coverUrl)
            }
        }
        content.title?.let { binding.title.setTextAnimation(it) }
        content.subtitle?.let { binding.subtitle.setTextAnimation(it) }
        content.namaKanal?.let { binding.channel.setTextAnimation(it) }

        // For -18L the time view shows contentDuration through humanableDuration. For every other
        // type it shows publishTimestamp as relative time, using interfaceContent's absoluteTimeID
        // and content.publish.
        when (typeContent) {
            -18L -> {
                content.contentDuration?.let {
                    binding.time.text = it.toInt().humanableDuration()
                }
            }

            else -> {
                content.publishTimestamp?.let { timestamp ->
                    binding.time.text =
                        with(NewRelativeTime) { timestamp.toLong().toRelativeTime(interfaceContent?.absoluteTimeID, content.publish) }
                }
            }
        }

        val relatedQuotes = content.relatedQuotes
        // When tags are shown they replace the cover image. The old tags are removed first,
        // because a recycled holder would otherwise keep the previous article's tags.
        if (uiProperties.relatedStocksVisibility && relatedQuotes.isNullOrEmpty().not()) {
            binding.imgArticle.isGone = true
            val relatedStocksFlexbox = binding.relatedStocksFlexbox
            if (relatedStocksFlexbox.isNotEmpty()) {
                relatedStocksFlexbox.removeAllViews()
            }
            content.relatedQuotesList.forEach { stock ->
                val relatedStockView = TextView(
                    ContextThemeWrapper(relatedStocksFlexbox.context, R.style.TextTagArticle)
                ).apply {
                    text = stock
                    setOnClickListener(ClickDispatcher(ClickDispatcher.K_CNBC2_HOLDER_ARTICLE_VERTICAL_STOCKSELECTED, this@CNBC2HolderArticleVertical, stock))
                }
                relatedStocksFlexbox.addView(relatedStockView)
            }
        } else {
            binding.imgArticle.isGone = false
            // Clearing the tags here also empties a flexbox that the init step left visible when
            // the article has no quotes.
            binding.relatedStocksFlexbox.removeAllViews()
        }

        // This can hide the badge that init made visible. For -1L and -25L, a null contentDuration
        // hides it; for -5L, a null photos list hides it. Other types keep the init state.
        when (typeContent) {
            -1L, -25L -> {
                content.contentDuration?.let {
                    binding.photosVideosInfo.run {
                        isVisible = true
                        text = UtilTime.convertSecondToDuration(it.toInt())
                    }
                } ?: run { binding.photosVideosInfo.isVisible = false }
            }

            -5L -> {
                content.photos?.let {
                    binding.photosVideosInfo.isVisible = true
                    // The photo count is formatted into the holder_cnbc2_photos_count string.
                    binding.photosVideosInfo.text =
                        itemView.context.getString(R.string.holder_cnbc2_photos_count).format(
                            it.size
                        )
                } ?: run { binding.photosVideosInfo.isVisible = false }
            }
        }
        // Both bookmark icons are initialized with the same article and adapter position, so the
        // first and second bookmark rows reflect one state.
        content.initializeBookmark(binding.bookmarkShare.imgBookmark, interfaceContent, bindingAdapterPosition)
        content.initializeBookmark(binding.secondBookmarkShare.imgBookmark, interfaceContent, bindingAdapterPosition)
        // The share listeners differ only by the index passed: 0 for the first row and 1 for the
        // second.
        binding.bookmarkShare.imgShare.setOnClickListener(VerticalShareClickListener(this, content, 0))
        binding.secondBookmarkShare.imgShare.setOnClickListener(VerticalShareClickListener(this, content, 1))
        // isTrackable and the value 3 are passed to the root click listener together with this
        // holder and the article.
        binding.root.setOnClickListener(ByteDanceClickListener(isTrackable, this, content, 3))
    }

    /**
     * Mutable settings read by init and bind. Nullable fields mean "leave the layout's own value",
     * while the non-null fields carry the defaults used when the block does not set them.
     */
    data class UIProperties(
        @ColorRes
        var titleColorRes: Int? = null,

        @ColorInt
        var titleColorInt: Int? = null,

        @ColorRes
        var bookmarkShareColorRes: Int? = null,

        @DimenRes
        var widthRes: Int? = null,

        @DimenRes
        var photoVideoInfoMargin: Int? = null,

        @DimenRes
        var titleSizeRes: Int = R.dimen.size_14sp,

        @CoverRatio
        var coverImageRatio: String = FEED_COVER_RATIO,

        var photoVideoInfoSize: Float? = null,

        var photoVideoInfoLineSize: Float? = null,

        var titleLines: Int = 2,

        var titleMaxLines: Int = 2,

        var channelVisibility: Boolean = true,

        var subtitleVisibility: Boolean = true,

        var timeVisibility: Boolean = true,

        var bookmarkShareVisibility: Boolean = true,

        var relatedStocksVisibility: Boolean = false,

        var secondBookmarkShareVisibility: Boolean = false,
    ) {

        /**
         * The list order is start, top, end, bottom, holding dimension resource ids and not
         * pixels.
         */
        var contentMargin: List<Int> =
            listOf(R.dimen.margin, R.dimen.margin_8, R.dimen.margin, R.dimen.margin_12)
            set(value) {
                // Any assignment through the block with a size other than 4 throws, so the index
                // reads in init cannot go out of range.
                if (value.size != 4) {
                    throw IllegalArgumentException(
                        "contentMargin must have a size of 4 (start, top, end, bottom)"
                    )
                }
                field = value
            }
    }
}
