/*
 * Extends ViewBase directly rather than the shared content view. It receives the loaded
 * ModelContent with its URL and a nullable refresh flag, a failure carrying that URL, ads and
 * persisted data.
 */
package com.dalvolia.indonesia.feature.viewlayer

import com.dalvolia.indonesia.model.content.ModelContent

interface ViewContentParent : ViewBase
{
    fun showInterstitialAds()
    fun showPersistanceData()
    fun showContentData(contentData : ModelContent, contentURL : String, isRefresh : Boolean?)
    fun showFailedLoadData(contentURL : String)
}
