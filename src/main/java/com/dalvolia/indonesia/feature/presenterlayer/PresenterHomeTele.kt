/*
 * Drives the home live screen: it loads bookmarked URLs from the local database, requests the TV
 * listing from the endpoint, and shows either an error code or the list and a feed. It also starts
 * the live stream at the quality chosen in settings. Nothing reaches the screen unless a view is
 * attached, since view calls go through isViewAttach checks or safe calls on viewLayer. The
 * bookmark load and the network reply both finish asynchronously and share bookmarkUrls, which the
 * reply reads to mark bookmarked feed items.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import com.dalvolia.indonesia.repository.remote.backendUrl
import com.dalvolia.indonesia.controller.ControllerEndpoint
import com.dalvolia.indonesia.feature.viewlayer.ViewHomeLive
import com.dalvolia.indonesia.model.ModelMetadata
import com.dalvolia.indonesia.model.ModelTelevision
import com.dalvolia.indonesia.model.item.ModelItemCollection
import com.dalvolia.indonesia.model.item.ModelItemFeed
import com.dalvolia.indonesia.model.listing.ModelListingContent
import com.dalvolia.indonesia.repository.RepositoryContent
import com.dalvolia.indonesia.repository.RepositorySession
import com.dalvolia.indonesia.repository.RepositorySettings
import com.dalvolia.indonesia.utilities.UtilSystem
import javax.inject.Inject
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PresenterHomeTele@Inject constructor(repositorySession: RepositorySession, repositorySettings: RepositorySettings, controllerServiceApi: ControllerEndpoint,repositoryContent: RepositoryContent)
    : PresenterBase<ViewHomeLive>(){
    /**
     * Copied from settings at the start of viewCreated and read later to pick the stream URL.
     */
    private var television:ModelTelevision? = null

    var serviceApi: ControllerEndpoint = controllerServiceApi
    var settings: RepositorySettings = repositorySettings
    var content: RepositoryContent? = repositoryContent
    /**
     * Replaced by persistanceContentLoaded, and the listing reply reads whatever it holds when it
     * arrives, which may be empty if the database read has not finished yet.
     */
    var bookmarkUrls = ArrayList<String>()



    override fun attachView(view: ViewHomeLive) {
        super.attachView(view)
    }
    fun viewCreated(){

        television = settings.television
        persistanceContentLoaded()

        var service = serviceApi.getTvList(1)
        service.enqueue(object : Callback<ModelListingContent> {
            // Passes negative codes to the view: -5 when the body lacks items or metadata, and -3
            // when the request itself fails.
            fun showLoadError(errorCode: Long) {
                if (isViewAttach()) {
                    viewLayer?.showFailedLoadData(errorCode.toInt())
                }
            }
            override fun onResponse(call: Call<ModelListingContent>, response: Response<ModelListingContent>) {

                viewLayer?.showSuccessLoadData()
                viewLayer?.showSuccessLoadData()
                if (isViewAttach()){
                    val data: ModelListingContent? = response.body()
                    // If either items or metadata fails assertValue, handling ends with code -5
                    // and nothing in the else branch runs.
                    if (!UtilSystem.assertValue(data?.items) || !UtilSystem.assertValue(data?.metadata)){
                        showLoadError(-5L)
                    }else{
                        var items: ArrayList<ModelItemFeed>? = data?.items
                        val metadata: ModelMetadata? = data?.metadata
                        if (isViewAttach()) {
                            if (!UtilSystem.assertValue(items)) {
                                showLoadError(-5L)
                            } else {
                                viewLayer?.showHomeTvList(items!!,metadata!!)
                                viewLayer?.showSuccessLoadData()
                            }
                        }
                        // The feed handed to the view starts with a collection row for the
                        // columnist data, when present, followed by every listing item.
                        var itemData = ArrayList<Any?>()
                        if (data?.columnist!=null){
                            itemData.add(ModelItemCollection(-13, data.columnist,null))
                        }
                        if (data?.items!=null){
                            itemData.addAll(data.items!!)
                        }
                        if (viewLayer!=null){
                            var itemFeed = ArrayList<ModelItemFeed>()
                            // Only ModelItemFeed entries get a bookmark flag, each marked when its
                            // url appears in bookmarkUrls, so the collection row is left as it is.
                            itemData?.forEach {
                                if (it is ModelItemFeed) {
                                    itemFeed.add(it)
                                }
                            }

                            itemFeed.forEach {
                                it.hasBookmarked = bookmarkUrls.contains(it.url)
                            }
                            viewLayer!!.showCollectionFeed(itemData,data!!.metadata!!)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<ModelListingContent>, throwable: Throwable) {
                showLoadError(-3L)
            }
        })

        // enqueue returns at once, so the progress indicator appears before the reply is handled.
        if (isViewAttach()) {
            viewLayer!!.showLoadingProgress()
        }
        val data: ModelTelevision? = television
        if (isViewAttach() && UtilSystem.assertValue(data)) {
            val videoRate = settings.getVideoQuality
            // Quality 0 plays a fixed backend stream, 1 to 3 play the high, medium and low URLs
            // from the stored television data, and any other value starts no stream.
            when (videoRate) {
                0 -> {
                    viewLayer?.showLiveStreaming(backendUrl("http://live.example/live/smil:stream.smil/playlist.m3u8"))
                }
                1 -> {
                    viewLayer?.showLiveStreaming(data?.high)
                }
                2 -> {
                    viewLayer?.showLiveStreaming(data?.medium)
                }
                3 -> {
                    viewLayer?.showLiveStreaming(data?.low)
                }
            }
        }
    }
    fun persistanceContentLoaded(){

    // With no content repository, the bookmark list stays as it is.
    if (content !=null){
        doAsync {
            // The DAO read runs off the main thread, and the list is swapped on the UI thread,
            // where Retrofit's Android callbacks also read it.
            var listBookmark : List<String> = content!!.contentDao().allContentUrl()
            uiThread {
                bookmarkUrls.clear()
                bookmarkUrls.addAll(listBookmark)
                }
        }
    }
}

    }
