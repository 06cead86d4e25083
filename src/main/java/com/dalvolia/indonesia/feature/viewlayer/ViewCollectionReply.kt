/*
 * View contract for a reply thread under one parent comment. It shows the parent, the reply count
 * and the replies, and has callbacks for loading, failure, a posted reply and a login prompt.
 */
package com.dalvolia.indonesia.feature.viewlayer

import com.dalvolia.indonesia.model.comment.ModelCommentParent

public interface ViewCollectionReply : ViewBase {
    fun showLoadingProcess()
    fun showFailedComment(errorCode: Long)
    fun showFailedCommentMessage(errorMessage: String?)
    fun showSuccessComment()
    fun showLoadingProcessReply()
    fun showReplyCount(replyCount: Int)
    fun showParentComment(commentParent : ModelCommentParent)
    fun showFailedLoadData(errorCode : Long)
    /**
     * The reply collection may be null.
     */
    fun showCommentCollection(collectionCommentList : Collection<ModelCommentParent>?)
    fun showAuthentication()
    fun showSuccessLoadData()
}
