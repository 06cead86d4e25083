/*
 * Binds one top-level comment to a list row: the avatar, the author name, the date text, the HTML
 * content, and the reply and like counters. Each text field is written only when its source value
 * is non-null; a field whose value is null is left as it was. Reply, report and like taps go to
 * the comment listener, and report and like also pass the holder's adapter position, read at the
 * moment of the tap.
 */
package com.dalvolia.indonesia.holder

import android.content.Context
import android.text.Html
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceCommentCollection
import com.dalvolia.indonesia.model.comment.ModelCommentParent
import com.dalvolia.indonesia.utilities.UtilImage

import android.widget.ImageView
import android.widget.TextView

/**
 * Each lookup runs findViewById on access and yields null when the id is missing from the layout.
 */
private val View.view_comment_author_avatar_imageview: ImageView? get() = findViewById(R.id.view_comment_author_avatar_imageview)
private val View.view_comment_author_name_textview: TextView? get() = findViewById(R.id.view_comment_author_name_textview)
private val View.view_comment_time_textview: TextView? get() = findViewById(R.id.view_comment_time_textview)
private val View.view_comment_content_textview: TextView? get() = findViewById(R.id.view_comment_content_textview)
private val View.view_comment_action_reply_textview: TextView? get() = findViewById(R.id.view_comment_action_reply_textview)
private val View.view_comment_action_like_textview: TextView? get() = findViewById(R.id.view_comment_action_like_textview)
private val View.view_comment_action_report_textview: View? get() = findViewById(R.id.view_comment_action_report_textview)

/**
 * itemView is forced non-null with !! for the base class. The context and the listener are copied
 * into fields in init.
 */
class HolderCommentParent(itemView: View?, context: Context?, relativeTime: ControllerRelativeTime, collectionCommentListener: InterfaceCommentCollection?) : RecyclerView.ViewHolder(itemView!!) {
    private val context : Context?
    private val collectionCommentListener : InterfaceCommentCollection?
    init {
        this.context = context
        this.collectionCommentListener = collectionCommentListener
    }
    companion object {
        const val LAYOUT_RESOURCE = R.layout.holder_comment_parent
        const val CLASS_TAG = "Holder Comment Parent"
    }

    fun bindingContent(comment: ModelCommentParent){
        // The avatar loader gets the profile image from comment.from and a circle placeholder
        // drawable. When from is null, a null image reference is passed.
        UtilImage.loadImageWithCirclePlaceholder(itemView?.view_comment_author_avatar_imageview, comment.from?.profileImage, this@HolderCommentParent.context, R.drawable.ic_account_circle_black_24dp)
        comment.from?.name?.let {
            itemView?.view_comment_author_name_textview?.text = it
        }
        comment.date?.let {
            itemView?.view_comment_time_textview?.text = it
        }
        comment.content?.let {
            // Html.fromHtml turns the markup in the comment body into styled text instead of
            // showing the raw tags.
            itemView?.view_comment_content_textview?.text = Html.fromHtml(it)
        }

        // childs.count is converted to Int before formatting. When childs or its count is null,
        // the reply label keeps its current text.
        val replyCount = comment.childs?.count?.toInt()
        replyCount?.let {
            // The reply string resource is used as a format pattern, and String.format fills its
            // placeholder with the count.
            val tempString = this.context?.getString(R.string.CNBC_ACTION_REPLY)?.format(it)
            itemView?.view_comment_action_reply_textview?.text = tempString
        }
        // like is converted to Long before it is formatted into the like label. A null like leaves
        // the label unchanged.
        val like = comment.like?.toLong()
        like?.let {
            val temp = this.context?.getString(R.string.CNBC_ACTION_LIKE)?.format(it)
            itemView?.view_comment_action_like_textview?.text = temp
        }

        // Listeners are set on each bind so they capture the current comment. Each call to
        // setOnClickListener replaces the listener from the previous bind.
        itemView?.view_comment_action_reply_textview?.setOnClickListener {
            collectionCommentListener?.onCommentReply(comment)
        }
        itemView?.view_comment_action_report_textview?.setOnClickListener {
            // adapterPosition is read when the tap happens, so it reflects the row's position at
            // that moment. It can be RecyclerView.NO_POSITION if the row is no longer bound.
            collectionCommentListener?.onCommentReport(comment, adapterPosition)
        }
        itemView?.view_comment_action_like_textview?.setOnClickListener {
            collectionCommentListener?.onCommentLiked(comment, adapterPosition)
        }
    }
}
