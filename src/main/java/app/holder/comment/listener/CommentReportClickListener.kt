/*
 * Sends a report for a reply to the holder's interface, with the comment, which may be null, and
 * the adapter position at the time of the click.
 */
package app.holder.comment.listener

import android.view.View
import com.dalvolia.indonesia.holder.HolderCommentReply
import com.dalvolia.indonesia.model.comment.ModelCommentParent

/**
 * Reports the reply shown by holder.
 */
class CommentReportClickListener(val holder: HolderCommentReply, val comment: ModelCommentParent?) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.interfaceCommentCollection?.onCommentReport(comment, holder.bindingAdapterPosition)
    }
}
