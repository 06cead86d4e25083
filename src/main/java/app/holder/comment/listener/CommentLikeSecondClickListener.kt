/*
 * Makes the same call as CommentLikeClickListener, with the comment, which may be null, and the
 * adapter position read when the click happens.
 */
package app.holder.comment.listener

import android.view.View
import com.dalvolia.indonesia.holder.HolderCommentReply
import com.dalvolia.indonesia.model.comment.ModelCommentParent

/**
 * Likes the reply shown by holder; set on the like label after CommentLikeClickListener, so it is the one that runs.
 */
class CommentLikeSecondClickListener(val holder: HolderCommentReply, val comment: ModelCommentParent?) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.interfaceCommentCollection?.onCommentLiked(comment, holder.bindingAdapterPosition)
    }
}
