/*
 * Feeds a RecyclerView with a list of comments plus one trailing status footer. Every position
 * except the last maps to a comment. The constructor flag decides whether all comments use the
 * reply layout or all use the parent layout. onCreateViewHolder builds the matching holder and
 * hands it the shared context, relative-time controller and listener. onBindViewHolder passes the
 * holder either the comment at that position or footerStatusCode. The listener is read only when
 * holders are created, so it must be set before the list first lays out.
 */
package com.dalvolia.indonesia.adapter.collection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.databinding.HolderStatusFooterBinding
import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceCommentCollection
import com.dalvolia.indonesia.holder.HolderCommentParent
import com.dalvolia.indonesia.holder.HolderCommentReply
import com.dalvolia.indonesia.holder.HolderStatusFooter
import com.dalvolia.indonesia.model.comment.ModelCommentParent

class AdapterCollectionComment(context: Context?, isCommentReply: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val ITEM_TYPE_FOOTER_STATUS = 0
        const val ITEM_TYPE_COMMENT_PARENT = 20
        const val ITEM_TYPE_COMMENT_REPLY = 21
    }

    /**
     * This starts at -1 and is bound with !!, so setting it to null makes binding the footer
     * throw.
     */
    var footerStatusCode: Long? = -1
    var isCommentReply: Boolean = isCommentReply
    var context : Context? = context

    var collectionCommentListener: InterfaceCommentCollection? = null
    /**
     * A single controller instance is shared by every holder this adapter creates.
     */
    var relativeTime: ControllerRelativeTime = ControllerRelativeTime()

    var commentCollectionList = ArrayList<ModelCommentParent>()

    override fun getItemCount(): Int {
        // The extra row is the footer, so an empty list still shows a single footer row.
        return commentCollectionList.size + 1
    }

    /**
     * With 3 comments, itemCount is 4: positions 0 to 2 are comments and position 3 is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            (itemCount - 1) == position -> ITEM_TYPE_FOOTER_STATUS
            isCommentReply -> ITEM_TYPE_COMMENT_REPLY
            else -> ITEM_TYPE_COMMENT_PARENT
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            // The position indexes the list directly because the footer is last, so comment
            // positions never go past size - 1.
            ITEM_TYPE_COMMENT_REPLY -> (holder as? HolderCommentReply)?.bindingContent(commentCollectionList[position])
            ITEM_TYPE_COMMENT_PARENT -> (holder as? HolderCommentParent)?.bindingContent(commentCollectionList[position])
            ITEM_TYPE_FOOTER_STATUS -> (holder as? HolderStatusFooter)?.bindingContent(footerStatusCode!!)
            else -> {
            }
        }
    }

    /**
     * Any view type other than the two comment types, including the footer's 0, yields a footer
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_TYPE_COMMENT_REPLY -> HolderCommentReply(inflater.inflate(R.layout.holder_comment_reply, parent, false), context, relativeTime, collectionCommentListener)
            ITEM_TYPE_COMMENT_PARENT -> HolderCommentParent(inflater.inflate(R.layout.holder_comment_parent, parent, false), context, relativeTime, collectionCommentListener)
            else -> HolderStatusFooter(HolderStatusFooterBinding.inflate(inflater, parent, false))
        }
    }
}
