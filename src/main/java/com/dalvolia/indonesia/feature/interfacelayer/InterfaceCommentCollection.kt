/*
 * Callbacks a comment list raises for like, reply and report actions, passing the list position
 * for like and report.
 */
package com.dalvolia.indonesia.feature.interfacelayer

import com.dalvolia.indonesia.model.comment.ModelCommentParent

interface InterfaceCommentCollection {
    fun onCommentLiked(comment: ModelCommentParent?, position: Int)
    fun onCommentReply(comment: ModelCommentParent?)
    fun onCommentReport(comment: ModelCommentParent?, position: Int)
}
