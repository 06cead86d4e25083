/*
 * Holds a titled, mutable list of collection items, overriding title and items and forwarding both
 * to ModelDetailCollection.
 */
package com.dalvolia.indonesia.model.detail

import androidx.compose.runtime.internal.StabilityInferred
import java.util.ArrayList

/**
 * Both fields default to empty, so it can be built without arguments.
 */
@StabilityInferred(parameters = 0)
data class ModelDetailRelated(
    override var title: String = "",
    override var items: ArrayList<BaseCollectionItem> = arrayListOf()
) : ModelDetailCollection(title, items)
