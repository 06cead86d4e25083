/*
 * Binds one reply row of a comment list from a ModelCommentParent. The avatar loads with a
 * circular placeholder, and the name, time, HTML content and like count go into text views. Like
 * and report listeners are attached that receive this holder and the comment. Each text view is
 * written only when its value is non-null, so a recycled row keeps the previous comment's text for
 * any null field.
 */
package com.dalvolia.indonesia.holder

import android.content.Context
import android.text.Html
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.holder.comment.listener.CommentLikeClickListener
import app.holder.comment.listener.CommentLikeSecondClickListener
import app.holder.comment.listener.CommentReportClickListener
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceCommentCollection
import com.dalvolia.indonesia.model.comment.ModelCommentParent
import com.dalvolia.indonesia.utilities.UtilImage
import com.dalvolia.indonesia.widget.WidgetVectorableText

/**
 * Construction throws a NullPointerException if itemView is null, while context and
 * interfaceCommentCollection stay public and may be null.
 */
class HolderCommentReply(itemView: View?,
                         var context: Context?,
                         relativeTime: ControllerRelativeTime,
                         var interfaceCommentCollection: InterfaceCommentCollection?)
    : RecyclerView.ViewHolder(itemView!!) {
    
    companion object {
        
        const val CLASS_TAG = "Holder Comment Reply"
        /**
         * Layout id kept beside the holder for inflating its row.
         */
        const val LAYOUT_RESOURCE = R.layout.holder_comment_reply
    }
    
    fun bindingContent(comment: ModelCommentParent?) {
        // AVATAR
        itemView.findViewById<AppCompatImageView>(R.id.view_comment_author_avatar_imageview).let {
            // The nullable profile image and context are passed straight through, with the
            // account-circle drawable as the placeholder.
            UtilImage.loadImageWithCirclePlaceholder(it, comment?.from?.profileImage, context, R.drawable.ic_account_circle_black_24dp)
        }
        
        // NAME
        comment?.from?.name?.let {
            itemView.findViewById<AppCompatTextView>(R.id.view_comment_author_name_textview)
                ?.text = it
        }
        
        // TIME
        comment?.date?.let {
            itemView.findViewById<AppCompatTextView>(R.id.view_comment_time_textview)
                ?.text = it
        }
        
        // COMMENT
        comment?.content?.let {
            // The single-argument Html.fromHtml turns the markup into styled text instead of
            // showing raw tags.
            itemView.findViewById<AppCompatTextView>(R.id.view_comment_content_textview)
                ?.text = Html.fromHtml(it)
        }
        
        // LIKE
        comment?.like?.let {
            // The count is converted to Long before formatting; with a null context the whole
            // expression is null, and the like text view is set to null.
            val like: Long = it.toLong()
            itemView.findViewById<WidgetVectorableText>(R.id.view_comment_action_like_textview)
                ?.text = context?.getString(R.string.CNBC_ACTION_LIKE)?.let { format -> String.format(format, like) }
        }
        
        // LIKE ACTION
        itemView.findViewById<WidgetVectorableText>(R.id.view_comment_action_like_textview)
            ?.setOnClickListener(CommentLikeClickListener(this@HolderCommentReply, comment))
        
        // REPORT ACTION
        itemView.findViewById<WidgetVectorableText>(R.id.view_comment_action_report_textview)
            ?.setOnClickListener(CommentReportClickListener(this@HolderCommentReply, comment))
        
        // LIKE ACTION
        itemView.findViewById<WidgetVectorableText>(R.id.view_comment_action_like_textview)
            ?.setOnClickListener(CommentLikeSecondClickListener(this@HolderCommentReply, comment))
    }
}
