/*
 * A closed set of page states, so a when over them needs no else branch.
 */
package com.dalvolia.indonesia.model.verticalvideo

import com.dalvolia.indonesia.model.Article

/**
 * State of one page of the vertical-video index. forceLoading keeps the shown content while a
 * refresh runs.
 */
sealed class PageState {
    object Loading : PageState()

    /**
     * forceLoading is false unless the caller sets it.
     */
    data class Success(val articles: List<Article>, val forceLoading: Boolean = false) : PageState()

    data class Error(val message: String, val forceLoading: Boolean = false) : PageState()
}
