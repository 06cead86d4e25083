/*
 * Declares two recommendation calls, each given its full URL per request through @Url, so the
 * Retrofit base URL does not apply to them.
 */
package com.dalvolia.indonesia.repository.remote

import com.dalvolia.indonesia.model.recomendation.request.RecommendationInternalRequest
import com.dalvolia.indonesia.model.recomendation.request.RecommendationRequest
import com.dalvolia.indonesia.model.recomendation.response.RecommendationInternalResponse
import com.dalvolia.indonesia.model.recomendation.response.RecommendationResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface RemoteApiRecommendation {
    @POST
    suspend fun getRecommendationInternal(
        @Url url: String,
        @Body body: RecommendationInternalRequest
    ): RecommendationInternalResponse

    /**
     * The same POST shape as above, plus a caller-supplied Metadata header sent with each request.
     */
    @POST
    suspend fun getByteDanceRecommendation(
        @Url url: String,
        @Header("Metadata") metadata: String,
        @Body body: RecommendationRequest
    ): RecommendationResponse
}
