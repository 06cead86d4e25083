/*
 * View contract for a comment screen. Its callbacks cover loading, failure by numeric code or by
 * message, the results of a report or a like, a login prompt, the comment count, and the comment
 * list together with its info.
 */
package com.dalvolia.indonesia.feature.viewlayer

import com.dalvolia.indonesia.model.comment.ModelCommentInfo
import com.dalvolia.indonesia.model.comment.ModelCommentParent

public interface ViewCollectionComment : ViewBase {
    fun showFailedLoadData (errorCode : Long)
    fun showSuccessReport(statusMessage:String)
    fun showSuccessLike(statusMessage:String)
    fun showLoadingProcess()
    fun showSuccessLoadData()
    /**
     * The list and the info may each be null, so an implementation must handle either one being
     * absent.
     */
    fun showCommentCollection(collectionCommentList : Collection<ModelCommentParent>?, commentInfo: ModelCommentInfo?)
    fun showAuthentication()
    fun showCommentCount(commentCount : Int)
    fun showFailedCommentMessage(errorMessage: String?)
    fun showFailedComment(errorCode: Long)
    fun showSuccessComment()
    fun showLoadingProcessComment()
}
