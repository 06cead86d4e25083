/*
 * Bundles CollectionItem elements with a type code, view type, investment flag, market time and UI
 * load flags, usable as explore or watch content.
 */
package com.dalvolia.indonesia.model.item

import com.dalvolia.indonesia.model.ModelUIState
import com.dalvolia.indonesia.model.cnbc2.ExploreContent
import com.dalvolia.indonesia.model.cnbc2.WatchContent

/**
 * Every property is var with a default, so build empty, then fill.
 */
data class ModelItemCollection(
    var typeCollection: Long? = null,
    var itemCollection: Collection<CollectionItem>? = null,
    var establishedItemViewType: Int? = null,
    var isInvestmentEnable:Boolean = false,
    var updateMarketTime:String? = null,
    override var loading: Boolean = false,
    override var position: Int? = null,
    override var isLocalDataExist: Boolean = false,
    override var hasLoaded: Boolean = false
) : ExploreContent, WatchContent, ModelUIState
