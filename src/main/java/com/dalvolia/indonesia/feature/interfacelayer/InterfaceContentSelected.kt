/*
 * Callback through which a selected feed item is passed to a listener.
 */
package com.dalvolia.indonesia.feature.interfacelayer

import com.dalvolia.indonesia.model.item.ModelItemFeed

interface InterfaceContentSelected {
    fun onContentSelected(content: ModelItemFeed)
}
