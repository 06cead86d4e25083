/*
 * Declares callbacks to show and hide loading, show a recommended Article list and report an error
 * with a Long status code.
 */
package com.dalvolia.indonesia.feature.viewlayer

import com.dalvolia.indonesia.model.Article

interface ViewIndexRecommendation : ViewBase {
  fun showLoading()

  fun hideLoading()

  fun showRecommendations(contents: List<Article>)

  fun showError(statusCode: Long)
}
