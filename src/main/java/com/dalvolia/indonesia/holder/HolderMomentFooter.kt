/*
 * Binds the footer of a moment page: two optional lists of feed items labelled "Baca Juga" and
 * "Berita Terkait", a comment action and a "more moments" action, all reporting back through the
 * nullable moment listener. bindingContent is the entry point. It sets both actions, then passes
 * each non-empty list to its bind method, which fills that adapter once, wires the RecyclerView
 * and installs a callback object. Bookmark callbacks set the item's hasBookmarked flag and redraw
 * that row only when the position lies inside the adapter's list.
 */
package com.dalvolia.indonesia.holder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionRelatedNew
import com.dalvolia.indonesia.controller.ControllerDecorationLine
import com.dalvolia.indonesia.databinding.HolderMomentFooterBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentMoment
import com.dalvolia.indonesia.model.content.ModelContent
import com.dalvolia.indonesia.model.item.ModelItemFeed

/**
 * content is the moment being shown; it becomes the parent article of the related adapter and is
 * sent back on comment clicks.
 */
class HolderMomentFooter(
    val binding: HolderMomentFooterBinding,
    val content: ModelContent?,
    val momentListener: InterfaceContentMoment?
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val CLASS_TAG = "Holder Moment Footer"
        @JvmField
        val LAYOUT_RESOURCE = R.layout.holder_moment_footer
    }

    /**
     * Each list has its own layout manager, decoration and adapter, because a LinearLayoutManager
     * can be attached to only one RecyclerView at a time.
     */
    var otherLayoutManager = LinearLayoutManager(binding.root.context)
    var otherDecoration = ControllerDecorationLine(binding.root.context, R.drawable.sp_widget_devider_content)
    var otherAdapter = AdapterCollectionRelatedNew(binding.root.context)

    var relatedLayoutManager = LinearLayoutManager(binding.root.context)
    var relatedDecoration = ControllerDecorationLine(binding.root.context, R.drawable.sp_widget_devider_content)
    /**
     * Only the related adapter gets parentArticle set to the holder's content; the other adapter
     * leaves it unset.
     */
    var relatedAdapter = AdapterCollectionRelatedNew(binding.root.context).apply {
        this.parentArticle = content
    }

    /**
     * Acts only while the adapter list is empty, so a later call with new data keeps the first
     * items. This also stops the decoration from being added a second time on rebinding, since
     * addItemDecoration stacks decorations.
     */
    fun bindOtherCollection(collection: Collection<ModelItemFeed>) {
        if (otherAdapter.collectionRelatedList.isEmpty()) {
            otherAdapter.collectionRelatedList.addAll(collection)

            // The container is made visible here and nothing in this holder hides it again.
            binding.viewContentOtherContainer.visibility = View.VISIBLE
            binding.viewContentCollectionOtherRecyclerview.addItemDecoration(otherDecoration)
            binding.viewContentCollectionOtherRecyclerview.layoutManager = otherLayoutManager
            binding.viewContentCollectionOtherRecyclerview.adapter = otherAdapter
            // Nested scrolling is off so the inner list moves with the outer scroll instead of
            // scrolling on its own.
            binding.viewContentCollectionOtherRecyclerview.isNestedScrollingEnabled = false

            otherAdapter.interfaceContentCollection = object: InterfaceContentCollection {
                override fun onContentSelected(content: ModelItemFeed) {
                    // Sends the collection given to this call, not the adapter's list, together
                    // with the tapped item and the section label.
                    momentListener?.onOtherRelatedContentSelected(collection, content, "Baca Juga")
                }

                override fun onContentBookmarked(content: ModelItemFeed, position: Int) {
                    momentListener?.onOtherContentBookmarked(content, position)
                    // The flag is set after the listener is told, and then the row is redrawn. The
                    // size check skips the redraw for an out-of-range position, for example
                    // position 5 in a 3-item list.
                    content.hasBookmarked = true
                    if (otherAdapter.collectionRelatedList.size > position) { otherAdapter.notifyItemChanged(position) }
                }

                override fun onContentUnBookmarked(content: ModelItemFeed, position: Int) {
                    momentListener?.onOtherContentUnBookmarked(content, position)
                    content.hasBookmarked = false
                    if (otherAdapter.collectionRelatedList.size > position) { otherAdapter.notifyItemChanged(position) }
                }

                // See-all taps from this list are ignored.
                override fun onRecommendationSeeAll() {}
            }
        }
    }

    /**
     * Follows the same flow as bindOtherCollection, but for the related section with its own
     * adapter and label.
     */
    fun bindRelatedCollection(collection: Collection<ModelItemFeed>) {
        if (relatedAdapter.collectionRelatedList.isEmpty()) {
            relatedAdapter.collectionRelatedList.addAll(collection)

            binding.viewContentRelatedContainer.visibility = View.VISIBLE
            binding.viewContentCollectionRelatedRecyclerview.addItemDecoration(relatedDecoration)
            binding.viewContentCollectionRelatedRecyclerview.layoutManager = relatedLayoutManager
            binding.viewContentCollectionRelatedRecyclerview.adapter = relatedAdapter
            binding.viewContentCollectionRelatedRecyclerview.isNestedScrollingEnabled = false

            relatedAdapter.interfaceContentCollection = object: InterfaceContentCollection {
                override fun onContentSelected(content: ModelItemFeed) {
                    momentListener?.onOtherRelatedContentSelected(collection, content, "Berita Terkait")
                }

                override fun onContentBookmarked(content: ModelItemFeed, position: Int) {
                    momentListener?.onOtherContentBookmarked(content, position)
                    content.hasBookmarked = true
                    if (relatedAdapter.collectionRelatedList.size > position) { relatedAdapter.notifyItemChanged(position) }
                }

                override fun onContentUnBookmarked(content: ModelItemFeed, position: Int) {
                    momentListener?.onOtherContentUnBookmarked(content, position)
                    content.hasBookmarked = false
                    if (relatedAdapter.collectionRelatedList.size > position) { relatedAdapter.notifyItemChanged(position) }
                }

                override fun onRecommendationSeeAll() {}
            }
        }
    }

    private fun handleCommentClick(view: View) {
        // Passes the holder's content, which may be null.
        momentListener?.onCommentSelected(content)
    }

    private fun handleMoreClick(view: View) {
        // Reports the position after this footer; for example, a footer at adapter position 4
        // sends 5.
        momentListener?.onMoreMomentSelected(bindingAdapterPosition + 1)
    }

    fun bindingContent(collectionOtherList: Collection<ModelItemFeed>?,
                       collectionRelatedList: Collection<ModelItemFeed>?,
                       isShowCommentAction: Boolean?,
                       isShowMomentMore: Boolean?) {

        // A null flag leaves that action's visibility and click listener unchanged, while false
        // hides the action.
        isShowMomentMore?.let { this.showMoreMoment(it) }
        isShowCommentAction?.let { this.showCommentAction(it) }

        // firstOrNull works as a non-empty check, so a null or empty list leaves its section
        // untouched.
        collectionOtherList?.firstOrNull()?.let {
            this.bindOtherCollection(collectionOtherList)
        }

        collectionRelatedList?.firstOrNull()?.let {
            this.bindRelatedCollection(collectionRelatedList)
        }
    }

    /**
     * Only true shows the action; false or null hides it. The click listener is set again on every
     * call.
     */
    fun showCommentAction(isVisible: Boolean?) {
        binding.viewContentActionCommentTextview.visibility =
            if (isVisible == true) View.VISIBLE else View.GONE

        binding.viewContentActionCommentTextview.setOnClickListener { handleCommentClick(it) }
    }

    /**
     * Same rule as showCommentAction: only true shows the "more" action, and the listener is
     * reattached each time.
     */
    fun showMoreMoment(isVisible: Boolean?) {
        binding.viewContentActionMoreLinearlayout.visibility =
            if (isVisible == true) View.VISIBLE else View.GONE

        binding.viewContentActionMoreLinearlayout.setOnClickListener { handleMoreClick(it) }
    }


}
