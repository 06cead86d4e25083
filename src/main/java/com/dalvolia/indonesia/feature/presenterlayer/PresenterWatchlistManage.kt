/*
 * Runs the watchlist management screen. It loads watchlists into the view, sends reordering and
 * category deletion to the remote API, and records related flags in the settings repository. Local
 * loading, deletion and renaming run as tasks launched on a scope bound to the IO dispatcher.
 * Reorder and delete requests go through Retrofit callbacks that report back to the attached view.
 * Each remote request fills placeholders in a text template and sends it with a cookie built from
 * the stored cookie preference, and a confirmed server deletion then starts the local delete task.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import app.presenter.tasks.DeleteWatchlistAction
import app.presenter.tasks.LoadWatchlistAction
import app.presenter.tasks.WatchlistRenameTask
import com.dalvolia.indonesia.feature.viewlayer.ViewWatchlistManage
import com.dalvolia.indonesia.injector.module.IoDispatcher
import com.dalvolia.indonesia.injector.module.MainDispatcher
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlist
import com.dalvolia.indonesia.model.watchlist.watchlist_delete.ModelWatchlistCategoryDelete
import com.dalvolia.indonesia.model.watchlist.watchlist_update.ModelWatchlistUpdate
import com.dalvolia.indonesia.repository.local.RepositoryContent
import com.dalvolia.indonesia.repository.local.RepositorySession
import com.dalvolia.indonesia.repository.local.RepositorySettings
import com.dalvolia.indonesia.repository.remote.RemoteApiWatchlist
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * ioDispatcher is only a constructor parameter, used once to build the coroutine scope, while
 * mainDispatcher is kept as a property.
 */
class PresenterWatchlistManage @Inject constructor(
        val repositoryContent: RepositoryContent,
        val repositorySession: RepositorySession,
        val repositorySettings: RepositorySettings,
        val repositoryWatchlist: RemoteApiWatchlist,
        @IoDispatcher ioDispatcher : CoroutineDispatcher,
        @MainDispatcher val mainDispatcher: CoroutineDispatcher
) : PresenterBase<ViewWatchlistManage>(){

    /**
     * Coroutines launched here run on the IO dispatcher with the base class's job in their
     * context, so cancelling that job cancels them.
     */
    private val coroutineScope = CoroutineScope(job + ioDispatcher)

    /**
     * The loading state is shown first, then the load task is started asynchronously, so this
     * returns before loading finishes.
     */
    fun pageLoaded(){
        viewLayer?.showLoadingProcess()
        coroutineScope.launch { LoadWatchlistAction(this@PresenterWatchlistManage).run() }
    }

    fun viewCreated(){
        // The session values are sent to the view before loading starts, so they are shown
        // whatever the load outcome.
        viewLayer?.showUserCookie(repositorySession.getUserSession(), repositorySettings.appSessionId)
        pageLoaded()
    }

    // an empty watchlist is reported as a failed load
    internal fun setCollectionWatchlist(collection: List<ModelRoomWatchlist>) {
        if (collection.firstOrNull() == null) {
            viewLayer?.showFailedLoadData(-7L)
        } else {
            viewLayer?.showWatchlist(collection)
        }
    }

    internal fun setSuccessLoadData() = viewLayer?.showSuccessLoadData()

    /**
     * Each entry of collectionQuote becomes one item of the data array, identified only by its id,
     * in list order. The list must not be empty, because substring(0, lastIndex) fails on an empty
     * string.
     */
    fun updatePosition(collectionQuote: ArrayList<ModelRoomWatchlist>){
        var queryPosition = ""
        for (datawatchlist in collectionQuote.indices){
            val template = "{\n      id:%idwatchlist,\n    },"
            // For ids 3 and 5 the text holds an entry for 3 followed by one for 5, each ending in
            // "},", which is why the final comma is cut below.
            queryPosition += template.replace("%idwatchlist", collectionQuote[datawatchlist].id.toString())
        }

        // drop the trailing comma of the last entry
        queryPosition = queryPosition.substring(0, queryPosition.lastIndex)

        val template = "mutation {\n  category_update_order(input: \n{\n  data:[\n%querywatchlist  ]\n}\n  ) {\n    response{\n      status\n      message\n    }\n  }\n}\n"

        // The joined entries replace the single placeholder inside the data array of the mutation.
        val queryupdate = template.replace("%querywatchlist", queryPosition, false)


        val cookie: String = repositorySettings.cookiePref
        val cookiePref: String = "dts-=$cookie"
        // The call is enqueued, so this method returns at once and the outcome reaches the view
        // only through this callback.
        repositoryWatchlist.updateOrderWatchlist(cookiePref, queryupdate).enqueue(object :
            Callback<ModelWatchlistUpdate> {

            override fun onResponse(
                call: Call<ModelWatchlistUpdate>,
                response: Response<ModelWatchlistUpdate>
            ) {
                if (response.isSuccessful) {
                    val modelUpdate  = response.body()

                    // Only the first element of the response list decides success. A null anywhere
                    // along the chain makes the status null, which is handled as a failure.
                    val statusupdate = modelUpdate?.data?.detail_update?.response?.get(0)?.status
                    if(statusupdate == true) {

                        var message =
                                response.body()?.data?.detail_update?.response?.get(0)?.message

                        viewLayer?.showSuccessUpdate(message)
                    }else{
                        viewLayer?.showFailedUpdate("Update Failed")
                    }
                } else {
                    try {
                        // A non-success reply is read as a JSON body with a desc field. A null
                        // body, invalid JSON or a missing field throws and falls back to the
                        // generic message.
                        val errorJson = JSONObject( response.errorBody()?.string() )
                        val message = errorJson.getString("desc")
                        viewLayer?.showFailedUpdate(message)
                    }
                    catch (e:Exception) {
                        viewLayer?.showFailedUpdate("Update Failed")
                    }
                }
            }

            override fun onFailure(call: Call<ModelWatchlistUpdate>, throwable: Throwable) {
                // A failed host lookup is recognised by the throwable's text and reported as being
                // offline. Every other transport error gets the generic message.
                if (throwable.toString().contains("Unable to resolve")) {
                    viewLayer?.showFailedUpdate("The internet connection appears to be offline")
                } else {
                    viewLayer?.showFailedUpdate("Update Failed")
                }
            }

        })
    }

    /**
     * The launched Job is returned so a caller can wait for or cancel the local delete, but
     * deleteWatchlist does not use it.
     */
    fun deleteCategory(id:String): Job {
        return coroutineScope.launch { DeleteWatchlistAction(this@PresenterWatchlistManage, id).run() }
    }

    fun deleteWatchlist(contentId:String,sizeWatchlist:Int,adapterPosition:Int,name_kategori:String?,idWatchlist:String?,nameWatchlist:String?) {
        // With only one watchlist left, nothing is sent and the view is not told, so the last
        // watchlist cannot be deleted here.
        if (sizeWatchlist == 1) return
        val template = "mutation{\n category_delete(input:{\n   id:%idcategory\n }){\n    response {\n     login\n     status\n     message\n     id\n   }\n }\n}\n"
        val query = template.replace("%idcategory",contentId,false)
        val cookie: String = repositorySettings.cookiePref
        val cookiePref: String = "dts-=$cookie"
        repositoryWatchlist.deleteNameWatchlist(cookiePref,query).enqueue(object :
            Callback<ModelWatchlistCategoryDelete> {
            override fun onResponse(call: Call<ModelWatchlistCategoryDelete>, response: Response<ModelWatchlistCategoryDelete>) {
                if (response.isSuccessful) {
                    val modelUpdate  = response.body()
                    val status = modelUpdate?.data?.category_delete?.response?.status
                    var message = modelUpdate?.data?.category_delete?.response?.message
                    if(status==true){
                        // If a category other than the one idWatchlist names was deleted, that
                        // watchlist is stored as opened, with nulls stored as empty strings.
                        // Otherwise the manage status flag is set instead.
                        if(contentId != idWatchlist){
                            repositorySettings.openedWatchlistId = idWatchlist?:""
                            repositorySettings.openedWatchlistName = nameWatchlist?:""

                        }
                        else {
                            repositorySettings.statusManageWatchlist = "1"
                        }
                        // Local deletion happens only after the server confirms. It runs
                        // asynchronously, so the view may remove the row at adapterPosition before
                        // it completes.
                        deleteCategory(contentId)
                        viewLayer?.successDeleteItem(adapterPosition,name_kategori)

                    }else{
                        viewLayer?.showFailedUpdate(message.toString())
                    }
                } else {
                    try {
                        val errorJson = JSONObject( response.errorBody()?.string() )
                        val message = errorJson.getString("desc")
                        viewLayer?.showFailedUpdate(message.toString())
                    }
                    catch (e:Exception) {
                        // an unreadable error body is ignored
                    }
                }
            }

            override fun onFailure(call: Call<ModelWatchlistCategoryDelete>, throwable: Throwable) {
                if (throwable.toString().contains("Unable to resolve")) {
                    viewLayer?.showFailedUpdate("The internet connection appears to be offline")
                } else {
                    viewLayer?.showFailedUpdate("Delete failed")
                }
            }

        })
    }

    fun updateCategoryName(name:String,contentid:String) {
        // The status flag is set at once, before any rename work starts.
        repositorySettings.statusManageWatchlist = "1"
        coroutineScope.launch { WatchlistRenameTask(this@PresenterWatchlistManage, contentid, name) }
    }
}
