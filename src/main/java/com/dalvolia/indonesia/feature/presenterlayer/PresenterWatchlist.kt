/*
 * Creates a new watchlist category. createNewCategory builds a GraphQL mutation from the escaped
 * name and posts it with the stored cookie through the remote API. A confirmed status hands the
 * returned category to addWatchlistToRoom on the IO scope. Every other outcome shows an error
 * message on the view. isLogin only checks that a session exists.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import app.presenter.tasks.addWatchlistToRoom
import com.dalvolia.indonesia.feature.viewlayer.ViewWatchlist
import com.dalvolia.indonesia.injector.module.IoDispatcher
import com.dalvolia.indonesia.injector.module.MainDispatcher
import com.dalvolia.indonesia.model.watchlist.watchlist_category.ModelWatchlist
import com.dalvolia.indonesia.repository.local.RepositoryContent
import com.dalvolia.indonesia.repository.local.RepositorySession
import com.dalvolia.indonesia.repository.local.RepositorySettings
import com.dalvolia.indonesia.repository.remote.RemoteApiWatchlist
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PresenterWatchlist @Inject constructor(
    private val repositorySettings: RepositorySettings,
        internal val repositoryContent :RepositoryContent,
        private val repositorySession:RepositorySession,
        private val repositoryWatchlist : RemoteApiWatchlist,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
        @MainDispatcher internal val mainDispatcher: CoroutineDispatcher
):PresenterBase<ViewWatchlist>(){
    /**
     * Launches here run on the IO dispatcher as children of the inherited job.
     */
    private val scope= CoroutineScope(job + ioDispatcher)


    fun isLogin():Boolean{
        // A user counts as logged in whenever the session repository returns any non-null session.
        return repositorySession.getUserSession() != null
    }

    fun createNewCategory(name:String){
        // Escape the name so it stays inside the GraphQL string literal
        val escapedName = name.replace("\\", "\\\\").replace("\"", "\\\"")
        // Backslashes are doubled before quotes are escaped, so the backslash added for a quote is
        // not doubled again; a name of a"b ends up as a\"b. Only the %content marker varies, and
        // the rest of the mutation is fixed text.
        val query = """mutation{
  category_insert(input:{
    name:"%content"
    storage:2
  }){
    category{
      id
      name
      storage
      sort
    }
   response {
     login
     status
     message
     id
   }

  }
}
""".replace("%content",escapedName)

        // The first argument is the stored cookie preference behind a fixed prefix.
        val cookies = "dts-=" + repositorySettings.cookiePref

        // enqueue runs the call asynchronously. Retrofit on Android delivers the callbacks on the
        // main thread by default, so the view calls below happen there.
        repositoryWatchlist.postNewWatchlist(cookies, query)
            .enqueue(object : Callback<ModelWatchlist>{
                override fun onFailure(call: Call<ModelWatchlist>, t: Throwable) {
                    // Failures are told apart only by text. A throwable whose string mentions an
                    // unresolved host is reported as offline, and any other is reported as a
                    // generic create failure.
                    if(t.toString().contains("Unable to resolve")){
                        viewLayer?.showErrorCreateWatchlist("The internet connection appears to be offline")
                    }else{
                        viewLayer?.showErrorCreateWatchlist("Create Failed")
                    }
                }

                override fun onResponse(
                    call: Call<ModelWatchlist>,
                    response: Response<ModelWatchlist>
                ) {
                    // An HTTP success still needs the body's status flag to be true. A null body
                    // shows nothing at all.
                    if(response.isSuccessful){
                        response.body()?.run {
                            if(data?.category?.response?.status == true){
                                data?.category?.category?.let{
                                    // The category is stored through addWatchlistToRoom on the IO
                                    // scope. If it is absent, nothing is stored or shown.
                                    scope.launch { addWatchlistToRoom(it, this@PresenterWatchlist) }
                                }
                            }else{
                                // A null or false status lands here and shows the server's
                                // message, or fail when there is none.
                                viewLayer?.showErrorCreateWatchlist(data?.category?.response?.message?:"fail")
                            }
                        }
                    }else{
                        try {
                            // The error body is read once and parsed as JSON for its desc field. A
                            // missing body, invalid JSON or missing desc throws and falls back to
                            // Create Failed.
                            viewLayer?.showErrorCreateWatchlist(JSONObject(response.errorBody()?.string()).getString("desc"))
                        } catch (e : Exception ) {
                            viewLayer?.showErrorCreateWatchlist("Create Failed")
                        }

                    }
                }

            })

    }


}
