/*
 * A RecyclerView adapter for a list of Article rows, with an optional status footer appended as
 * the final row. When isLoadMoreEnable is true, the count is one more than the article count, and
 * only the last position gets ITEM_TYPE_FOOTER_STATUS. That footer row binds footerStatusCode
 * through HolderStatusFooter. Article rows are bound by CNBC2HolderArticleHorizontalNormal, which
 * receives interfaceContentCollection when it is created. When the flag is false, every row is an
 * article.
 */
package com.dalvolia.indonesia.adapter.collection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.databinding.Cnbc2HolderArticleHorizontalNormalBinding
import com.dalvolia.indonesia.databinding.HolderStatusFooterBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.holder.HolderStatusFooter
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderArticleHorizontalNormal
import com.dalvolia.indonesia.model.Article
import java.util.ArrayList

/** ## #################################################
 * Adapter Collection Index
 *
 * Used for generating main content list
 * additional view for loading appear from [com.dalvolia.indonesia.holder.HolderStatusFooter].
 *
 * contains [com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderArticleHorizontalNormal]
 * ## ################################################# */

class AdapterCollectionIndex(
    private val isLoadMoreEnable : Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These values are the two view types. Footer rows use 0 and article rows use 6.
     */
    companion object {
        // - Item View Type
        const val ITEM_TYPE_FOOTER_STATUS = 0
        const val ITEM_TYPE_CONTENT_FEED = 6
    }

    // ## ---------------
    // Variables
    // ## ---------------

    // - Interface Content
    var interfaceContentCollection: InterfaceContentCollection? = null

    // - Footer Status Data / Tags
    var footerStatusCode: Long? = -1

    // - Collection: Timeline Content List (Article)
    var collectionContentList = ArrayList<Article>()

    // - Helper
    var relativeTime: ControllerRelativeTime = ControllerRelativeTime()

    // ## ---------------
    // Functions
    // ## ---------------

    // - Total Current Item
    override fun getItemCount(): Int {
        // For example, 10 articles with load-more enabled give 11 rows, with the footer at
        // position 10. With load-more disabled, they give 10 rows. An empty list with load-more
        // enabled still shows one footer row.
        return  if(isLoadMoreEnable){
            collectionContentList.size + 1
        } else collectionContentList.size
    }

    override fun getItemViewType(position: Int): Int {
        // With load-more disabled there is no footer, so every position is an article.
        return  if(!isLoadMoreEnable){
            ITEM_TYPE_CONTENT_FEED
        } else if ((position == itemCount - 1)) ITEM_TYPE_FOOTER_STATUS else ITEM_TYPE_CONTENT_FEED
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The branch is chosen by the view type computed in getItemViewType, not by comparing the
        // position again.
        when (holder.itemViewType) {
            ITEM_TYPE_FOOTER_STATUS -> {
                if (holder is HolderStatusFooter)
                    // footerStatusCode must be non-null whenever the footer binds. It starts at -1
                    // for this reason.
                    holder.bindingContent(footerStatusCode!!)
            }
            // The position indexes the article list directly, because the footer is always after
            // every article.
            ITEM_TYPE_CONTENT_FEED -> {
                (holder as? CNBC2HolderArticleHorizontalNormal)?.bind(collectionContentList[position])
            }
        }

    }

    /**
     * The interfaceContentCollection value is captured at creation, so it should be set before the
     * first layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // - Inflate Layout
        val layoutInflater = LayoutInflater.from(parent.context)

        // - Create ViewHolder [Content Feed / Footer Loading]
        return if (viewType == ITEM_TYPE_CONTENT_FEED) {



            val layoutBinding = Cnbc2HolderArticleHorizontalNormalBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            // The second constructor argument is passed as null. This return exits the function
            // directly instead of yielding a value from the if expression.
            return CNBC2HolderArticleHorizontalNormal(
                layoutBinding,
                null,
                interfaceContentCollection
            )

        } else {
            // Any view type other than the content type gets a footer holder.
            val layoutBinding = HolderStatusFooterBinding.inflate(layoutInflater, parent, false)
            HolderStatusFooter(layoutBinding)
        }
    }
}
