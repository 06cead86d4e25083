/*
 * Drives the reply screen for one parent comment: it shows the parent and its already-loaded child
 * replies from the object passed in, without requesting them from the endpoint, and sends like,
 * post and report requests. viewCreated stores the content and parent, caches the session and
 * renders, and those stored values supply the ids of every later request. Like and report read a
 * fresh session each time. Posting a reply uses the session cached by viewCreated or refreshed
 * through sessionRestored, so a later login is seen by posting only after sessionRestored runs.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import com.dalvolia.indonesia.controller.ControllerEndpoint
import com.dalvolia.indonesia.feature.viewlayer.ViewCollectionReply
import com.dalvolia.indonesia.model.ModelUserSession
import com.dalvolia.indonesia.model.comment.ModelCommentParent
import com.dalvolia.indonesia.model.comment.ModelCommentResponse
import com.dalvolia.indonesia.model.content.ModelContent
import com.dalvolia.indonesia.repository.RepositorySession
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PresenterCollectionReply @Inject constructor(
    controllerServiceApi: ControllerEndpoint,
    repositorySession: RepositorySession
) : PresenterBase<ViewCollectionReply>() {

    private var endpoint = controllerServiceApi

    private var session = repositorySession

    private var content: ModelContent? = null

    private var parentComment: ModelCommentParent? = null

    private var userSession: ModelUserSession? = null

    /**
     * Refreshes the cached session that commentPosted relies on; call it whenever the user may
     * have logged in since viewCreated.
     */
    fun sessionRestored() {
        userSession = session.getUserSession()
    }

    fun viewCreated(content: ModelContent?, comment: ModelCommentParent?) {

        this.content = content

        parentComment = comment

        sessionRestored()

        // The parent is shown whenever it is present, even when its reply list is missing.
        parentComment?.let {
            viewLayer?.showParentComment(it)
        }

        // Nothing below runs without a childs object, so in that case no reply count is shown
        // either.
        if (parentComment != null && parentComment?.childs != null) {
            val childs = parentComment?.childs
            if (childs?.data == null) {
                viewLayer?.showFailedLoadData(-10)
            } else {
                // An empty reply list fails like a null one: with data = [] firstOrNull is null
                // and the run branch shows -10, while one or more replies shows the whole list.
                childs?.data?.firstOrNull()?.let {

                    viewLayer?.showCommentCollection(childs.data)

                    viewLayer?.showSuccessLoadData()

                } ?: kotlin.run {
                    viewLayer?.showFailedLoadData(-10)
                }
            }

            // Runs after either branch, so the count appears even when loading failed; a null
            // count shows as 0.
            viewLayer?.showReplyCount(parentComment?.childs?.count ?: 0)
        }
    }

    fun commentLiked(comment: ModelCommentParent?) {

        // The id sent comes from the session read by this check.
        val user = session.getUserSession()
        if (user == null) {
            viewLayer?.showAuthentication()
            return
        }

        endpoint.postCommentLiked(
            user.id,
            comment?.id,
            content?.id?.newsId,
            content?.id?.channelId,
            "cnbc"
        ).enqueue(
            object : Callback<ModelCommentResponse> {
                override fun onFailure(call: Call<ModelCommentResponse>?, t: Throwable?) {
                    viewLayer?.showFailedComment(-15)
                }

                override fun onResponse(
                    call: Call<ModelCommentResponse>?,
                    response: Response<ModelCommentResponse>?
                ) {
                    // On a successful HTTP status a missing body or errorFlag falls back to 0 and is
                    // reported as success.
                    if (response?.isSuccessful == true && (response?.body()?.errorFlag ?: 0) == 0) {
                        viewLayer?.showSuccessComment()
                        return
                    }
                    viewLayer?.showFailedCommentMessage(response?.body()?.errorMessage)
                }
            }
        )
    }

    /**
     * Uses the cached userSession rather than reading the repository again, so a user who logged
     * in after viewCreated is sent to authentication until sessionRestored refreshes the cache.
     */
    fun commentPosted(typedComment: String?) {

        val user = userSession
        if (user == null) {
            viewLayer?.showAuthentication()
            return
        }

        // Matches the comment screen's post except that it passes parentComment?.id where the
        // top-level post passes null.
        endpoint.postCommentReplied(
            content?.id?.newsId,
            content?.id?.channelId,
            content?.titles?.title,
            content?.dateSet?.created,
            content?.url,
            parentComment?.id,
            "cnbc",
            "10040",
            user.email,
            userSession?.id,
            userSession?.name,
            userSession?.image,
            typedComment
        ).enqueue(
            object : Callback<ModelCommentResponse> {
                override fun onFailure(call: Call<ModelCommentResponse>?, t: Throwable?) {
                    viewLayer?.showFailedComment(-12)
                }

                override fun onResponse(
                    call: Call<ModelCommentResponse>?,
                    response: Response<ModelCommentResponse>?
                ) {
                    if (response?.isSuccessful == true && (response?.body()?.errorFlag ?: 0) == 0) {
                        viewLayer?.showSuccessComment()
                        return
                    }
                    viewLayer?.showFailedCommentMessage(response?.body()?.errorMessage)
                }
            }
        )
    }

    /**
     * Follows the same flow as commentLiked, against the report endpoint and with its own failure
     * code.
     */
    fun commentReported(comment: ModelCommentParent?) {

        val user = session.getUserSession()
        if (user == null) {
            viewLayer?.showAuthentication()
            return
        }

        endpoint.postCommentReported(
            user.id,
            comment?.id,
            content?.id?.newsId,
            content?.id?.channelId,
            "cnbc"
        ).enqueue(
            object : Callback<ModelCommentResponse> {
                override fun onFailure(call: Call<ModelCommentResponse>?, t: Throwable?) {
                    viewLayer?.showFailedComment(-16)
                }

                override fun onResponse(
                    call: Call<ModelCommentResponse>?,
                    response: Response<ModelCommentResponse>?
                ) {
                    // Success needs a successful HTTP status and an errorFlag that is 0 or absent;
                    // otherwise the body's errorMessage, possibly null, goes to the view.
                    if (response?.isSuccessful == true && (response?.body()?.errorFlag ?: 0) == 0) {
                        viewLayer?.showSuccessComment()
                        return
                    }
                    viewLayer?.showFailedCommentMessage(response?.body()?.errorMessage)
                }
            }
        )
    }
}
