/*
 * Pairs a tag list with ModelUIState's mutable load flags.
 */
package com.dalvolia.indonesia.model.cnbc2

import com.dalvolia.indonesia.model.ModelUIState

/**
 * Only tags is required; the state flags default to false or null.
 */
data class PopularTags (
    val tags:List<String>,
    override var loading:Boolean=false,
    override var position:Int?=null,
    override var isLocalDataExist:Boolean=false,
    override var hasLoaded:Boolean=false
) : ExploreContent, ModelUIState
