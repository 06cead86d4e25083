/*
 * Fetches pages of columnists from the API and appends each non-empty page to an in-memory list
 * before showing it. Keyword search filters that cached list locally, after a delay run on a
 * main-looper handler, so search only covers pages loaded so far. Separately, the presenter looks
 * up the id of the "opini" channel in the stored channel settings.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import android.os.Handler
import android.os.Looper
import com.dalvolia.indonesia.feature.viewlayer.ViewCollectionColumist
import com.dalvolia.indonesia.model.ModelColumnist
import com.dalvolia.indonesia.model.listing.ModelListingColumnist
import com.dalvolia.indonesia.repository.local.RepositorySettings
import com.dalvolia.indonesia.repository.remote.RemoteApiBase
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PresenterCollectionColumnist  @Inject constructor(
    private val serviceApi: RemoteApiBase,
    private val repositorySettings: RepositorySettings
) : PresenterBase<ViewCollectionColumist>() {

    /**
     * Grows with every loaded page and is never cleared here; it is the only source for keyword
     * search.
     */
    private val columnists: ArrayList<ModelColumnist> = arrayListOf()
    /**
     * Bound to the main looper, so the delayed search and its view call run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var debounceRunnable: Runnable? = null
    /**
     * Typing "ab" and then "abc" 100 ms apart with the 300 ms delay runs only the "abc" filter,
     * 300 ms after the last change.
     */
    var searchDebounceMs: Long = 300L

    fun viewCreated() {
        pageLoaded(1)
    }

    fun pageLoaded(pagePosition: Int) {
        viewLayer?.showLoadingProcess()
        serviceApi.getColumnistList(pagePosition)
                .enqueue(object : Callback<ModelListingColumnist?> {
                    override fun onFailure(call: Call<ModelListingColumnist?>, throwable: Throwable) {
                        viewLayer?.showFailedLoadData(-3L)
                    }

                    override fun onResponse(call: Call<ModelListingColumnist?>, response: Response<ModelListingColumnist?>) {
                        if (response.isSuccessful) {
                            val chunked = response.body()
                            chunked?.let {
                                viewLayer?.showSuccessLoadData()
                                // An empty page still shows the success state first and then the
                                // -9 failure.
                                when (it.items.firstOrNull()) {
                                    null -> {
                                        viewLayer?.showFailedLoadData(-9L)
                                    }
                                    else -> {
                                        val items = it.items
                                        viewLayer?.showSearchFunction(true)
                                        columnists.addAll(items)
                                        viewLayer?.showColumnistCollection(items, it.metadata)
                                    }
                                }

                            }
                            // A null body skips the let above and ends up here.
                            if (chunked == null) {
                                viewLayer?.showFailedLoadData(-9L)
                            }
                        } else {
                            viewLayer?.showFailedLoadData(-3L)
                        }
                    }
                })

    }

    // Restarts the search delay on every keyword change
    fun keywordLoaded(keyword: String) {
        // Cancels the search still pending, so only the newest keyword is filtered.
        debounceRunnable?.let { handler.removeCallbacks(it) }
        debounceRunnable = Runnable {
            // Matches substrings case-insensitively and skips columnists with a null name; an
            // empty keyword matches every named columnist.
            val result = columnists.filter { it.name?.contains(keyword, ignoreCase = true) == true }
            // Metadata is null here because the result comes from the local filter, not from a
            // server page.
            viewLayer?.showColumnistCollection(result, null)
        }
        handler.postDelayed(debounceRunnable!!, searchDebounceMs)
    }

    fun getOpinionChannelId(): Int? {
        // Picks the first extra group that has a channel named "opini" in any case. It returns the
        // id of that opini channel. Returns null
        // when no group has such a channel.
        return repositorySettings.collectionChannelExtras.firstOrNull { extra ->
            //find opini
            extra.items?.firstOrNull { channel->
                channel.name?.lowercase() == "opini"
            } != null
        }?.let{
            // Repeats the match to pull out the id; a matched channel with a null id also gives
            // null.
            it.items?.firstOrNull { channel ->
                channel.name?.lowercase() == "opini"
            }?.id
        }
    }

}
