/*
 * Drives the comment list screen for one piece of content: it loads pages of top-level comments
 * and sends like, post and report requests through the injected endpoint, reporting each outcome
 * to the attached view. viewCreated must run first, because it stores the content whose url and
 * ids every request reads, and then it loads the first page. Each action reads the user session
 * from the repository again and shows authentication instead of calling the endpoint when no user
 * is logged in. Every call is enqueued asynchronously, and its callback reaches the view only
 * through the nullable viewLayer.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import com.dalvolia.indonesia.controller.ControllerEndpoint
import com.dalvolia.indonesia.feature.viewlayer.ViewCollectionComment
import com.dalvolia.indonesia.model.ModelUserSession
import com.dalvolia.indonesia.model.comment.ModelCommentParent
import com.dalvolia.indonesia.model.comment.ModelCommentResponse
import com.dalvolia.indonesia.model.content.ModelContent
import com.dalvolia.indonesia.model.listing.ModelListingComment
import com.dalvolia.indonesia.repository.RepositorySession
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PresenterCollectionComment @Inject constructor(
    controllerServiceApi: ControllerEndpoint,
    repositorySession: RepositorySession
) : PresenterBase<ViewCollectionComment>() {

    private var endpoint = controllerServiceApi

    private var session = repositorySession

    private var content: ModelContent? = null

    private var userSession: ModelUserSession? = null

    /**
     * Requests one page of comments. Content must already be set by viewCreated, because its url
     * is force-unwrapped, and that throws when content or its url is null.
     */
    fun pageLoaded(pagePosition: Int) {

        viewLayer?.showLoadingProcess()

        endpoint.getCommentList(content?.url!!, pagePosition).enqueue(object : Callback<ModelListingComment> {

            override fun onFailure(call: Call<ModelListingComment>, t: Throwable) {

                // A transport failure ends here with its own code, distinct from the -9 used when
                // a response arrives but cannot be used.
                viewLayer?.showFailedLoadData(-3)

            }

            override fun onResponse(call: Call<ModelListingComment>, response: Response<ModelListingComment>) {
                val listing = response.body()
                val metadata = listing?.info

                // A response with no body, no data or no info fails here; an HTTP error status
                // also lands here, because Retrofit's body() is then null.
                if (listing?.data == null || metadata == null) {
                    viewLayer?.showFailedLoadData(-9)
                    return
                }

                // A page beyond the reported count is treated as no data: page 3 with count 2
                // fails, while page 2 with count 2 goes through.
                if (metadata.page > metadata.count) {
                    viewLayer?.showFailedLoadData(-9)
                    return
                }

                // The count shown comes from info.parent, not from the size of the data list, and
                // the success state is signalled only after the list is handed to the view.
                viewLayer?.showCommentCount(metadata.parent)
                viewLayer?.showCommentCollection(listing.data, listing.info)
                viewLayer?.showSuccessLoadData()
            }
        })
    }

    /**
     * Sends a like for the given comment against the stored content; when the comment or content
     * is null, null ids are passed on to the endpoint.
     */
    fun commentLiked(comment: ModelCommentParent?) {

        // The id sent below is the userSession read again here, so a login made after
        // viewCreated is picked up.
        userSession = session.getUserSession()
        if (userSession == null) {
            viewLayer?.showAuthentication()
            return
        }

        endpoint.postCommentLiked(
            userSession?.id,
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
                    // Elvis binds tighter than ==, so on a successful HTTP status a missing body or
                    // errorFlag becomes 0 and counts as success.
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
     * Posts a new top-level comment, so the parent id argument is null here. The comment loading
     * state is shown before the session check, so it is also shown when the call ends in
     * showAuthentication instead of a request.
     */
    fun commentPosted(typedComment: String?) {

        viewLayer?.showLoadingProcessComment()

        userSession = session.getUserSession()

        if (userSession == null) {
            viewLayer?.showAuthentication()
            return
        }

        endpoint.postCommentReplied(
            content?.id?.newsId,
            content?.id?.channelId,
            content?.titles?.title,
            content?.dateSet?.created,
            content?.url,
            null,
            "cnbc",
            "10040",
            userSession?.email,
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
                    // Same success rule as the like callback: an errorFlag of, say, 1, or an HTTP
                    // error status, routes to showFailedCommentMessage with the body's
                    // errorMessage, which is null when there is no body.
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

        userSession = session.getUserSession()
        if (userSession == null) {
            viewLayer?.showAuthentication()
            return
        }

        endpoint.postCommentReported(
            userSession?.id,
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
     * Stores the content and caches the session before loading, and always starts from page 1.
     */
    fun viewCreated(content: ModelContent) {
        this.content = content
        this.userSession = session.getUserSession()

        pageLoaded(1)
    }
}
