/*
 * View contract that displays a feed item and reacts when one is selected; both methods accept
 * null.
 */
package com.dalvolia.indonesia.feature.viewlayer

import com.dalvolia.indonesia.model.item.ModelItemFeed

public interface ViewContentUniversal : ViewBase {
    fun showContentTopik(content : ModelItemFeed?)
    fun onTopikItemSelected(content: ModelItemFeed?)
}
