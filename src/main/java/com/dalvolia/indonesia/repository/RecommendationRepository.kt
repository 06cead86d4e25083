/*
 * Loads recommendation lists for each placement from a backend room picked by the A/B config
 * stored for that placement, and falls back to a per-placement local cache when the room has no
 * url, the device is offline, the result is empty or a step throws. getRecommendation picks the
 * room, fetchInternalRecommendation builds the request, and fetchRecommendations runs the call,
 * marks bookmarks, adds channel names and refreshes the cache. The companion's excludedIDs set is
 * sent with every request, and recommendationTracking holds the chosen room's tracking value per
 * placement. loadABTestingConfig parses the remote config JSON and hands newer versions to a
 * background update.
 */
package com.dalvolia.indonesia.repository

import app.repository.continuation.UpdateABTestingConfigLambda
import com.dalvolia.indonesia.repository.remote.backendUrl
import androidx.annotation.StringDef
import androidx.annotation.VisibleForTesting
import com.dalvolia.indonesia.injector.module.IoDispatcher
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.content.ModelContent
import com.dalvolia.indonesia.model.recomendation.request.RecommendationInternalRequest
import com.dalvolia.indonesia.model.recomendation.response.DataRecommendation
import com.dalvolia.indonesia.model.recomendation.response.Extra
import com.dalvolia.indonesia.model.recomendation.response.RecommendationABTestingConfig
import com.dalvolia.indonesia.model.recomendation.response.RecommendationABTestingRoom
import com.dalvolia.indonesia.model.recomendation.response.RecommendationInternalResponse
import com.dalvolia.indonesia.model.recomendation.response.RecommendationResponse
import com.dalvolia.indonesia.model.recomendation.response.ValueRecommendation
import com.dalvolia.indonesia.repository.local.RepositoryContent
import com.dalvolia.indonesia.repository.local.RepositoryRecommendationDB
import com.dalvolia.indonesia.repository.local.RepositorySettings
import com.dalvolia.indonesia.repository.remote.RemoteApiRecommendation
import com.dalvolia.indonesia.repository.remote.RepositoryRemoteConfig
import com.dalvolia.indonesia.utilities.NetworkConnectivityHelper
import com.dalvolia.indonesia.utilities.UtilString
import com.pelsatra.detik_analytics.api.DetikTracker
import com.google.gson.Gson
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RecommendationRepository @Inject constructor(
    private val remoteApi: RemoteApiRecommendation,
    private val remoteConfig: RepositoryRemoteConfig,
    internal val settings: RepositorySettings,
    private val content: RepositoryContent,
    internal val recommendationDB: RepositoryRecommendationDB,
    private val categoryRepository: CategoryRepository,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) {

    /**
     * Has its own Job on the IO dispatcher; nothing in this class cancels it, so work launched by
     * loadABTestingConfig is not tied to any caller.
     */
    private val scope = CoroutineScope(Job() + ioDispatcher)

    private suspend fun fetchInternalRecommendation(
        room: RecommendationABTestingRoom?,
        @RecommendationPlacements place: String
    ): RecommendationResponse? {

        val trackingid = DetikTracker.getDeviceID()

        // Device ID is appended to the room url; built even when room is null, but then
        // fetchRecommendations reads the cache and never runs the lambda that uses it.
        val roomUrl = backendUrl("${room?.url}$trackingid?nocache=1")

        // Index asks for 24 items; newsfeed, detail and any other placement ask for 4.
        val totalItem = when (place) {
            PLACEMENT_INDEX -> {
                24
            }
            PLACEMENT_NEWSFEED -> {
                4
            }
            else -> 4
        }

        val body = RecommendationInternalRequest(
            total = totalItem,
            excludedID = ArrayList(excludedIDs)
        )

        // The lambda ignores the url string passed to it and calls roomUrl instead.
        return fetchRecommendations(room, place) {
            remoteApi.getRecommendationInternal(roomUrl, body).toRecommendationResponse()
        }
    }

    // Items that fail to convert are skipped
    private fun RecommendationInternalResponse.toRecommendationResponse(): RecommendationResponse {
        // A null body gives null data, which fetchRecommendations treats as empty and answers from
        // the cache.
        val items = body?.mapNotNull { item ->
            try {
                // id is a fresh random value on each conversion, so it differs between fetches of
                // the same item; idStr holds the stable id.
                DataRecommendation(
                    idStr = "newsapp_" + item.id,
                    id = UUID.randomUUID().mostSignificantBits,
                    extra = Extra(
                        resume = item.resume,
                        imageUrl = item.imageUrl,
                        pubTime = (item.unixTime?.div(1000)).toString(),
                        idparentkanal = item.idParentKanal.toString(),
                        articleUrl = item.articleUrl?.removePrefix("https://newsapp.example")
                            ?.let { with(UtilString) { it.removeQueryParamsFromURL() } },
                        title = item.title,
                        tags = item.tag
                    )
                )
            } catch (e: Exception) {
                null
            }
        }
        return RecommendationResponse(value = ValueRecommendation(data = items))
    }

    private suspend fun fetchRecommendations(
        room: RecommendationABTestingRoom?,
        @RecommendationPlacements place: String,
        fetch: suspend (String) -> RecommendationResponse?
    ): RecommendationResponse? {
        // Bookmark URLs are read before branching so both cached and fresh results get marked
        // against the same list.
        val bookmarks = content.articleDao().allContentUrlBookmark("bookmark")

        fun getCache(): RecommendationResponse? {
            val result = recommendationDB.cachedContentsDao().getCachedRecommendations(place)
            markBookmarks(result, bookmarks)
            return result
        }

        return when {
            // Missing room or url, or no connectivity, goes straight to the stored rows for this
            // placement.
            room?.url == null || !NetworkConnectivityHelper.isConnected -> getCache()
            else -> {
                try {
                    val response = fetch(room.url.toString())
                    val responses = response?.value?.data
                    if (responses.isNullOrEmpty()) {
                        getCache()
                    } else {
                        responses.forEach {
                            // Each row is keyed by item and placement, e.g. item "newsapp_42" on
                            // index becomes "newsapp_42_index".
                            it.dbID = it.idStr + "_" + place
                            // A parent channel id that is not numeric, such as the text "null"
                            // from a missing value, throws in toInt and sends the whole call to
                            // the cache.
                            it.extra?.idparentkanal?.let { idParentKanal ->
                                it.extra?.parentChannelName =
                                    categoryRepository.getChannelById(idParentKanal.toInt())?.name
                            }

                        }
                        markBookmarks(response, bookmarks)
                        // Detail results are not stored, so a detail fallback only finds rows
                        // inserted under "detail" some other way.
                        if (place != PLACEMENT_DETAIL) {
                            response?.let {
                                // Deleting first replaces the placement's whole cache instead of
                                // merging with older rows.
                                recommendationDB.cachedContentsDao().deleteByPlacement(place)
                                recommendationDB.cachedContentsDao()
                                    .bulkInsert(*responses.toTypedArray())
                            }
                        }

                        // Returns from the function directly, leaving the when expression.
                        return response
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    getCache()
                }
            }
        }
    }


    suspend fun getRecommendation(
        @RecommendationPlacements place: String,
        content: Article? = null
    ): RecommendationResponse? {


        return try {
            // Room comes from the A/B rooms stored for this placement, and its tracking value, or
            // null when no room matched, is recorded for getRecommendationSources.
            val room =
                selectABTestingRoom(recommendationDB.abConfigDao().getABConfig(place))
            recommendationTracking[place] = room?.tracking_rec

            fetchInternalRecommendation(room, place)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure before or around the fetch yields null instead of cached data.
            null
        }
    }

    /**
     * Recommendations under an article; an empty response when none could be had.
     */
    suspend fun getRecommendationDetail(content: ModelContent): RecommendationResponse {
        return getRecommendation(PLACEMENT_DETAIL) ?: RecommendationResponse()
    }

    val recommendationVisibility: Boolean
        get() = remoteConfig.getRecommendationVisibility()

    fun loadABTestingConfig() {
        try {
            val config = remoteConfig.getRecommendationABTesting()
            if (config.isNotEmpty()) {
                val data = Gson()
                    .fromJson(
                        config,
                        RecommendationABTestingConfig::class.java
                    )
                // A missing version stops here; a non-numeric one throws in toInt and is caught
                // below.
                val newVersion = data.version?.toInt() ?: return
                // Only a strictly higher version replaces the stored rooms. The version is saved
                // after the inserts, so an earlier failure leaves it unsaved.
                if (newVersion > settings.recommendationABTestingVersion) {
                    // The update runs asynchronously, so this method returns before the new rooms
                    // are stored.
                    scope.launch {
                        UpdateABTestingConfigLambda(this@RecommendationRepository, data)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    @StringDef(PLACEMENT_NEWSFEED, PLACEMENT_INDEX, PLACEMENT_DETAIL)
    annotation class RecommendationPlacements

    companion object {

        @VisibleForTesting
        val excludedIDs = hashSetOf<String>()

        /**
         * Seeded with all three placements so each key exists before any fetch.
         */
        private val recommendationTracking =
            mutableMapOf<String, String?>(
                PLACEMENT_NEWSFEED to null,
                PLACEMENT_INDEX to null,
                PLACEMENT_DETAIL to null
            )

        /**
         * Result is null for a null id, true when newly added and false for a duplicate.
         */
        fun addToExcludedID(id: Any?) = id?.let { excludedIDs.add(it.toString()) }
        fun clearAllExcludedIDs() {
            excludedIDs.clear()
        }

        fun getRecommendationSources(): Map<String, String?> {

            // The map itself is returned, so callers see later updates.
            return recommendationTracking
        }

        private fun selectABTestingRoom(list: List<RecommendationABTestingRoom>):
                RecommendationABTestingRoom? {

            // Prefers the first "internal" room and falls back to the first "default" one; a list
            // with only a default room returns that room, and an empty list returns null.
            return mutableMapOf<String, RecommendationABTestingRoom?>().apply {

                this[SOURCE_DEFAULT] = list.firstOrNull { it.type == SOURCE_DEFAULT }
                this[SOURCE_INTERNAL] = list.firstOrNull { it.type == SOURCE_INTERNAL }
                    ?: this[SOURCE_DEFAULT]

            }[SOURCE_INTERNAL]
        }

        private fun markBookmarks(data: RecommendationResponse?, bookmarks: List<String?>) {
            data?.value?.data?.forEach {
                // Overwrites any previous flag, setting it only when the item's url is in the
                // bookmark list.
                it.hasBookmark = bookmarks.contains(it.url)
            }
        }

        const val PLACEMENT_NEWSFEED = "newsfeed"
        const val PLACEMENT_INDEX = "index"
        const val PLACEMENT_DETAIL = "detail"

        const val SOURCE_DEFAULT = "default"
        const val SOURCE_INTERNAL = "internal"

    }
}
