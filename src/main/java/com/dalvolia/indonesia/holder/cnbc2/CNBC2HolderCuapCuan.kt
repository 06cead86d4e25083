/*
 * Shows an ArticleList as a lead card for its first article above a single-line row of the
 * remaining articles, held in a nested adapter. The holder passes itself as that adapter's
 * parentInterface, so selections, impressions, shares and bookmarks from the row come back through
 * its InterfaceContentCollection overrides. Most of these are forwarded to parentInterface, and a
 * few are left empty. bind must fill the row before a selection, because onContentSelected builds
 * its url and title lists from the row's data.
 */
package com.dalvolia.indonesia.holder.cnbc2

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import animation.setTextAnimation
import com.dalvolia.indonesia.adapter.cnbc2.CNBC2AdapterContentCollection
import com.dalvolia.indonesia.databinding.Cnbc2HolderCuapCuanBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.holder.HolderWithByteDanceTracker
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ArticleList
import com.dalvolia.indonesia.utilities.UtilImage
import com.dalvolia.indonesia.utilities.extensions.humanableDuration
import com.dalvolia.indonesia.utilities.extensions.toArticleDetail
import com.dalvolia.indonesia.utilities.extensions.model.getDescription
import com.dalvolia.indonesia.utilities.initializeBookmark
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class CNBC2HolderCuapCuan(
    val binding: Cnbc2HolderCuapCuanBinding,
    internal val parentInterface: InterfaceContentCollection?
) : HolderWithByteDanceTracker(binding.root), InterfaceContentCollection {
    /**
     * The row adapter holds every article after the first. It reports back to this holder instead
     * of to parentInterface, and its listener does nothing.
     */
    private val adapter = CNBC2AdapterContentCollection(
        initiator = CNBC2AdapterContentCollection.Item.VERTICAL,
        parentId = -18L,
        parentInterface = this,
        listener = { }
    )

    init {
        with(binding.cuapCuanRvItems) {
            // With no item animator, the full refresh in bind redraws the row without change
            // animations.
            itemAnimator = null
            layoutManager = FlexboxLayoutManager(itemView.context).apply {
                flexDirection = FlexDirection.ROW
                // ROW with NOWRAP keeps every item on one line instead of flowing onto new lines.
                flexWrap = FlexWrap.NOWRAP
            }

            // The qualified this is needed because, inside with(recyclerView), a plain adapter
            // would mean the RecyclerView's own property.
            adapter = this@CNBC2HolderCuapCuan.adapter
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun bind(program: ArticleList) {
        binding.cuapCuanTitle.text = program.title
        binding.cuapCuanDescription.text = program.getDescription()
        binding.showMore.setOnClickListener {
            parentInterface?.onSeeAllClickedWithContent(program)
        }

        // The first article is shown in the card, so only the rest are listed and numbered from 0.
        // With 5 articles, items 1 to 4 get articleNo 0 to 3. An empty list leaves the row empty.
        program.articles.drop(1).forEachIndexed { index, article ->
            article.articleNo = index
        }
        // drop(1) makes a new list but holds the same Article objects, so the numbers set above
        // carry into the adapter. If data is null, both calls are skipped.
        adapter.data?.clear()
        adapter.data?.addAll(program.articles.drop(1))
        adapter.notifyDataSetChanged()

        // With no articles this block is skipped, and the card's views and listeners stay as they
        // were.
        program.articles.firstOrNull()?.let { firstArticle ->
            binding.cuapCuanFirstArticle.apply {
                bookmarkShare.root.isVisible = false
                secondBookmarkShare.root.isVisible = false
                channel.isVisible = false
                subtitle.isVisible = !firstArticle.subtitle.isNullOrEmpty()
                UtilImage.loadImageWithoutPlaceholder(
                    imgArticle,
                    firstArticle.images?.firstOrNull()?.cover
                )
                firstArticle.title?.let { title.setTextAnimation(it) }
                firstArticle.subtitle?.let { subtitle.setTextAnimation(it) }
                firstArticle.namaKanal?.let { channel.setTextAnimation(it) }
                // A null duration leaves the time text unchanged.
                firstArticle.contentDuration?.let { duration ->
                    time.text = duration.toInt().humanableDuration()
                }

                root.setOnClickListener {
                    // The card click goes through this holder's own onContentSelected, so it gets
                    // the same url and title lists as the row.
                    onContentSelected(firstArticle)
                }
                bookmarkShare.imgShare.setOnClickListener {
                    onContentShared(firstArticle)
                }

                firstArticle.initializeBookmark(
                    bookmarkShare.imgBookmark,
                    this@CNBC2HolderCuapCuan,
                    bindingAdapterPosition
                )
            }
        }
    }

    /**
     * See-all events coming from the row are dropped here.
     */
    override fun onSeeAllClicked(typeContent: Long, content: ArrayList<Article>?) { }

    override fun onContentSelected(
        content: Article,
        isUsingDarkTheme: Boolean,
        collectionType: Int?
    ) {
        // Empty urls and empty titles are removed separately, so an article with a url but no
        // title shifts the two lists against each other.
        val urls = adapter.data.map { it.url.orEmpty() }.filter { it.isNotEmpty() }
        val titles = adapter.data.map { it.title.orEmpty() }.filter { it.isNotEmpty() }

        // Collection type 3 keeps the article's own number
        if (collectionType != 3) content.articleNo = urls.indexOf(content.url) + 1
        // The detail screen opens only when the article has a url, but parentInterface is notified
        // either way.
        content.url?.let {
            itemView.context.toArticleDetail(
                content,
                isUsingDarkTheme,
                ArrayList(urls),
                ArrayList(titles)
            )
        }

        parentInterface?.onContentSelected(content)
    }

    override fun onSeeAllClickedWithContent(program: ArticleList) { }

    override fun onRecommendationSeeAll() { }

    override fun onContentShowed(position: Int, content: Article, typeContent: Long?) {
        parentInterface?.onContentShowed(position, content, typeContent)
    }

    override fun onRelatedStockClicked(stock: String) { }

    /**
     * boxType is not passed on to parentInterface.
     */
    override fun onContentShared(content: Article, boxType: Long?) {
        parentInterface?.onContentShared(content)
    }

    override fun onContentBookmarked(content: Article, position: Int, boxType: Long?) {
        parentInterface?.onContentBookmarked(content, position, boxType)
    }

    override fun onContentUnBookmarked(content: Article, position: Int) {
        parentInterface?.onContentUnBookmarked(content, position)
    }
}
