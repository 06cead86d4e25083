/*
 * Holds the channel list and a page-index-to-PageState map for vertical video, exposing both as
 * read-only StateFlows. Channels load once when the model is created. Pages load on demand through
 * fetchVideos, which skips pages already present unless forced. Each change replaces the whole
 * map, so collectors always receive a new value.
 */
package com.dalvolia.indonesia.feature.userlayer.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalvolia.indonesia.model.verticalvideo.PageState
import com.dalvolia.indonesia.model.verticalvideo.VerticalChannel
import com.dalvolia.indonesia.repository.ArticleRepository
import com.dalvolia.indonesia.repository.CategoryRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class IndexViewModel(
    private val articleRepository: ArticleRepository,
    private val categoryRepository: CategoryRepository,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    private val _categories = MutableStateFlow<List<VerticalChannel>>(emptyList())
    val categories = _categories.asStateFlow()

    private val _articles = MutableStateFlow<Map<Int, PageState>>(emptyMap())
    val articles = _articles.asStateFlow()

    /**
     * A failed channel fetch is only logged, and categories stays an empty list.
     */
    init {
        viewModelScope.launch {
            launch {
                runCatching {
                    categoryRepository.getAllVideoChannels()
                }.onSuccess {
                    _categories.value = MutableStateFlow(it).value
                }.onFailure {
                    Log.d("ViewModel", "Error fetching categories: $it")
                }
            }
        }
    }

    fun fetchVideos(
        pageIndex: Int,
        channelId: String?,
        forceRefresh: Boolean = false
    ) {
        // This snapshot is taken before the request, and the failure branch restores from it
        // rather than from the current map entry.
        val pageState = _articles.value[pageIndex]

        // Any existing entry, including Loading or Error, stops an unforced call, so only
        // forceRefresh reloads a page.
        if (!forceRefresh && pageState != null) return

        _articles.value = _articles.value.toMutableMap().apply {
            // A forced refresh keeps the Success or Error content and sets forceLoading, so
            // content stays visible while reloading. A forced call on an absent or Loading page
            // sets Loading instead.
            if (forceRefresh && pageState is PageState.Success) {
                put(pageIndex, pageState.copy(forceLoading = true))
            } else if (forceRefresh && pageState is PageState.Error) {
                put(pageIndex, pageState.copy(forceLoading = true))
            } else {
                put(pageIndex, PageState.Loading)
            }
        }

        viewModelScope.launch(ioDispatcher) {
            runCatching {
                articleRepository.fetchVideos(requestPage = pageIndex, tag = channelId)
            }.onSuccess {
                _articles.value = _articles.value.toMutableMap().apply {
                    put(pageIndex, PageState.Success(it))
                }

            }.onFailure {
                // If the page had no prior content, the failure becomes Error with the message, or
                // the throwable's text when the message is null. A page that held Success or Error
                // returns to that snapshot with forceLoading cleared.
                if (pageState == null || pageState is PageState.Loading)
                    _articles.value = _articles.value.toMutableMap().apply {
                        put(pageIndex, PageState.Error(it.message ?: it.toString()))
                    }
                else
                    _articles.value = _articles.value.toMutableMap().apply {
                        when (pageState) {
                            is PageState.Success -> put(pageIndex, pageState.copy(forceLoading = false))
                            is PageState.Error -> put(pageIndex, pageState.copy(forceLoading = false))
                            else -> {}
                        }
                    }
            }
        }
    }
}
